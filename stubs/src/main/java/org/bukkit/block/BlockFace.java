// Stand-in for the Spigot API: see README.
package org.bukkit.block;

public enum BlockFace {
	/**
	 * Only the four horizontal faces here.
	 */
	NORTH(0, -1), EAST(1, 0), SOUTH(0, 1), WEST(-1, 0);

	private final int modX, modZ;

	BlockFace(int modX, int modZ) {
		this.modX = modX;
		this.modZ = modZ;
	}

	public int getModX() {
		return modX;
	}

	public int getModZ() {
		return modZ;
	}

	public BlockFace getOppositeFace() {
		return values()[(ordinal() + 2) % 4];
	}
}
