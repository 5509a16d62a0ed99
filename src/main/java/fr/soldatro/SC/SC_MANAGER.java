/*
 * Draws a sidebar for one player: each instance makes a new ScoreboardSign titled with the server
 * name in gold and loads location.yml once. setSc then fills it with the event name, the remaining
 * life and the heart's coordinates, builds it and sends it, while clearSC resets the same board
 * and sends it.
 */
package fr.soldatro.SC;

import fr.soldatro.Main;

import java.io.File;

import org.bukkit.ChatColor;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class SC_MANAGER {
    ScoreboardSign sc = new ScoreboardSign(ChatColor.GOLD + Main.getInstance().getConfig().getString("NameServer"));

    File config = new File("plugins//HearthEventByZorbel//location.yml");
    YamlConfiguration yaml = YamlConfiguration.loadConfiguration(config);

    public void setSc(Player p, Integer life) {

        // When EScoraboard is false, nothing is added or sent; with a life of 100, the life line
        // reads Vie restante: 100 followed by a heart.
        if (Main.getInstance().getConfig().getBoolean("EScoraboard")) {
            double x = yaml.getDouble("HearthLocation.loc.X");
            double y = yaml.getDouble("HearthLocation.loc.Y");
            double z = yaml.getDouble("HearthLocation.loc.Z");


            sc.add("       ");
            sc.add("§7Event en cours:");
            sc.add("§6> §bHearthEvent");
            sc.blankLine();
            sc.add("§dVie restante§f: " + life + "§d❤");
            sc.blankLine();
            sc.add("§eLocation:");
            sc.add("§eX:§6" + x);
            sc.add("§eY:§6" + y);
            sc.add("§eZ:§6" + z);
            sc.blankLine();
            sc.add("§a§oPlugin par Exemple");
            sc.build();
            sc.send(p);
        }
    }

    public void clearSC(Player p) {
        sc.reset();
        sc.send(p);
    }
}
