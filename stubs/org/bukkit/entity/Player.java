// Stands in for the server API (not part of the plug-in): only what the plug-in calls.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.OfflinePlayer;
import org.bukkit.Server;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Score;
import org.bukkit.scoreboard.Scoreboard;

/** An online player: its state, and a line on the host's output for all that it sees. */
public class Player implements CommandSender, OfflinePlayer {
	private final Server server;
	private final String name;
	private String displayName;
	private String listName;
	private boolean allowFlight;
	private boolean invisible;
	private boolean canPickupItems = true;
	private boolean collidable = true;
	private GameMode gameMode = GameMode.SURVIVAL;
	private final Inventory inventory = new Inventory(36, "Inventory");
	private final Inventory enderChest = new Inventory(27, "Ender Chest");
	private InventoryView openView;
	private Scoreboard scoreboard;
	private final boolean playedBefore;

	public Player(Server server, String name, boolean playedBefore) {
		this.server = server;
		this.name = name;
		this.playedBefore = playedBefore;
		this.displayName = name;
		this.listName = name;
	}

	public String getName() {
		return name;
	}

	public Player getPlayer() {
		return this;
	}

	public void sendMessage(String message) {
		server.show(name, message);
	}

	/**
	 * Any permission is granted exactly when the player is op in this stub, whatever its name;
	 * Bukkit also grants permissions that default to true or are attached to the player.
	 */
	public boolean hasPermission(String permission) {
		return server.isOp(name);
	}

	public boolean hasPlayedBefore() {
		return playedBefore;
	}

	public boolean isOnline() {
		return server.getPlayer(name) == this;
	}

	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

	public void setPlayerListName(String listName) {
		this.listName = listName;
	}

	public boolean getAllowFlight() {
		return allowFlight;
	}

	public void setAllowFlight(boolean allowFlight) {
		this.allowFlight = allowFlight;
	}

	public boolean isInvisible() {
		return invisible;
	}

	public void setInvisible(boolean invisible) {
		this.invisible = invisible;
	}

	public void setCanPickupItems(boolean canPickupItems) {
		this.canPickupItems = canPickupItems;
	}

	public void setCollidable(boolean collidable) {
		this.collidable = collidable;
	}

	public GameMode getGameMode() {
		return gameMode;
	}

	public void setGameMode(GameMode gameMode) {
		this.gameMode = gameMode;
	}

	public Inventory getInventory() {
		return inventory;
	}

	public Inventory getEnderChest() {
		return enderChest;
	}

	public InventoryView getOpenInventory() {
		return openView;
	}

	public InventoryView openInventory(Inventory inv) {
		openView = new InventoryView(inv, this);
		server.show(name, "opens \"" + inv.getTitle() + "\"");
		for (int slot = 0; slot < inv.getSize(); slot++) {
			ItemStack item = inv.getItem(slot);
			if (item != null) {
				server.show(name, "  slot " + slot + ": " + item);
			}
		}
		return openView;
	}

	/**
	 * No close event is fired here, unlike Bukkit.
	 */
	public void closeInventory() {
		if (openView != null) {
			openView = null;
			server.show(name, "closes the menu");
		}
	}

	public Location getLocation() {
		return new Location();
	}

	/**
	 * The location, volume and pitch are ignored in this stub; Bukkit plays the sound at that
	 * location with that volume and pitch.
	 */
	public void playSound(Location location, Sound sound, float volume, float pitch) {
		server.show(name, "hears " + sound);
	}

	public void setScoreboard(Scoreboard board) {
		scoreboard = board;
		Objective side = board.getObjective(DisplaySlot.SIDEBAR);
		List<Score> lines = side == null ? new ArrayList<>() : side.getScores();
		if (lines.isEmpty()) {
			server.show(name, "sidebar hidden");
			return;
		}
		server.show(name, "sidebar \"" + side.getDisplayName() + "\"");
		for (Score line : lines) {
			server.show(name, "  " + line.getScore() + " " + line.getEntry());
		}
	}

	/**
	 * No kick or quit event is fired here, unlike Bukkit, so listeners never hear that the player
	 * left.
	 */
	public void kickPlayer(String reason) {
		leave("kicked: " + reason);
	}

	public void banPlayer(String reason) {
		server.ban(name, reason);
		leave("banned: " + reason);
	}

	private void leave(String why) {
		server.show(name, why);
		openView = null;
		server.leave(this);
	}
}
