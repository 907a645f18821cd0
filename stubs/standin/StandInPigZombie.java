// Stand-in for a Minecraft server running Bukkit: not a real server.
package standin;

import org.bukkit.Location;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.PigZombie;

class StandInPigZombie extends StandInEntity implements PigZombie {
	LivingEntity target;

	StandInPigZombie(StandInServer server, Location location) {
		super(server, location);
	}

	/**
	 * Only stored here; nothing moves toward or attacks the target.
	 */
	public void setTarget(LivingEntity target) {
		this.target = target;
	}

	String label() {
		return "#" + id + " PIG_ZOMBIE";
	}

	String info() {
		return label() + " named " + customName + " at " + location + ", target "
				+ (target == null ? "none" : ((StandInEntity) target).label()) + (alive ? ", alive" : ", dead");
	}
}
