// Minecraft stand-in.
package net.minecraft.world.inventory;

public class InventoryMenu extends AbstractContainerMenu {
}
