// Stand-in for the Spigot API: see README.
// The server's part: it loads the plug-in that plugin.yml on the classpath names, enables it, and keeps the
// players, the commands, the recipes, the listeners and the scheduler.
package org.bukkit;

import java.io.File;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.Recipe;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.yaml.snakeyaml.Yaml;

public class Server {
	public final Map<String, Object> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
	public final World world = new World();
	public final Plugin plugin;
	private final File folder;
	private final Map<String, Player> players = new LinkedHashMap<>();
	private final Map<String, PluginCommand> commands = new HashMap<>();
	private final Map<NamespacedKey, Recipe> recipes = new HashMap<>();
	private final PluginManager pluginManager = new PluginManager();
	private final BukkitScheduler scheduler = new BukkitScheduler();

	@SuppressWarnings("unchecked")
	public Server(File folder) throws ReflectiveOperationException {
		this.folder = folder;
		Bukkit.setServer(this);
		Map<String, Map<String, String>> declared = (Map<String, Map<String, String>>) description.get("commands");
		for (Map.Entry<String, Map<String, String>> command : declared.entrySet()) {
			// Only usage is kept from each declared command; aliases, description and permission
			// in plugin.yml are ignored here, unlike Bukkit.
			commands.put(command.getKey(), new PluginCommand(command.getValue().get("usage")));
		}
		JavaPlugin main = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin = main;
		// Only onEnable is called, with no onLoad before it as on a real server.
		main.onEnable();
	}

	public Player join(String name, Location location) {
		Player player = new Player(name, location);
		players.put(name, player);
		pluginManager.callEvent(new PlayerJoinEvent(player));
		return player;
	}

	public File getWorldContainer() {
		return folder;
	}

	public Player getPlayer(String name) {
		return players.get(name);
	}

	public Collection<? extends Player> getOnlinePlayers() {
		return players.values();
	}

	public PluginCommand getPluginCommand(String name) {
		return commands.get(name);
	}

	public boolean dispatchCommand(CommandSender sender, String commandLine) {
		String[] words = commandLine.split(" ");
		PluginCommand command = commands.get(words[0]);
		if (command == null) {
			sender.sendMessage("Unknown command.");
			return false;
		}
		return command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
	}

	public boolean addRecipe(Recipe recipe) {
		// A second recipe under the same key replaces the first and true is still returned;
		// CraftBukkit refuses a duplicate key.
		recipes.put(((ShapedRecipe) recipe).getKey(), recipe);
		return true;
	}

	public Recipe getRecipe(NamespacedKey key) {
		return recipes.get(key);
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public BukkitScheduler getScheduler() {
		return scheduler;
	}
}
