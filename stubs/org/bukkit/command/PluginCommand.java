// Stands in for the server API (not part of the plug-in): only what the plug-in calls.
package org.bukkit.command;

/** A command declared in plugin.yml; the host runs its executor when it is typed. */
public class PluginCommand extends Command {
	private CommandExecutor executor;

	public PluginCommand(String name) {
		super(name);
	}

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}

	public CommandExecutor getExecutor() {
		return executor;
	}
}
