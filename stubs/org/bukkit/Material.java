// Stands in for the server API (not part of the plug-in): only what the plug-in calls.
package org.bukkit;

public enum Material {
	WHITE_WOOL, LIME_WOOL, LIGHT_BLUE_WOOL, MAGENTA_WOOL, CYAN_WOOL, RED_WOOL, YELLOW_WOOL,
	NAME_TAG, NETHER_STAR, GOLD_INGOT, BOOK, WHITE_DYE
}
