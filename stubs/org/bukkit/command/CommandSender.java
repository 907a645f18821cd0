// Stand-in for Bukkit's API (1.12 era): not the real Bukkit.
package org.bukkit.command;

public interface CommandSender {
	String getName();

	void sendMessage(String message);

	boolean hasPermission(String node);

	boolean isOp();
}
