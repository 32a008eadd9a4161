// Stand-in for the Spigot API: see README.
package org.bukkit.block;

import java.util.Arrays;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.data.BlockData;
import org.bukkit.inventory.Inventory;

public class Block {
	private final World world;
	private final int x, y, z;
	private final List<Integer> key;

	public Block(World world, int x, int y, int z) {
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
		this.key = Arrays.asList(x, y, z);
	}

	public Material getType() {
		return getBlockData().getMaterial();
	}

	public void setType(Material type) {
		setBlockData(type.createBlockData());
	}

	public void setType(Material type, boolean applyPhysics) {
		// applyPhysics is ignored; no physics run here.
		setType(type);
	}

	public BlockData getBlockData() {
		BlockData data = world.blocks.get(key);
		// Blocks never set read as stone below y 0 and as air elsewhere; no terrain exists here.
		return data != null ? data.clone() : (y < 0 ? Material.STONE : Material.AIR).createBlockData();
	}

	public void setBlockData(BlockData data) {
		if (data.getMaterial() != Material.CHEST) {
			world.inventories.remove(key);
		}
		world.blocks.put(key, data.clone());
	}

	public Block getRelative(BlockFace face) {
		return world.getBlockAt(x + face.getModX(), y, z + face.getModZ());
	}

	public BlockState getState() {
		if (getType() != Material.CHEST) {
			return new BlockState();
		}
		return new Chest(world.inventories.computeIfAbsent(key, position -> new Inventory()));
	}
}
