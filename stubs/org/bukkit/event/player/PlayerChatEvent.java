// Stands in for the server API (not part of the plug-in): only what the plug-in calls.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

/** A chat line; the server shows String.format(format, display name, message). */
public class PlayerChatEvent {
	private final Player player;
	private final String message;
	private String format = "<%1$s> %2$s";

	public PlayerChatEvent(Player player, String message) {
		this.player = player;
		this.message = message;
	}

	public Player getPlayer() {
		return player;
	}

	public String getMessage() {
		return message;
	}

	public String getFormat() {
		return format;
	}

	public void setFormat(String format) {
		this.format = format;
	}
}
