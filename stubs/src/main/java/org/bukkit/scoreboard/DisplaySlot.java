// Stand-in of Bukkit 1.8.8's DisplaySlot.
package org.bukkit.scoreboard;

public enum DisplaySlot { SIDEBAR }
