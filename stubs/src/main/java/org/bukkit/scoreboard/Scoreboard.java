// Stand-in of Bukkit's Scoreboard.
package org.bukkit.scoreboard;

public interface Scoreboard {
	Objective registerNewObjective(String name, String criteria);
	void resetScores(String entry);
}
