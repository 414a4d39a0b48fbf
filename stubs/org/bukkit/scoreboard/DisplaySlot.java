// Stands in for the server API (not part of the plug-in): only what the plug-in calls.
package org.bukkit.scoreboard;

public enum DisplaySlot {
	SIDEBAR
}
