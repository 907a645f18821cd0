package me.bukkit.IcyFlameX;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.bukkit.Material;
import org.bukkit.entity.Entity;
import org.bukkit.entity.PigZombie;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Listener that drops the cheatcard from pigzombies killed by players and uses it up on
 * right-click.
 */
public class BypassCops implements Listener {

	GTACops plugin;
	int enemieslength;

	BypassCops(GTACops plugin) {
		this.plugin = plugin;
	}

	// ItemMeta
	public static ItemStack cheatcreate() {
		// Creates cheatcard instance
		ItemStack key = new ItemStack(Material.getMaterial(GTACops.config.getString("Item")));

		// Obtains Meta Data
		ItemMeta meta = key.getItemMeta();

		// Create the lore
		ArrayList<String> tt = new ArrayList<String>();

		// Set the displayname of the cheatcard
		meta.setDisplayName(Msgs.CheatCard);

		// Set lore for cheatcard using messages from config
		for (String lore : Msgs.CheatLore) {
			// & becomes § so lore in the config can use & colour codes; replaceAll takes a regex,
			// but & has no special meaning in one.
			lore = lore.replaceAll("&", "§");
			tt.add(lore);
		}

		// Set lore
		meta.setLore(tt);

		// set meta to item
		key.setItemMeta(meta);
		return key;
	}

	// onEntityDeath
	@EventHandler
	public void onEntityDeath(EntityDeathEvent e) {
		// Gets the the killer and the entitiy that he killed
		Entity kill = e.getEntity().getKiller();
		// getKiller is null unless a player made the kill; the instanceof check below also rejects
		// null.
		Entity death = e.getEntity();

		// Checks if the killer is a player and the entity that the player killed is a
		// pigzombie
		if (kill instanceof Player && death instanceof PigZombie) {

			// Gets an array of all the worlds listed in the config
			for (String world : GTACops.config.getStringList("Worlds")) {

				// Contains the chance
				int n = GTACops.config.getInt("Chance");

				// Creates new random
				Random r = new Random();

				// Contains a random number between 0-100
				int c = r.nextInt(101);

				// If the random nnmber is less than the config chance and the world of the
				// killer is one of the worlds listed in config
				if (c < n) {
					// A new roll is made for every listed world before the world is compared, so a
					// world listed twice gets two rolls and can drop two cards. nextInt(101) gives
					// 0 to 100, so Chance 50 drops with odds 50/101, Chance 0 never drops and 101
					// or more always does.
					if (kill.getLocation().getWorld().getName().equals(world)) {
						ItemStack key1 = cheatcreate();
						// add item to list of drops
						e.getDrops().add(key1);

					}
				}
			}
		} else {
			return;
		}
	}

	// OnUseEvent
	@EventHandler
	public void onUseEvent(PlayerInteractEvent e) {
		Player player = e.getPlayer();
		if (e.getAction() == Action.RIGHT_CLICK_AIR || e.getAction() == Action.RIGHT_CLICK_BLOCK) {
			if (player.getItemInHand().getTypeId() != 0) {
				// Any item whose display name equals Msgs.CheatCard counts as a card, whatever its
				// material or lore.
				String mat = player.getItemInHand().getItemMeta().getDisplayName();
				if (mat != null) {
					if (mat.equals(Msgs.CheatCard)) {
						// Making the data of wantlvl & kills equal to 0
						GTACops.data.set("WantLvL." + player.getName(), 0);
						GTACops.data.set("Kills." + player.getName(), 0);
						// Use up one cheatcard, removing the stack if it was the last one
						if (player.getItemInHand().getAmount() > 1) {
							player.getItemInHand().setAmount(player.getItemInHand().getAmount() - 1);
						} else {
							player.setItemInHand(null);
						}
						// Every pigzombie within 20 blocks of the player on each axis is killed.
						List<Entity> enemies = player.getNearbyEntities(20, 20, 20);
						enemieslength = enemies.size();
						if (enemieslength != 0) {
							for (int x = 0; x < enemieslength; x++) {
								Entity e2 = enemies.get(x);
								if (e2 instanceof PigZombie) {
									((PigZombie) e2).setHealth(0);
								}
							}
						}
					}
				}
			}
		}
	}
}
