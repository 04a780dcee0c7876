// Minecraft stand-in.
package net.minecraft.client.multiplayer;

import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.item.ItemStack;

public class MultiPlayerGameMode {
	/**
	 * Ignores containerId and clickType; every call swaps with inventory index button.
	 */
	public void handleInventoryMouseClick(int containerId, int slotId, int button, ClickType clickType, Player player) {
		Inventory inventory = player.getInventory();
		// Menu slots 5-8 are armour, 9-35 main and 36-44 the hotbar.
		int index = slotId < 9 ? 44 - slotId : slotId % 36;
		ItemStack clicked = inventory.getItem(index);
		inventory.setItem(index, inventory.getItem(button));
		inventory.setItem(button, clicked);
	}
}
