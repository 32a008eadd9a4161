/*
 * Ends a running DeathSwap when either registered player dies. The enable flag is cleared and
 * saved, which also stops the repeating swap timer at its next run, and the other registered name
 * is announced as the winner. Deaths of anyone else, or while the game is off, change nothing.
 */
package com.branovia.event;

import com.branovia.Main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;

public class DeathSwapEvent implements Listener {
	
	private Main main;
	
	public DeathSwapEvent(Main main) {
		this.main = main;
	}
	
	@EventHandler
	public void onDeath(PlayerDeathEvent e) {
		if(main.getConfig().getBoolean("game.deathswap.enable")) {
			
			Player dead = e.getEntity();
			
			// Names are compared exactly, case included, with the config values set by /deathswap
			// player01 and player02.
			if(dead.getName().equals(main.getConfig().getString("game.deathswap.PLAYER01"))) {
				main.getConfig().set("game.deathswap.enable", false);
				main.saveConfig();
				Bukkit.broadcastMessage(ChatColor.GOLD+main.getConfig().getString("game.deathswap.PLAYER02") +" §l§6has won this DeathSwap !");
			} else
			if(dead.getName().equals(main.getConfig().getString("game.deathswap.PLAYER02"))) {
				main.getConfig().set("game.deathswap.enable", false);
				main.saveConfig();
				Bukkit.broadcastMessage(ChatColor.GOLD+main.getConfig().getString("game.deathswap.PLAYER01") +" §l§6has won this DeathSwap !");
			}
		}
	}

}
