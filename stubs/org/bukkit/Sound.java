// Stands in for the server API (not part of the plug-in): only what the plug-in calls.
package org.bukkit;

public enum Sound {
	ENTITY_EXPERIENCE_ORB_PICKUP, BLOCK_ENDER_CHEST_OPEN
}
