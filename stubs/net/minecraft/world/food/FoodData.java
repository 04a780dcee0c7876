// Minecraft stand-in.
package net.minecraft.world.food;

public class FoodData {
	public int foodLevel = 20;

	public int getFoodLevel() {
		return foodLevel;
	}
}
