// Stand-in for Bukkit's API (1.12 era): not the real Bukkit.
package org.bukkit.entity;

import java.util.List;

import org.bukkit.Location;
import org.bukkit.World;

public interface Entity {
	Location getLocation();

	World getWorld();

	List<Entity> getNearbyEntities(double x, double y, double z);

	void setCustomName(String name);

	void setCustomNameVisible(boolean visible);
}
