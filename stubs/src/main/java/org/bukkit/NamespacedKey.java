// Stand-in for the Spigot API: see README.
package org.bukkit;

import java.util.Locale;

import org.bukkit.plugin.Plugin;

public final class NamespacedKey {
	private final String namespace;
	private final String key;

	public NamespacedKey(Plugin plugin, String key) {
		this.namespace = plugin.getName().toLowerCase(Locale.ROOT);
		// Key is neither lowercased nor validated here, unlike Bukkit.
		this.key = key;
	}

	@Override
	public boolean equals(Object other) {
		return other instanceof NamespacedKey && other.toString().equals(toString());
	}

	@Override
	public int hashCode() {
		return toString().hashCode();
	}

	@Override
	public String toString() {
		return namespace + ":" + key;
	}
}
