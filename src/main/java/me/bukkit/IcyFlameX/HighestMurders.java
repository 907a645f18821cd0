/*
 * Lists up to ten online players with their wanted levels. Each player's WantLvL (0 if missing)
 * goes into a HashMap, which is copied into a TreeMap ordered by a ValueComparator built over that
 * same map. The first ten keys are then printed with CheckWant text.
 */
package me.bukkit.IcyFlameX;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Set;
import java.util.TreeMap;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class HighestMurders {

	public static void TopMurders(CommandSender p){
		// Counts down the rows left to print. Once it reaches 0, the loop keeps going but prints
		// nothing.
		int i = 10;
		HashMap<String, Integer> map = new HashMap<String, Integer>();
		for(Player all : Bukkit.getServer().getOnlinePlayers()){
			String name = all.getName();
			int want = GTACops.data.getInt("WantLvL." + name);
			map.put(name, want);

		}
		TreeMap<String, Integer> sortedMap = sortMapByValue(map); 
		Set<String> keyset = sortedMap.keySet();  
		for(String key : keyset){
			if (i!=0){
				int value = map.get(key);
				p.sendMessage(ChatColor.AQUA + "   " + key + ChatColor.WHITE + " : " + ChatColor.YELLOW + GTACops.CheckWant(value));
				i--;
			}
		}
	}

	private static TreeMap<String, Integer> sortMapByValue(HashMap<String, Integer> map) {
		Comparator<String> comparator = new ValueComparator(map);

		TreeMap<String, Integer> result = new TreeMap<String, Integer>(comparator); 

		result.putAll(map);

		return result;
	}
}
