// Stand-in for the Spigot API: see README.
// The data of one block: a bed's is a Bed, a door's a Door, a chest's or stairs' Directional.
package org.bukkit.block.data;

import org.bukkit.Material;
import org.bukkit.block.BlockFace;
import org.bukkit.block.data.type.Bed;
import org.bukkit.block.data.type.Door;

public class CraftBlockData implements BlockData {
	private Material material;
	private BlockFace facing = BlockFace.NORTH;
	private Bisected.Half half = Bisected.Half.BOTTOM;
	private Bed.Part part = Bed.Part.FOOT;

	public static BlockData of(Material material) {
		String name = material.name();
		// Only _BED and _DOOR names, CHEST and _STAIRS names get typed data here; in Bukkit more
		// blocks, furnaces among them, are Directional too.
		CraftBlockData data = name.endsWith("_BED") ? new BedData() : name.endsWith("_DOOR") ? new DoorData()
				: material == Material.CHEST || name.endsWith("_STAIRS") ? new DirectionalData() : new CraftBlockData();
		data.material = material;
		return data;
	}

	public Material getMaterial() {
		return material;
	}

	public BlockFace getFacing() {
		return facing;
	}

	public void setFacing(BlockFace facing) {
		this.facing = facing;
	}

	public Bisected.Half getHalf() {
		return half;
	}

	public void setHalf(Bisected.Half half) {
		this.half = half;
	}

	public Bed.Part getPart() {
		return part;
	}

	public void setPart(Bed.Part part) {
		this.part = part;
	}

	@Override
	public CraftBlockData clone() {
		try {
			return (CraftBlockData) super.clone();
		} catch (CloneNotSupportedException e) {
			throw new AssertionError(e);
		}
	}

	static class DirectionalData extends CraftBlockData implements Directional {
	}

	static class BedData extends CraftBlockData implements Bed {
	}

	static class DoorData extends CraftBlockData implements Door {
	}
}
