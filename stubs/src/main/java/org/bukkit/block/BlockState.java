// Stand-in for the Spigot API: see README.
package org.bukkit.block;

public class BlockState {
}
