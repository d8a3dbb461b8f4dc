// Stand-in for the Bukkit API.
package org.bukkit;

public enum ChatColor {
	DARK_AQUA, GREEN, RED, RESET, WHITE;

	public String toString() {
		return "\u00a7" + "3acrf".charAt(ordinal());
	}
}
