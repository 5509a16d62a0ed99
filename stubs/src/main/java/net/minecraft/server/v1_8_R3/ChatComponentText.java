// Stand-in of NMS's ChatComponentText.
package net.minecraft.server.v1_8_R3;

public class ChatComponentText implements IChatBaseComponent {
	private final String text;

	public ChatComponentText(String text) { this.text = text; }

	/**
	 * Returns the bare text here; NMS returns a debug form with siblings and style.
	 */
	@Override
	public String toString() { return text; }
}
