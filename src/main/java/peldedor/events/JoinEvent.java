/*
 * On each player join, broadcasts one of several random welcome lines, then builds a personal
 * sidebar scoreboard. The board shows cash, reputation, chat-colour status and fake IDs, read
 * through the economy, data, chat and fake ID classes. The board is applied only when the stored
 * scoreboard value is non-zero.
 */
package peldedor.events;

import java.util.Random;

import peldedor.data.DataSystem;
import peldedor.economy.EconomySystem;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.RenderType;
import org.bukkit.scoreboard.Scoreboard;

public class JoinEvent implements Listener {
	EconomySystem eco = new EconomySystem();
	DataSystem data = new DataSystem();
	PlayerChat pc = new PlayerChat();
	@EventHandler
	public void joinEvent(PlayerJoinEvent e) {
			String pname = e.getPlayer().getName();
			Player p = e.getPlayer();
			Random rand = new Random();
			for (int i = 0; i < 1; i++) {
				// nextInt(3) gives 0 to 2, so a is 1 to 3 and picks one of the first three
				// messages.
				int a = 1 + rand.nextInt(3);
				if (a == 1) {
					Bukkit.broadcastMessage("§aayooo " + pname + " joined");
				}

				else if (a == 2) {
					Bukkit.broadcastMessage("§asuppp " + pname + " how u doin");
				}

				else if (a == 3) {
					Bukkit.broadcastMessage("§a " + pname + " joined");
				}

				else {
					Bukkit.broadcastMessage("§adammnnn welcome " + pname);
			}
		}
		Scoreboard board = Bukkit.getScoreboardManager().getNewScoreboard();
		Objective obj = board.registerNewObjective("abc", "abc");

		obj.setDisplaySlot(DisplaySlot.SIDEBAR);
		obj.setRenderType(RenderType.HEARTS);

		obj.setDisplayName("§e§lDankMemer §r§aby plugindev");
		// Sidebar lines are ordered by score with the highest at the top, so the scores 5 down to
		// 0 fix the display order. The blank entry separates the greeting from the stats.
		obj.getScore("§a§lHeyyy " + pname + "!").setScore(5);
		obj.getScore(" ").setScore(4);
		obj.getScore("§6Your cash: §l" + eco.getMoney(pname)).setScore(3);
		obj.getScore("§bYour rep: §l" + data.getDataInt(pname, "reputation")).setScore(2);
		obj.getScore("§dYour status: §r" + getStatus(pname)).setScore(1);
		obj.getScore("§9Your fakeids: §l" + new FakeIDShop().getFakeIds(p.getName())).setScore(0);
		// A player with no stored value reads 0, so the board stays hidden until a non-zero value
		// is saved.
		int scoreboard = data.getDataInt(pname, "scoreboard");
		if (scoreboard == 0) {
			//do nothing
		}
		else if (scoreboard == 1) {
			p.setScoreboard(board);
		}
		else {
			p.setScoreboard(board);
		}
	}
	/**
	 * Compares the stored chat colour name ignoring case, so Gold and gold both give the legendary
	 * label. Any unmatched name gives none.
	 */
	public String getStatus(String name) {
		String cc = pc.getChatColor(name);
		if (cc.equalsIgnoreCase("lime")) {
			return "§a§llimeeee";
		}
		else if (cc.equalsIgnoreCase("blue")) {
			return "§9§lB.L.U.E";
		}
		else if (cc.equalsIgnoreCase("pink")) {
			return "§d§lpiiinkk";
		}
		else if (cc.equalsIgnoreCase("cyan")) {
			return "§3§lcyan";
		}
		else if (cc.equalsIgnoreCase("red")) {
			return "§c§lred";
		}
		else if (cc.equalsIgnoreCase("gold")) {
			return "§6§lLEGENDARY";
		}
		else {
			return "§rnone";
		}
	}
	
}
