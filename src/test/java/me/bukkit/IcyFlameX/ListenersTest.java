/*
 * Covers the listeners for joining, cop deaths and card use. Joining rebuilds the star tag from
 * saved murders, a killed cop may drop a Cheat Card, and using the card clears the wanted level
 * and kills cops close by.
 */
package me.bukkit.IcyFlameX;

import static me.bukkit.IcyFlameX.Play.has;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.io.File;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ListenersTest {
	@TempDir
	File folder;

	@Test
	void joinRebuildsTagFromMurderBands() throws Exception {
		Play.write(folder, "data.yml", "Kills:\n  Alice: 6\n  Bob: 2\n");
		has(new Play(folder).run("join Alice", "join Bob", "info Alice", "info Bob"), "tag §f〖§4✪✪§f〗§f,", "Bob at world 0.0 64.0 0.0, tag ,");
	}

	@Test
	void joinWithStarsDisabledShowsNoTag() throws Exception {
		Play.write(folder, "data.yml", "Kills:\n  Alice: 20\n");
		Play.write(folder, "config.yml", Play.shipped("config.yml").replace("Enable_Stars: true", "Enable_Stars: false"));
		has(new Play(folder).run("join Alice", "info Alice"), "tag ,");
	}

	@Test
	void copDropsCheatCardAtFullChanceInListedWorldOnly() throws Exception {
		Play.write(folder, "config.yml", Play.shipped("config.yml").replace("Chance: 10", "Chance: 101"));
		String out = new Play(folder).run("join Alice", "join Bob nether", "cop 1 64 1", "kill Alice #3", "cop 1 64 1 nether",
				"kill Bob #4");
		has(out, "#3 PIG_ZOMBIE died\ndrop: 1 x PAPER §6Cheat Card");
		assertFalse(out.contains("#4 PIG_ZOMBIE died\ndrop"), out);
	}

	@Test
	void copDropsNothingAtChanceZero() throws Exception {
		Play.write(folder, "config.yml", Play.shipped("config.yml").replace("Chance: 10", "Chance: 0"));
		assertFalse(new Play(folder).run("join Alice", "cop 1 64 1", "kill Alice #2").contains("drop"));
	}

	@Test
	void cheatCardClearsLevelAndKillsNearbyCops() throws Exception {
		Play play = new Play(folder);
		has(play.run("join Alice", "op Alice", "Alice /wlreset Alice 3", "Alice /givelma Alice 1", "cop 20 64 0", "cop 21 64 0",
				"use Alice", "Alice /statscheck", "info Alice", "info #2", "info #3"), "#2 PIG_ZOMBIE died", "Murders: §f0",
				"Wanted level: §40", "slot 0: empty", "#2 PIG_ZOMBIE named null at world 20.0 64.0 0.0, target none, dead",
				"#3 PIG_ZOMBIE named null at world 21.0 64.0 0.0, target none, alive");
	}

	@Test
	void cheatCardFromStackOfTwoLeavesOne() throws Exception {
		has(new Play(folder).run("join Alice", "op Alice", "Alice /givelma Alice 2", "use Alice", "info Alice"), "slot 0: 1 x PAPER");
	}
}
