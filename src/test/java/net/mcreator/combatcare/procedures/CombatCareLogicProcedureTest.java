/*
 * Checks CombatCareLogicProcedure by posting post-tick events for a stub client player and reading
 * back the selected slot, the use key and the inventory. The cases cover food choice, stopping
 * when fed or hurt, golden apples at low health, pausing in containers, offhand totems and
 * ignoring other players. setUp leaves food at 12, bread in slot 3 and the key released.
 */
package net.mcreator.combatcare.procedures;

import static net.minecraft.world.item.Items.*;
import static org.junit.Assert.*;

import org.junit.Before;
import org.junit.Test;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.MultiPlayerGameMode;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.InventoryMenu;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

public class CombatCareLogicProcedureTest {
	private final IEventBus bus = BusBuilder.builder().build();
	/**
	 * A shared singleton, so setUp resets its key and player for every test.
	 */
	private final Minecraft mc = Minecraft.getInstance();
	private final KeyMapping key = mc.options.keyUse;
	private final Player player = new Player(() -> true);
	private final Inventory inv = player.getInventory();

	@Before
	public void setUp() {
		// Drops every mod_ system property so no test inherits one.
		System.getProperties().keySet().removeIf(name -> name.toString().startsWith("mod_"));
		key.setDown(false);
		mc.player = player;
		mc.gameMode = new MultiPlayerGameMode();
		player.getFoodData().foodLevel = 12;
		give(3, BREAD);
		bus.register(CombatCareLogicProcedure.class);
	}

	private void tick(int ticks) {
		for (int i = 0; i < ticks; i++)
			bus.post(new PlayerTickEvent.Post(player));
	}

	private ItemStack give(int slot, Item item) {
		inv.setItem(slot, new ItemStack(item));
		return inv.getItem(slot);
	}

	@Test
	public void eatsBestFoodWhenHungry() {
		player.getFoodData().foodLevel = 18;
		// These fill slots 0 to 4, replacing setUp's bread in slot 3; at food 18 none of them is
		// expected to be eaten.
		Item[] skipped = {ROTTEN_FLESH, PUFFERFISH, SPIDER_EYE, POISONOUS_POTATO, CHICKEN};
		for (int slot = 0; slot < skipped.length; slot++)
			give(slot, skipped[slot]);
		inv.setSelectedSlot(8);
		tick(1);
		assertFalse(key.isDown());
		give(5, BREAD);
		give(6, COOKED_BEEF);
		// Beef, nutrition 8, is expected to win over bread, nutrition 5.
		tick(1);
		assertEquals(6, inv.getSelectedSlot());
		assertTrue(key.isDown());
		give(5, CHICKEN);
		give(6, CHICKEN);
		// With only chicken left, slot 8 is expected back and the key released.
		tick(1);
		assertEquals(8, inv.getSelectedSlot());
		assertFalse(key.isDown());
	}

	@Test
	public void stopsAndRestoresSlotWhenFedOrInCombat() {
		tick(1);
		player.hurtTime = 5;
		tick(1);
		assertEquals(0, inv.getSelectedSlot());
		assertFalse(key.isDown());
		player.hurtTime = 0;
		tick(1);
		player.getFoodData().foodLevel = 19;
		player.usingItem = true;
		tick(1);
		assertEquals(0, inv.getSelectedSlot());
		assertFalse(key.isDown());
	}

	@Test
	public void eatsGoldenApplesWhenHurt() {
		player.getFoodData().foodLevel = 20;
		// Health 9 of 20 at full food: the golden apple is expected, not the beef.
		player.health = 9;
		give(0, GOLDEN_APPLE);
		give(1, COOKED_BEEF);
		tick(1);
		assertEquals(0, inv.getSelectedSlot());
		assertTrue(key.isDown());
		give(2, ENCHANTED_GOLDEN_APPLE);
		tick(1);
		assertEquals(2, inv.getSelectedSlot());
		// The stub's getEffect returns this for any effect; a regeneration effect with amplifier 4
		// is expected to stop eating.
		player.regeneration = new MobEffectInstance(4);
		tick(1);
		assertFalse(key.isDown());
	}

	@Test
	public void pausesWhileContainerOpen() {
		ItemStack totem = give(20, TOTEM_OF_UNDYING);
		tick(1);
		player.containerMenu = new AbstractContainerMenu() {};
		tick(1);
		assertEquals(0, inv.getSelectedSlot());
		assertFalse(key.isDown());
		tick(15);
		assertSame(totem, inv.getItem(20));
		player.containerMenu = new InventoryMenu();
		// Back in the inventory menu, nothing is expected for 9 ticks, then the key press and the
		// totem swap on the 10th.
		tick(9);
		assertFalse(key.isDown());
		tick(1);
		assertTrue(key.isDown());
		assertSame(totem, player.getOffhandItem());
	}

	@Test
	public void refillsOffhandTotemAfterDelay() {
		ItemStack shield = give(40, SHIELD);
		give(20, TOTEM_OF_UNDYING);
		// The shield stays for 9 ticks; by tick 17 it has swapped places with the totem.
		tick(9);
		assertSame(shield, player.getOffhandItem());
		tick(8);
		assertTrue(player.getOffhandItem().is(TOTEM_OF_UNDYING));
		assertSame(shield, inv.getItem(20));
		ItemStack held = player.getOffhandItem();
		give(3, TOTEM_OF_UNDYING);
		tick(17);
		assertSame(held, player.getOffhandItem());
		inv.setItem(40, ItemStack.EMPTY);
		// With the offhand empty, the totem in slot 3 is expected, as slot 20 now holds the
		// shield.
		tick(17);
		assertTrue(player.getOffhandItem().is(TOTEM_OF_UNDYING));
		assertTrue(inv.getItem(3).isEmpty());
	}

	@Test
	public void actsOnlyForClientPlayer() {
		CombatCareLogicProcedure.execute(() -> false);
		// A client-side player other than mc.player is expected to be ignored.
		bus.post(new PlayerTickEvent.Post(new Player(() -> true)));
		assertFalse(key.isDown());
		CombatCareLogicProcedure.execute(() -> true);
		assertTrue(key.isDown());
	}
}
