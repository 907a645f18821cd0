// Stand-in for Bukkit's API (1.12 era): not the real Bukkit.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.OfflinePlayer;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

/**
 * Declares only a few of Bukkit's Player methods.
 */
public interface Player extends LivingEntity, CommandSender, OfflinePlayer {
	void setCompassTarget(Location location);

	PlayerInventory getInventory();

	ItemStack getItemInHand();

	void setItemInHand(ItemStack item);

	void updateInventory();

	void sendTitle(String title, String subtitle);
}
