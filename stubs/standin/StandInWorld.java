// Stand-in for a Minecraft server running Bukkit: not a real server.
package standin;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;

/** A world by name, its spawn at (0, 64, 0); only pig zombies spawn in it. */
class StandInWorld implements World {
	private final StandInServer server;
	private final String name;

	StandInWorld(StandInServer server, String name) {
		this.server = server;
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public Location getSpawnLocation() {
		return new Location(this, 0, 64, 0);
	}

	public Entity spawnEntity(Location location, EntityType type) {
		StandInPigZombie zombie = new StandInPigZombie(server, location);
		server.out.println(zombie.label() + " spawned at " + location);
		return zombie;
	}
}
