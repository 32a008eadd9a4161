/*
 * Handles the /deathswap command and the timer that swaps the positions of two players. The player
 * names, the enable flag and the swap interval live in the plugin config under game.deathswap, so
 * a value set by one subcommand is read by later ones and by the scheduled tasks. Enabling with
 * 'true' needs both names, then calls runGame and runnable with the stored interval. runnable
 * keeps one repeating task whose id sits in a static field, and that task stops itself once the
 * enable flag is cleared, either by 'false' or by the death listener.
 */
package com.branovia.event;

import com.branovia.Main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitScheduler;

public class DeathSwap implements CommandExecutor {
	
	/**
	 * Static so that the static runnable method and its task can reach the plugin config; each
	 * constructor call overwrites it.
	 */
	private static Main main;
	
	public DeathSwap(Main main) {
		DeathSwap.main = main;
	}
	
	/**
	 * Returns true for every handled form. Unknown words or more than two arguments fall through
	 * to false, which lets Bukkit show the command's usage.
	 */
	public boolean onCommand (CommandSender sender, Command cmd, String label, String[] args ) {
		
		if (label.equalsIgnoreCase("deathswap")) { // deathswap true/false time pl01/pl02 
			if(args.length == 0) { // Help
				sender.sendMessage("§bDEATH SWAP is a two players game ");
				sender.sendMessage("§bWhen activated, the two players will be exchanged");
				sender.sendMessage("§bYou can setup PLAYER01 & PLAYER02 in the config file or with a command");
				sender.sendMessage("§bYou also can setup the time between a swap");
				sender.sendMessage("/deathswap true/false/player01/player02/time");
				return true;
			} else
			if(args.length == 1) { // true/false/player01/player02/time
				if(args[0].equals("true")) {
					// Both player names must be set before the flag goes on, and the flag is saved
					// to disk at once.
					if(main.getConfig().getString("game.deathswap.PLAYER01") != null && main.getConfig().getString("game.deathswap.PLAYER02") != null) {
						main.getConfig().set("game.deathswap.enable", true);
						main.saveConfig();
						Bukkit.broadcastMessage(ChatColor.GOLD+ "'DeathSwap' has been enabled");
						Bukkit.broadcastMessage(ChatColor.AQUA+"Player 1 is : "+main.getConfig().getString("game.deathswap.PLAYER01"));
						Bukkit.broadcastMessage(ChatColor.AQUA+"Player 2 is : "+main.getConfig().getString("game.deathswap.PLAYER02"));
						
						// getInt yields 0 when the key is absent. With 0, runGame's single run
						// swaps at once, while runnable's timer starts below zero and never
						// reaches a swap.
						int count = main.getConfig().getInt("game.deathswap.time");
						runGame(count);
						runnable(sender instanceof Player ? (Player) sender : null, count);
						return true;
						
					} else {
						sender.sendMessage("The players aren't registered (/deathswap player01 | player02)");
						return true;
					}
				} else
				if (args[0].equals("false")) {
					// Only clears the flag; the repeating task sees it on its next run and cancels
					// itself.
					main.getConfig().set("game.deathswap.enable", false);
					main.saveConfig();
					Bukkit.broadcastMessage(ChatColor.GOLD + "'DeathSwap' has been disabled");
					return true;
				} else
				if (args[0].equals("player01")) {
					sender.sendMessage("§bThe player01 is actually : "+ main.getConfig().getString("game.deathswap.PLAYER01"));
					sender.sendMessage("You can setup the player01 by doing /deathswap player01 <playername>");
					return true;
				} else
				if (args[0].equals("player02")) {
					sender.sendMessage("§bThe player02 is actually : "+ main.getConfig().getString("game.deathswap.PLAYER02"));
					sender.sendMessage("You can setup the player02 by doing /deathswap player02 <playername>");
					return true;
				} else
				if (args[0].equals("time")) {
					sender.sendMessage("§bThe time between a swap is actually : "+main.getConfig().getString("game.deathswap.time") + " seconds");
					sender.sendMessage("You can setup the time by doing /deathswap time <time in seconds>");
					return true;
				}
			} else
			if(args.length == 2) {
				if (args[0].equals("player01")) {
					// The name is stored as typed, without checking that such a player exists;
					// getPlayer resolves it only when a swap is due.
					main.getConfig().set("game.deathswap.PLAYER01", args[1]);
					main.saveConfig();
					
					sender.sendMessage("§bPlayer 01 is now "+ main.getConfig().getString("game.deathswap.PLAYER01"));
					return true;
				} else
				if (args[0].equals("player02")) {
					main.getConfig().set("game.deathswap.PLAYER02", args[1]);
					main.saveConfig();
					
					sender.sendMessage("§bPlayer 02 is now "+ main.getConfig().getString("game.deathswap.PLAYER02"));
					return true;
				}  else
				if (args[0].equals("time")) {
					// A non-numeric value makes parseInt throw before the config is touched.
					main.getConfig().set("game.deathswap.time", Integer.parseInt(args[1]));
					main.saveConfig();
					
					sender.sendMessage("Time is now "+ main.getConfig().getString("game.deathswap.time"));
					return true;
				}
			}
		
		} 
		return false;
	}

