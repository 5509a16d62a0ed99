// Stand-in of Bukkit's FixedMetadataValue.
package org.bukkit.metadata;

import org.bukkit.plugin.Plugin;

public class FixedMetadataValue implements MetadataValue {
	private final Object value;

	/**
	 * The owning plug-in is dropped.
	 */
	public FixedMetadataValue(Plugin owningPlugin, Object value) { this.value = value; }

	@Override
	public int asInt() { return ((Number) value).intValue(); }
}
