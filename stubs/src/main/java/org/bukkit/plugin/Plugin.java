// Stand-in of Bukkit's Plugin.
package org.bukkit.plugin;

public interface Plugin {}
