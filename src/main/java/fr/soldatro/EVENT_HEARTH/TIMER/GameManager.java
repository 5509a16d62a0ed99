/*
 * Runs the event countdown: creating an instance schedules a synchronous repeating task every 1320
 * ticks (about 66 seconds at the nominal 20 ticks per second) that decrements the static timer
 * shared by all instances. Each run redraws every online player's scoreboard with the configured
 * HearthLife and sends the countdown warnings. When the timer reaches 0 it broadcasts the end
 * message, resets the timer, spawns the crystal through SpawnEnder and cancels itself with the
 * stored task id.
 */
package fr.soldatro.EVENT_HEARTH.TIMER;

import fr.soldatro.Main;
import fr.soldatro.SC.SC_MANAGER;
import fr.soldatro.TEXT_COMPENT.LIST_TEXT;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.EnderCrystal;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;

public class GameManager implements Listener {
    /**
     * Starts one above TimerPerMinutes because the first run, at delay 0, decrements before
     * checking; with 30 configured, the first value checked is 30.
     */
    static int timer = Main.getInstance().getConfig().getInt("TimerPerMinutes") + 1;

    int id = Bukkit.getScheduler().scheduleSyncRepeatingTask(Main.getInstance(), new Runnable() {
        public void run() {
            timer--;
            for (Player pList : Bukkit.getOnlinePlayers()) {
                new SC_MANAGER().setSc(pList, Main.getInstance().getConfig().getInt("HearthLife"));
                if (timer == 15 || timer == 10 || timer == 5 || timer == 4 || timer == 3 || timer == 2 || timer == 1) {
                    pList.sendMessage(new LIST_TEXT().TimerMsg.replace("%time%", String.valueOf(timer)));
                }
                if (timer == 1)
                    pList.playSound(pList.getLocation(), Sound.NOTE_PIANO, 120, 70);
            }
            // Once per run, even with no player online.
            if (timer == 0) {
                Bukkit.broadcastMessage(new LIST_TEXT().TimerEndMessage);
                // Once the task is cancelled, a later instance's first run decrements this to
                // TimerPerMinutes + 1, not TimerPerMinutes.
                timer = Main.getInstance().getConfig().getInt("TimerPerMinutes") + 2;//redemmare pour set la partie
                SpawnEnder();
                Bukkit.getScheduler().cancelTask(id);
            }
        }
    }, 0L, 1320L);






    /**
     * Reads the world and coordinates from location.yml, loads the chunk if needed, then replaces
     * the world's crystals with one at that point.
     */
    public void SpawnEnder() {
        File config = new File("plugins//HearthEventByZorbel//location.yml");
        YamlConfiguration yaml = YamlConfiguration.loadConfiguration(config);
        World w = Bukkit.getWorld(yaml.getString("HearthLocation.loc.World"));
        double x = yaml.getDouble("HearthLocation.loc.X");
        double y = yaml.getDouble("HearthLocation.loc.Y");
        double z = yaml.getDouble("HearthLocation.loc.Z");

        Location location = new Location(w, x, y, z);
        if (!location.getChunk().isLoaded()) {
            location.getChunk().load();
        }

        // Removes every ender crystal in that world so only the new one remains.
        for (Entity entity : w.getEntities()) {
            if (entity instanceof EnderCrystal)
                entity.remove();
        }
        w.spawnEntity(location, EntityType.ENDER_CRYSTAL);
    }
}
