// Stand-in of Bukkit's Server.
package org.bukkit;

import java.util.Collection;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;
import org.bukkit.scoreboard.ScoreboardManager;

public interface Server {
	PluginManager getPluginManager();
	BukkitScheduler getScheduler();
	Collection<? extends Player> getOnlinePlayers();
	World getWorld(String name);
	int broadcastMessage(String message);
	boolean dispatchCommand(CommandSender sender, String commandLine);
	ConsoleCommandSender getConsoleSender();
	ScoreboardManager getScoreboardManager();
	PluginCommand getPluginCommand(String name);
}
