// Stand-in for the Spigot API: see README.
// A YAML configuration on snakeyaml: dotted paths, and defaults for the paths that it doesn't hold.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
	private final Map<String, Object> values;
	private final Map<String, Object> defaults;

	public FileConfiguration(File file, InputStream defaults) throws IOException {
		this.defaults = read(defaults);
		// With no file, the defaults map itself becomes the values, so set also changes what get
		// falls back to, unlike Bukkit.
		this.values = file.exists() ? read(Files.newInputStream(file.toPath())) : this.defaults;
	}

	private static Map<String, Object> read(InputStream in) throws IOException {
		try (InputStream input = in) {
			Map<String, Object> map = new Yaml().load(input);
			return map != null ? map : new LinkedHashMap<>();
		}
	}

	public Object get(String path) {
		Object value = find(values, path);
		return value != null ? value : find(defaults, path);
	}

	private static Object find(Map<String, Object> map, String path) {
		Object value = map;
		for (String key : path.split("\\.")) {
			value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
		}
		return value;
	}

	public String getString(String path) {
		Object value = get(path);
		return value != null ? value.toString() : null;
	}

	public int getInt(String path) {
		Object value = get(path);
		return value instanceof Number ? ((Number) value).intValue() : 0;
	}

	public boolean getBoolean(String path) {
		return Boolean.TRUE.equals(get(path));
	}

	@SuppressWarnings("unchecked")
	public void set(String path, Object value) {
		String[] keys = path.split("\\.");
		Map<String, Object> map = values;
		for (int i = 0; i < keys.length - 1; i++) {
			map = (Map<String, Object>) map.computeIfAbsent(keys[i], key -> new LinkedHashMap<>());
		}
		// A null value is stored as an entry here; Bukkit removes the key instead.
		map.put(keys[keys.length - 1], value);
	}

	public void save(File file) throws IOException {
		Files.write(file.toPath(), new Yaml().dumpAsMap(values).getBytes(StandardCharsets.UTF_8));
	}
}
