// Stand-in of Bukkit's Chunk.
package org.bukkit;

public interface Chunk {
	boolean isLoaded();
	boolean load();
}
