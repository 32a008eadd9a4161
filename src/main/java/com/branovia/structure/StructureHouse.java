/*
 * Builds a small furnished house around a given Location by walking that one Location block by
 * block and setting each block's material. genHouse lays down the parts in this order: a
 * cobblestone-and-log floor ring with plank infill, two wall courses with a door, windows and
 * furniture, a solid top course, a plank ceiling, and a stair-and-slab roof. It then extends log
 * posts down from each floor corner to the first block not on the bypass list. Helper methods turn
 * directional blocks, place the bed parts and the door's top half, and fill two chests, one with
 * random materials and one from randomOpChest.
 */
package com.branovia.structure;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.BlockFace;
import org.bukkit.block.BlockState;
import org.bukkit.block.Chest;
import org.bukkit.block.data.Bisected;
import org.bukkit.block.data.BlockData;
import org.bukkit.block.data.Directional;
import org.bukkit.block.data.type.Bed;
import org.bukkit.block.data.type.Door;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class StructureHouse {
	/**
	 * Relative to the start point, the footprint spans x -2..2 and z -5..0, with the floor at y
	 * -1, the ceiling at y 3 and the door at the start point itself. Every step uses Location.add,
	 * which changes the passed Location in place, so the caller's object ends at the last post
	 * position, (-2,-2,0) from where it began. Each offset depends on exactly where the previous
	 * step left loc, so reordering or removing any add shifts everything after it.
	 */
	public void genHouse(Location loc) {
		// FLOOR
		loc.add(0, -1, 0);
		loc.getBlock().setType(Material.COBBLESTONE);
		loc.add(1, 0, 0);
		loc.getBlock().setType(Material.COBBLESTONE);
		loc.add(1, 0, 0);
		loc.getBlock().setType(Material.OAK_LOG);
		// Each run of four cobblestone blocks fills the gap between two corner logs, and the ring
		// repeats this on all four sides.
		for (int i = 0; i < 4; ++i) {
			loc.add(0, 0, -1);
			loc.getBlock().setType(Material.COBBLESTONE);
		}
		loc.add(0, 0, -1);
		loc.getBlock().setType(Material.OAK_LOG);
		loc.add(-1, 0, 0);
		loc.getBlock().setType(Material.COBBLESTONE);
		loc.add(-1, 0, 0);
		loc.getBlock().setType(Material.COBBLESTONE);
		loc.add(-1, 0, 0);
		loc.getBlock().setType(Material.COBBLESTONE);
		loc.add(-1, 0, 0);
		loc.getBlock().setType(Material.OAK_LOG);
		for (int i = 0; i < 4; ++i) {
			loc.add(0, 0, 1);
			loc.getBlock().setType(Material.COBBLESTONE);
		}
		loc.add(0, 0, 1);
		loc.getBlock().setType(Material.OAK_LOG);
		loc.add(1, 0, 0);
		loc.getBlock().setType(Material.COBBLESTONE);
		// The plank infill covers x -1..1, z -1..-4. The loops differ in whether add comes before
		// or after setType, so each column starts and ends on the cell the next move expects.
		loc.add(0, 0, -1);
		loc.getBlock().setType(Material.OAK_PLANKS);
		for (int i = 0; i < 3; ++i) {
			loc.add(0, 0, -1);
			loc.getBlock().setType(Material.OAK_PLANKS);
		}
		loc.add(1, 0, 0);
		for (int i = 0; i < 4; ++i) {
			loc.getBlock().setType(Material.OAK_PLANKS);
			loc.add(0, 0, 1);
		}
		loc.add(1, 0, 0);

		for (int i = 0; i < 4; ++i) {
			loc.add(0, 0, -1);
			loc.getBlock().setType(Material.OAK_PLANKS);
		}
		// Returns to the start column at y 0, so the door's lower half goes exactly where genHouse
		// was called.
		loc.add(-1, 1, 4);
		loc.getBlock().setType(Material.OAK_DOOR);
		loc.add(0, 1, 0);
		// RenderDoor takes only the world from loc and uses the passed coordinates, here the block
		// above the lower half.
		RenderDoor(loc, loc.getBlockX(), loc.getBlockY(), loc.getBlockZ(), Material.OAK_DOOR, Bisected.Half.TOP, BlockFace.NORTH);
		loc.add(1, -1, 0);
		loc.getBlock().setType(Material.COBBLESTONE);
		loc.add(1, 0, 0);
		loc.getBlock().setType(Material.OAK_LOG);
		for (int i = 0; i < 4; ++i) {
			loc.add(0, 0, -1);
			loc.getBlock().setType(Material.COBBLESTONE);
		}
		loc.add(0, 0, -1);
		loc.getBlock().setType(Material.OAK_LOG);
		loc.add(-1, 0, 0);
		loc.getBlock().setType(Material.COBBLESTONE);
		loc.add(-1, 0, 0);
		loc.getBlock().setType(Material.COBBLESTONE);
		loc.add(-1, 0, 0);
		loc.getBlock().setType(Material.COBBLESTONE);
		loc.add(-1, 0, 0);
		loc.getBlock().setType(Material.OAK_LOG);
		for (int i = 0; i < 4; ++i) {
			loc.add(0, 0, 1);
			loc.getBlock().setType(Material.COBBLESTONE);
		}
		loc.add(0, 0, 1);
		loc.getBlock().setType(Material.OAK_LOG);
		loc.add(1, 0, 0);
		loc.getBlock().setType(Material.COBBLESTONE);
		// From (-1,0,0) this lands at (1,0,-1), where a fence is topped by a pressure plate. A
		// crafting table follows at z -3 and a chest at z -4.
		loc.add(2, 0, -1);
		loc.getBlock().setType(Material.OAK_FENCE);
		loc.add(0, 1, 0);
		loc.getBlock().setType(Material.OAK_PRESSURE_PLATE);
		loc.add(0, -1, -2);
		loc.getBlock().setType(Material.CRAFTING_TABLE);
		loc.add(0, 0, -1);
		loc.getBlock().setType(Material.CHEST);
		Block firstChestBlock = loc.getBlock();
		BlockData firstChestData = firstChestBlock.getBlockData();
		((Directional) firstChestData).setFacing(BlockFace.WEST);
		firstChestBlock.setBlockData(firstChestData);
		BlockState firstChestState = firstChestBlock.getState();
		Chest firstChest = (Chest) firstChestState;
		Inventory firstInv = firstChest.getInventory();
		// This adds ten random materials. addItem merges equal items into existing stacks, so
		// fewer than ten slots may end up used.
		for (int i = 0; i < 10; ++i) {
			firstInv.addItem(new ItemStack(this.randomChest()));
		}

		loc.add(-2, 0, 0);
		// The bed starts at (-1,0,-4), and setBed puts its second part one block south, at z -3.
		this.setBed(loc.getBlock(), BlockFace.NORTH, Material.WHITE_BED);

		// Sets to air the seven interior cells at y 0 not taken by the fence, table, chest or bed,
		// removing any terrain that was there.
		loc.add(1, 0, 0);
		loc.getBlock().setType(Material.AIR);
		loc.add(0, 0, 1);
		loc.getBlock().setType(Material.AIR);
		loc.add(0, 0, 1);
		loc.getBlock().setType(Material.AIR);
		loc.add(1, 0, 0);
		loc.getBlock().setType(Material.AIR);
		loc.add(-2, 0, 0);
		loc.getBlock().setType(Material.AIR);
		loc.add(0, 0, 1);
		loc.getBlock().setType(Material.AIR);
		loc.add(1, 0, 0);
		loc.getBlock().setType(Material.AIR);

		// The second wall course at y 1 has log corners and glass panes on each side, leaving
		// (0,1,0) for the door's top half.
		loc.add(1, 1, 1);
		loc.getBlock().setType(Material.COBBLESTONE);
		loc.add(1, 0, 0);
		loc.getBlock().setType(Material.OAK_LOG);
		loc.add(0, 0, -2);
		loc.getBlock().setType(Material.GLASS_PANE);
		loc.add(0, 0, -1);
		loc.getBlock().setType(Material.GLASS_PANE);
		loc.add(0, 0, -1);
		loc.getBlock().setType(Material.COBBLESTONE);
		loc.add(0, 0, 3);
		loc.getBlock().setType(Material.COBBLESTONE);
		loc.add(0, 0, -4);
		loc.getBlock().setType(Material.OAK_LOG);
		loc.add(-2, 0, 0);
		loc.getBlock().setType(Material.GLASS_PANE);
		loc.add(1, 0, 0);
		loc.getBlock().setType(Material.COBBLESTONE);
		loc.add(-2, 0, 0);
		loc.getBlock().setType(Material.COBBLESTONE);
		loc.add(-1, 0, 0);
		loc.getBlock().setType(Material.OAK_LOG);
		loc.add(0, 0, 2);
		loc.getBlock().setType(Material.GLASS_PANE);
		loc.add(0, 0, 1);
		loc.getBlock().setType(Material.GLASS_PANE);
		loc.add(0, 0, -2);
		loc.getBlock().setType(Material.COBBLESTONE);
		loc.add(0, 0, 3);
		loc.getBlock().setType(Material.COBBLESTONE);
		loc.add(0, 0, 1);
		loc.getBlock().setType(Material.OAK_LOG);
		loc.add(1, 0, 0);
		loc.getBlock().setType(Material.COBBLESTONE);

		for (int i = 0; i < 4; ++i) {
			loc.add(0, 0, -1);
			loc.getBlock().setType(Material.AIR);
		}
		loc.add(1, 0, 0);
		for (int i = 0; i < 4; ++i) {
			loc.getBlock().setType(Material.AIR);
			loc.add(0, 0, 1);
		}

		// Starts clearing at z -2, so (1,1,-1), where the pressure plate sits on the fence, is
		// left alone.
		loc.add(1, 0, -1);
		for (int i = 0; i < 3; ++i) {
			loc.add(0, 0, -1);
			loc.getBlock().setType(Material.AIR);
		}

		// The third course at y 2 is a solid ring without windows, and its interior is then
		// cleared.
		loc.add(-2, 1, 4);
		loc.getBlock().setType(Material.COBBLESTONE);
		loc.add(1, 0, 0);
		loc.getBlock().setType(Material.COBBLESTONE);
		loc.add(1, 0, 0);
		loc.getBlock().setType(Material.COBBLESTONE);
		loc.add(1, 0, 0);
		loc.getBlock().setType(Material.OAK_LOG);
		for (int i = 0; i < 4; ++i) {
			loc.add(0, 0, -1);
			loc.getBlock().setType(Material.COBBLESTONE);
		}
		loc.add(0, 0, -1);
		loc.getBlock().setType(Material.OAK_LOG);
		loc.add(-1, 0, 0);
		loc.getBlock().setType(Material.COBBLESTONE);
		loc.add(-1, 0, 0);
		loc.getBlock().setType(Material.COBBLESTONE);
		loc.add(-1, 0, 0);
		loc.getBlock().setType(Material.COBBLESTONE);
		loc.add(-1, 0, 0);
		loc.getBlock().setType(Material.OAK_LOG);
		for (int i = 0; i < 4; ++i) {
			loc.add(0, 0, 1);
			loc.getBlock().setType(Material.COBBLESTONE);
		}
		loc.add(0, 0, 1);
		loc.getBlock().setType(Material.OAK_LOG);

		loc.add(1, 0, -1);
		for (int i = 0; i < 4; ++i) {
			loc.getBlock().setType(Material.AIR);
			loc.add(0, 0, -1);
		}
		loc.add(1, 0, 0);

		for (int i = 0; i < 4; ++i) {
			loc.add(0, 0, 1);
			loc.getBlock().setType(Material.AIR);
		}

		loc.add(1, 0, 0);
		for (int i = 0; i < 4; ++i) {
			loc.getBlock().setType(Material.AIR);
			loc.add(0, 0, -1);
		}

		// The ceiling at y 3 covers the whole 5 by 6 footprint, six planks per column.
		loc.add(-3, 1, 5);
		for (int j = 0; j < 6; ++j) {
			loc.getBlock().setType(Material.OAK_PLANKS);
			loc.add(0, 0, -1);
		}
		loc.add(1, 0, 0);
		for (int j = 0; j < 6; ++j) {
			loc.add(0, 0, 1);
			loc.getBlock().setType(Material.OAK_PLANKS);
		}
		loc.add(1, 0, 0);

		for (int j = 0; j < 6; ++j) {
			loc.getBlock().setType(Material.OAK_PLANKS);
			loc.add(0, 0, -1);
		}
		loc.add(1, 0, 0);
		for (int j = 0; j < 6; ++j) {
			loc.add(0, 0, 1);
			loc.getBlock().setType(Material.OAK_PLANKS);
		}
		loc.add(1, 0, 0);
		for (int j = 0; j < 6; ++j) {
			loc.getBlock().setType(Material.OAK_PLANKS);
			loc.add(0, 0, -1);
		}

		// The roof eaves sit at y 3, one block outside the walls at x 3 and x -3. Each row has
		// eight stairs spanning z 1..-6, so the roof overhangs by one block at both ends.
		loc.add(1, 0, 7);
		for (int i = 0; i < 8; ++i) {
			loc.getBlock().setType(Material.OAK_STAIRS);
			orientBlock(loc, BlockFace.WEST);
			loc.add(0, 0, -1);
		}
		loc.add(-6, 0, 1);
		for (int i = 0; i < 8; ++i) {
			loc.getBlock().setType(Material.OAK_STAIRS);
			orientBlock(loc, BlockFace.EAST);
			loc.add(0, 0, 1);
		}
		// The second stair row at y 4 is one step inward on each side.
		loc.add(1, 1, -1);
		for (int i = 0; i < 8; ++i) {
			loc.getBlock().setType(Material.OAK_STAIRS);
			orientBlock(loc, BlockFace.EAST);
			loc.add(0, 0, -1);
		}
		loc.add(4, 0, 1);
		for (int i = 0; i < 8; ++i) {
			loc.getBlock().setType(Material.OAK_STAIRS);
			orientBlock(loc, BlockFace.WEST);
			loc.add(0, 0, 1);
		}
		// Between the upper stairs, y 4 is filled with planks at x 1 and x -1, and at x 0 around a
		// chest at (0,4,-5). That chest is enclosed by planks and the ceiling and covered by a
		// slab.
		loc.add(-1, 0, -1);
		for (int i = 0; i < 8; ++i) {
			loc.getBlock().setType(Material.OAK_PLANKS);
			loc.add(0, 0, -1);
		}
		loc.add(-1, 0, 1);
		loc.getBlock().setType(Material.OAK_PLANKS);
		loc.add(0, 0, 1);
		loc.getBlock().setType(Material.CHEST);
		Block secondChestBlock = loc.getBlock();
		BlockData secondChestData = secondChestBlock.getBlockData();
		((Directional) secondChestData).setFacing(BlockFace.SOUTH);
		secondChestBlock.setBlockData(secondChestData);
		BlockState secondChestState = secondChestBlock.getState();
		Chest secondChest = (Chest) secondChestState;
		Inventory secondInv = secondChest.getInventory();
		// Adds five items from randomOpChest, each added as it is returned.
		for (int i = 0; i < 5; ++i)
			secondInv.addItem(this.randomOpChest());
		loc.add(0, 0, 1);
		for (int i = 0; i < 6; ++i) {
			loc.getBlock().setType(Material.OAK_PLANKS);
			loc.add(0, 0, 1);
		}
		loc.add(-1, 0, -1);
		for (int i = 0; i < 8; ++i) {
			loc.getBlock().setType(Material.OAK_PLANKS);
			loc.add(0, 0, -1);
		}
		// The ridge of slabs at y 5 spans x -1..1 over the full stair length.
		loc.add(0, 1, 1);
		for (int i = 0; i < 8; ++i) {
			loc.getBlock().setType(Material.OAK_SLAB);
			loc.add(0, 0, 1);
		}
		loc.add(1, 0, 0);
		for (int i = 0; i < 8; ++i) {
			loc.add(0, 0, -1);
			loc.getBlock().setType(Material.OAK_SLAB);
		}
		loc.add(1, 0, 0);
		for (int i = 0; i < 8; ++i) {
			loc.getBlock().setType(Material.OAK_SLAB);
			loc.add(0, 0, 1);
		}

		// extend the corner posts down until they reach solid ground
		loc.add(1, -7, -2);
		// Blocks placed downward are counted as a negative number, so the climb-back loop returns
		// loc to y -2, the level from which the next corner offset is taken. For example, a corner
		// two air blocks above the ground gets two logs, negative reaches -2, and two steps up
		// restore the level.
		int negative = 0;
		// Descends from just under the corner log at (2,-1,0) until it meets a block type not in
		// the bypass list. The list is rebuilt on every check.
		while (this.listOfBypassableThings().contains(loc.getBlock().getType())) {
			loc.getBlock().setType(Material.OAK_LOG);
			loc.add(0, -1, 0);
			--negative;
		}
		while (negative < 0) {
			loc.add(0, 1, 0);
			++negative;
		}
		// Moves under the corner at (2,-1,-5). The next two moves reach the corners at (-2,-1,-5)
		// and (-2,-1,0).
		loc.add(0, 0, -5);
		while (this.listOfBypassableThings().contains(loc.getBlock().getType())) {
			loc.getBlock().setType(Material.OAK_LOG);
			loc.add(0, -1, 0);
			--negative;
		}
		while (negative < 0) {
			loc.add(0, 1, 0);
			++negative;
		}
		loc.add(-4, 0, 0);
		while (this.listOfBypassableThings().contains(loc.getBlock().getType())) {
			loc.getBlock().setType(Material.OAK_LOG);
			loc.add(0, -1, 0);
			--negative;
		}
		while (negative < 0) {
			loc.add(0, 1, 0);
			++negative;
		}
		loc.add(0, 0, 5);
		while (this.listOfBypassableThings().contains(loc.getBlock().getType())) {
			loc.getBlock().setType(Material.OAK_LOG);
			loc.add(0, -1, 0);
			--negative;
		}
		while (negative < 0) {
			loc.add(0, 1, 0);
			++negative;
		}
	}

	/**
	 * Returns a new list on each call. Membership in it decides which block types a corner post
	 * replaces in genHouse.
	 */
	public List<Material> listOfBypassableThings() {
		List<Material> list = new ArrayList<Material>();
		list.add(Material.AIR);
		list.add(Material.WATER);
		list.add(Material.GRASS);
		list.add(Material.TALL_GRASS);
		list.add(Material.VINE);
		list.add(Material.DANDELION);
		list.add(Material.POPPY);
		list.add(Material.ALLIUM);
		list.add(Material.OXEYE_DAISY);
		list.add(Material.AZURE_BLUET);
		list.add(Material.CORNFLOWER);
		list.add(Material.BLUE_ORCHID);
		list.add(Material.ORANGE_TULIP);
		list.add(Material.PINK_TULIP);
		list.add(Material.RED_TULIP);
		list.add(Material.WHITE_TULIP);
		list.add(Material.LARGE_FERN);
		list.add(Material.PEONY);
		list.add(Material.SUNFLOWER);
		list.add(Material.ROSE_BUSH);
		list.add(Material.LILAC);
		list.add(Material.RED_MUSHROOM);
		list.add(Material.BROWN_MUSHROOM);
		list.add(Material.WITHER_ROSE);
		list.add(Material.LILY_OF_THE_VALLEY);
		list.add(Material.LILY_PAD);
		return list;
	}
	/**
	 * Does nothing when the block data is not Directional; otherwise it rewrites the block's
	 * facing. genHouse uses it to turn each stair right after placing it.
	 */
	public void orientBlock(Location loc, BlockFace facing) {
		if(loc.getBlock().getBlockData() instanceof Directional) {
			Directional dir = (Directional) loc.getBlock().getBlockData();
			dir.setFacing(facing);
			loc.getBlock().setBlockData(dir);
		}
	}
    /**
     * loc supplies only the world, and the block is chosen from the separate coordinates.
     */
    private void RenderDoor(Location loc, int xWorld, int yWorld, int zWorld, Material eDoorType, Bisected.Half eHalf, BlockFace eFace)
    {

        Block block = loc.getWorld().getBlockAt(xWorld, yWorld, zWorld);

        // Placing with physics off means neighbouring blocks get no physics update before the half
        // and facing are written.
        block.setType(eDoorType, false);

        // The cast requires eDoorType to be a door material.
        Door door = (Door) block.getBlockData();
        door.setHalf(eHalf);

        door.setFacing(eFace);
        block.setBlockData(door);


    }

	/**
	 * Delegates to a new EnumRandomLoot on each call.
	 */
	public ItemStack randomOpChest() {
		return new EnumRandomLoot().getRandomOpChest();
	}

	public Material randomChest() {
		// Picks uniformly from every Material constant, not only item types. It returns null only
		// when all four checks on the choice hold at once; otherwise it returns the choice.
		Material chosenMaterial = Material.values()[new Random().nextInt(Material.values().length)];
		if (chosenMaterial.isLegacy() && chosenMaterial.isAir() && chosenMaterial.isSolid() && chosenMaterial.equals(Material.AIR)) {
			return null;
		}
		return chosenMaterial;
	}

	public void setBed(Block start, BlockFace facing, Material material) {
		// Visits the Bed.Part values in declaration order. Each pass places the material on the
		// current block, sets its part and facing, then steps one block against facing. With
		// NORTH, as genHouse uses, the second part lands one block south.
		for (Bed.Part part : Bed.Part.values()) {
			start.setType(material);
			Bed bedState = (Bed) start.getBlockData();
			bedState.setPart(part);
			bedState.setFacing(facing);
			start.setBlockData(bedState);
			start = start.getRelative(facing.getOppositeFace());
		}
	}


}
