// Stand-in for the Spigot API: see README.
package org.bukkit.block.data;

import org.bukkit.block.BlockFace;

public interface Directional extends BlockData {
	BlockFace getFacing();

	void setFacing(BlockFace facing);
}
