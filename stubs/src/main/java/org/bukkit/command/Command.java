// Stand-in for the Spigot API: see README.
package org.bukkit.command;

public abstract class Command {
}
