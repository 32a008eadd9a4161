// Stand-in for the Spigot API: see README.
package org.bukkit.block.data.type;

import org.bukkit.block.data.Bisected;
import org.bukkit.block.data.Directional;

public interface Door extends Bisected, Directional {
}
