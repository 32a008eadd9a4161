// Stand-in for the Spigot API: see README.
// A flat world kept in memory: below y = 0 solid ground, above it AIR until set.
package org.bukkit;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.block.Block;
import org.bukkit.block.data.BlockData;
import org.bukkit.inventory.Inventory;

public class World {
	public final Map<List<Integer>, BlockData> blocks = new HashMap<>();
	public final Map<List<Integer>, Inventory> inventories = new HashMap<>();

	public Block getBlockAt(int x, int y, int z) {
		return new Block(this, x, y, z);
	}
}
