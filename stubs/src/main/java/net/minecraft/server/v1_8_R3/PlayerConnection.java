// Stand-in of NMS's PlayerConnection: a packet sent is a line the player sees.
package net.minecraft.server.v1_8_R3;

import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;

public class PlayerConnection {
	private final CraftPlayer player;

	public PlayerConnection(CraftPlayer player) { this.player = player; }

	public void sendPacket(Packet packet) { player.show(packet.toString()); }
}
