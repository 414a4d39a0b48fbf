// Stands in for the server API (not part of the plug-in): only what the plug-in calls.
package org.bukkit.inventory;

import org.bukkit.entity.Player;

/** An inventory as one player has it open. */
public class InventoryView {
	private final Inventory top;
	private final Player player;

	public InventoryView(Inventory top, Player player) {
		this.top = top;
		this.player = player;
	}

	public String getTitle() {
		return top.getTitle();
	}

	public Inventory getTopInventory() {
		return top;
	}

	public Player getPlayer() {
		return player;
	}
}
