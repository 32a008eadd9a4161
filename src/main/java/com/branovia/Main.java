/*
 * Sets the plugin up on enable. It writes the default config if none is saved yet, binds the
 * deathswap command to a DeathSwap executor, and registers DeathSwapEvent and Structures as
 * listeners, each given this plugin. It then adds two crafting recipes, which differ only in key,
 * name, lore and ring material: oak planks for the house egg and sandstone for the desert temple
 * egg.
 */
package com.branovia;

import java.util.Arrays;

import com.branovia.event.DeathSwap;
import com.branovia.event.DeathSwapEvent;
import com.branovia.event.Structures;

import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
	
	@Override
	public void onEnable() {
		saveDefaultConfig();
		// getCommand gives null when plugin.yml declares no deathswap command, so the command must
		// be listed there.
		getCommand("deathswap").setExecutor(new DeathSwap(this));
		getServer().getPluginManager().registerEvents(new DeathSwapEvent(this), this);
		getServer().getPluginManager().registerEvents(new Structures(this), this);
		getServer().addRecipe(HouseEgg());
		getServer().addRecipe(DesertTempleEgg());
	}
	
	/**
	 * Builds a new recipe object on every call; the server tells recipes apart by the key,
	 * namespaced by this plugin.
	 */
	public ShapedRecipe HouseEgg() {
		return eggRecipe("house_egg", "§eHouse Egg", "§fLaunch this egg for summoning a house", Material.OAK_PLANKS);
	}
	
	public ShapedRecipe DesertTempleEgg() {
		return eggRecipe("desert_temple_egg", "§eDesert Temple Egg", "§fThrow that egg to summon a Desert Temple", Material.SANDSTONE);
	}
	
	// an egg carrying the lore that Structures compares, crafted from an egg in a ring of the material
	private ShapedRecipe eggRecipe(String key, String name, String lore, Material material) {
		ItemStack egg = new ItemStack(Material.EGG);
		ItemMeta meta = egg.getItemMeta();
		meta.setDisplayName(name);
		meta.setLore(Arrays.asList(lore));
		egg.setItemMeta(meta);
		return new ShapedRecipe(new NamespacedKey(this, key), egg).shape("MMM", "MEM", "MMM").setIngredient('M', material).setIngredient('E', Material.EGG);
	}
}
