// Stand-in of NMS 1.8.8's IChatBaseComponent.
package net.minecraft.server.v1_8_R3;

public interface IChatBaseComponent {}
