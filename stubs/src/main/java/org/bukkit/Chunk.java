// Stand-in of Bukkit 1.8.8's Chunk.
package org.bukkit;

public interface Chunk {
	boolean isLoaded();
	boolean load();
}
