package fr.soldatro.IMPLEMENTS;

import org.bukkit.Effect;
import org.bukkit.Location;

/**
 * Particules montrees aux joueurs a moins de range blocs du centre.
 */
public enum ParticleEffect {

	FLAME(Effect.FLAME),
	HEART(Effect.HEART);

	private final Effect effect;

	private ParticleEffect(Effect effect) {
		this.effect = effect;
	}

	public void display(float offsetX, float offsetY, float offsetZ, float speed, int amount, Location center, double range) {
		center.getWorld().spigot().playEffect(center, effect, 0, 0, offsetX, offsetY, offsetZ, speed, amount, (int) range);
	}
}
