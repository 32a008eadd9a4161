// Stand-in for the Spigot API: see README.
package org.bukkit.enchantments;

public class Enchantment {
	public static final Enchantment DAMAGE_ALL = new Enchantment(5);
	public static final Enchantment DURABILITY = new Enchantment(3);
	public static final Enchantment PROTECTION_ENVIRONMENTAL = new Enchantment(4);
	public static final Enchantment MENDING = new Enchantment(1);

	private final int maxLevel;

	private Enchantment(int maxLevel) {
		this.maxLevel = maxLevel;
	}

	public int getMaxLevel() {
		return maxLevel;
	}

	public static Enchantment[] values() {
		// Just these four, unlike Bukkit's full list.
		return new Enchantment[] { DAMAGE_ALL, DURABILITY, PROTECTION_ENVIRONMENTAL, MENDING };
	}
}
