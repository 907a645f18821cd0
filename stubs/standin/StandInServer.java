// Stand-in for a Minecraft server running Bukkit: not a real server.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.milkbowl.vault.economy.Economy;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.RegisteredServiceProvider;
import org.bukkit.plugin.ServicesManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scoreboard.ScoreboardManager;
import org.yaml.snakeyaml.Yaml;

/**
 * Loads the plug-in named by plugin.yml on the classpath, with its data folder plugins/NAME under
 * the server's folder and an economy registered for Vault, then plays the players' side one
 * console line at a time (see the README). Everything the players see is printed to out.
 */
public class StandInServer implements Server, PluginManager, ServicesManager {
	final PrintStream out;
	final Map<String, StandInWorld> worlds = new HashMap<String, StandInWorld>();
	final Map<String, StandInPlayer> players = new LinkedHashMap<String, StandInPlayer>();
	final Map<Integer, StandInEntity> entities = new LinkedHashMap<Integer, StandInEntity>();
	final Map<String, PluginCommand> commands = new HashMap<String, PluginCommand>();
	final List<Listener> listeners = new ArrayList<Listener>();
	final Board board = new Board();
	final StandInEconomy economy = new StandInEconomy();
	private final JavaPlugin plugin;
	/** The server's console: it holds every permission, and what it gets is printed as [CONSOLE] text. */
	final CommandSender console = new CommandSender() {
		public String getName() {
			return "CONSOLE";
		}

		public void sendMessage(String message) {
			out.println("[CONSOLE] " + message);
		}

		public boolean hasPermission(String node) {
			return true;
		}

		public boolean isOp() {
			return true;
		}
	};

	public static void main(String[] args) throws Exception {
		PrintStream out = new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8");
		StandInServer server = new StandInServer(new File(args.length > 0 ? args[0] : "server"), out);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
		String line;
		while ((line = in.readLine()) != null && server.line(line))
			;
		server.stop();
	}

