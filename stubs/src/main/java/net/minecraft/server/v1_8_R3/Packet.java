// Stand-in of NMS's Packet.
package net.minecraft.server.v1_8_R3;

public interface Packet {}
