// Minecraft stand-in.
package net.minecraft.world.effect;

/**
 * Amplifier only, no duration.
 */
public class MobEffectInstance {
	private final int amplifier;

	public MobEffectInstance(int amplifier) {
		this.amplifier = amplifier;
	}

	public int getAmplifier() {
		return amplifier;
	}
}
