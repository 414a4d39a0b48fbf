// Stands in for the server API (not part of the plug-in): only what the plug-in calls.
package org.bukkit;

public enum ChatColor {
	DARK_PURPLE('5'), GOLD('6'), GREEN('a'), AQUA('b'), RED('c'), LIGHT_PURPLE('d');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "\u00a7" + code;
	}
}
