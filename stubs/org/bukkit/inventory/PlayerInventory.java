// Stand-in for Bukkit's API (1.12 era): not the real Bukkit.
package org.bukkit.inventory;

import java.util.HashMap;

public interface PlayerInventory {
	/** Adds the items, merging each into a like stack; returns what did not fit. */
	HashMap<Integer, ItemStack> addItem(ItemStack... items);
}
