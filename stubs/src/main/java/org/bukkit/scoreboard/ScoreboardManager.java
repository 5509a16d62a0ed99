// Stand-in of Bukkit 1.8.8's ScoreboardManager.
package org.bukkit.scoreboard;

public interface ScoreboardManager {
	Scoreboard getNewScoreboard();
}
