/*
 * Answers a player's call for a cop. If KillClass.hurter is set and the named player is both
 * within five blocks of the caller and that recorded hurter, the record is cleared. A named
 * PigZombie is then spawned at the accused player's position and aimed at them.
 */
package me.bukkit.IcyFlameX;

import java.util.List;

import org.bukkit.Location;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.PigZombie;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;

public class Callcop implements Listener{

	GTACops plugin;

	Callcop(GTACops plugin) {
		this.plugin = plugin;
	}

	public static void onCall(Player sender, Player hurt){
		if (KillClass.hurter == null){
			sender.sendMessage(Msgs.NotHitYou);
		}
		else {
			Location l = hurt.getLocation();
	        // The search box reaches 5 blocks each way around the caller. Every entity in it other
	        // than the accused, player or not, sends its own NotInArea message.
	        List<Entity> entities = sender.getNearbyEntities(5,5,5);
	        int l1 = entities.size();
	        if (l1!=0){
	        	for(int i = 0; i < l1; i++) {
	        		Entity e = entities.get(i);
	        		if(e instanceof Player){
	        			Player p = (Player)e;
	        			if (p!=hurt){
	        				sender.sendMessage(Msgs.NotInArea);
	        			}
	        			else {
	        				if (hurt == KillClass.hurter){
	        					KillClass.hurter = null;
	        					sender.sendMessage(Msgs.callcopmsg);
	        					PigZombie pz = (PigZombie)l.getWorld().spawnEntity(l, EntityType.PIG_ZOMBIE);
	        					pz.setCustomName(GTACops.config.getString("Name").replaceAll("&", "§"));
	        					pz.setCustomNameVisible(true);
	        					pz.setTarget(hurt);
	        				}
	        			}
	        		}
	        		else {
	        			sender.sendMessage(Msgs.NotInArea);
	        		}
	        	}
	        }
	        else {
        		sender.sendMessage(Msgs.NotInArea);
		    }
		}
	}
}
