// Stand-in for the Spigot API: see README.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.inventory.ItemStack;

public class Egg {
	private final ItemStack item;
	private final Location location;

	public Egg(ItemStack item, Location location) {
		this.item = item;
		this.location = location.clone();
	}

	public ItemStack getItem() {
		return item;
	}

	public Location getLocation() {
		return location.clone();
	}
}
