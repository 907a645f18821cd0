// Stand-in for a Minecraft server running Bukkit: not a real server.
package standin;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.Entity;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;

/** A living entity with an #ID and a location; while alive it stands in its world. */
abstract class StandInEntity implements LivingEntity {
	final StandInServer server;
	final int id;
	Location location;
	String customName;
	boolean alive = true;
	Player killer;

	StandInEntity(StandInServer server, Location location) {
		this.server = server;
		this.location = location;
		id = server.entities.size() + 1;
		server.entities.put(id, this);
	}

	/** How the console names this entity. */
	abstract String label();

	/** What the console's info shows of this entity. */
	abstract String info();

	public Location getLocation() {
		return location;
	}

	public World getWorld() {
		return location.getWorld();
	}

	/** The living entities of the same world within the box, this one left out. */
	public List<Entity> getNearbyEntities(double x, double y, double z) {
		List<Entity> near = new ArrayList<Entity>();
		for (StandInEntity e : server.entities.values())
			if (e != this && e.alive && e.getWorld() == getWorld() && Math.abs(e.location.getX() - location.getX()) <= x
					&& Math.abs(e.location.getY() - location.getY()) <= y
					&& Math.abs(e.location.getZ() - location.getZ()) <= z)
				near.add(e);
		return near;
	}

	public void setCustomName(String name) {
		customName = name;
	}

	public void setCustomNameVisible(boolean visible) {
	}

	public Player getKiller() {
		return killer;
	}

	/** 0 or less kills the entity. */
	public void setHealth(double health) {
		if (health <= 0)
			server.die(this);
	}
}
