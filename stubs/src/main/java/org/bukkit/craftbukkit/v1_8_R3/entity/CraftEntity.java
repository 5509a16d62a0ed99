// Stand-in of CraftBukkit's CraftEntity.
package org.bukkit.craftbukkit.v1_8_R3.entity;

import java.util.*;
import org.bukkit.*;
import org.bukkit.craftbukkit.v1_8_R3.CraftServer;
import org.bukkit.entity.*;
import org.bukkit.metadata.MetadataValue;
import org.bukkit.plugin.Plugin;
import org.bukkit.util.Vector;

public class CraftEntity implements Entity {
	private final EntityType type;
	private final Location location;
	private final double width, height;
	private Vector velocity = new Vector(0, 0, 0);
	// One plug-in here, so one value a key.
	private final Map<String, MetadataValue> metadata = new HashMap<>();

	public CraftEntity(EntityType type, Location location, double width, double height) {
		this.type = type;
		this.location = location;
		this.width = width;
		this.height = height;
	}

	public EntityType getType() { return type; }
	public Location getLocation() { return new Location(getWorld(), location.getX(), location.getY(), location.getZ()); }
	public World getWorld() { return location.getWorld(); }
	/**
	 * Gives the stored vector itself, so changing it changes this entity; CraftBukkit gives a new
	 * vector each call.
	 */
	public Vector getVelocity() { return velocity; }
	public void setVelocity(Vector velocity) { this.velocity = velocity; }

	/** The entities whose box meets this one's, grown by x, y and z on each side. */
	public List<Entity> getNearbyEntities(double x, double y, double z) {
		List<Entity> near = new ArrayList<>();
		for (Entity entity : getWorld().getEntities()) {
			CraftEntity other = (CraftEntity) entity;
			Location at = other.location;
			double reach = (width + other.width) / 2;
			if (other != this && Math.abs(at.getX() - location.getX()) < reach + x && Math.abs(at.getZ() - location.getZ()) < reach + z
					&& at.getY() < location.getY() + height + y && at.getY() + other.height > location.getY() - y) near.add(other);
		}
		return near;
	}

	public void remove() {
		((CraftServer) Bukkit.getServer()).entities.remove(this);
		Bukkit.getConsoleSender().sendMessage("removed " + type + " at " + location);
	}

	public boolean hasMetadata(String key) { return metadata.containsKey(key); }

	public List<MetadataValue> getMetadata(String key) {
		List<MetadataValue> values = new ArrayList<>();
		if (metadata.containsKey(key)) values.add(metadata.get(key));
		return values;
	}

	public void setMetadata(String key, MetadataValue value) { metadata.put(key, value); }
	/**
	 * Ignores the owning plug-in and drops the key outright; Bukkit removes only that plug-in's
	 * value.
	 */
	public void removeMetadata(String key, Plugin owningPlugin) { metadata.remove(key); }
}
