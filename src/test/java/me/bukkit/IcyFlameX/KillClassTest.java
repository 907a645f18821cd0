package me.bukkit.IcyFlameX;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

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
		assertTrue(out.contains("[Alice] title: §4Wanted! | §7One star"), out);
		assertTrue(out.contains("[broadcast] §4[GTACops] §fAlice§e is now wanted: §4✪"), out);
		assertTrue(play.data().contains("Kills:\n  Alice: 3\nWantLvL:\n  Alice: 1"), play.data());
		assertTrue(play.run("info Alice").contains("tag §f〖§4✪§f〗§f,"));
	}

	@Test
	void murderBelowThresholdShowsTitleOnly() throws Exception {
		Play play = new Play(folder);
		String out = play.run("join Alice", "join Bob", "kill Alice Bob");
		assertTrue(out.contains("[Alice] title: §cMurder! | §7The cops saw that."), out);
		assertFalse(out.contains("[broadcast]"), out);
		assertTrue(play.data().contains("Alice: 1"));
	}

	@Test
	void callcopAfterHitSpawnsCopTargetingAttacker() throws Exception {
		Play play = new Play(folder);
		String out = play.run("join Alice", "join Bob", "hit Alice Bob", "perm Bob GTACops.user", "perm Bob GTACops.callcop",
				"Bob /callcop Alice");
		assertTrue(out.contains("[Bob] §aA cop is on the way.\n#3 PIG_ZOMBIE spawned at world 0.0 64.0 0.0"), out);
		assertTrue(play.run("info #3").contains("named §9Cop at world 0.0 64.0 0.0, target Alice, alive"));
	}
}
