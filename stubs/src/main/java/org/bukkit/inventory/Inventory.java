// Stand-in for the Spigot API: see README.
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class Inventory {
	private final List<ItemStack> contents = new ArrayList<>();

	public HashMap<Integer, ItemStack> addItem(ItemStack... items) {
		// Never stacks and never fills up.
		contents.addAll(Arrays.asList(items));
		return new HashMap<>();
	}

	public ItemStack[] getContents() {
		return contents.toArray(new ItemStack[0]);
	}
}
