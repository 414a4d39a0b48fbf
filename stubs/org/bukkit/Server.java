// Stands in for the server API (not part of the plug-in): only what the plug-in calls.
package org.bukkit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.PluginManager;

/** The running server: who is online, who is op or banned, and what each person sees. */
public class Server {
	private final Consumer<String> out;
	private final Map<String, Player> online = new LinkedHashMap<>();
	private final Set<String> ops = new HashSet<>();
	private final Map<String, String> bans = new HashMap<>();
	private final Map<String, String> played = new HashMap<>();
	private final PluginManager pluginManager = new PluginManager();
	private final CommandSender console = new CommandSender() {
		public String getName() {
			return "console";
		}

		public void sendMessage(String message) {
			show("console", message);
		}

		public boolean hasPermission(String permission) {
			return true;
		}
	};

	public Server(Consumer<String> out) {
		this.out = out;
	}

	/** One line of what a person (or the console) sees. */
	public void show(String who, String text) {
		out.accept("[" + who + "] " + text);
	}

	public void error(Throwable t) {
		show("server", "exception: " + t);
	}

	/**
	 * Returns nothing here, while Bukkit's version returns the number of players who received the
	 * message.
	 */
	public void broadcastMessage(String message) {
		for (Player p : new ArrayList<>(online.values())) {
			p.sendMessage(message);
		}
		console.sendMessage(message);
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public CommandSender getConsoleSender() {
		return console;
	}

	/**
	 * Only a whole name, ignoring case, matches in this stub; Bukkit's lookup by name also accepts
	 * a unique-enough prefix of an online player's name.
	 */
	public Player getPlayer(String name) {
		for (Player p : online.values()) {
			if (p.getName().equalsIgnoreCase(name)) {
				return p;
			}
		}
		return null;
	}

	/** The online player, else the name as it last joined; remembered while the host runs. */
	public OfflinePlayer getOfflinePlayer(String name) {
		Player p = getPlayer(name);
		String known = played.get(name.toLowerCase());
		return p != null ? p : new OfflinePlayer() {
			public String getName() {
				return known == null ? name : known;
			}

			public boolean hasPlayedBefore() {
				return known != null;
			}

			public boolean isOnline() {
				return false;
			}
		};
	}

	public void join(String name) {
		if (bans.containsKey(name.toLowerCase())) {
			show(name, "can't join, banned: " + bans.get(name.toLowerCase()));
		} else if (getPlayer(name) != null) {
			show("server", name + " is online already");
		} else {
			Player p = new Player(this, name, played.containsKey(name.toLowerCase()));
			online.put(name.toLowerCase(), p);
			played.put(name.toLowerCase(), name);
			pluginManager.callEvent(new PlayerJoinEvent(p));
		}
	}

	public void op(String name) {
		ops.add(name.toLowerCase());
	}

	public boolean isOp(String name) {
		return ops.contains(name.toLowerCase());
	}

	public void ban(String name, String reason) {
		bans.put(name.toLowerCase(), reason);
	}

	public void leave(Player p) {
		online.remove(p.getName().toLowerCase());
	}
}
