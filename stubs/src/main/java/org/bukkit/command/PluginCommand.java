// Stand-in for the Spigot API: see README.
package org.bukkit.command;

public class PluginCommand extends Command {
	private final String usage;
	private CommandExecutor executor;

	public PluginCommand(String usage) {
		this.usage = usage;
	}

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}

	public boolean execute(CommandSender sender, String commandLabel, String[] args) {
		boolean success = executor.onCommand(sender, this, commandLabel, args);
		if (!success) {
			// Unlike Bukkit, no permission check; usage sent unsplit.
			sender.sendMessage(usage.replace("<command>", commandLabel));
		}
		return success;
	}
}
