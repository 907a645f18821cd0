// Stand-in for Bukkit's API (1.12 era): not the real Bukkit.
package org.bukkit.scoreboard;

public interface ScoreboardManager {
	Scoreboard getMainScoreboard();
}
