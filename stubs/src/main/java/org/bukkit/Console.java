// Stand-in for a Minecraft server's console (see README), not the real thing. It starts the stand-in server in the
// folder it runs in, loads and enables the plug-in, then reads what the players do from standard input.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.bukkit.block.data.BlockData;
import org.bukkit.entity.Egg;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerEggThrowEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class Console {
	public static void main(String[] args) throws Exception {
		Server server = new Server(new File("."));
		System.out.println("Lines: join NAME X Y Z | NAME /COMMAND ARGS | throw NAME KEY | die NAME | wait SECONDS | look");
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line = in.readLine(); line != null; line = in.readLine()) {
			try {
				run(server, line.trim(), line.trim().split("\\s+"));
			} catch (RuntimeException e) {
				System.out.println("Error: " + e);
			}
		}
	}

	private static void run(Server server, String line, String[] words) {
		if (words.length > 1 && words[1].startsWith("/")) {
			server.dispatchCommand(player(server, words[0]), line.substring(line.indexOf('/') + 1));
		} else if (words[0].equals("join")) {
			server.join(words[1], new Location(server.world, Double.parseDouble(words[2]), Double.parseDouble(words[3]), Double.parseDouble(words[4])));
		} else if (words[0].equals("throw")) {
			Player player = player(server, words[1]);
			ItemStack egg = server.getRecipe(new NamespacedKey(server.plugin, words[2])).getResult();
			server.getPluginManager().callEvent(new PlayerEggThrowEvent(new Egg(egg, player.getLocation())));
		} else if (words[0].equals("die")) {
			server.getPluginManager().callEvent(new PlayerDeathEvent(player(server, words[1])));
		} else if (words[0].equals("wait")) {
			server.getScheduler().tick(Integer.parseInt(words[1]) * 20);
		} else if (words[0].equals("look")) {
			look(server);
		} else if (!line.isEmpty()) {
			System.out.println("Unknown line: " + line);
		}
	}

	private static Player player(Server server, String name) {
		Player player = server.getPlayer(name);
		if (player == null) {
			throw new IllegalArgumentException("no player " + name + " is online");
		}
		return player;
	}

	private static void look(Server server) {
		for (Player player : server.getOnlinePlayers()) {
			System.out.println(player.getName() + " stands at " + player.getLocation());
		}
		Map<Material, Integer> counts = new TreeMap<>();
		for (BlockData data : server.world.blocks.values()) {
			counts.merge(data.getMaterial(), 1, Integer::sum);
		}
		counts.remove(Material.AIR);
		System.out.println("Blocks placed: " + counts);
		for (Map.Entry<List<Integer>, Inventory> chest : server.world.inventories.entrySet()) {
			System.out.println("Chest at " + chest.getKey() + " holds " + Arrays.toString(chest.getValue().getContents()));
		}
	}
}
