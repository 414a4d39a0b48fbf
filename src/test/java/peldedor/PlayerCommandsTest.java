/*
 * Exercises the player commands through the host: join greetings, enderchest and invsee views, the
 * pp and howsimp broadcasts, reputation, data and vanish. Opened inventories are checked through
 * the host's listing of the menu, one line per filled slot, and stored values are read back from
 * data.yml. Most tests end by typing all the refusing inputs together and comparing the exact
 * joined output.
 */
package peldedor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.Test;

class PlayerCommandsTest extends HostTest {

	@Test
	void joinGreetsEveryone() {
		online("Alice");
		String out = type("join Bob");
		// The greeting is one of three lines, and only Alice's copy is pinned. Bob and the console
		// each just need one line, which shows the greeting reaches everyone online, including the
		// player who joined.
		assertTrue(out.matches("(?s)\\[Alice] §a(ayooo Bob joined|suppp Bob how u doin| Bob joined)\n\\[Bob] .*\n\\[console] .*"), out);
	}

	@Test
	void enderchestOpensOwnAndAnothers() {
		online("Alice", "Bob");
		// Puts a book in Bob's ender chest so that the listing has a slot to show.
		Bukkit.getPlayer("Bob").getEnderChest().setItem(0, new ItemStack(Material.BOOK));
		// Opening one's own chest works without op. The listing is followed by the confirmation,
		// then the sound.
		assertEquals("[Bob] opens \"Ender Chest\"\n[Bob]   slot 0: BOOK \"null\" []\n[Bob] §aYou opened your enderchest!\n"
				+ "[Bob] hears BLOCK_ENDER_CHEST_OPEN", type("Bob /enderchest"));
		// Opening another player's chest needs op and works through the ec alias. Alice sees Bob's
		// book.
		assertEquals("[Alice] opens \"Ender Chest\"\n[Alice]   slot 0: BOOK \"null\" []\n[Alice] §aYou secretly opened the enderchest from Bob\n"
				+ "[Alice] hears BLOCK_ENDER_CHEST_OPEN", type("op Alice", "Alice /ec Bob"));
	}

	@Test
	void enderchestRefusesWithoutPermissionOfflineWrongUseOrTheConsole() {
		online("Alice", "Bob");
		// Bob without op is refused before anything else. For Alice after op, an unknown name gets
		// the offline error and an extra argument gets usage.
		assertEquals("[Bob] §cbroo where are your permissions?\n[Alice] §cCarol isn't online brooo\n[Alice] §c/enderchest(/ec) [<player>]\n" + NOT_PLAYER,
				type("Bob /ec Alice", "op Alice", "Alice /ec Carol", "Alice /ec Bob x", "console /ec"));
	}

	@Test
	void invseeOpensAnothersInventory() {
		online("Alice", "Bob");
		Bukkit.getPlayer("Bob").getInventory().setItem(3, new ItemStack(Material.GOLD_INGOT));
		// The gold ingot put into Bob's slot 3 shows in slot 3 of Alice's view.
		assertEquals("[Alice] opens \"Inventory\"\n[Alice]   slot 3: GOLD_INGOT \"null\" []\n[Alice] §aYou opened secretly the inventory from Bob",
				type("op Alice", "Alice /invsee Bob"));
		assertEquals("[Bob] §cbroo where are your permissions?\n[Alice] §c/invsee <player>\n[Alice] §cCarol isn't online brooo\n" + NOT_PLAYER,
				type("Bob /invsee Alice", "Alice /invsee", "Alice /invsee Carol", "console /invsee Bob"));
	}

	@Test
	void ppBroadcastsForOneselfOrAnother() {
		online("Alice", "Bob");
		String out = type("Alice /pp", "Alice /pp Bob");
		// The length is random, so it is matched as any run of '='. The roll for Bob is broadcast
		// and ends with the console's copy.
		assertTrue(out.matches("(?s)\\[Alice] §5Alice§d's pp: 8=*D  .*\\[console] §5Bob§d's pp: 8=*D  .*"), out);
		assertEquals("[Alice] /pp <player>\n[Alice] §cCarol isn't online brooo\n" + NOT_PLAYER, type("Alice /pp a b", "Alice /pp Carol", "console /pp"));
	}

