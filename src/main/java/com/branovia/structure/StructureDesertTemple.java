/*
 * Carves a sandstone temple around loc in one call: a 9 by 9 block with a hollow 7 by 7 room four
 * blocks high, a two-block doorway on the +z side and a stepped roof, plus a filled chest.
 */
package com.branovia.structure;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.BlockFace;
import org.bukkit.block.Chest;
import org.bukkit.inventory.Inventory;

public class StructureDesertTemple {
	public void genTemple(Location loc) {
		// FLOOR, WALLS WITH A DOORWAY, STEPPED ROOF
		for (int y = -1; y <= 8; ++y) {
			// half stays 4 from y -1 up to y 4, then drops by one per layer to 0, so the top layer
			// at y 8 is one block.
			int half = Math.min(4, 8 - y);
			for (int x = -half; x <= half; ++x) {
				for (int z = -half; z <= half; ++z) {
					boolean inside = y >= 0 && y < 4 && Math.abs(x) < 4 && Math.abs(z) < 4;
					boolean doorway = y >= 0 && y < 2 && x == 0 && z == 4;
					loc.clone().add(x, y, z).getBlock().setType(inside || doorway ? Material.AIR : Material.SANDSTONE);
				}
			}
		}
		
		// CHEST AGAINST THE BACK WALL
		loc.add(0, 0, -3);
		// The add above moved loc itself three blocks toward -z, just inside the back wall, so the
		// caller's Location changes too.
		loc.getBlock().setType(Material.CHEST);
		StructureHouse house = new StructureHouse();
		house.orientBlock(loc, BlockFace.SOUTH);
		Inventory inv = ((Chest) loc.getBlock().getState()).getInventory();
		for (int i = 0; i < 5; ++i)
			inv.addItem(house.randomOpChest());
	}
}
