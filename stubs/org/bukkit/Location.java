// Stands in for the server API (not part of the plug-in): only what the plug-in calls.
package org.bukkit;

/** Where a player stands; the console host has no world, so it holds nothing. */
public class Location {
}
