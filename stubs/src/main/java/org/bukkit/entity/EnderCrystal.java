// Stand-in of Bukkit's EnderCrystal.
package org.bukkit.entity;

public interface EnderCrystal extends Entity {}
