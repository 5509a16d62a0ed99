// Stand-in of Bukkit 1.8.8's MetadataValue.
package org.bukkit.metadata;

public interface MetadataValue {
	int asInt();
}
