// Stand-in of Bukkit's EntityDamageByEntityEvent.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;

public class EntityDamageByEntityEvent {
	private final Entity damager, entity;
	private boolean cancelled;

	/**
	 * Keeps no damage or cause, unlike Bukkit's event.
	 */
	public EntityDamageByEntityEvent(Entity damager, Entity damagee) {
		this.damager = damager;
		this.entity = damagee;
	}

	public Entity getDamager() { return damager; }
	public Entity getEntity() { return entity; }
	public boolean isCancelled() { return cancelled; }
	public void setCancelled(boolean cancel) { cancelled = cancel; }
}
