// Stand-in for the Spigot API: see README.
package org.bukkit.inventory;

/**
 * Lacks Bukkit's OFF_HAND slot.
 */
public enum EquipmentSlot {
	HAND, FEET, LEGS, CHEST, HEAD
}
