/*
 * Pays out on deaths caused by a player while Enable_Rewards is on and the killer stands in a
 * world named in the Worlds list. A dead player earns the killer Vault money, chosen by the
 * victim's WantLvL entry, plus a chat line with that level's stars. A dead PigZombie gives the
 * killer an item stack whose material and size follow the killer's own WantLvL entry. Amounts,
 * materials and worlds come from GTACops.config, and levels come from GTACops.data.
 */
package me.bukkit.IcyFlameX;

import net.milkbowl.vault.economy.Economy;

import org.bukkit.Material;
import org.bukkit.entity.Entity;
import org.bukkit.entity.PigZombie;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.inventory.ItemStack;

public class Rewards implements Listener
{
	GTACops pl;
	Rewards(GTACops pl)
	{
this.pl = pl;
	}
	
/**
 * When the killer stands in a world listed under Worlds, pays the killer of a player by the
 * victim's wanted level, and gives the killer of a pigzombie items by the killer's own level.
 */
@EventHandler
  
public void Money(EntityDeathEvent e)
{
	Entity deader = e.getEntity();
	// getKiller is null when no player caused the death, and the instanceof test below then fails,
	// so such deaths pay nothing.
	Entity killer = e.getEntity().getKiller();
	if(!GTACops.config.getBoolean("Enable_Rewards"))
{
		return;
	}
	
	    
	    if(killer instanceof Player)
	    {
	    	Player player = (Player) killer;
        
	    	// Each list entry is checked separately, so a world named twice in Worlds pays the
	    	// reward twice for one kill.
	    	for(String world : GTACops.config.getStringList("Worlds"))
	        {	
	        	if(player.getLocation().getWorld().getName().equals(world) && deader instanceof Player)
	        	{
	    	        Player dead = (Player) deader;
	    	    	Economy econ = GTACops.getEconomy();
	    	    	// Only levels 1 to 5 match. A victim at 0, above 5, or with no entry (read as
	    	    	// 0) yields no deposit and no message.
	    	    	if(GTACops.data.getInt("WantLvL." +dead.getName()) == 1)
	    	    	{
	    	    	// The amount is read as an int and widened to double, so a config value of 100
	    	    	// shows in chat as 100.0. The deposit reads the same key again.
	    	    	double bal = GTACops.config.getInt("LvL1Money");
	    	    	econ.depositPlayer(player, GTACops.config.getInt("LvL1Money"));
	    	    	// The line is RewardMessage, the amount, RewardMessage1, then one star per
	    	    	// level, here a single char.
	    	    	player.sendMessage(Msgs.RewardMessage+bal+Msgs.RewardMessage1+'✪');
	    	    		
	    	    	}
	    	    	
	    	    	if(GTACops.data.getInt("WantLvL." +dead.getName()) == 2)
	    	    	{
	    	    	 double bal = GTACops.config.getInt("LvL2Money");
	   	    	     econ.depositPlayer(player, GTACops.config.getInt("LvL2Money"));
	   	    	     player.sendMessage(Msgs.RewardMessage +bal +Msgs.RewardMessage1 +"✪✪");
	    	    	}
	    	    	if(GTACops.data.getInt("WantLvL." +dead.getName()) == 3)
	    	    	{
	    	    	double bal = GTACops.config.getInt("LvL3Money");
	    	    	econ.depositPlayer(player, GTACops.config.getInt("LvL3Money"));
	    	    	player.sendMessage(Msgs.RewardMessage+bal+Msgs.RewardMessage1+"✪✪✪");
	    	    	}
	    	    	if(GTACops.data.getInt("WantLvL." +dead.getName()) == 4)
	    	    	{
	    	    	double bal = GTACops.config.getInt("LvL4Money");
	    	    	econ.depositPlayer(player, GTACops.config.getInt("LvL4Money"));
	    	    	player.sendMessage(Msgs.RewardMessage+bal+Msgs.RewardMessage1+"✪✪✪✪");
	    	    	}
	    	    	if(GTACops.data.getInt("WantLvL." +dead.getName()) == 5)
	    	    	{
	    	    	double bal = GTACops.config.getInt("LvL5Money");
	    	    	econ.depositPlayer(player, GTACops.config.getInt("LvL5Money"));
	    	    	player.sendMessage(Msgs.RewardMessage+bal+Msgs.RewardMessage1+"✪✪✪✪✪");
	    	
	    	    	}
	    	      
	        	}
	        	else if(player.getLocation().getWorld().getName().equals(world) && deader instanceof PigZombie)
	        	{
	        		// Unlike the player branch, this looks up the killer's level, and the chain is
	        		// exclusive, so at most one stack is given.
	        		if(GTACops.data.getInt("WantLvL." +player.getName()) == 1)
	                {
	              	  // Material.getMaterial looks the configured name up among Material constant
	              	  // names, such as DIAMOND, and the stack size is ValueLvL1.
	              	  player.getInventory().addItem(new ItemStack(Material.getMaterial(GTACops.config.getString("LvL1Reward")), GTACops.config.getInt("ValueLvL1")));
	                    player.sendMessage(Msgs.CopKillReward +GTACops.config.getInt("ValueLvL1") +"x" +GTACops.config.getString("LvL1Reward"));
	                }
	              	else if(GTACops.data.getInt("WantLvL." +player.getName()) == 2)
	                {
	                    player.getInventory().addItem(new ItemStack(Material.getMaterial(GTACops.config.getString("LvL2Reward")), GTACops.config.getInt("ValueLvL2")));
	                    player.sendMessage(Msgs.CopKillReward +GTACops.config.getInt("ValueLvL2") +" " +GTACops.config.getString("LvL2Reward"));
	                }
	                else if(GTACops.data.getInt("WantLvL." +player.getName()) == 3)
	                {
	                    player.getInventory().addItem(new ItemStack(Material.getMaterial(GTACops.config.getString("LvL3Reward")), GTACops.config.getInt("ValueLvL3")));
	                    player.sendMessage(Msgs.CopKillReward +GTACops.config.getInt("ValueLvL3") +" " +GTACops.config.getString("LvL3Reward"));
	                }
	                else if(GTACops.data.getInt("WantLvL." +player.getName()) == 4)
	                {
	                    player.getInventory().addItem(new ItemStack(Material.getMaterial(GTACops.config.getString("LvL4Reward")), GTACops.config.getInt("ValueLvL4")));
	                    player.sendMessage(Msgs.CopKillReward +GTACops.config.getInt("ValueLvL4") +" " +GTACops.config.getString("LvL4Reward"));
	                }
	                else
	                {
	                	// Any level other than 1 to 4 lands here, so a killer at 0 or with no
	                	// entry receives the LvL5Reward stack.
	                	player.getInventory().addItem(new ItemStack(Material.getMaterial(GTACops.config.getString("LvL5Reward")), GTACops.config.getInt("ValueLvL5")));
	                	player.sendMessage(Msgs.CopKillReward +GTACops.config.getInt("ValueLvL5") +" " +GTACops.config.getString("LvL5Reward"));
	                }
	        		// Sends the changed inventory to the client so the added items show at once.
	        		player.updateInventory();
	        	}

	    }
	            

	    }
	}
	}
