// Stand-in for the Spigot API: see README.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.plugin.Plugin;

public class BukkitScheduler {
	private final Map<Integer, Task> tasks = new LinkedHashMap<>();
	private long currentTick;
	private int lastId;

	public int scheduleSyncDelayedTask(Plugin plugin, Runnable task, long delay) {
		return scheduleSyncRepeatingTask(plugin, task, delay, 0);
	}

	/**
	 * A period of 0 runs the task once here; CraftBukkit treats 0 as repeating every tick.
	 */
	public int scheduleSyncRepeatingTask(Plugin plugin, Runnable task, long delay, long period) {
		tasks.put(++lastId, new Task(task, currentTick + delay, period));
		return lastId;
	}

	public void cancelTask(int taskId) {
		tasks.remove(taskId);
	}

	// The server's part: it runs this many ticks, 20 a second.
	public void tick(int ticks) {
		for (int i = 0; i < ticks; i++) {
			currentTick++;
			for (Map.Entry<Integer, Task> entry : new ArrayList<>(tasks.entrySet())) {
				Task task = entry.getValue();
				if (task.nextRun <= currentTick && tasks.get(entry.getKey()) == task) {
					if (task.period > 0) {
						task.nextRun += task.period;
					} else {
						tasks.remove(entry.getKey());
					}
					task.runnable.run();
				}
			}
		}
	}

	private static class Task {
		final Runnable runnable;
		final long period;
		long nextRun;

		Task(Runnable runnable, long nextRun, long period) {
			this.runnable = runnable;
			this.nextRun = nextRun;
			this.period = period;
		}
	}
}
