// Stands in for the server API (not part of the plug-in): only what the plug-in calls.
package org.bukkit;

/** A player by name, online or not. */
public interface OfflinePlayer {
	String getName();

	/** True once the player had joined this server before this time online. */
	boolean hasPlayedBefore();

	boolean isOnline();
}
