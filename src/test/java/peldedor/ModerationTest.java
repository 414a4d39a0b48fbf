/*
 * Checks ban, kick, fly and gamemode as used from players and from the console. Each allowed use
 * is checked both by the lines shown and by server state read through Bukkit, such as a player
 * being gone after a ban or kick, their flight flag, or their game mode. Refusal tests send every
 * bad input in one call and compare the whole joined output.
 */
package peldedor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.junit.jupiter.api.Test;

class ModerationTest extends HostTest {

	@Test
	void banTakesThePlayerOffAndKeepsThemOut() {
		online("Alice", "Bob");
		// op gives Alice the permissions. Bob sees the reason as he is removed, and Alice gets the
		// confirmation.
		String out = type("op Alice", "Alice /ban Bob cheating");
		assertTrue(out.contains("[Bob] banned: §4cheating") && out.contains("[Alice] §4Bob§c got banned lmao  reason: §4cheating"), out);
		// getPlayer returning null shows that the ban also disconnected Bob.
		assertNull(Bukkit.getPlayer("Bob"));
		// Rejoining is refused with the stored reason, so the ban outlasts the disconnect.
		assertEquals("[Bob] can't join, banned: §4cheating", type("join Bob"));
	}

	@Test
	void banAndKickRefuseWithoutPermissionWrongUseOrOffline() {
		online("Alice", "Bob");
		// The first two lines come from Bob before he is op and get the permission error. The
		// console passes that check, so its refusals start at usage: a bare /ban, and a kick with
		// no reason.
		String out = type("Bob /ban Alice x", "Bob /kick Alice x", "op Bob", "Bob /ban Alice", "Bob /kick Alice", "Bob /ban Carol x", "Bob /kick Carol x",
				"console /ban", "console /kick Bob", "console /ban Carol x", "console /kick Carol x");
		assertEquals("[Bob] §cbroo where are your permissions?\n[Bob] §cbroo where are your permissions?\n"
				+ "[Bob] §c/ban <player> <reason>\n[Bob] §c/kick <player> <reason>\n"
				+ "[Bob] §cHe isn't online, bro\n[Bob] §cHe isn't online, bro\n[console] §c/ban <player> <reason>\n"
				+ "[console] §c/kick <player> <reason>\n[console] §cHe isn't online, bro\n[console] §cHe isn't online, bro", out);
	}

	@Test
	void kickFromTheConsoleTakesThePlayerOff() {
		online("Alice", "Bob");
		String out = type("console /kick Bob spam");
		assertTrue(out.contains("[Bob] kicked: §4spam") && out.contains("[console] §4Bob§c got kicked lmao  reason: §4spam"), out);
		assertNull(Bukkit.getPlayer("Bob"));
		// Unlike a ban, a kick lets Bob rejoin, and the console can then ban him.
		online("Bob");
		assertTrue(type("console /ban Bob spam").contains("[Bob] banned: §4spam"));
	}

	@Test
	void flyTogglesForOneselfAndOthers() {
		online("Alice", "Bob");
		// The first /fly turns Alice's own flight on. The second targets Bob and tells both of
		// them.
		String out = type("op Alice", "Alice /fly", "Alice /fly Bob");
		assertEquals("[Alice] §aFly me to the moon :3\n[Bob] §aFly me to the moon :3\n[Alice] §aBob can fly now :D", out);
		assertTrue(Bukkit.getPlayer("Bob").getAllowFlight());
		// A second /fly on Alice turns her flight off again.
		assertEquals("[Alice] §cYou can't fly now :C", type("Alice /fly"));
		assertFalse(Bukkit.getPlayer("Alice").getAllowFlight());
	}

	@Test
	void flyRefusesWithoutPermissionWrongUseOrTheConsole() {
		online("Alice");
		String out = type("Alice /fly", "op Alice", "Alice /fly a b", "Alice /fly Carol", "console /fly");
		assertEquals("[Alice] §cbroo where are your permissions?\n[Alice] §c/fly <player>\n[Alice] §cCarol isn't online brooo\n" + NOT_PLAYER, out);
		assertFalse(Bukkit.getPlayer("Alice").getAllowFlight());
	}

	@Test
	void gamemodeSetsOwnOrAnothersMode() {
		online("Alice", "Bob");
		String out = type("op Alice", "Alice /gamemode 1", "Alice /gamemode 3 Bob");
		assertEquals("[Alice] §aYour gamemode is now §6CREATIVE\n[Bob] §aYour gamemode is now §6SPECTATOR\n"
				+ "[Alice] §aBob's gamemode is now §6SPECTATOR", out);
		assertEquals(GameMode.CREATIVE, Bukkit.getPlayer("Alice").getGameMode());
		assertEquals(GameMode.SPECTATOR, Bukkit.getPlayer("Bob").getGameMode());
	}

	@Test
	void gamemodeRefusesWithoutPermissionWrongUseOfflineOrTheConsole() {
		online("Bob");
		// Bob stays in survival through all of these: 4 fails the 0 to 3 check, a missing mode
		// gets usage, and the offline target is named in the error.
		String out = type("Bob /gamemode 1", "op Bob", "Bob /gamemode 4", "Bob /gamemode", "Bob /gamemode 2 Carol", "console /gamemode 1");
		assertEquals("[Bob] §cbroo where are your permissions?\n[Bob] §c/gamemode <0|1|2|3> [<player>]\n[Bob] §c/gamemode <0|1|2|3> [<player>]\n"
				+ "[Bob] §cCarol isn't online brooo\n" + NOT_PLAYER, out);
		assertEquals(GameMode.SURVIVAL, Bukkit.getPlayer("Bob").getGameMode());
	}
}
