// Stand-in for Bukkit's API (1.12 era): not the real Bukkit.
package org.bukkit.scoreboard;

public interface Team {
	String getPrefix();

	/** The text shown in front of each entry's name; at most 16 characters. */
	void setPrefix(String prefix);

	void addEntry(String entry);
}
