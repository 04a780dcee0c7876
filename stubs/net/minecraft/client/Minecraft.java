// Minecraft stand-in.
package net.minecraft.client;

import net.minecraft.client.multiplayer.MultiPlayerGameMode;
import net.minecraft.world.entity.player.Player;

public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();
	public final Options options = new Options();
	/**
	 * Stays null until a test assigns it, whereas the game sets it when joining a world.
	 */
	public Player player;
	public MultiPlayerGameMode gameMode;

	public static Minecraft getInstance() {
		return INSTANCE;
	}
}