	@SuppressWarnings("unchecked")
	public StandInServer(File folder, PrintStream out) throws Exception {
		this.out = out;
		Bukkit.setServer(this);
		URL url = StandInServer.class.getResource("/plugin.yml");
		Map<String, Object> description = (Map<String, Object>) new Yaml().load(url.openStream());
		// Only each command's own name is registered, so unlike Bukkit, aliases listed in
		// plugin.yml get the unknown-command reply.
		for (Object name : ((Map<String, Object>) description.get("commands")).keySet())
			commands.put(name.toString().toLowerCase(), new PluginCommand(name.toString()));
		String main = (String) description.get("main");
		final String pkg = main.substring(0, main.lastIndexOf('.') + 1);
		// Each server loads the plug-in's own package afresh, as a server gives each plug-in its own class loader.
		ClassLoader loader = new URLClassLoader(new URL[] { new URL(url, ".") }, StandInServer.class.getClassLoader()) {
			protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
				synchronized (getClassLoadingLock(name)) {
					Class<?> c = findLoadedClass(name);
					if (c == null && name.startsWith(pkg))
						c = findClass(name);
					return c != null ? c : super.loadClass(name, resolve);
				}
			}
		};
		plugin = (JavaPlugin) loader.loadClass(main).getDeclaredConstructor().newInstance();
		plugin.init(this, new File(folder, "plugins/" + description.get("name")), commands);
		plugin.onEnable();
	}

	/** Does one console line; false for stop. */
	public boolean line(String line) {
		String[] w = line.trim().split("\\s+");
		try {
			if (w.length > 1 && w[1].startsWith("/"))
				command(w[0].equals("console") ? console : player(w[0]), w[1].substring(1), Arrays.copyOfRange(w, 2, w.length));
			else if (w[0].equals("join"))
				join(w[1], w.length > 2 ? w[2] : "world");
			else if (w[0].equals("op"))
				player(w[1]).op = true;
			else if (w[0].equals("perm"))
				player(w[1]).permissions.add(w[2].toLowerCase());
			else if (w[0].equals("money"))
				economy.balances.put(player(w[1]).getName(), Double.parseDouble(w[2]));
			else if (w[0].equals("tp")) {
				StandInEntity who = entity(w[1]);
				who.location = location(w, 2, who.getWorld().getName());
			} else if (w[0].equals("cop")) {
				Location at = location(w, 1, "world");
				at.getWorld().spawnEntity(at, EntityType.PIG_ZOMBIE);
			} else if (w[0].equals("hit"))
				callEvent(new EntityDamageByEntityEvent(entity(w[1]), entity(w[2])));
			else if (w[0].equals("kill"))
				kill(player(w[1]), entity(w[2]));
			else if (w[0].equals("use"))
				callEvent(new PlayerInteractEvent(player(w[1]), Action.RIGHT_CLICK_AIR));
			else if (w[0].equals("info"))
				out.println(entity(w[1]).info());
			else if (w[0].equals("stop"))
				return false;
			else if (!w[0].isEmpty())
				out.println("Unknown line: " + line);
		} catch (IllegalArgumentException | IndexOutOfBoundsException e) {
			out.println("Can't read '" + line + "': " + e.getMessage());
		}
		return true;
	}

	/** Disables the plug-in. */
	public void stop() {
		plugin.onDisable();
	}

	private StandInPlayer player(String name) {
		StandInPlayer player = players.get(name.toLowerCase());
		if (player == null)
			throw new IllegalArgumentException("no player " + name + " is online");
		return player;
	}

	private StandInEntity entity(String who) {
		StandInEntity entity = who.startsWith("#") ? entities.get(Integer.parseInt(who.substring(1))) : player(who);
		if (entity == null)
			throw new IllegalArgumentException("no entity " + who);
		return entity;
	}

	private StandInWorld world(String name) {
		if (!worlds.containsKey(name))
			worlds.put(name, new StandInWorld(this, name));
		return worlds.get(name);
	}

	/** X Y Z [WORLD] from w[at] on. */
	private Location location(String[] w, int at, String world) {
		return new Location(world(w.length > at + 3 ? w[at + 3] : world), Double.parseDouble(w[at]),
				Double.parseDouble(w[at + 1]), Double.parseDouble(w[at + 2]));
	}

	private void join(String name, String world) {
		if (players.containsKey(name.toLowerCase()))
			throw new IllegalArgumentException(name + " is already online");
		StandInPlayer player = new StandInPlayer(this, name, world(world).getSpawnLocation());
		players.put(name.toLowerCase(), player);
		callEvent(new PlayerJoinEvent(player));
	}

	private void command(CommandSender sender, String name, String[] args) {
		PluginCommand command = commands.get(name.toLowerCase());
		if (command == null) {
			sender.sendMessage("Unknown command. Type \"/help\" for help.");
			return;
		}
		try {
			// Unlike Bukkit, no permission check runs first, and a false return is ignored where
			// Bukkit would send the command's usage text.
			command.getExecutor().onCommand(sender, command, name, args);
		} catch (Throwable t) {
			t.printStackTrace(out);
			sender.sendMessage("An internal error occurred while attempting to perform this command");
		}
	}

	/** The victim dies by the killer's hand; its drops go to the killer, as if picked up. */
	private void kill(StandInPlayer killer, StandInEntity victim) {
		victim.killer = killer;
		List<ItemStack> drops = new ArrayList<ItemStack>();
		callEvent(new EntityDeathEvent(victim, drops));
		die(victim);
		for (ItemStack drop : drops) {
			out.println("drop: " + drop);
			killer.getInventory().addItem(drop);
		}
	}

	/** A dead entity leaves its world; a player stays online, as after a respawn. */
	void die(StandInEntity entity) {
		if (!(entity instanceof Player))
			entity.alive = false;
		out.println(entity.label() + " died");
	}

	/** Hands the event to each @EventHandler method of the listeners whose parameter fits it. */
	void callEvent(Object event) {
		// Unlike Bukkit, handlers run in listener order with no priority or ignoreCancelled, and
		// only public methods are found, while Bukkit also finds non-public ones.
		for (Listener listener : listeners)
			for (Method method : listener.getClass().getMethods())
				if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes().length == 1
						&& method.getParameterTypes()[0].isInstance(event))
					try {
						method.invoke(listener, event);
					} catch (InvocationTargetException e) {
						out.println("Could not pass " + event.getClass().getSimpleName() + " to " + listener.getClass().getSimpleName());
						e.getCause().printStackTrace(out);
					} catch (IllegalAccessException e) {
						throw new IllegalStateException(e);
					}
	}

	public Player getPlayer(String name) {
		// Only an exact, case-insensitive name matches here; Bukkit's getPlayer also falls back to
		// the closest online name starting with the text.
		return players.get(name.toLowerCase());
	}

	public Collection<? extends Player> getOnlinePlayers() {
		return players.values();
	}

	public PluginManager getPluginManager() {
		return this;
	}

	public ServicesManager getServicesManager() {
		return this;
	}

	public ScoreboardManager getScoreboardManager() {
		return board;
	}

	public int broadcastMessage(String message) {
		// Printed once and counted over all online players; Bukkit sends it to each holder of the
		// broadcast permission and counts those.
		out.println("[broadcast] " + message);
		return players.size();
	}

	public void registerEvents(Listener listener, Plugin plugin) {
		// The plugin argument is ignored; Bukkit keeps each handler under its plugin.
		listeners.add(listener);
	}

	/** Vault's Economy, served by the stand-in economy plug-in. */
	@SuppressWarnings("unchecked")
	public <T> RegisteredServiceProvider<T> getRegistration(Class<T> service) {
		return service == Economy.class ? new RegisteredServiceProvider<T>((T) economy) : null;
	}
}
