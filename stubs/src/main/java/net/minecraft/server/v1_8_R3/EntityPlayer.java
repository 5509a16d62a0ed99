// Stand-in of NMS's EntityPlayer: only the player's connection.
package net.minecraft.server.v1_8_R3;

public class EntityPlayer {
	public PlayerConnection playerConnection;
}