	@Test
	void howsimpBroadcastsARoll() {
		online("Alice", "Bob");
		String out = type("Alice /howsimp Bob", "console /howsimp Bob x");
		// Both inputs are broadcast to Alice, Bob and the console, six lines in all. The console's
		// extra "x" is accepted.
		assertTrue(out.matches("(?s)(\\[(Alice|Bob|console)] §cBob§a is:§2 \\d+% §aSimp, [^\n]*\n?){6}"), out);
		// One or two arguments are accepted and three are not, so "Carol x" reaches the online
		// check while "a b c" gets usage.
		assertEquals("[Alice] §c/howsimp <player>\n[Alice] §c/howsimp <player>\n[Alice] §cCarol isn't online brooo\n[Alice] §cCarol isn't online brooo",
				type("Alice /howsimp", "Alice /howsimp a b c", "Alice /howsimp Carol", "Alice /howsimp Carol x"));
	}

	@Test
	void reputationGoesUpAndDownAndIsShown() {
		online("Alice", "Bob");
		// + and - each move the target's stored reputation by one from zero, and reputation works
		// as an alias of rep.
		assertEquals("[Alice] §2+rep§a for §6Bob\n[Bob] §c-rep§a for §6Alice", type("Alice /rep Bob +", "Bob /reputation Alice -"));
		assertEquals(1, stored("data.yml", "Bob.reputation"));
		assertEquals(-1, stored("data.yml", "Alice.reputation"));
		// A name shows that player's stored value, while "me" shows the sender's own.
		assertEquals("[Alice] §6Bob§a's reputation is: §61\n[Alice] §asheeesh your reputation is: §6-1\n[Alice] §cCarol doesn't exist or is currently offline!",
				type("Alice /rep Bob", "Alice /rep me", "Alice /rep Carol"));
	}

	@Test
	void reputationRefusesSelfOfflineAndWrongUse() {
		online("Alice", "Bob");
		// "alice" from Alice is refused as giving to oneself, so the self check ignores case.
		String out = type("Alice /rep alice +", "Alice /rep Carol +", "Alice /rep Bob x", "Alice /rep", "Alice /rep a b c", "console /rep me");
		assertEquals("[Alice] §cbrooo you can't give yourself (if you want to check your rep then type: /rep me)\n"
				+ "[Alice] §cCarol doesn't exist or is currently offline!\n[Alice] /rep <playername> <+,-> or /rep me\n"
				+ "[Alice] /rep <playername> <+,-> or /rep me\n[Alice] /rep <playername> <+,-> or /rep me\n" + NOT_PLAYER, out);
		// None of these refusals wrote any reputation, so both still read 0.
		assertEquals(0, stored("data.yml", "Alice.reputation") + stored("data.yml", "Bob.reputation"));
	}

	@Test
	void setReputationReplacesTheStoredValue() throws Exception {
		store("data.yml", "Bob:\n  reputation: 3\n  money: 8\n");
		// Called directly, with no player online. It overwrites the stored 3 with 5 and leaves the
		// money under the same name untouched.
		new peldedor.commands.ReputationCommand().setReputation("Bob", 5);
		assertEquals(5, stored("data.yml", "Bob.reputation"));
		assertEquals(8, stored("data.yml", "Bob.money"));
	}

	@Test
	void dataTellsAPlayersStoredValues() throws Exception {
		store("data.yml", "Bob:\n  money: 8\n  reputation: -2\n  scoreboard: 1\n");
		online("Alice", "Bob");
		// Money, reputation and scoreboard are listed from data.yml in that order.
		assertEquals("[Alice] §6Bob§a's data:\n[Alice] §amoney: §68\n[Alice] §areputation: §b-2\n[Alice] §ascoreboard: §b1",
				type("op Alice", "Alice /data Bob"));
		// Alice is still op from the call above, so her wrong argument counts get usage, while Bob
		// without op is refused.
		assertEquals("[Alice] /data <player>\n[Alice] /data <player>\n[Bob] §cbroo where are your permissions?",
				type("Alice /data", "Alice /data Bob x", "Bob /data Alice"));
	}

	@Test
	void vanishTogglesInvisibility() {
		online("Alice", "Bob");
		assertEquals("[Alice] §aYouuuu are invisibleee", type("op Alice", "Alice /vanish"));
		assertTrue(Bukkit.getPlayer("Alice").isInvisible());
		assertEquals("[Alice] §cnow you are visibleee", type("Alice /vanish"));
		assertFalse(Bukkit.getPlayer("Alice").isInvisible());
		// An extra argument gets a usage line of just "§c/", and none of these refusals changes
		// Bob's visibility.
		assertEquals("[Bob] §cbroo where are your permissions?\n[Alice] §c/\n" + NOT_PLAYER, type("Bob /vanish", "Alice /vanish x", "console /vanish"));
		assertFalse(Bukkit.getPlayer("Bob").isInvisible());
	}
}
