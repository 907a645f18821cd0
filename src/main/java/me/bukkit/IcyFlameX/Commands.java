/*
 * Dispatches every GTACops command through one if-else chain whose order sets the permission
 * rules. The help page comes first and needs only a player sender. The GTACops.user check then
 * guards all later commands, and the admin-or-op check sits after the player commands, so
 * gtareload, statscheck, givelma and WLReset need it. Per-player state lives in GTACops.data under
 * "WantLvL.<name>" and "Kills.<name>". Commands that change the level also set Kills to that
 * level's configured threshold and refresh the star name tag through KillClass.onNameTag. Every
 * path returns true.
 */
package me.bukkit.IcyFlameX;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class Commands implements CommandExecutor {
	GTACops plugin;

	Commands(GTACops plugin) {
		this.plugin = plugin;
	}

	// Command List
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

		// Help is shown before any permission check, so every player can read it. No arguments
		// gives page one, the single argument "2" gives page two, and any other arguments print
		// just the header and footer lines.
		if (cmd.getName().equalsIgnoreCase("GTACops") && sender instanceof Player) {
			sender.sendMessage("§b" + "<<§e§m----------------§f(§bGTACops§f)§e§m----------------§b" + ">>");
			if (args.length == 0) {
				sender.sendMessage(ChatColor.AQUA + "   /Murders :" + ChatColor.YELLOW
						+ " Checks your murders registered by Cops.");
				sender.sendMessage(
						ChatColor.AQUA + "   /WantedLvL :" + ChatColor.YELLOW + " Checks your current Wanted level.");
				sender.sendMessage(
						ChatColor.AQUA + "   /payfine :" + ChatColor.YELLOW + " Pay Fine to decrease your wanted level by 1.");
				sender.sendMessage(ChatColor.AQUA + "   /trackplayer <playername> :" + ChatColor.YELLOW
						+ " Tracks a player with wanted      " + " level.");
				sender.sendMessage(
						ChatColor.AQUA + "   /untrackplayer :" + ChatColor.YELLOW + " Stops tracking your player.");
				sender.sendMessage(
						ChatColor.AQUA + "   /topwant :" + ChatColor.YELLOW + " Shows the top 10 online wanted players.");
				sender.sendMessage(ChatColor.AQUA + "   /callcop <playername> :" + ChatColor.YELLOW
						+ " Call a cop to protect from the " + "    player(Has to be within 5 blocks)");
				sender.sendMessage(
						ChatColor.AQUA + "   /gtacops 2 :" + ChatColor.YELLOW + "To go to the next page of commands.");
			} else if (args.length == 1 && args[0].equals("2")) {
				sender.sendMessage(ChatColor.AQUA + "   /statscheck <playername>:" + ChatColor.YELLOW
						+ " Check murders" + " and wantedLvL of a player.");
				sender.sendMessage(ChatColor.AQUA + "   /wlreset <playername> <value> :" + ChatColor.YELLOW
						+ " Set the " + " wantedlevel of a player.");
				sender.sendMessage(ChatColor.AQUA + "   /givelma <playername> <value> :" + ChatColor.YELLOW
						+ " Gives cheatcard to the player.");
				sender.sendMessage(ChatColor.AQUA + "   /gtareload  :" + ChatColor.YELLOW
						+ " Reloads the GTACops config file.");
			}
			sender.sendMessage("§b" + "<<§e§m----------------§f()§e§m-----------------------§b" + ">>");
			return true;
		} else if (!sender.hasPermission("GTACops.user")) {
			sender.sendMessage(Msgs.NoGTAUserPerm);
			return true;
		} else if (cmd.getName().equalsIgnoreCase("Murders") && sender instanceof Player) {

			Player player = (Player) sender;

			// Bukkit's getInt returns 0 when the path is missing, so a player with no record reads
			// as zero murders.
			int total = GTACops.data.getInt("Kills." + player.getName());

			player.sendMessage(Msgs.MurderCommand + total);
			return true;
		} else if (cmd.getName().equalsIgnoreCase("WantedLvL") && sender instanceof Player) {

			Player player = (Player) sender;

			int total = GTACops.data.getInt("WantLvL." + player.getName());

			// The stored number goes through GTACops.CheckWant to get the text shown for that
			// level.
			String want = GTACops.CheckWant(total);
			player.sendMessage(Msgs.WantedLvLCommand + want);
			return true;
		} else if (cmd.getName().equalsIgnoreCase("callcop") && sender instanceof Player) {
			// callcop has its own permission on top of GTACops.user. The name and online checks
			// here run before Callcop.onCall, which reads the accused player's location.
			if (!sender.hasPermission("GTACops.callcop")) {
				sender.sendMessage(Msgs.NoCallCop);
			} else {
				if (args.length == 0) {
					sender.sendMessage(Msgs.NoNameTrack);
				} else {
					Player p = Bukkit.getPlayer(args[0]);
					if (p == null) {
						sender.sendMessage(Msgs.NotOnline);
					} else {
						Callcop.onCall((Player) sender, p);

					}
				}
			}
			return true;
		}
		else if (cmd.getName().equalsIgnoreCase("payfine") && sender instanceof Player) {
			Player player = (Player) sender;

			// Balance is checked before the level, so a player at level 0 without enough money
			// gets the not-enough-money messages rather than DecreaseWant1. Money is withdrawn
			// only once the level is known to be non-zero.
			if (GTACops.econ.getBalance(player) >= GTACops.config.getInt("Money_Deduction_Per_WantLvL")) {
				if (GTACops.data.getInt("WantLvL." + player.getName()) == 0) {
					player.sendMessage(Msgs.DecreaseWant1);
				} else {
					GTACops.econ.withdrawPlayer(player, GTACops.config.getInt("Money_Deduction_Per_WantLvL"));

					// Lowers the wanted level by 1
					GTACops.data.set("WantLvL." + player.getName(), GTACops.data.getInt("WantLvL." + player.getName()) - 1);
					// Re-reads the lowered level so the chain below can set Kills to the threshold
					// for the new level. For example, going from 3 to 2 stores Kills_Wanted_LvL2.
					int n = GTACops.data.getInt("WantLvL." + player.getName());

					if (n == 0) {
						// Sets data name + Kills to 0
						GTACops.data.set("Kills." + player.getName(), 0);

						// Level 0 clears the name tag whether or not Enable_Stars is on. The other
						// levels change the tag only when it is on.
						KillClass.onNameTag(player, "");

					} 
					else if (n == 1) {
						GTACops.data.set("Kills." + player.getName(), GTACops.config.getInt("Kills_Wanted_LvL1"));
						
						if (GTACops.config.getBoolean("Enable_Stars")) 
						KillClass.onNameTag(player, "§f〖§4✪§f〗§f");

					} 
					else if (n == 2) {
						GTACops.data.set("Kills." + player.getName(), GTACops.config.getInt("Kills_Wanted_LvL2"));

						if (GTACops.config.getBoolean("Enable_Stars"))
						KillClass.onNameTag(player, "§f〖§4✪✪§f〗§f");
						} 
					
					else if (n == 3) {
						GTACops.data.set("Kills." + player.getName(), GTACops.config.getInt("Kills_Wanted_LvL3"));

						if (GTACops.config.getBoolean("Enable_Stars"))
						KillClass.onNameTag(player, "§f〖§4✪✪✪§f〗§f");
						} 
					
					else if (n == 4) {
						GTACops.data.set("Kills." + player.getName(), GTACops.config.getInt("Kills_Wanted_LvL4"));
						if (GTACops.config.getBoolean("Enable_Stars"))
						KillClass.onNameTag(player, "§f〖§4✪✪✪✪§f〗§f");
						} 
					
					else {
						// Covers any level other than 0 to 4, so 5 and above get the level 5
						// threshold and five stars.
						GTACops.data.set("Kills." + player.getName(), GTACops.config.getInt("Kills_Wanted_LvL5"));
						if (GTACops.config.getBoolean("Enable_Stars"))
						KillClass.onNameTag(player, "§f〖§4✪✪✪✪✪§f〗§f");
						}

					// The amount appended is a literal 1, the single level removed by each
					// payment.
					player.sendMessage(Msgs.DecreaseWant2 + 1);
					
				}
			} 
			else {
				player.sendMessage(Msgs.DecreaseWant3);
				player.sendMessage(Msgs.DecreaseWant4 + GTACops.config.getInt("Money_Deduction_Per_WantLvL"));
			}
			return true;
			
			} 
		else if (cmd.getName().equalsIgnoreCase("topwant")) {
			sender.sendMessage("§b" + "<<§e§m----------------§f(§bTopWanted§f)§e§m----------------§b" + ">>");
			// There is no player check here, so a console sender can list the top wanted players
			// too. HighestMurders prints its rows between these two banner lines.
			HighestMurders.TopMurders(sender);
			sender.sendMessage("§b" + "<<§e§m----------------§f()§e§m-------------------------§b" + ">>");

			return true;
		}

		else if (cmd.getName().equalsIgnoreCase("trackplayer") && sender instanceof Player) {
			if (!sender.hasPermission("GTACops.user.track")) {
				sender.sendMessage(Msgs.NoGTATrackPerm);
				return true;
			} else {
				Player player = (Player) sender;

				if (args.length == 0) {
					player.sendMessage(Msgs.NoNameTrack);
					return true;
				} else {
					Player target = Bukkit.getServer().getPlayer(args[0]);
					if (target == null) {
						player.sendMessage(Msgs.NotOnline);
						return true;
					} else {
						// Only targets with a wanted level of at least 1 can be tracked. The
						// compass is set once here, from the target's location at this moment.
						if (GTACops.data.getInt("WantLvL." + target.getName()) >= 1) {
							Location l = target.getLocation();
							player.setCompassTarget(l);

							// This path has no return of its own and ends at the final return
							// true.
							player.sendMessage(Msgs.TrackPlayer + target.getName());
						} else {
							player.sendMessage(Msgs.TrackPlayerError);
						}
					}
				}

			}

		}

		else if (cmd.getName().equalsIgnoreCase("untrackplayer") && sender instanceof Player) {
			if (!sender.hasPermission("GTACops.user.track")) {
				sender.sendMessage(Msgs.NoGTATrackPerm);
				return true;
			} else {
				Player player = (Player) sender;

				World world = player.getWorld();
				Location l = world.getSpawnLocation();
				// Untracking points the compass back at the spawn of the world the player is
				// currently in.
				player.setCompassTarget(l);
				player.sendMessage(Msgs.UntrackPlayer);
				return true;
			}

		} else if (!sender.hasPermission("GTACops.admin") && !sender.isOp()) {
			sender.sendMessage(Msgs.NoAdminPerm);
			return true;
		}

		else if (cmd.getName().equalsIgnoreCase("gtareload")) {

			// The confirmation is sent before GTACops.reload runs.
			sender.sendMessage(Msgs.Reload);

			// Initialize reload
			GTACops.reload();

		}

		else if (cmd.getName().equalsIgnoreCase("statscheck")) {

			// Check your own stats
			if (args.length == 0) {

				// Info of name
				sender.sendMessage(ChatColor.YELLOW + sender.getName());

				// Gets kills of player
				int total = GTACops.data.getInt("Kills." + sender.getName());

				// Shows murders
				sender.sendMessage(Msgs.MurderCommand + total);

				// Gets wanted level int
				int total1 = GTACops.data.getInt("WantLvL." + sender.getName());

				// Shows wanted level
				String want = GTACops.CheckWant(total1);
				sender.sendMessage(Msgs.WantedLvLCommand + want);
				return true;
			}

			// Checks stats of other players
			else {

				// With a name given, only an online player's stats can be read; an offline name
				// gets NotOnline.
				Player target = Bukkit.getServer().getPlayer(args[0]);

				if (target == null) {
					sender.sendMessage(Msgs.NotOnline);
					return true;
				} else {
					sender.sendMessage(ChatColor.YELLOW + target.getName());

					// Gets kills of target
					int x = GTACops.data.getInt("Kills." + target.getName());
					sender.sendMessage(Msgs.MurderCommand + x);

					// Gets wanted lvl of target
					int y = GTACops.data.getInt("WantLvL." + target.getName());
					String want = GTACops.CheckWant(y);
					sender.sendMessage(Msgs.WantedLvLCommand + want);
					return true;
				}
			}

		}

		else if (cmd.getName().equalsIgnoreCase("givelma")) {

			// Needs a name and a count, and a count that is not an integer is rejected. A count of
			// 0 or below still parses, sends lmacomplete and adds no items.
			if (args.length < 2) {
				sender.sendMessage(Msgs.lmawrong);
				return true;
			} else {
				Player target = Bukkit.getServer().getPlayer(args[0]);
				if (target == null) {
					sender.sendMessage(Msgs.NotOnline);
					return true;
				} else {
					int n;
					try {
						n = Integer.parseInt(args[1]);
					} catch (NumberFormatException ex) {
						sender.sendMessage(Msgs.lmawrong);
						return true;
					}
					sender.sendMessage(Msgs.lmacomplete);
					// Each pass builds a fresh single card with BypassCops.cheatcreate and adds it
					// separately, so n = 3 means three addItem calls.
					while (n > 0) {
						ItemStack s = BypassCops.cheatcreate();
						target.getInventory().addItem(s);
						n--;
					}
				}
			}

		}

		else if (cmd.getName().equalsIgnoreCase("WLReset")) {

			// Uses the same argument checks as givelma: the name of an online player, then an
			// integer level.
			if (args.length < 2) {
				sender.sendMessage(Msgs.WLResetWrong);
				return true;
			} else {
				Player target = Bukkit.getServer().getPlayer(args[0]);
				if (target == null) {
					sender.sendMessage(Msgs.NotOnline);
					return true;
				} else {
					int n;
					try {
						n = Integer.parseInt(args[1]);
					} catch (NumberFormatException ex) {
						sender.sendMessage(Msgs.WLResetWrong);
						return true;
					}
					
					// The level checks are separate ifs with no else. A value outside 0 to 5
					// matches none, changes nothing and sends no reply, yet the data is still
					// saved below.
					if (n == 0) {

						// Level 0 clears the tag unconditionally and zeroes both Kills and
						// WantLvL. Its reply appends 0 rather than the CheckWant text.
						KillClass.onNameTag(target, "");
						
						GTACops.data.set("Kills." + target.getName(), 0);
						GTACops.data.set("WantLvL." + target.getName(), 0);
						sender.sendMessage(Msgs.WLReset + 0);

					}
					
					//FIRST STAR
					if (n == 1) {
						// Each level from 1 to 5 updates the tag only when Enable_Stars is on,
						// then sets Kills to that level's configured threshold so it matches the
						// level stored. For example, n = 3 stores Kills_Wanted_LvL3 and WantLvL 3.
						if (GTACops.config.getBoolean("Enable_Stars"))
						KillClass.onNameTag(target, "§f〖§4✪§f〗§f");
						
						GTACops.data.set("Kills." + target.getName(), GTACops.config.getInt("Kills_Wanted_LvL1"));

						GTACops.data.set("WantLvL." + target.getName(), 1);
						String want = GTACops.CheckWant(n);

						sender.sendMessage(Msgs.WLReset + want);
					}
					
					//SECOND STAR
					if (n == 2) {
						if (GTACops.config.getBoolean("Enable_Stars"))
						KillClass.onNameTag(target, "§f〖§4✪✪§f〗§f");
						
						GTACops.data.set("Kills." + target.getName(), GTACops.config.getInt("Kills_Wanted_LvL2"));

						GTACops.data.set("WantLvL." + target.getName(), 2);
						String want = GTACops.CheckWant(n);

						sender.sendMessage(Msgs.WLReset + want);
					}
					
					//THIRD STAR
					if (n == 3) {
						if (GTACops.config.getBoolean("Enable_Stars"))
						KillClass.onNameTag(target, "§f〖§4✪✪✪§f〗§f");
						
						GTACops.data.set("Kills." + target.getName(), GTACops.config.getInt("Kills_Wanted_LvL3"));

						GTACops.data.set("WantLvL." + target.getName(), 3);
						String want = GTACops.CheckWant(n);

						sender.sendMessage(Msgs.WLReset + want);
					}
					
					//FOURTH STAR
					if (n == 4) {
						if (GTACops.config.getBoolean("Enable_Stars"))
						KillClass.onNameTag(target, "§f〖§4✪✪✪✪§f〗§f");
						
						GTACops.data.set("Kills." + target.getName(), GTACops.config.getInt("Kills_Wanted_LvL4"));

						GTACops.data.set("WantLvL." + target.getName(), 4);
						String want = GTACops.CheckWant(n);

						sender.sendMessage(Msgs.WLReset + want);
					}
					
					//FIFTH STAR
					if (n == 5) {
						if (GTACops.config.getBoolean("Enable_Stars"))
						KillClass.onNameTag(target, "§f〖§4✪✪✪✪✪§f〗§f");
						
						GTACops.data.set("Kills." + target.getName(), GTACops.config.getInt("Kills_Wanted_LvL5"));

						GTACops.data.set("WantLvL." + target.getName(), 5);

						String want = GTACops.CheckWant(n);
						sender.sendMessage(Msgs.WLReset + want);
					}
				}
			}

			// Reached only by WLReset with an online target and a number as its second argument.
			GTACops.save();
		}

		// Falling through to true also covers trackplayer, gtareload, statscheck and givelma, so
		// Bukkit never shows the command's usage message.
		return true;
	}
}
