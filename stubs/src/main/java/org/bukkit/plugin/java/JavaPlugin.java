// Stand-in for the Spigot API: see README.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {
	private FileConfiguration config;

	public void onEnable() {
	}

	public String getName() {
		return (String) getServer().description.get("name");
	}

	public Server getServer() {
		return Bukkit.getServer();
	}

	public File getDataFolder() {
		return new File(getServer().getWorldContainer(), "plugins/" + getName());
	}

	public PluginCommand getCommand(String name) {
		return getServer().getPluginCommand(name);
	}

	public FileConfiguration getConfig() {
		try {
			if (config == null) {
				config = new FileConfiguration(new File(getDataFolder(), "config.yml"), getClass().getResourceAsStream("/config.yml"));
			}
			return config;
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public void saveConfig() {
		try {
			getDataFolder().mkdirs();
			getConfig().save(new File(getDataFolder(), "config.yml"));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public void saveDefaultConfig() {
		if (!new File(getDataFolder(), "config.yml").exists()) {
			// Dumps the parsed values instead of copying the bundled config.yml as Bukkit does, so
			// its comments and layout are lost.
			saveConfig();
		}
	}
}
