/*
 * Exercises KillClass through kills and hits, checking titles, broadcasts, name tags, the saved
 * counts and the cop that /callcop spawns.
 */
package me.bukkit.IcyFlameX;

import static me.bukkit.IcyFlameX.Play.has;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.io.File;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class KillClassTest {
	@TempDir
	File folder;

	@Test
	void murderAtThresholdRaisesWantedLevel() throws Exception {
		Play play = new Play(folder);
		String out = play.run("join Alice", "join Bob", "kill Alice Bob", "kill Alice Bob", "kill Alice Bob");
		has(out, "[Alice] title: §4Wanted! | §7One star", "[broadcast] §4[GTACops] §fAlice§e is now wanted: §4✪");
		has(play.data(), "Kills:\n  Alice: 3\nWantLvL:\n  Alice: 1");
		has(play.run("info Alice"), "tag §f〖§4✪§f〗§f,");
	}

	@Test
	void murderBelowThresholdShowsTitleOnly() throws Exception {
		Play play = new Play(folder);
		String out = play.run("join Alice", "join Bob", "kill Alice Bob");
		has(out, "[Alice] title: §cMurder! | §7The cops saw that.");
		assertFalse(out.contains("[broadcast]"), out);
		has(play.data(), "Alice: 1");
	}

	@Test
	void callcopAfterHitSpawnsCopTargetingAttacker() throws Exception {
		Play play = new Play(folder);
		String out = play.run("join Alice", "join Bob", "hit Alice Bob", "perm Bob GTACops.user", "perm Bob GTACops.callcop",
				"Bob /callcop Alice");
		has(out, "[Bob] §aA cop is on the way.\n#3 PIG_ZOMBIE spawned at world 0.0 64.0 0.0");
		has(play.run("info #3"), "named §9Cop at world 0.0 64.0 0.0, target Alice, alive");
	}
}
