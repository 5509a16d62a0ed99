// Stand-in of Bukkit's PotionEffectType.
package org.bukkit.potion;

public abstract class PotionEffectType {
	public static final PotionEffectType SPEED = new PotionEffectType("SPEED") {};
	public static final PotionEffectType BLINDNESS = new PotionEffectType("BLINDNESS") {};
	public static final PotionEffectType WITHER = new PotionEffectType("WITHER") {};

	private final String name;

	protected PotionEffectType(String name) { this.name = name; }

	public String getName() { return name; }
}
