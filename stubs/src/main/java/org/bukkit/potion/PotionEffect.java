// Stand-in of Bukkit's PotionEffect.
package org.bukkit.potion;

public class PotionEffect {
	private final PotionEffectType type;
	private final int duration, amplifier;

	public PotionEffect(PotionEffectType type, int duration, int amplifier) {
		this.type = type;
		this.duration = duration;
		this.amplifier = amplifier;
	}

	/**
	 * Bukkit's own toString uses another format.
	 */
	@Override
	public String toString() { return type.getName() + " " + duration + " " + amplifier; }
}
