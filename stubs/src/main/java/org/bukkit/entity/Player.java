// Stand-in for the Spigot API: see README.
// A player prints what they see: the messages they get, the recipes they discover, each move.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.bukkit.Location;
import org.bukkit.NamespacedKey;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
	private final String name;
	private Location location;
	private final List<String> messages = new ArrayList<>();
	private final Set<NamespacedKey> recipes = new LinkedHashSet<>();

	public Player(String name, Location location) {
		this.name = name;
		this.location = location.clone();
	}

	public String getName() {
		return name;
	}

	public Location getLocation() {
		return location.clone();
	}

	/**
	 * No PlayerTeleportEvent is fired and true is always returned here, unlike Bukkit.
	 */
	public boolean teleport(Location location) {
		this.location = location.clone();
		System.out.println(name + " is moved to " + location);
		return true;
	}

	public void sendMessage(String message) {
		messages.add(message);
		System.out.println(name + " sees: " + message);
	}

	public List<String> getMessages() {
		return messages;
	}

	public boolean discoverRecipe(NamespacedKey recipe) {
		boolean discovered = recipes.add(recipe);
		if (discovered) {
			System.out.println(name + " discovers the recipe " + recipe);
		}
		return discovered;
	}

	public Set<NamespacedKey> getDiscoveredRecipes() {
		return recipes;
	}
}
