// Stand-in for a Minecraft server running Bukkit: not a real server.
package standin;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.scoreboard.Team;

/** An online player; what the plug-in sends them is printed as [NAME] text. */
class StandInPlayer extends StandInEntity implements Player, PlayerInventory {
	final String name;
	boolean op;
	final Set<String> permissions = new HashSet<String>();
	Location compass;
	/** The inventory's slots; slot 0 is the hand, null an empty slot. */
	final List<ItemStack> slots = new ArrayList<ItemStack>();

	StandInPlayer(StandInServer server, String name, Location location) {
		super(server, location);
		this.name = name;
		compass = location.getWorld().getSpawnLocation();
	}

	public String getName() {
		return name;
	}

	public void sendMessage(String message) {
		server.out.println("[" + name + "] " + message);
	}

	public void sendTitle(String title, String subtitle) {
		server.out.println("[" + name + "] title: " + title + " | " + subtitle);
	}

	/** True for an operator or a node granted to this player. */
	public boolean hasPermission(String node) {
		return op || permissions.contains(node.toLowerCase());
	}

	public boolean isOp() {
		return op;
	}

	public void setCompassTarget(Location location) {
		compass = location;
	}

	public PlayerInventory getInventory() {
		return this;
	}

	public HashMap<Integer, ItemStack> addItem(ItemStack... items) {
		for (ItemStack item : items) {
			ItemStack like = null;
			for (ItemStack slot : slots)
				if (like == null && item.isSimilar(slot))
					like = slot;
			if (like != null)
				like.setAmount(like.getAmount() + item.getAmount());
			else if (slots.contains(null))
				slots.set(slots.indexOf(null), item);
			else
				slots.add(item);
		}
		return new HashMap<Integer, ItemStack>();
	}

	/** The live stack in slot 0; an empty hand is AIR. */
	public ItemStack getItemInHand() {
		return slots.isEmpty() || slots.get(0) == null ? new ItemStack(Material.AIR) : slots.get(0);
	}

	public void setItemInHand(ItemStack item) {
		if (slots.isEmpty())
			slots.add(item);
		else
			slots.set(0, item);
	}

	public void updateInventory() {
	}

	String label() {
		return name;
	}

	String info() {
		Team team = server.board.getEntryTeam(name);
		StringBuilder info = new StringBuilder(name + " at " + location + ", tag " + (team == null ? "" : team.getPrefix())
				+ ", balance " + server.economy.getBalance(this) + ", compass " + compass);
		for (int i = 0; i < slots.size(); i++)
			info.append("\nslot " + i + ": " + (slots.get(i) == null ? "empty" : slots.get(i)));
		return info.toString();
	}
}
