// Stand-in for the Spigot API: see README.
package org.bukkit.inventory;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.Material;
import org.bukkit.NamespacedKey;

public class ShapedRecipe implements Recipe {
	private final NamespacedKey key;
	private final ItemStack result;
	private String[] rows;
	private final Map<Character, Material> ingredients = new HashMap<>();

	public ShapedRecipe(NamespacedKey key, ItemStack result) {
		this.key = key;
		this.result = result;
	}

	public ShapedRecipe shape(String... shape) {
		this.rows = shape;
		return this;
	}

	public ShapedRecipe setIngredient(char key, Material ingredient) {
		// No check that the symbol appears in the shape, which Bukkit requires.
		ingredients.put(key, ingredient);
		return this;
	}

	public NamespacedKey getKey() {
		return key;
	}

	public ItemStack getResult() {
		return result;
	}
}
