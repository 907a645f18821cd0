/*
 * Tests kill rewards: a cop kill pays items by the killer's wanted level, and killing a wanted
 * player pays money by the victim's level.
 */
package me.bukkit.IcyFlameX;

import static me.bukkit.IcyFlameX.Play.has;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.io.File;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class RewardsTest {
	@TempDir
	File folder;

	@Test
	void copKillGivesRewardOfKillersLevel() throws Exception {
		Play play = new Play(folder);
		String out = play.run("join Alice", "op Alice", "Alice /wlreset Alice 2", "cop 1 64 1", "kill Alice #2", "info Alice");
		has(out, "[Alice] §aYou killed a cop and got 2 GOLD_INGOT", "slot 0: 2 x GOLD_INGOT");
	}

	/**
	 * The same kill in the nether, a world the config does not list, gives no message and no item.
	 */
	@Test
	void copKillInUnlistedWorldGivesNothing() throws Exception {
		Play play = new Play(folder);
		String out = play.run("join Alice nether", "op Alice", "Alice /wlreset Alice 2", "cop 1 64 1 nether", "kill Alice #2",
				"info Alice");
		assertFalse(out.contains("You killed a cop"), out);
		assertFalse(out.contains("slot 0"), out);
	}

	@Test
	void bountyPaysByVictimsLevelAndNothingForLevelZero() throws Exception {
		Play play = new Play(folder);
		has(play.run("join Alice", "join Bob", "join Carol", "op Alice", "Alice /wlreset Bob 3", "kill Alice Bob", "kill Alice Carol",
				"info Alice"), "[Alice] §aYou got $300.0§a for killing a wanted player §4✪✪✪\n", "balance 300.0");
	}
}
