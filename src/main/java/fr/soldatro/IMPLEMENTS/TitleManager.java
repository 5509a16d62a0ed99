/*
 * Sends title, subtitle and action-bar text to one player by building packets and writing them
 * straight to that player's connection, reached through the CraftBukkit handle. sendTitle sends
 * the timing packet before the title and subtitle packets.
 */
package fr.soldatro.IMPLEMENTS;

import net.minecraft.server.v1_8_R3.ChatComponentText;
import net.minecraft.server.v1_8_R3.PacketPlayOutChat;
import net.minecraft.server.v1_8_R3.PacketPlayOutTitle;
import net.minecraft.server.v1_8_R3.PacketPlayOutTitle.EnumTitleAction;
import net.minecraft.server.v1_8_R3.PlayerConnection;

import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;

/**
 * Titres et barre d'action par paquets: Spigot 1.8.8 n'a pas d'API pour eux.
 */
public class TitleManager {

	public static void sendActionBar(Player p, String msg) {
		//type 2 = barre d'action
		connection(p).sendPacket(new PacketPlayOutChat(new ChatComponentText(msg), (byte) 2));
	}

	/**
	 * stay counts ticks; stay 30 gives 10 + 30 + 20 = 60 ticks on screen in all.
	 */
	public static void sendTitle(Player p, String title, String subtitle, int stay) {
		PlayerConnection connection = connection(p);
		//fondu 10 ticks, reste stay ticks, disparait en 20 ticks
		connection.sendPacket(new PacketPlayOutTitle(10, stay, 20));
		connection.sendPacket(new PacketPlayOutTitle(EnumTitleAction.TITLE, new ChatComponentText(title)));
		connection.sendPacket(new PacketPlayOutTitle(EnumTitleAction.SUBTITLE, new ChatComponentText(subtitle)));
	}

	/**
	 * The cast to CraftPlayer throws ClassCastException for a Player from any other
	 * implementation.
	 */
	private static PlayerConnection connection(Player p) {
		return ((CraftPlayer) p).getHandle().playerConnection;
	}
}
