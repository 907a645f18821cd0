package me.bukkit.IcyFlameX;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.Scanner;

import standin.StandInServer;

/** Plays the players' side of a stand-in server that loads the plug-in from plugin.yml. */
class Play {
	final File folder;
	final StandInServer server;
	private final ByteArrayOutputStream printed = new ByteArrayOutputStream();

	Play(File folder) throws Exception {
		this.folder = folder;
		server = new StandInServer(folder, new PrintStream(printed, true, "UTF-8"));
	}

	/** Writes text as the plug-in's file. */
	static void write(File folder, String file, String text) throws IOException {
		File to = new File(folder, "plugins/GTACops/" + file);
		to.getParentFile().mkdirs();
		Files.write(to.toPath(), text.getBytes("UTF-8"));
	}

	/** The file as the plug-in ships it. */
	static String shipped(String file) throws IOException {
		try (InputStream in = Play.class.getResourceAsStream("/" + file)) {
			return new Scanner(in, "UTF-8").useDelimiter("\\A").next();
		}
	}

	/** Fails unless out holds each text. */
	static void has(String out, String... texts) {
		for (String text : texts)
			assertTrue(out.contains(text), out);
	}

	/** What the server printed for these console lines. */
	String run(String... lines) throws IOException {
		printed.reset();
		for (String line : lines)
			server.line(line);
		return printed.toString("UTF-8");
	}

	/** The plug-in's data.yml as saved. */
	String data() throws IOException {
		return new String(Files.readAllBytes(new File(folder, "plugins/GTACops/data.yml").toPath()), "UTF-8");
	}
}
