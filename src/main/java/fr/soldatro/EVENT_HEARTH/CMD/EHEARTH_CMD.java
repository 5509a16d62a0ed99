/*
 * Handles /ehearth for senders who are both op and hold the hearth.zorbel permission. It saves the
 * hearth position, starts the event, shows help or version text, or reloads the config.
 * location.yml is read again on every call. "set hearth" writes the player's block position into
 * that file. "start" needs that saved section and a game not already in the event state; it then
 * switches GameStats to the event state, puts a hologram above the saved spot and creates a
 * GameManager. Every path returns true.
 */
package fr.soldatro.EVENT_HEARTH.CMD;

import com.gmail.filoghost.holograms.api.HolographicDisplaysAPI;

import fr.soldatro.EVENT_HEARTH.TIMER.GameManager;
import fr.soldatro.EVENT_HEARTH.UTILS.GameStats;
import fr.soldatro.Main;
import fr.soldatro.TEXT_COMPENT.LIST_TEXT;

import java.io.File;
import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;

public class EHEARTH_CMD implements CommandExecutor, Listener {

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		//on obtien le joeur, null pour la console
		Player p = sender instanceof Player ? (Player) sender : null;
		File config;
		YamlConfiguration yaml;
		//on charge la facon de location
		config = new File("plugins//HearthEventByZorbel//location.yml");
		// If the file does not exist yet, Bukkit returns an empty configuration rather than
		// failing.
		yaml = YamlConfiguration.loadConfiguration(config);
		//si il est op et a la permission
		if(sender.isOp() && sender.hasPermission("hearth.zorbel")) {
			// With no arguments only this error is sent, because every later branch needs one or
			// two arguments.
			if(args.length == 0){
				sender.sendMessage("\u00a7cError: Command to help \u00a7f/ehearth help");
			}
			//si il est egaal a 2 et qu'il set les loc
			if (args.length == 2 && args[0].equalsIgnoreCase("set")) {
				// The console cannot set a location, since p is null for it and the player's
				// position is needed.
				if (!(sender instanceof Player)) {
					return true;
				}
				if(args.length < 1){
					p.sendMessage("\u00a7cError: Command to help \u00a7f/ehearth help");
				}
				if (args[1].equalsIgnoreCase("hearth")) {
					// The damage listener reloads this file on every hit, so moving the hearth
					// mid-event would shift where its effects play.
					if(GameStats.isState(GameStats.STATS_EVENT)){
						p.sendMessage("§cError: You can't change hearth's position during an event");
						return true;
					}
					String w = p.getWorld().getName();
					double x = p.getLocation().getBlockX();
					// Y is one block above the player's feet, cut to a whole block: standing at
					// 64.7 gives 65.7, stored as 65.
					double y = p.getLocation().add(0.0D, 1.0D, 0.0D).getBlockY();
					double z = p.getLocation().getBlockZ();

					yaml.set("HearthLocation.loc.World", w);
					yaml.set("HearthLocation.loc.X", x);
					yaml.set("HearthLocation.loc.Y", y);
					yaml.set("HearthLocation.loc.Z", z);
					// A failed save is only printed, and the success message below is still sent.
					try {
						yaml.save(config);
					} catch (IOException e) {
						e.printStackTrace();
					}
					p.sendMessage(new LIST_TEXT().PrefixMsg+" \u00a7aLocation add with sucess !");
				}
			}

			//Si egal a 1 et op
			if (args.length == 1 && sender.isOp()) {
				//si il start
				if (args[0].equalsIgnoreCase("start")) {

					// The section is missing until "set hearth" has been run at least once.
					if(yaml.getConfigurationSection("HearthLocation.loc") == null){
						sender.sendMessage("\u00a7cError: put your spawn \u00a7f/ehearth help");
						return true;
					}

					if(GameStats.isState(GameStats.STATS_EVENT)){
						sender.sendMessage("\u00a7cError: Event already start");
						return true;
					}
					//on set le state a event
					GameStats.setState(GameStats.STATS_EVENT);
					//on prend les location
					World w = Bukkit.getWorld(yaml.getString("HearthLocation.loc.World"));
					double x = yaml.getDouble("HearthLocation.loc.X");
					double y = yaml.getDouble("HearthLocation.loc.Y");
					double z = yaml.getDouble("HearthLocation.loc.Z");
					//hologram
					Location loc = new Location(w, x, y+2.25, z);
					// The '&' characters in HolographicMsg are turned into '§' color codes.
					HolographicDisplaysAPI.createHologram(Main.getInstance(), loc, new String[]{Main.getInstance().getConfig().getString("HolographicMsg").replace("&", "§") });
					//manager de jeu
					new GameManager();
					return true;
				}
				//envoi du message version
				if(args[0].equalsIgnoreCase("version")){
					MsgVer(sender);
				}
				//envoi du message help
				if(args[0].equalsIgnoreCase("help")){
					MsgHelp(sender);
				}

				//rechargement de la config
				if(args[0].equalsIgnoreCase("reload")){
					// Main.base copied HearthLife only at enable time, so a new HearthLife value
					// does not change crystal durability here.
					Main.getInstance().reloadConfig();
					sender.sendMessage("§asucess reload file");
				}
			}
		}else{
			// Reached when the sender lacks either op or the permission.
			sender.sendMessage(new LIST_TEXT().PermissionPL);
		}

		return true;
	}
	public void MsgHelp(CommandSender p){
		p.sendMessage(" ");
		p.sendMessage("§f/ehearth start §8❘ §a- Start the game !");
		p.sendMessage("§f/ehearth set hearth §8❘ §a- Location of hearth");
		p.sendMessage("§f/ehearth reload §8❘ §a- Reload files");
		p.sendMessage("§f/ehearth version §8❘ §a- Version of plugin");
		p.sendMessage("§fPlugin dev §aByZorbel/Quintar");
		p.sendMessage(" ");
	}

	public void MsgVer(CommandSender p){
		p.sendMessage("§fPlugin 1.8.X - Spigot 1.8.8");
		p.sendMessage("§fVersion: §a5.0");
		p.sendMessage("§fDepending: §aHolographicDisplays");
		p.sendMessage("§fDevelopped by §aZorbel/Quintar");
	}
}
