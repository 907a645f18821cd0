// Stand-in for Bukkit's API (1.12 era): not the real Bukkit.
package org.bukkit;

public enum Material {
	AIR(0), DIAMOND_BLOCK(57), DIAMOND(264), IRON_INGOT(265), GOLD_INGOT(266), PAPER(339), EMERALD(388);

	private final int id;

	Material(int id) {
		this.id = id;
	}

	public int getId() {
		return id;
	}

	/** The material of that name, or null. */
	public static Material getMaterial(String name) {
		for (Material m : values())
			if (m.name().equals(name))
				return m;
		return null;
	}
}
