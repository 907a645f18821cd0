package me.bukkit.IcyFlameX;

import java.util.Comparator;
import java.util.Map;

/**
 * Orders names by their level in base, highest first. Equal levels are ordered by name, so a
 * TreeMap built with this comparator keeps every player.
 */
public class ValueComparator implements Comparator<String> {
	Map<String, Integer> base;

	public ValueComparator(Map<String, Integer> base) {
		this.base = base;
	}

	public int compare(String a, String b) {
		int c = base.get(b).compareTo(base.get(a));
		return c != 0 ? c : a.compareTo(b);
	}
}
