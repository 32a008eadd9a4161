// Stand-in for the Spigot API: see README.
package org.bukkit.plugin;

public interface Plugin {
	String getName();
}
