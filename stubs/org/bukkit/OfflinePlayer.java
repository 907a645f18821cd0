// Stand-in for Bukkit's API (1.12 era): not the real Bukkit.
package org.bukkit;

public interface OfflinePlayer {
	String getName();
}
