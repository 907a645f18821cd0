/*
 * Holds the plugin's player-facing texts as static strings, with every & turned into the § colour
 * prefix. They are read from GTACops.message and GTACops.config once, when the class is first
 * used. Both sections must be loaded before any field here is touched, and the values stay fixed
 * even if those sections are later replaced. A key missing from its file makes getString return
 * null, so replaceAll throws and the class fails to initialise.
 */
package me.bukkit.IcyFlameX;

import java.util.List;

public class Msgs
{
	/**
	 * replaceAll takes a regular expression, but & has no special meaning there, so every
	 * ampersand, including one meant literally, becomes §.
	 */
	static String MurderCommand = GTACops.message.getString("MurderCommand").replaceAll("&", "§");
	static String WantedLvLCommand = GTACops.message.getString("WantedLvLCommand").replaceAll("&", "§");
	static String DecreaseWant1 = GTACops.message.getString("DecreaseWant1").replaceAll("&", "§");
	static String DecreaseWant2 = GTACops.message.getString("DecreaseWant2").replaceAll("&", "§");
	static String DecreaseWant3 = GTACops.message.getString("DecreaseWant3").replaceAll("&", "§");
	static String DecreaseWant4 = GTACops.message.getString("DecreaseWant4").replaceAll("&", "§");
	static String NoAdminPerm = GTACops.message.getString("NoAdminPerm").replaceAll("&", "§");
	static String NotOnline = GTACops.message.getString("NotOnline").replaceAll("&", "§");
	static String WLResetWrong = GTACops.message.getString("WLResetWrong").replaceAll("&", "§");
	static String WLReset = GTACops.message.getString("WLReset").replaceAll("&", "§");
	static String BroadCastPrefix = GTACops.message.getString("BroadCastPrefix").replaceAll("&", "§");
	static String BroadCastMessage = GTACops.message.getString("BroadCastMessage").replaceAll("&", "§");
	/**
	 * Rewards builds its payout line as RewardMessage, the amount, RewardMessage1, then one star
	 * per wanted level, so these two keys should read as the text around a number.
	 */
	static String RewardMessage = GTACops.message.getString("RewardMessage").replaceAll("&", "§");
	static String RewardMessage1 = GTACops.message.getString("RewardMessage1").replaceAll("&", "§");
	static String Reload = GTACops.message.getString("Reload").replaceAll("&", "§");
	static String NoNameTrack = GTACops.message.getString("NoNameTrack").replaceAll("&", "§");
	static String TrackPlayer = GTACops.message.getString("TrackPlayer").replaceAll("&", "§");
	static String TrackPlayerError = GTACops.message.getString("TrackPlayerError").replaceAll("&", "§");
	static String UntrackPlayer = GTACops.message.getString("UntrackPlayer").replaceAll("&", "§");
	static String NoGTAUserPerm = GTACops.message.getString("NoGTAUserPerm").replaceAll("&", "§");
	static String NoGTATrackPerm = GTACops.message.getString("NoGTATrackPerm").replaceAll("&", "§");
	static String CopKillReward = GTACops.message.getString("CopKillReward").replaceAll("&", "§");
	/**
	 * The titles from here to KSubTitle5 come from the main config rather than the messages file,
	 * but are converted the same way.
	 */
	static String Title = GTACops.config.getString("Title").replaceAll("&", "§");
	static String SubTitle = GTACops.config.getString("SubTitle").replaceAll("&", "§");
	static String KTitle1 = GTACops.config.getString("KTitle1").replaceAll("&", "§");
	static String KTitle2 = GTACops.config.getString("KTitle2").replaceAll("&", "§");
	static String KTitle3 = GTACops.config.getString("KTitle3").replaceAll("&", "§");
	static String KTitle4 = GTACops.config.getString("KTitle4").replaceAll("&", "§");
	static String KTitle5 = GTACops.config.getString("KTitle5").replaceAll("&", "§");
	static String KSubTitle1 = GTACops.config.getString("KSubTitle1").replaceAll("&", "§");
	static String KSubTitle2 = GTACops.config.getString("KSubTitle2").replaceAll("&", "§");
	static String KSubTitle3 = GTACops.config.getString("KSubTitle3").replaceAll("&", "§");
	static String KSubTitle4 = GTACops.config.getString("KSubTitle4").replaceAll("&", "§");
	static String KSubTitle5 = GTACops.config.getString("KSubTitle5").replaceAll("&", "§");
	static String lmawrong = GTACops.message.getString("lmawrong").replaceAll("&", "§");
	static String lmacomplete = GTACops.message.getString("lmacomplete").replaceAll("&", "§");
	static String CheatCard = GTACops.message.getString("CheatCard").replaceAll("&", "§");
	/**
	 * Lore lines are kept as read, without the & to § conversion the other fields get. A missing
	 * key yields an empty list rather than an error.
	 */
	static List<String> CheatLore = GTACops.message.getStringList("CheatLore");
	/**
	 * The field name is lower-case but the key looked up is CallCopMsg.
	 */
	static String callcopmsg = GTACops.message.getString("CallCopMsg").replaceAll("&", "§");
	static String NoCallCop = GTACops.message.getString("NoCallCop").replaceAll("&", "§");
	static String NotInArea = GTACops.message.getString("NotInArea").replaceAll("&", "§");
	static String NotHitYou = GTACops.message.getString("NotHitYou").replaceAll("&", "§");
}
