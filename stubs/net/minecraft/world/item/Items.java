// Minecraft stand-in.
package net.minecraft.world.item;

import net.minecraft.world.food.FoodProperties;

public class Items {
	/**
	 * Only these eleven items exist, and the foods carry nutrition and saturation but none of the
	 * game's eating effects.
	 */
	public static final Item TOTEM_OF_UNDYING = new Item(null);
	public static final Item SHIELD = new Item(null);
	public static final Item BREAD = food(5, 6.0f);
	public static final Item COOKED_BEEF = food(8, 12.8f);
	public static final Item GOLDEN_APPLE = food(4, 9.6f);
	public static final Item ENCHANTED_GOLDEN_APPLE = food(4, 9.6f);
	public static final Item ROTTEN_FLESH = food(4, 0.8f);
	public static final Item PUFFERFISH = food(1, 0.2f);
	public static final Item SPIDER_EYE = food(2, 3.2f);
	public static final Item POISONOUS_POTATO = food(2, 1.2f);
	public static final Item CHICKEN = food(2, 1.2f);

	private static Item food(int nutrition, float saturation) {
		return new Item(new FoodProperties(nutrition, saturation));
	}
}
