/*
 * Starts the plug-in: it writes any missing config.yml and messages.yml from the jar, loads them
 * and data.yml into static fields, and takes Vault's economy provider. It then registers five
 * listeners and routes twelve commands to one Commands executor. The listeners and commands read
 * these static fields, so onEnable must run first; data.yml is written back by save, after each
 * counted kill and on disable.
 */
package me.bukkit.IcyFlameX;

import java.io.File;
import java.io.IOException;

import net.milkbowl.vault.economy.Economy;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class GTACops extends JavaPlugin {
	static FileConfiguration config;
	static FileConfiguration message;
	static FileConfiguration data;
	static Economy econ;
	static File folder;

	@Override
	public void onEnable() {
		// Must be set before reload and save, which resolve every file against this folder.
		folder = getDataFolder();

		// Writes the shipped config.yml and messages.yml where they are missing
		for (String name : new String[] { "config.yml", "messages.yml" }) {
			if (!new File(folder, name).exists())
				saveResource(name, false);
		}
		reload();
		// reload does not reread data.yml; it is loaded here and kept in memory until save writes
		// it.
		data = YamlConfiguration.loadConfiguration(new File(folder, "data.yml"));

		// Hooks the economy served through Vault
		econ = getServer().getServicesManager().getRegistration(Economy.class).getProvider();

		PluginManager pm = getServer().getPluginManager();
		pm.registerEvents(new BypassCops(this), this);
		pm.registerEvents(new Callcop(this), this);
		pm.registerEvents(new LogInLogOut(this), this);
		pm.registerEvents(new Rewards(this), this);
		pm.registerEvents(new KillClass(this), this);

		Commands commands = new Commands(this);
		for (String name : new String[] { "GTACops", "Murders", "WantedLvL", "payfine", "topwant", "trackplayer",
				"untrackplayer", "callcop", "gtareload", "statscheck", "givelma", "WLReset" })
			getCommand(name).setExecutor(commands);
	}

	@Override
	public void onDisable() {
		save();
	}

	// The wanted level as stars, "0" for any level outside 1 to 5
	static String CheckWant(int n) {
		if (n < 1 || n > 5)
			return "0";
		String stars = "";
		// For n = 3 the loop runs three times and gives ✪✪✪; the "0" for other levels shows as
		// "Wanted level: §40".
		for (int i = 0; i < n; i++)
			stars += "✪";
		return stars;
	}

	// Reads config.yml and messages.yml again; Msgs keeps the texts it read first
	static void reload() {
		config = YamlConfiguration.loadConfiguration(new File(folder, "config.yml"));
		message = YamlConfiguration.loadConfiguration(new File(folder, "messages.yml"));
	}

	// Writes data.yml
	static void save() {
		try {
			// On failure the trace is printed and the data stays in memory for the next save.
			data.save(new File(folder, "data.yml"));
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	static Economy getEconomy() {
		return econ;
	}
}
