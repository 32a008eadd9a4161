// Stand-in for the Spigot API: see README.
package org.bukkit.inventory.meta;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.enchantments.Enchantment;

public class ItemMeta implements Cloneable {
	private String displayName;
	private List<String> lore;
	private Map<Enchantment, Integer> enchants = new HashMap<>();

	public void setDisplayName(String name) {
		this.displayName = name;
	}

	public boolean hasLore() {
		return lore != null && !lore.isEmpty();
	}

	public List<String> getLore() {
		return lore != null ? new ArrayList<>(lore) : null;
	}

	public void setLore(List<String> lore) {
		this.lore = lore != null ? new ArrayList<>(lore) : null;
	}

	public boolean addEnchant(Enchantment ench, int level, boolean ignoreLevelRestriction) {
		// Lower bound fixed at 1 here, where Bukkit checks the enchantment's start level.
		if (!ignoreLevelRestriction && (level < 1 || level > ench.getMaxLevel())) {
			return false;
		}
		return !Integer.valueOf(level).equals(enchants.put(ench, level));
	}

	@Override
	public ItemMeta clone() {
		try {
			ItemMeta copy = (ItemMeta) super.clone();
			copy.enchants = new HashMap<>(enchants);
			return copy;
		} catch (CloneNotSupportedException e) {
			throw new AssertionError(e);
		}
	}
}
