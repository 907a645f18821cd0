// Stand-in for Bukkit's API (1.12 era): not the real Bukkit.
package org.bukkit.entity;

public interface LivingEntity extends Entity {
	Player getKiller();

	void setHealth(double health);
}
