// Minecraft stand-in.
package net.minecraft.world.entity.player;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.InventoryMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class Player {
	private final LevelAccessor level;
	private final Inventory inventory = new Inventory();
	private final FoodData foodData = new FoodData();
	public MobEffectInstance regeneration;
	public AbstractContainerMenu containerMenu = new InventoryMenu();
	public float health = 20;
	public int hurtTime;
	public boolean usingItem;

	public Player(LevelAccessor level) {
		this.level = level;
	}

	public LevelAccessor level() {
		return level;
	}

	public Inventory getInventory() {
		return inventory;
	}

	public FoodData getFoodData() {
		return foodData;
	}

	public float getHealth() {
		return health;
	}

	public float getMaxHealth() {
		return 20;
	}

	/**
	 * Ignores the effect asked for and returns the regeneration field; the game returns that
	 * effect's instance, or null.
	 */
	public MobEffectInstance getEffect(MobEffects effect) {
		return regeneration;
	}

	public ItemStack getOffhandItem() {
		return inventory.getItem(40);
	}

	public boolean isUsingItem() {
		return usingItem;
	}
}
