// Stand-in for the Spigot API: see README.
package org.bukkit.block.data;

import org.bukkit.Material;

public interface BlockData extends Cloneable {
	Material getMaterial();

	BlockData clone();
}
