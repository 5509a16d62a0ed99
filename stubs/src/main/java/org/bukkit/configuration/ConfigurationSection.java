// Stand-in of Bukkit's ConfigurationSection.
package org.bukkit.configuration;

public interface ConfigurationSection {}
