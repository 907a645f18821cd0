/*
 * Checks the life cycle: enabling writes both default files, /gtacops answers with help, and
 * stopping the server saves data.yml.
 */
package me.bukkit.IcyFlameX;

import static me.bukkit.IcyFlameX.Play.has;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class GTACopsTest {
	@TempDir
	File folder;

	@Test
	void startWritesDefaultsAnswersHelpAndSavesDataOnStop() throws Exception {
		Play play = new Play(folder);
		assertTrue(new File(folder, "plugins/GTACops/config.yml").exists());
		assertTrue(new File(folder, "plugins/GTACops/messages.yml").exists());

		String out = play.run("join Alice", "Alice /gtacops");
		has(out, "[Alice] §b   /Murders :§e Checks your murders registered by Cops.");

		play.run("op Alice", "Alice /wlreset Alice 1");
		// Deleting the file first proves that the stop itself writes it, with the level set above.
		new File(folder, "plugins/GTACops/data.yml").delete();
		play.server.stop();
		has(play.data(), "Alice: 1");
	}
}
