// Stands in for the server API (not part of the plug-in): only what the plug-in calls.
package org.bukkit.plugin.java;

import java.util.Map;

import org.bukkit.Server;
import org.bukkit.command.PluginCommand;

/** A plug-in's main class; the server hands it the commands its plugin.yml declares. */
public abstract class JavaPlugin {
	private Server server;
	private Map<String, PluginCommand> commands;

	public void init(Server server, Map<String, PluginCommand> commands) {
		this.server = server;
		this.commands = commands;
	}

	public Server getServer() {
		return server;
	}

	/** Null for a name (or alias) that plugin.yml doesn't declare. */
	public PluginCommand getCommand(String name) {
		return commands.get(name.toLowerCase());
	}

	public void onEnable() {
	}

	public void onDisable() {
	}
}
