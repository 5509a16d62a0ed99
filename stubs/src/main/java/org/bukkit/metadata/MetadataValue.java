// Stand-in of Bukkit's MetadataValue.
package org.bukkit.metadata;

public interface MetadataValue {
	int asInt();
}
