// Stand-in for Bukkit's API (1.12 era): not the real Bukkit.
package org.bukkit.event;

public interface Listener {
}
