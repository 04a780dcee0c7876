// Minecraft stand-in.
package net.minecraft.world.item;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.food.FoodProperties;

public class ItemStack {
	public static final ItemStack EMPTY = new ItemStack(null);
	private final Item item;

	public ItemStack(Item item) {
		this.item = item;
	}

	public boolean isEmpty() {
		return item == null;
	}

	public boolean is(Item item) {
		return this.item == item;
	}

	public Item getItem() {
		return item;
	}

	/**
	 * Ignores component and returns the item's food.
	 */
	public FoodProperties get(DataComponents component) {
		return item.food;
	}
}
