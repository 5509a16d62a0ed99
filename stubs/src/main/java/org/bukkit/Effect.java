// Stand-in of Bukkit 1.8.8's Effect.
package org.bukkit;

public enum Effect { EXPLOSION, FLAME, HEART }
