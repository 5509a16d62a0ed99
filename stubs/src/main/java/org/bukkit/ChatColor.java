// Stand-in of Bukkit's ChatColor.
package org.bukkit;

public enum ChatColor {
	/**
	 * Only these two of Bukkit's colours exist here.
	 */
	GOLD('6'), YELLOW('e');

	private final char code;

	ChatColor(char code) { this.code = code; }

	@Override
	public String toString() { return "§" + code; }
}
