// Stand-in of Bukkit 1.8.8's ConfigurationSection.
package org.bukkit.configuration;

public interface ConfigurationSection {}