	/**
	 * Does at most one swap: it schedules a single run with zero delay, which prints a warning
	 * when count is 10 or 5 down to 1 and swaps only when count is 0. With time 30 that run just
	 * decrements count to 29.
	 */
	public void runGame(int time) {
		if(main.getConfig().getBoolean("game.deathswap.enable")) {
	
			Player P1 = Bukkit.getServer().getPlayer(main.getConfig().getString("game.deathswap.PLAYER01"));
			Player P2 = Bukkit.getServer().getPlayer(main.getConfig().getString("game.deathswap.PLAYER02"));
			if(P1 == null || P2 == null) return; // a player is offline: no swap
			// Both locations are read here, before the task runs, so a swap uses the positions
			// from when runGame was called.
			Location P1loc = P1.getLocation();
			Location P2loc = P2.getLocation();
			
			final BukkitScheduler scheduler = Bukkit.getServer().getScheduler();
			// announce the countdown, then swap both players' positions
			scheduler.scheduleSyncDelayedTask(main, new Runnable() {
				int count = time;
				public void run() {
					if(count == 10) {
						Bukkit.broadcastMessage("§4The next swap is in 10 seconds");
					} else
					if(count == 5) {
						Bukkit.broadcastMessage("§4The next swap is in 5 seconds");
					} else
					if(count == 4) {
						Bukkit.broadcastMessage("§4The next swap is in 4 seconds");
					} else
					if(count == 3) {
						Bukkit.broadcastMessage("§4The next swap is in 3 seconds");
					} else
					if (count == 2) {
						Bukkit.broadcastMessage("§4The next swap is in 2 seconds");
					} else
					if(count == 1) {
						Bukkit.broadcastMessage("§4The next swap is in 1 seconds");
					}
					if(count == 0) { // swap only once the countdown is over
						P1.teleport(P2loc);
						P2.teleport(P1loc);
					}
					count--;
				}
			}, 0);
		}
	}
	
	private static int task;
	
	public static void runnable(Player player, int time) {
		// Cancelling the stored id first stops a second 'true' from leaving two timers running
		// side by side.
		Bukkit.getScheduler().cancelTask(task); // one timer at a time
		// A delay and period of 20 ticks put the runs one second apart at the normal tick rate.
		task = Bukkit.getScheduler().scheduleSyncRepeatingTask(main, new Runnable() {
		    int timer = time;

		    public void run() {
		        // Checked on every run so that disabling from the command or from a registered
		        // player's death stops this timer.
		        if(!main.getConfig().getBoolean("game.deathswap.enable")) {
		            Bukkit.getScheduler().cancelTask(task);
		            return;
		        }
		        timer--;
		        // Warns at 10 and at 5 down to 1. For time 30 the first run leaves timer at 29,
		        // the 10-second warning comes on the 20th run and the swap on the 30th.
		        if(timer == 10 || (timer > 0 && timer <= 5)) {
		            Bukkit.broadcastMessage("§4The next swap is in " + timer + " seconds");
		        }
		        if(timer == 0) { // swap both players' positions, then count again
		            Player P1 = Bukkit.getServer().getPlayer(main.getConfig().getString("game.deathswap.PLAYER01"));
		            Player P2 = Bukkit.getServer().getPlayer(main.getConfig().getString("game.deathswap.PLAYER02"));
		            // The timer is reset before the online check, so an offline player only skips
		            // this swap and the countdown starts over.
		            timer = time;
		            if(P1 == null || P2 == null) return; // a player is offline: no swap
		            // P1's position is saved before P1 moves so that P2 is sent to where P1 stood.
		            Location P1loc = P1.getLocation();
		            P1.teleport(P2.getLocation());
		            P2.teleport(P1loc);
		        }
		    }
		},20, 20);   
	}
}
