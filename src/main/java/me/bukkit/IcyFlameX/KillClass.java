package me.bukkit.IcyFlameX;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.scoreboard.Scoreboard;
import org.bukkit.scoreboard.Team;

public class KillClass implements Listener {
	GTACops plugin;

	// The player who last hit another player, checked by /callcop
	static Player hurter;

	KillClass(GTACops plugin) {
		this.plugin = plugin;
	}

	/**
	 * Shows tag in front of the player's name above their head, as the prefix of the team named
	 * after the player on the main scoreboard; "" clears it.
	 */
	static void onNameTag(Player player, String tag) {
		Scoreboard board = Bukkit.getScoreboardManager().getMainScoreboard();
		Team team = board.getTeam(player.getName());
		if (team == null) {
			team = board.registerNewTeam(player.getName());
		}
		team.setPrefix(tag);
		team.addEntry(player.getName());
	}
}
