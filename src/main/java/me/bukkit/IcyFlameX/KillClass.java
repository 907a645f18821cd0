package me.bukkit.IcyFlameX;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDeathEvent;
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

	/**
	 * Counts a murder for a player who kills a player. When the kills reach the threshold of a
	 * wanted level above the killer's own, the level rises with its stars, title and broadcast.
	 */
	@EventHandler
	public void onKill(EntityDeathEvent e) {
		if (e.getEntity() instanceof Player && e.getEntity().getKiller() instanceof Player) {
			Player player = e.getEntity().getKiller();

			int kills = GTACops.data.getInt("Kills." + player.getName()) + 1;
			GTACops.data.set("Kills." + player.getName(), kills);

			// The highest level whose Kills_Wanted_LvL the kills reach
			int n = 0;
			for (int i = 1; i <= 5; i++) {
				if (kills >= GTACops.config.getInt("Kills_Wanted_LvL" + i))
					n = i;
			}

			if (n > GTACops.data.getInt("WantLvL." + player.getName())) {
				GTACops.data.set("WantLvL." + player.getName(), n);

				if (GTACops.config.getBoolean("Enable_Stars"))
					onNameTag(player, "§f〖§4" + GTACops.CheckWant(n) + "§f〗§f");

				String[] titles = { Msgs.KTitle1, Msgs.KTitle2, Msgs.KTitle3, Msgs.KTitle4, Msgs.KTitle5 };
				String[] subTitles = { Msgs.KSubTitle1, Msgs.KSubTitle2, Msgs.KSubTitle3, Msgs.KSubTitle4, Msgs.KSubTitle5 };
				player.sendTitle(titles[n - 1], subTitles[n - 1]);

				Bukkit.broadcastMessage(Msgs.BroadCastPrefix + player.getName() + Msgs.BroadCastMessage + GTACops.CheckWant(n));
			} else {
				player.sendTitle(Msgs.Title, Msgs.SubTitle);
			}

			GTACops.save();
		}
	}

	// Records the player who hit a player, for /callcop
	@EventHandler
	public void onHit(EntityDamageByEntityEvent e) {
		if (e.getDamager() instanceof Player && e.getEntity() instanceof Player) {
			hurter = (Player) e.getDamager();
		}
	}
}
