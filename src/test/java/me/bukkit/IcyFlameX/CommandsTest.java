/*
 * Drives each command through a Play session and checks what the server printed or saved. Each
 * test gets a fresh temp folder, so data.yml starts empty. Where later steps depend on earlier
 * state, such as a balance or a level, a test chains run calls on one Play.
 */
package me.bukkit.IcyFlameX;

import static me.bukkit.IcyFlameX.Play.has;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.io.File;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class CommandsTest {
	@TempDir
	File folder;

	@Test
	void secondHelpPage() throws Exception {
		has(new Play(folder).run("join Alice", "Alice /gtacops 2"), "[Alice] §b   /statscheck <playername>:§e Check murders");
	}

	/**
	 * Without a permission /murders asks for GTACops.user, and with it /gtareload still asks for
	 * GTACops.admin; op passes both.
	 */
	@Test
	void permissionGates() throws Exception {
		has(new Play(folder).run("join Alice", "Alice /murders", "perm Alice GTACops.user", "Alice /gtareload", "op Alice",
				"Alice /gtareload"), "[Alice] §cYou need GTACops.user", "[Alice] §cYou need GTACops.admin", "[Alice] §aGTACops reloaded.");
	}

	@Test
	void murdersShowsCount() throws Exception {
		has(new Play(folder).run("join Alice", "join Bob", "perm Alice GTACops.user", "kill Alice Bob", "Alice /murders"),
				"[Alice] §eMurders: §f1");
	}

	@Test
	void wantedlvlShowsStars() throws Exception {
		has(new Play(folder).run("join Alice", "op Alice", "Alice /wlreset Alice 2", "Alice /wantedlvl"),
				"[Alice] §eWanted level: §4✪✪");
	}

	/**
	 * Balance 600 minus the shipped fine of 500 leaves 100.0. Level 3 drops to 2, and murders then
	 * read 6, the count that level 2 shows elsewhere.
	 */
	@Test
	void payfineFromLevelThree() throws Exception {
		Play play = new Play(folder);
		has(play.run("join Alice", "op Alice", "money Alice 600", "Alice /wlreset Alice 3", "Alice /payfine", "Alice /murders",
				"Alice /wantedlvl", "info Alice"), "Wanted level lowered by 1", "Murders: §f6", "Wanted level: §4✪✪\n",
				"tag §f〖§4✪✪§f〗§f, balance 100.0");
	}

	/**
	 * money sets the balance rather than adding, so 499 replaces 600. That is below the fine of
	 * 500, so the payment is refused and the balance stays 499.0.
	 */
	@Test
	void payfineAtLevelZeroOrTooPoor() throws Exception {
		Play play = new Play(folder);
		has(play.run("join Alice", "op Alice", "money Alice 600", "Alice /payfine"), "[Alice] §aYou are not wanted.");
		has(play.run("money Alice 499", "Alice /wlreset Alice 1", "Alice /payfine", "info Alice"),
				"[Alice] §cYou can't afford the fine.\n[Alice] §cThe fine is 500", "balance 499.0");
	}

	/**
	 * Bob and Carol share level 2, and ValueComparator breaks the tie by name, so both are listed,
	 * Bob first, then Alice at level 1.
	 */
	@Test
	void topwantHighestFirstKeepsEqualLevels() throws Exception {
		has(new Play(folder).run("join Alice", "join Bob", "join Carol", "op Alice", "Alice /wlreset Alice 1", "Alice /wlreset Bob 2",
				"Alice /wlreset Carol 2", "Alice /topwant"), "Bob§f : §e✪✪\n[Alice] §b   Carol§f : §e✪✪\n[Alice] §b   Alice§f : §e✪\n");
	}

	/**
	 * The compass keeps the spot Bob stood on when tracked (10 64 20) after he moves; untracking
	 * points it back at the world spawn 0 64 0.
	 */
	@Test
	void trackplayerPointsCompassUntrackplayerResetsIt() throws Exception {
		Play play = new Play(folder);
		has(play.run("join Alice", "join Bob", "op Alice", "Alice /wlreset Bob 1", "tp Bob 10 64 20", "Alice /trackplayer Bob",
				"tp Bob 0 64 0", "info Alice"), "[Alice] §aYour compass points at Bob", "compass world 10.0 64.0 20.0");
		has(play.run("Alice /untrackplayer", "info Alice"), "compass world 0.0 64.0 0.0");
	}

	@Test
	void trackplayerErrors() throws Exception {
		has(new Play(folder).run("join Alice", "join Bob", "op Alice", "Alice /trackplayer", "Alice /trackplayer Zed",
				"Alice /trackplayer Bob"), "§cName a player.", "§cThat player is not online.", "§cThat player is not wanted.");
	}

	/**
	 * The first call comes before any hit; after the hit, Alice stands 6 blocks away, past the
	 * 5-block reach, so no PIG_ZOMBIE spawns.
	 */
	@Test
	void callcopWhenNobodyHitOrOutOfReach() throws Exception {
		Play play = new Play(folder);
		String out = play.run("join Alice", "join Bob", "op Bob", "Bob /callcop Alice", "hit Alice Bob", "tp Alice 6 64 0",
				"Bob /callcop Alice");
		has(out, "[Bob] §cThat player did not hit you.", "[Bob] §cThat player is not within 5 blocks of you.");
		assertFalse(out.contains("PIG_ZOMBIE"), out);
	}

	/**
	 * The replace edits the fine line of the shipped config. Fine 40 takes 100 to 60.0; after the
	 * console reload, fine 25 takes 60 to 35.0.
	 */
	@Test
	void gtareloadTakesChangedConfig() throws Exception {
		Play play = new Play(folder);
		play.run("join Alice", "op Alice", "money Alice 100", "Alice /wlreset Alice 1");
		Play.write(folder, "config.yml", Play.shipped("config.yml").replace("WantLvL: 500", "WantLvL: 40"));
		has(play.run("Alice /gtareload", "Alice /payfine", "info Alice"), "Wanted level lowered by 1", "balance 60.0");
		Play.write(folder, "config.yml", Play.shipped("config.yml").replace("WantLvL: 500", "WantLvL: 25"));
		has(play.run("Alice /wlreset Alice 1", "console /gtareload", "Alice /payfine", "info Alice"), "[CONSOLE] §aGTACops reloaded.",
				"balance 35.0");
	}

	@Test
	void statscheckSelfAndOther() throws Exception {
		has(new Play(folder).run("join Alice", "join Bob", "op Alice", "Alice /wlreset Bob 2", "Alice /statscheck",
				"Alice /statscheck Bob"), "[Alice] §eAlice\n[Alice] §eMurders: §f0", "[Alice] §eBob\n[Alice] §eMurders: §f6\n[Alice] §eWanted level: §4✪✪");
	}

	/**
	 * Without an amount the command prints its usage; with 2 it puts a stack of two Cheat Cards in
	 * slot 0.
	 */
	@Test
	void givelmaGivesCards() throws Exception {
		has(new Play(folder).run("join Alice", "op Alice", "Alice /givelma Alice", "Alice /givelma Alice 2", "info Alice"),
				"[Alice] §cUsage: /givelma", "slot 0: 2 x PAPER §6Cheat Card [§7Right-click to clear, §7your wanted level.]");
	}

	/**
	 * Level 4 stores 15 kills, and 7 lies outside 1 to 5 and is ignored, so data.yml still holds
	 * 4.
	 */
	@Test
	void wlresetSetsLevelAndIgnoresOutOfRange() throws Exception {
		Play play = new Play(folder);
		has(play.run("join Alice", "join Bob", "op Alice", "Alice /wlreset Bob", "Alice /wlreset Bob 4", "Alice /wlreset Bob 7",
				"info Bob"), "[Alice] §cUsage: /wlreset", "set to ✪✪✪✪\nBob at", "tag §f〖§4✪✪✪✪§f〗§f");
		has(play.data(), "Kills:\n  Bob: 15\nWantLvL:\n  Bob: 4");
	}
}
