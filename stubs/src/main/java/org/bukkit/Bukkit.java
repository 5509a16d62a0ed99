// Stand-in of Bukkit's Bukkit.
package org.bukkit;

import java.util.Collection;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitScheduler;
import org.bukkit.scoreboard.ScoreboardManager;

public final class Bukkit {
	private static Server server;

	public static Server getServer() { return server; }
	/**
	 * Replaces any earlier server, where Bukkit throws on a second call, so each new CraftServer
	 * takes over.
	 */
	public static void setServer(Server server) { Bukkit.server = server; }
	public static BukkitScheduler getScheduler() { return server.getScheduler(); }
	public static Collection<? extends Player> getOnlinePlayers() { return server.getOnlinePlayers(); }
	public static World getWorld(String name) { return server.getWorld(name); }
	public static int broadcastMessage(String message) { return server.broadcastMessage(message); }
	public static boolean dispatchCommand(CommandSender sender, String commandLine) { return server.dispatchCommand(sender, commandLine); }
	public static ConsoleCommandSender getConsoleSender() { return server.getConsoleSender(); }
	public static ScoreboardManager getScoreboardManager() { return server.getScoreboardManager(); }
}
