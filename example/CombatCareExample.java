/*
 * Runs CombatCareLogicProcedure for 21 post-tick events on a stub client player with food 12,
 * bread in slot 2, cooked beef in slot 5 and a totem in slot 20. After each event it prints the
 * selected slot, the use key state and whether the offhand is empty.
 */
import net.mcreator.combatcare.procedures.CombatCareLogicProcedure;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.MultiPlayerGameMode;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

public class CombatCareExample {
	public static void main(String[] args) {
		IEventBus bus = BusBuilder.builder().build();
		bus.register(CombatCareLogicProcedure.class);
		Minecraft mc = Minecraft.getInstance();
		// The lambda implements LevelAccessor.isClientSide, so this player's level reports client
		// side.
		Player player = mc.player = new Player(() -> true);
		Inventory inv = player.getInventory();
		mc.gameMode = new MultiPlayerGameMode();
		player.getFoodData().foodLevel = 12;
		inv.setItem(2, new ItemStack(Items.BREAD));
		inv.setItem(5, new ItemStack(Items.COOKED_BEEF));
		inv.setItem(20, new ItemStack(Items.TOTEM_OF_UNDYING));
		for (int tick = 1; tick <= 21; tick++) {
			// Raising food to 20 on the last tick shows what the output does once the player is
			// full.
			if (tick == 21)
				player.getFoodData().foodLevel = 20;
			bus.post(new PlayerTickEvent.Post(player));
			System.out.println("tick " + tick + ": slot " + inv.getSelectedSlot() + ", use key " + mc.options.keyUse.isDown() + ", offhand " + (player.getOffhandItem().isEmpty() ? "empty" : "totem"));
		}
	}
}
