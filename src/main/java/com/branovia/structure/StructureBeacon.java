/*
 * Builds a beacon on a 3 by 3 base of diamond blocks.
 */
package com.branovia.structure;

import org.bukkit.Location;
import org.bukkit.Material;

public class StructureBeacon {
	
	/**
	 * Each add call moves the passed Location in place, so afterwards it points one block down and
	 * one block west of the beacon.
	 */
	public void genDiamondBeacon(Location loc) {
		//BEACON
		loc.getBlock().setType(Material.BEACON);
		
		//BASE
		
		loc.add(0,-1,0);
		loc.getBlock().setType(Material.DIAMOND_BLOCK);
		
		// From the block under the beacon, the walk goes to the corner at x -1, z -1 and then
		// around the ring to x -1, z 0, covering all nine base blocks.
		loc.add(-1,0,-1);
		loc.getBlock().setType(Material.DIAMOND_BLOCK);
		
		loc.add(1,0,0);
		loc.getBlock().setType(Material.DIAMOND_BLOCK);
		
		loc.add(1,0,0);
		loc.getBlock().setType(Material.DIAMOND_BLOCK);
		
		loc.add(0,0,1);
		loc.getBlock().setType(Material.DIAMOND_BLOCK);
		
		loc.add(0,0,1);
		loc.getBlock().setType(Material.DIAMOND_BLOCK);
		
		loc.add(-1,0,0);
		loc.getBlock().setType(Material.DIAMOND_BLOCK);
		
		loc.add(-1,0,0);
		loc.getBlock().setType(Material.DIAMOND_BLOCK);
		
		loc.add(0,0,-1);
		loc.getBlock().setType(Material.DIAMOND_BLOCK);
		
	}
}
