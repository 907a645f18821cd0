// Stand-in for Bukkit's API (1.12 era): not the real Bukkit.
package org.bukkit.command;

public abstract class Command {
	private final String name;

	protected Command(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
