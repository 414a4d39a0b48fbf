/*
 * Checks two chat commands. /choose answers only its sender with one of the two options. /waifu
 * broadcasts a percentage roll about the sender, or about a named online player. Wrong argument
 * counts give usage, and unknown names get the offline error.
 */
package peldedor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class FunTest extends HostTest {

	@Test
	void chooseTellsOnlyTheSenderOneOption() {
		online("Alice", "Bob");
		String out = type("Alice /choose tea coffee");
		assertTrue(out.equals("[Alice] §ahmmm... I choose this: §4tea") || out.equals("[Alice] §ahmmm... I choose this: §4coffee"), out);
		assertEquals("[Alice] /choose <option1> <option2>\n" + NOT_PLAYER,
				type("Alice /choose tea", "console /choose a b"));
	}

	@Test
	void waifuBroadcastsARollForOneselfOrAnother() {
		online("Alice", "Bob");
		String out = type("Alice /waifu", "Alice /waifu Bob");
		// Each roll is broadcast to Alice, Bob and the console in turn, so the pattern finds
		// Alice's roll first, Bob's copy of it, and the console's copy of the roll for Bob. (?s)
		// lets .* span the lines in between.
		assertTrue(out.matches("(?s)\\[Alice] §2Alice§a is:§2 \\d+% .*\\[Bob] §2Alice§a is.*\\[console] §2Bob§a is:§2 \\d+% .*"), out);
		assertEquals("[Alice] /waifu <player>\n[Alice] §cCarol isn't online brooo", type("Alice /waifu a b", "Alice /waifu Carol"));
	}
}
