/*
 * Plugin entry point. On enable it stores the singleton, writes the default config if absent, and
 * sets the game state to none. It then registers the /ehearth executor and the crystal damage
 * listener, and seeds base with the crystal durability read from HearthLife. Other classes reach
 * instance and base through getInstance().
 */
package fr.soldatro;

import fr.soldatro.EVENT_HEARTH.CMD.EHEARTH_CMD;
import fr.soldatro.EVENT_HEARTH.EV_HEARTH;
import fr.soldatro.EVENT_HEARTH.UTILS.GameStats;
import fr.soldatro.SC.SC_MANAGER;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Main  extends JavaPlugin {
	/**
	 * Assigned only in onEnable, so it is null before the plugin is enabled.
	 */
	public static Main instance;
	public static Main getInstance () {
		return instance;
	}
	/**
	 * Only ENDER_CRYSTAL with the key "durabiliter" is added, which the damage listener reads as
	 * the number of hits the crystal takes.
	 */
	public Map<EntityType, HashMap<String, Integer>> base = new HashMap<EntityType, HashMap<String, Integer>>();
	@Override
	public void onEnable () {
		instance = this;
		//charge la config
		saveDefaultConfig();
		//set le state du jeu a "aucun état"
		GameStats.setState(GameStats.STATS_NO);
		//Register Listener and command
		getCommand("ehearth").setExecutor(new EHEARTH_CMD());
		getServer().getPluginManager().registerEvents(new EV_HEARTH(), this);
		//gestion hearth integer config
		base.put(EntityType.ENDER_CRYSTAL, new HashMap<String, Integer>());
		base.get(EntityType.ENDER_CRYSTAL).put("durabiliter", getConfig().getInt("HearthLife"));
		//Msg on active
		getServer().getConsoleSender().sendMessage("----------------------------------------");
		getServer().getConsoleSender().sendMessage("Plugin EHearthEvent | Dev ByZorbel");
		getServer().getConsoleSender().sendMessage("Version: 2.0");
		getServer().getConsoleSender().sendMessage("----------------------------------------");
		// The delay is 60 ticks, about three seconds at 20 ticks per second; it then clears each
		// online player's scoreboard.
		Bukkit.getScheduler().scheduleSyncDelayedTask(getInstance(), () -> {
			for (Player ps : Bukkit.getOnlinePlayers()) {
				//clear SC
				SC_MANAGER sc = new SC_MANAGER();
				sc.clearSC(ps);
			}
			}, 60);
	}
	@Override
	public void onDisable () {
		getServer().getConsoleSender().sendMessage("----------------------------------------");
		getServer().getConsoleSender().sendMessage("Plugin disable| Dev ByZorbel");
		getServer().getConsoleSender().sendMessage("----------------------------------------");
	}
}
