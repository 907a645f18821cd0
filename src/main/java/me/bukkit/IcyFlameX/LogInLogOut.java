/*
 * Gives each joining player a star name tag. With Enable_Stars on, the count stored under
 * Kills.<name> is compared with the five Kills_Wanted_LvL thresholds, and the matching
 * one-to-five-star tag goes to KillClass.onNameTag. With it off, an empty tag is passed.
 */
package me.bukkit.IcyFlameX;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class LogInLogOut implements Listener
{
	GTACops plugin;
	LogInLogOut(GTACops plugin)
	{
		this.plugin = plugin;
	}
	
@EventHandler
   
 public void PlayerJoin(PlayerJoinEvent e)
{
	Player player = e.getPlayer();
	if(GTACops.config.getBoolean("Enable_Stars"))
{
	    // Bands run from one threshold up to but not including the next: with LvL1 at 5 and LvL2
	    // at 10, 7 kills gives one star and 10 gives two. Below LvL1, or with no entry (read as
	    // 0), no tag is set.
	    if(GTACops.data.getInt("Kills." +player.getName()) >= GTACops.config.getInt("Kills_Wanted_LvL1") && GTACops.data.getInt("Kills." +player.getName()) < GTACops.config.getInt("Kills_Wanted_LvL2"))
	    {
	    	KillClass.onNameTag(player, "§f〖§4✪§f〗§f");
	    }
	    
	    if(GTACops.data.getInt("Kills." +player.getName()) >= GTACops.config.getInt("Kills_Wanted_LvL2") && GTACops.data.getInt("Kills." +player.getName()) < GTACops.config.getInt("Kills_Wanted_LvL3"))
	    {
	    	KillClass.onNameTag(player, "§f〖§4✪✪§f〗§f");
	    }
	    
	    if(GTACops.data.getInt("Kills." +player.getName()) >= GTACops.config.getInt("Kills_Wanted_LvL3") && GTACops.data.getInt("Kills." +player.getName()) < GTACops.config.getInt("Kills_Wanted_LvL4"))
	    {
	    	KillClass.onNameTag(player, "§f〖§4✪✪✪§f〗§f");
	    }
	    
	    if(GTACops.data.getInt("Kills." +player.getName()) >= GTACops.config.getInt("Kills_Wanted_LvL4") && GTACops.data.getInt("Kills." +player.getName()) < GTACops.config.getInt("Kills_Wanted_LvL5"))
	    {
	    	KillClass.onNameTag(player, "§f〖§4✪✪✪✪§f〗§f");
	    }
	    
	    if(GTACops.data.getInt("Kills." +player.getName()) >= GTACops.config.getInt("Kills_Wanted_LvL5"))
	    {
	    	KillClass.onNameTag(player, "§f〖§4✪✪✪✪✪§f〗§f");
	    }
	}
	else
	{
		KillClass.onNameTag(player, "");
	}
}
}
