/*
 * Produces random loot stacks. OpChest picks one material uniformly from a fixed list, and
 * getRandomOpChest wraps it in a stack, then adjusts the amount and enchantments by the kind of
 * item.
 */
package com.branovia.structure;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class EnumRandomLoot {
	
	Random rdm = new Random();
	
	 /**
	  * The list is rebuilt on each call and holds 29 materials, so each has a 1 in 29 chance.
	  */
	 public Material OpChest() {
		 List<Material> list = new ArrayList<>();
		 
		 // LIST OF OP CHEST ITEMS
		 list.add(Material.DIAMOND);
		 list.add(Material.DIAMOND_BOOTS);
		 list.add(Material.DIAMOND_HELMET);
		 list.add(Material.IRON_INGOT);
		 list.add(Material.IRON_CHESTPLATE);
		 list.add(Material.GOLD_INGOT);
		 list.add(Material.EMERALD);
		 list.add(Material.NETHERITE_INGOT);
		 list.add(Material.ENCHANTED_BOOK);
		 list.add(Material.GOLDEN_APPLE);
		 list.add(Material.EXPERIENCE_BOTTLE);
		 list.add(Material.OBSIDIAN);
		 list.add(Material.IRON_BLOCK);
		 list.add(Material.DIAMOND_SWORD);
		 list.add(Material.IRON_SWORD);
		 list.add(Material.BLAZE_SPAWN_EGG);
		 list.add(Material.BLAZE_ROD);
		 list.add(Material.ENDER_EYE);
		 list.add(Material.ANVIL);
		 list.add(Material.NETHERITE_BOOTS);
		 list.add(Material.NETHERITE_HOE);
		 list.add(Material.NETHERITE_PICKAXE);
		 list.add(Material.STONE_PICKAXE);
		 list.add(Material.BEACON);
		 list.add(Material.CREEPER_HEAD);
		 list.add(Material.CREEPER_BANNER_PATTERN);
		 list.add(Material.CREEPER_SPAWN_EGG);
		 list.add(Material.SHULKER_BOX);
		 list.add(Material.SHULKER_SPAWN_EGG);
    
     	// PICK ONE AT RANDOM
     return list.get(rdm.nextInt(list.size()));
	 }
	 
	 public ItemStack getRandomOpChest() {
		 // nextInt(4) gives 0 to 3, so items whose amount is not reset below can come out with an
		 // amount of 0.
		 ItemStack returnitems = new ItemStack(OpChest(), rdm.nextInt(4));
		 
		//IS A SWORD OR ARMOR
		if(returnitems.getType().isItem()) {
			EquipmentSlot slot = returnitems.getType().getEquipmentSlot();
			Material mat = returnitems.getType();
			
			// Armour is recognised by its equipment slot, while the two swords are named outright
			// because their slot is the hand.
			if(slot.equals(EquipmentSlot.CHEST) || slot.equals(EquipmentSlot.LEGS) || slot.equals(EquipmentSlot.HEAD) || slot.equals(EquipmentSlot.FEET) || mat.equals(Material.DIAMOND_SWORD) || mat.equals(Material.IRON_SWORD)) {			
				returnitems.setAmount(1);
				
				// nextInt(2) gives 0 or 1, so half of these items get an enchantment.
				int luck = rdm.nextInt(2); // 50% chance of an enchantment
				if(luck == 1) {
					
					ItemMeta enchitem = returnitems.getItemMeta();
					// The enchantment is drawn from all enchantments, not only those that fit the
					// item, with a level from 0 to 6. Because ignoreLevelRestriction is false,
					// addEnchant can refuse a level above the enchantment's maximum and leave the
					// meta unchanged.
					enchitem.addEnchant(Enchantment.values()[new Random().nextInt(Enchantment.values().length)], rdm.nextInt(7), false);
					returnitems.setItemMeta(enchitem);
				}
				
				//IS A SPECIAL ITEM
			} else if(mat.equals(Material.BLAZE_ROD) || mat.equals(Material.ENDER_EYE)) {
				// Blaze rods and ender eyes are capped at one.
				returnitems.setAmount(1);
			}
		}
			
		//ENCHANTED BOOK
		if(returnitems.getType() == Material.ENCHANTED_BOOK) { //if item is enchantedbook
			// Books get one random enchantment in the same way but keep their 0 to 3 amount.
			ItemMeta enchbook = returnitems.getItemMeta();
			enchbook.addEnchant(Enchantment.values()[new Random().nextInt(Enchantment.values().length)], rdm.nextInt(7), false);
			returnitems.setItemMeta(enchbook);
		}
		return returnitems;
	}
	ItemStack test = new ItemStack(Material.NETHER_STAR);
}
