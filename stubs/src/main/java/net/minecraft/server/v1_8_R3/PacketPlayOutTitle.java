// Stand-in of NMS's PacketPlayOutTitle.
package net.minecraft.server.v1_8_R3;

public class PacketPlayOutTitle implements Packet {
	private final EnumTitleAction action;
	private final IChatBaseComponent text;
	private int fadeIn, stay, fadeOut;

	public PacketPlayOutTitle(EnumTitleAction action, IChatBaseComponent text) {
		this.action = action;
		this.text = text;
	}

	public PacketPlayOutTitle(int fadeIn, int stay, int fadeOut) {
		this(EnumTitleAction.TIMES, null);
		this.fadeIn = fadeIn;
		this.stay = stay;
		this.fadeOut = fadeOut;
	}

	@Override
	public String toString() {
		return action == EnumTitleAction.TIMES ? "title times " + fadeIn + " " + stay + " " + fadeOut : action.name().toLowerCase() + " " + text;
	}

	/**
	 * Lacks NMS's CLEAR and RESET actions.
	 */
	public enum EnumTitleAction { TITLE, SUBTITLE, TIMES }
}
