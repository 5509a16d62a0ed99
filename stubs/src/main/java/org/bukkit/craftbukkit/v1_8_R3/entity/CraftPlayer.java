// Stand-in of CraftBukkit's CraftPlayer.
package org.bukkit.craftbukkit.v1_8_R3.entity;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.server.v1_8_R3.*;
import org.bukkit.*;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;
import org.bukkit.scoreboard.Scoreboard;
import org.bukkit.util.Vector;

public class CraftPlayer extends CraftEntity implements Player {
	/** What this player saw and heard, a line each. */
	public final List<String> seen = new ArrayList<>();
	public boolean op;
	private final String name;
	private final EntityPlayer handle = new EntityPlayer();

	public CraftPlayer(String name, Location location) {
		super(EntityType.PLAYER, location, 0.6, 1.8);
		this.name = name;
		handle.playerConnection = new PlayerConnection(this);
	}

	public void show(String line) {
		System.out.println("[" + name + "] " + line);
		seen.add(line);
	}

	public EntityPlayer getHandle() { return handle; }
	public String getName() { return name; }
	public boolean isOp() { return op; }
	/**
	 * Answers with the op flag alone; Bukkit checks the permissions granted to the player.
	 */
	public boolean hasPermission(String permission) { return op; }
	public void sendMessage(String message) { show("chat " + message); }
	public void playSound(Location location, Sound sound, float volume, float pitch) { show("sound " + sound); }
	public void playEffect(Location location, Effect effect, int data) { show("effect " + effect); }
	public void setScoreboard(Scoreboard scoreboard) { show("sidebar " + scoreboard); }

	/**
	 * Always returns true; Bukkit returns false when an effect of that type is already on.
	 */
	public boolean addPotionEffect(PotionEffect effect) {
		show("potion " + effect);
		return true;
	}

	@Override
	public void setVelocity(Vector velocity) {
		super.setVelocity(velocity);
		show("velocity " + velocity);
	}
}
