/*
 * Checks the scoreboard sidebar and the profile menu. sidebar builds the exact lines the host
 * prints for a shown sidebar, so tests can compare whole outputs. The sidebar appears on join only
 * when data.yml holds scoreboard 1, /scoreboard on and off writes that flag, and /rsc hides and
 * rebuilds the sidebar from the current cash, reputation, chat colour and fake IDs.
 */
package peldedor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class SidebarTest extends HostTest {

	/**
	 * Rows run from 5 down to 0: greeting with name, a blank row, cash, reputation, status and
	 * fake IDs. hey carries the greeting's colour codes, which are "§a§lHeyyy " on join and
	 * "§aHeyyy " after /scoreboard on or /rsc.
	 */
	static String sidebar(String name, String hey, int cash, int rep, String status, int fakeids) {
		return "[" + name + "] sidebar \"§e§lDankMemer §r§aby plugindev\"\n[" + name + "]   5 " + hey + name + "!\n[" + name + "]   4  \n"
				+ "[" + name + "]   3 §6Your cash: §l" + cash + "\n[" + name + "]   2 §bYour rep: §l" + rep + "\n"
				+ "[" + name + "]   1 §dYour status: §r" + status + "\n[" + name + "]   0 §9Your fakeids: §l" + fakeids;
	}

	@Test
	void joinShowsTheSidebarWhenItsFlagIsOn() throws Exception {
		store("data.yml", "Alice:\n  money: 7\n  reputation: 2\n  scoreboard: 1\n");
		store("fakeid.yml", "Alice:\n  fakeid: 3\n");
		// Cash 7 and rep 2 come from data.yml and the 3 IDs from fakeid.yml. With no stored
		// colour, the status reads none.
		assertTrue(online("Alice").endsWith(sidebar("Alice", "§a§lHeyyy ", 7, 2, "§rnone", 3)));
		// Bob has no stored flag, so his join shows no sidebar.
		assertFalse(online("Bob").contains("sidebar"));
	}

	@Test
	void scoreboardTurnsTheSidebarOnAndOff() {
		online("Alice");
		// Turning the sidebar on for a player with no data shows zeros, then saves the flag as 1.
		assertEquals(sidebar("Alice", "§aHeyyy ", 0, 0, "§rnone", 0) + "\n[Alice] §aScoreboard is now enable\n[Alice] hears ENTITY_EXPERIENCE_ORB_PICKUP",
				type("Alice /scoreboard on"));
		assertEquals(1, stored("data.yml", "Alice.scoreboard"));
		// "OFF" in capitals is accepted, so the argument is matched ignoring case, and the flag is
		// saved as 0.
		assertEquals("[Alice] sidebar hidden\n[Alice] §cScoreboard is now disable\n[Alice] hears ENTITY_EXPERIENCE_ORB_PICKUP",
				type("Alice /scoreboard OFF"));
		assertEquals(0, stored("data.yml", "Alice.scoreboard"));
		assertEquals("[Alice] §c/scoreboard on/off\n[Alice] §c/scoreboard on/off\n" + NOT_PLAYER,
				type("Alice /scoreboard", "Alice /scoreboard maybe", "console /scoreboard on"));
	}

	@Test
	void refreshShowsABoughtFakeIdAndItsSpending() throws Exception {
		store("data.yml", "Alice:\n  money: 25000\n  scoreboard: 1\n");
		online("Alice");
		// Buying the ID does not redraw the sidebar. Only /rsc hides and rebuilds it, now with 0
		// cash and 1 fake ID.
		assertTrue(type("Alice /shop", "Alice click 1", "Alice /rsc").endsWith(
				"[Alice] sidebar hidden\n" + sidebar("Alice", "§aHeyyy ", 0, 0, "§rnone", 1) + "\n[Alice] §arefreshed!"));
		// /refreshscoreboard is the long form of /rsc, and after the ID is spent the row reads 0.
		assertTrue(type("Alice /fakeid Zed", "Alice /refreshscoreboard").contains("[Alice]   0 §9Your fakeids: §l0"));
		assertEquals(1, stored("data.yml", "Alice.scoreboard"));
	}

	@Test
	void refreshRefusesWhenOffWrongUseOrTheConsole() throws Exception {
		store("data.yml", "Alice:\n  scoreboard: 2\n");
		online("Alice", "Bob");
		// Bob with no flag is told the scoreboard is off, Alice's stored 2 gets only "error", an
		// extra argument gets usage, and the console is refused.
		assertEquals("[Bob] §cYour scoreboard is off (/scoreboard on)\n[Alice] §cerror\n[Bob] §c/refreshscoreboard (/rsc)\n" + NOT_PLAYER,
				type("Bob /rsc", "Alice /rsc", "Bob /rsc now", "console /rsc"));
	}

	@Test
	void profileShowsOwnOrAnothersValuesAndStopsClicks() throws Exception {
		store("data.yml", "Alice:\n  money: 12\n  reputation: 4\n");
		store("chatcolor.yml", "Alice:\n  chatcolor: gold\n");
		online("Alice", "Bob");
		// The stored gold colour is shown on the profile as LEGENDARY.
		assertEquals("[Bob] opens \"§aProfile!\"\n[Bob]   slot 0: NETHER_STAR \"§6Alice's Profile\" [§aThis is the Profile of Alice]\n"
				+ "[Bob]   slot 1: GOLD_INGOT \"§6Cashhh!\" [§aAlice's money: §612!]\n[Bob]   slot 2: BOOK \"§bReputation\" [§aAlice's reputation:§b 4]\n"
				+ "[Bob]   slot 3: WHITE_DYE \"§cC§bh§da§3t §acolor!\" [§aAlice's chat color is: §6LEGENDARY!]", type("Bob /profile Alice"));
		// Clicks in the profile only play a sound: slots 3 and 0 give one each, slot 7 gives
		// nothing, and no "takes" line shows any item leaving the menu.
		assertEquals("[Bob] hears ENTITY_EXPERIENCE_ORB_PICKUP\n[Bob] hears ENTITY_EXPERIENCE_ORB_PICKUP", type("Bob click 3", "Bob click 0", "Bob click 7"));
		// With no argument the profile is the sender's own. Bob has no stored colour, so the
		// colour item shows ERROR.
		assertTrue(type("Bob /profile").contains("[Bob]   slot 3: WHITE_DYE \"§cC§bh§da§3t §acolor!\" [§cERROR]"));
		assertEquals("[Bob] §cCarol isn't online brooo\n[Bob] §c/profile <player>\n" + NOT_PLAYER, type("Bob /profile Carol", "Bob /profile a b", "console /profile"));
	}
}
