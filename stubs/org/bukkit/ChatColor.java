// Stand-in for the Bukkit API type ChatColor.
package org.bukkit;

public enum ChatColor {
	AQUA('b'), GOLD('6'), RED('c'), DARK_RED('4');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "\u00a7" + code;
	}
}
