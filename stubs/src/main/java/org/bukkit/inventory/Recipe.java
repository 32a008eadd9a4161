// Stand-in for the Spigot API: see README.
package org.bukkit.inventory;

public interface Recipe {
	ItemStack getResult();
}
