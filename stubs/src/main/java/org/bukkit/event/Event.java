// Stand-in for the Spigot API: see README.
package org.bukkit.event;

public abstract class Event {
}
