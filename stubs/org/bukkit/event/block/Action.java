// Stand-in for Bukkit's API (1.12 era): not the real Bukkit.
package org.bukkit.event.block;

public enum Action {
	RIGHT_CLICK_AIR, RIGHT_CLICK_BLOCK
}
