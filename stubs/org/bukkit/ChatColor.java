// Stand-in for Bukkit's API (1.12 era): not the real Bukkit.
package org.bukkit;

public enum ChatColor {
	AQUA('b'), YELLOW('e'), WHITE('f');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "§" + code;
	}
}
