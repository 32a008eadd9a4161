/*
 * Ties the structure eggs to gameplay while game.structurecraft.enable is true. Joining players
 * are given the two egg recipes, and a thrown egg whose first lore line matches one of two fixed
 * texts builds a house or a desert temple where the egg is.
 */
package com.branovia.event;

import com.branovia.Main;
import com.branovia.structure.StructureDesertTemple;
import com.branovia.structure.StructureHouse;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerEggThrowEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.meta.ItemMeta;

public class Structures implements Listener{
	
	private Main main;
	
	public Structures(Main main) {
		this.main = main;
	}
	//Recipes
	@EventHandler
	public void DiscoverRecipe(PlayerJoinEvent e) { // Discover on Join
		if(main.getConfig().getBoolean("game.structurecraft.enable")) {
			Player p = e.getPlayer();
			
			// Recipes are unlocked on every join while the flag is set, using the keys of the
			// recipes that main builds.
			p.discoverRecipe(main.HouseEgg().getKey());
			p.discoverRecipe(main.DesertTempleEgg().getKey());
		}
	}
	
	@EventHandler
	public void onEggThrow(PlayerEggThrowEvent e) {
		if(main.getConfig().getBoolean("game.structurecraft.enable")) {
			ItemMeta itemmeta = e.getEgg().getItem().getItemMeta();
			// Plain eggs have no lore and are skipped. Only the first lore line decides the
			// structure, and any other text builds nothing.
			if(itemmeta.hasLore()) {
				String lore = itemmeta.getLore().get(0);
				
				if(lore.equals("§fLaunch this egg for summoning a house")) {
					StructureHouse house = new StructureHouse();
					// The structure is built at the egg's location at the moment the event fires.
					house.genHouse(e.getEgg().getLocation());
				} else
				if(lore.equals("§fThrow that egg to summon a Desert Temple")) {
					StructureDesertTemple temple = new StructureDesertTemple();
					temple.genTemple(e.getEgg().getLocation());
				}
			}
		}
	}
	
	

}
