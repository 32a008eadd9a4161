// Stand-in for the Spigot API: see README.
package org.bukkit.command;

public interface CommandSender {
	void sendMessage(String message);
}
