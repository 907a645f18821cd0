// Stand-in for a Minecraft server running Bukkit: not a real server.
package standin;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.bukkit.scoreboard.Scoreboard;
import org.bukkit.scoreboard.ScoreboardManager;
import org.bukkit.scoreboard.Team;

/** The server's main scoreboard and its teams. */
class Board implements ScoreboardManager, Scoreboard {
	private final Map<String, Crew> teams = new LinkedHashMap<String, Crew>();

	public Scoreboard getMainScoreboard() {
		return this;
	}

	public Team getTeam(String name) {
		return teams.get(name);
	}

	public Team registerNewTeam(String name) {
		if (teams.containsKey(name))
			throw new IllegalArgumentException("Team name '" + name + "' is already in use");
		Crew team = new Crew();
		teams.put(name, team);
		return team;
	}

	public Team getEntryTeam(String entry) {
		for (Crew team : teams.values())
			if (team.entries.contains(entry))
				return team;
		return null;
	}

	private static class Crew implements Team {
		private String prefix = "";
		private final Set<String> entries = new HashSet<String>();

		public String getPrefix() {
			return prefix;
		}

		public void setPrefix(String prefix) {
			if (prefix.length() > 16)
				throw new IllegalArgumentException("Prefix '" + prefix + "' is longer than the limit of 16 characters");
			this.prefix = prefix;
		}

		/**
		 * Unlike Bukkit, which moves an entry out of its former team, this stub leaves it in that
		 * team too.
		 */
		public void addEntry(String entry) {
			entries.add(entry);
		}
	}
}
