// Stand-in for the Spigot API: see README.
package org.bukkit.event.player;

import org.bukkit.entity.Egg;
import org.bukkit.event.Event;

public class PlayerEggThrowEvent extends Event {
	private final Egg egg;

	public PlayerEggThrowEvent(Egg egg) {
		this.egg = egg;
	}

	public Egg getEgg() {
		return egg;
	}
}
