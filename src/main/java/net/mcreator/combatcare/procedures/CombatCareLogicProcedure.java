package net.mcreator.combatcare.procedures;

import java.util.concurrent.ThreadLocalRandom;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.inventory.InventoryMenu;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

/**
 * Per-tick state lives in JVM system properties, because the class has no fields; the values are
 * shared by every world opened in this JVM.
 */
@EventBusSubscriber
public class CombatCareLogicProcedure {
	@SubscribeEvent
	public static void onPlayerTick(PlayerTickEvent.Post event) {
		if (event.getEntity() == Minecraft.getInstance().player)
			execute(event, event.getEntity().level());
	}

	public static void execute(LevelAccessor world) {
		execute(null, world);
	}

	private static void execute(@Nullable Event event, LevelAccessor world) {
		// Only the client pass acts, on the Minecraft client player rather than on the event's
		// entity.
		if (!world.isClientSide()) return;
		Minecraft mc = Minecraft.getInstance();
		if (mc.player == null || mc.gameMode == null) return;
		int currentFood = mc.player.getFoodData().getFoodLevel();
		int currentSelected = mc.player.getInventory().getSelectedSlot();
		float health = mc.player.getHealth();
		float maxHealth = mc.player.getMaxHealth();
		boolean geradeImKampf = mc.player.hurtTime > 0;
		// Any open menu other than the player's own inventory counts as a container.
		boolean inKisteOderAehnlichem = !(mc.player.containerMenu instanceof InventoryMenu);
		int kistenPause = 0;
		String kistenPauseStr = System.getProperty("mod_chest_pause");
		if (kistenPauseStr != null) {
			kistenPause = Integer.parseInt(kistenPauseStr);
		}
		if (inKisteOderAehnlichem) {
			// While a container is open the pause stays at 10, so eating resumes only 10 ticks
			// after it closes.
			System.setProperty("mod_chest_pause", "10");
			if (mc.options.keyUse.isDown() && "true".equals(System.getProperty("mod_is_eating"))) {
				mc.options.keyUse.setDown(false);
				System.clearProperty("mod_is_eating");
			}
		} else if (kistenPause > 0) {
			kistenPause--;
			System.setProperty("mod_chest_pause", String.valueOf(kistenPause));
		}
		boolean hatSchonStarkeRegeneration = false;
		MobEffectInstance regEffekt = mc.player.getEffect(MobEffects.REGENERATION);
		if (regEffekt != null && regEffekt.getAmplifier() >= 4) {
			hatSchonStarkeRegeneration = true;
		}
		// ============ TOTEM PROTECTION WITH RANDOM DELAY ============
		int totemDelay = 0;
		String delayStr = System.getProperty("mod_totem_delay");
		if (delayStr != null) {
			totemDelay = Integer.parseInt(delayStr);
		}
		if (!mc.player.getOffhandItem().isEmpty() && mc.player.getOffhandItem().is(Items.TOTEM_OF_UNDYING)) {
			if (System.getProperty("mod_totem_delay") != null) {
				System.clearProperty("mod_totem_delay");
			}
		} else {
			if (delayStr == null) {
				// The upper bound is exclusive, so the swap waits 8 to 15 ticks after the offhand
				// loses its totem.
				int zufallsDelay = ThreadLocalRandom.current().nextInt(8, 16);
				System.setProperty("mod_totem_delay", String.valueOf(zufallsDelay));
			} else if (totemDelay > 0) {
				totemDelay--;
				System.setProperty("mod_totem_delay", String.valueOf(totemDelay));
			} else if (!inKisteOderAehnlichem) {
				for (int slot = 0; slot < mc.player.getInventory().getContainerSize(); slot++) {
					ItemStack itemStack = mc.player.getInventory().getItem(slot);
					if (!itemStack.isEmpty() && itemStack.is(Items.TOTEM_OF_UNDYING)) {
						int slotId = slot;
						// Hotbar indices 0-8 are menu slots 36-44, and main slots 9-35 keep their
						// index; index 40 is the offhand itself.
						if (slotId < 9) {
							slotId += 36;
						} else if (slotId == 40) {
							continue;
						}
						// Button 40 with SWAP exchanges the clicked slot with the offhand.
						mc.gameMode.handleInventoryMouseClick(mc.player.containerMenu.containerId, slotId, 40, ClickType.SWAP, mc.player);
						System.clearProperty("mod_totem_delay");
						break;
					}
				}
			}
		}
		// ============ END TOTEM PROTECTION ============
		if (!inKisteOderAehnlichem) {
			// Eating starts at food 18 or less, or below half health without Regeneration V or
			// higher.
			if (kistenPause == 0 && (currentFood <= 18 || health < maxHealth * 0.5f && !hatSchonStarkeRegeneration)) {
				if (!mc.player.isUsingItem() && !geradeImKampf) {
					int bestSlot = -1;
					float besterNaehrwert = -1f;
					int prioritaet = -1;
					for (int slot = 0; slot < 9; slot++) {
						ItemStack itemStack = mc.player.getInventory().getItem(slot);
						if (itemStack.isEmpty())
							continue;
						FoodProperties foodProps = itemStack.get(DataComponents.FOOD);
						if (foodProps == null)
							continue;
						Item item = itemStack.getItem();
						if (item == Items.ROTTEN_FLESH || item == Items.PUFFERFISH || item == Items.SPIDER_EYE || item == Items.POISONOUS_POTATO || item == Items.CHICKEN)
							continue;
						// A golden apple outranks any nutrition score, and an enchanted one ends
						// the search at once.
						if (health < maxHealth * 0.5f && !hatSchonStarkeRegeneration) {
							if (item == Items.ENCHANTED_GOLDEN_APPLE) {
								bestSlot = slot;
								prioritaet = 2;
								break;
							} else if (item == Items.GOLDEN_APPLE && prioritaet < 2) {
								bestSlot = slot;
								prioritaet = 1;
							}
						}
						if (prioritaet == -1) {
							// Bread scores 5 + 6.0 = 11.0.
							float naehrwert = foodProps.nutrition() + foodProps.saturation();
							if (naehrwert > besterNaehrwert) {
								besterNaehrwert = naehrwert;
								bestSlot = slot;
							}
						}
					}
					if (bestSlot != -1) {
						// Releases a held shield block so the use key goes to the food.
						if (mc.player.getOffhandItem().is(Items.SHIELD) && mc.options.keyUse.isDown() && mc.player.getInventory().getSelectedSlot() != bestSlot) {
							mc.options.keyUse.setDown(false);
						}
						if (currentSelected != bestSlot) {
							// Saved so the previous hotbar slot is restored once eating stops.
							System.setProperty("mod_prev_slot", String.valueOf(currentSelected));
							mc.player.getInventory().setSelectedSlot(bestSlot);
						}
						System.setProperty("mod_is_eating", "true");
						mc.options.keyUse.setDown(true);
						// Returning here skips the cleanup below while eating continues.
						return;
					}
				}
			}
		}
		if (currentFood > 18 && health >= maxHealth * 0.5f || geradeImKampf || hatSchonStarkeRegeneration || inKisteOderAehnlichem || kistenPause > 0 || !mc.player.isUsingItem()) {
			String isEating = System.getProperty("mod_is_eating");
			if (isEating != null && isEating.equals("true")) {
				if (mc.options.keyUse.isDown())
					mc.options.keyUse.setDown(false);
				System.clearProperty("mod_is_eating");
			}
			String prevSlotStr = System.getProperty("mod_prev_slot");
			if (prevSlotStr != null && !prevSlotStr.isEmpty()) {
				int targetSlot = Integer.parseInt(prevSlotStr);
				if (targetSlot >= 0 && targetSlot < 9) {
					mc.player.getInventory().setSelectedSlot(targetSlot);
				}
				System.clearProperty("mod_prev_slot");
			}
		}
	}
}
