// Stand-in for the Spigot API: see README.
package org.bukkit;

import org.bukkit.block.data.BlockData;
import org.bukkit.block.data.CraftBlockData;
import org.bukkit.inventory.EquipmentSlot;

public enum Material {
	// not solid
	AIR, WATER, GRASS, TALL_GRASS, VINE, DANDELION, POPPY, ALLIUM, OXEYE_DAISY, AZURE_BLUET, CORNFLOWER, BLUE_ORCHID,
	ORANGE_TULIP, PINK_TULIP, RED_TULIP, WHITE_TULIP, LARGE_FERN, PEONY, SUNFLOWER, ROSE_BUSH, LILAC, RED_MUSHROOM,
	BROWN_MUSHROOM, WITHER_ROSE, LILY_OF_THE_VALLEY, LILY_PAD, OAK_PRESSURE_PLATE,
	// solid, from STONE to SHULKER_BOX
	STONE, COBBLESTONE, SANDSTONE, OAK_LOG, OAK_PLANKS, OAK_DOOR, OAK_FENCE, OAK_STAIRS, OAK_SLAB, GLASS_PANE,
	CRAFTING_TABLE, CHEST, WHITE_BED, OBSIDIAN, IRON_BLOCK, DIAMOND_BLOCK, BEACON, ANVIL, SHULKER_BOX,
	// items
	EGG, DIAMOND, DIAMOND_BOOTS, DIAMOND_HELMET, IRON_INGOT, IRON_CHESTPLATE, GOLD_INGOT, EMERALD, NETHERITE_INGOT,
	ENCHANTED_BOOK, GOLDEN_APPLE, EXPERIENCE_BOTTLE, DIAMOND_SWORD, IRON_SWORD, BLAZE_SPAWN_EGG, BLAZE_ROD, ENDER_EYE,
	NETHERITE_BOOTS, NETHERITE_HOE, NETHERITE_PICKAXE, STONE_PICKAXE, CREEPER_HEAD, CREEPER_BANNER_PATTERN,
	CREEPER_SPAWN_EGG, SHULKER_SPAWN_EGG, NETHER_STAR;

	public boolean isItem() {
		return this != WATER;
	}

	public boolean isAir() {
		return this == AIR;
	}

	public boolean isSolid() {
		// Solid here is just the enum range from STONE to SHULKER_BOX, unlike Bukkit, which reads
		// each block's own property.
		return compareTo(STONE) >= 0 && compareTo(SHULKER_BOX) <= 0;
	}

	public boolean isLegacy() {
		return name().startsWith("LEGACY_");
	}

	public EquipmentSlot getEquipmentSlot() {
		String name = name();
		// The slot comes only from the name's suffix here, unlike Bukkit, which maps each material
		// itself.
		return name.endsWith("_HELMET") || name.endsWith("_HEAD") ? EquipmentSlot.HEAD
				: name.endsWith("_CHESTPLATE") ? EquipmentSlot.CHEST
				: name.endsWith("_LEGGINGS") ? EquipmentSlot.LEGS
				: name.endsWith("_BOOTS") ? EquipmentSlot.FEET : EquipmentSlot.HAND;
	}

	public BlockData createBlockData() {
		return CraftBlockData.of(this);
	}
}
