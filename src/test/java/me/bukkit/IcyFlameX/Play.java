package me.bukkit.IcyFlameX;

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

	/** A server whose config.yml is the shipped one with from replaced by to. */
	static Play withConfig(File folder, String from, String to) throws Exception {
		File config = new File(folder, "plugins/GTACops/config.yml");
		config.getParentFile().mkdirs();
		try (InputStream in = Play.class.getResourceAsStream("/config.yml")) {
			Files.write(config.toPath(), new Scanner(in, "UTF-8").useDelimiter("\\A").next().replace(from, to).getBytes("UTF-8"));
		}
		return new Play(folder);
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
