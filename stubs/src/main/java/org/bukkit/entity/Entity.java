// Stand-in of Bukkit's Entity.
package org.bukkit.entity;

import java.util.List;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.metadata.MetadataValue;
import org.bukkit.plugin.Plugin;
import org.bukkit.util.Vector;

public interface Entity {
	EntityType getType();
	Location getLocation();
	World getWorld();
	Vector getVelocity();
	void setVelocity(Vector velocity);
	List<Entity> getNearbyEntities(double x, double y, double z);
	void remove();
	boolean hasMetadata(String key);
	List<MetadataValue> getMetadata(String key);
	void setMetadata(String key, MetadataValue value);
	void removeMetadata(String key, Plugin owningPlugin);
}
