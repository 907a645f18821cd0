// Stand-in for Bukkit's API (1.12 era): not the real Bukkit.
package org.bukkit.scoreboard;

public interface Scoreboard {
	/** The team of that name, or null. */
	Team getTeam(String name);

	Team registerNewTeam(String name);

	/** The team that holds the entry, or null. */
	Team getEntryTeam(String entry);
}
