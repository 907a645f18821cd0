// Stand-in for Bukkit's API (1.12 era): not the real Bukkit.
package org.bukkit.plugin;

public interface ServicesManager {
	/** The provider registered for the service, or null. */
	<T> RegisteredServiceProvider<T> getRegistration(Class<T> service);
}
