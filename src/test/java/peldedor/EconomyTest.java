/*
 * Drives the economy commands through the console host and checks both the lines each player sees
 * and the money written to data.yml. Randomly rolled outcomes are checked against the whole set of
 * allowed results: /work on empty data ends at 1, 5 or 10, /rwork at -20, -30 or 100, a 100 bet
 * from 1000 at 900, 1400 or 1900, and a lottery ticket from 200 at 150 or 100150. Refusal tests
 * store starting cash, type every bad input in one call, compare the joined output exactly, and
 * then assert the balance did not move.
 */
package peldedor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

class EconomyTest extends HostTest {

	@Test
	void workEarnsAndMoneyTellsTheCash() {
		online("Alice");
		String out = type("Alice /work");
		int cash = stored("data.yml", "Alice.money");
		assertTrue(List.of(1, 5, 10).contains(cash), out);
		assertTrue(out.contains("[Alice] §aYour current cash: §6" + cash + "$"), out);
		assertEquals("[Alice] §aYour current cash: §6" + cash + "$", type("Alice /money"));
		// Both console lines run in one call, so the not-a-player text only has to appear
		// somewhere in the joined output.
		assertTrue(type("console /money", "console /work").contains("[console] §cyou are a damn bot"));
	}

	@Test
	void riskyWorkByItsAliasWinsOrLoses() {
		online("Alice");
		String out = type("Alice /rwork");
		int cash = stored("data.yml", "Alice.money");
		assertTrue(List.of(-20, -30, 100).contains(cash), out);
		assertTrue(out.endsWith("[Alice] §aYour current cash: §6" + cash + "$"), out);
	}

	@Test
	void payMovesMoneyAndTellsBoth() throws Exception {
		store("data.yml", "Alice:\n  money: 10\n");
		online("Alice", "Bob");
		// The lowercase "bob" still reaches Bob, and the reply spells his name "Bob", so the
		// target lookup ignores case.
		String out = type("Alice /pay bob 3");
		assertTrue(out.contains("[Alice] §aYou gave §63$ §cBob") && out.contains("[Bob] §cAlice§a gave you §63$"), out);
		// After Bob is kicked, the payment still goes through and the output ends with Alice's
		// line alone. Alice ends with 10 - 3 - 2 = 5 and Bob with 3 + 2 = 5.
		assertTrue(type("console /kick Bob bye", "Alice /pay Bob 2").endsWith("\n[Alice] §aYou gave §62$ §cBob"));
		assertEquals(5, stored("data.yml", "Alice.money"));
		assertEquals(5, stored("data.yml", "Bob.money"));
	}

	@Test
	void payRefusesTooMuchNothingOrWrongUse() throws Exception {
		store("data.yml", "Bob:\n  money: 5\n");
		online("Bob", "Alice");
		// The refusals come in this order: 6 is over Bob's 5, an amount of 0 gets the same money
		// message, then a missing amount, a non-number, an unknown name and finally the console.
		String out = type("Bob /pay Alice 6", "Bob /pay Alice 0", "Bob /pay Alice", "Bob /pay Alice abc", "Bob /pay Carol 1", "console /pay Bob 1");
		assertEquals("[Bob] §cYou don't have enough money!\n[Bob] §cYou don't have enough money!\n[Bob] §c/pay <player> <amount>\n"
				+ "[Bob] §c/pay <player> <amount>\n[Bob] §cCarol doesn't exist!\n" + NOT_PLAYER, out);
		assertEquals(5, stored("data.yml", "Bob.money"));
		// getInt gives 0 for a missing path, so a sum of 0 shows that neither Alice nor the
		// unknown Carol received anything.
		assertEquals(0, stored("data.yml", "Alice.money") + stored("data.yml", "Carol.money"));
	}

	@Test
	void casinoTakesTheBetAndPaysThreeOfAKind() throws Exception {
		store("data.yml", "Alice:\n  money: 1000\n");
		online("Alice");
		String out = type("Alice /casino 100");
		int cash = stored("data.yml", "Alice.money");
		// With 1000 stored and a bet of 100, a loss leaves 900, and the two winning outcomes leave
		// 1400 or 1900.
		assertTrue(cash == 900 && out.contains("§cYou lost 100$ :/") || cash == 1400 || cash == 1900, out);
		assertTrue(out.contains("[Alice] §a--§6$CASINO$§a--"), out);
	}

	@Test
	void casinoRefusesSmallBetsMissingCashAndWrongUse() throws Exception {
		store("data.yml", "Alice:\n  money: 150\n");
		online("Alice");
		// The minimum bet is checked first: 99 is refused as too small, 200 is over the 150 held,
		// and both a missing bet and a non-numeric bet get the usage line.
		String out = type("Alice /casino 99", "Alice /casino 200", "Alice /casino", "Alice /casino abc");
		assertEquals("[Alice] §cMin Bet is 100$\n[Alice] §cbrooo, you don't have so much cashhh!\n"
				+ "[Alice] §c/casino <your bet>  (you can get x2 money!!!)\n[Alice] §c/casino <your bet>  (you can get x2 money!!!)", out);
		assertEquals(150, stored("data.yml", "Alice.money"));
	}

	@Test
	void lotteryCostsFiftyAndPaysOnTheNumber() throws Exception {
		store("data.yml", "Alice:\n  money: 200\n");
		online("Alice");
		String out = type("Alice /lottery 42");
		int cash = stored("data.yml", "Alice.money");
		// A ticket costs 50, taking 200 down to 150, and a win adds 100000 on top of that, for
		// 100150.
		assertTrue(cash == 150 && out.contains("§c nah, you lose :C") || cash == 100150, out);
		assertTrue(out.contains("[Alice] §aSooo you said: §642") && out.endsWith("§6" + cash + "$"), out);
	}

	@Test
	void lotteryNeedsFiftyAndANumberFromOneToHundred() throws Exception {
		store("data.yml", "Alice:\n  money: 60\nBob:\n  money: 49\n");
		online("Alice", "Bob");
		String usage = "[Alice] §c/lottery <number(1-100)>  you can win §6100.000$$$\n";
		// Alice holds 60, so her three refusals come from the number check: 101 is outside 1 to
		// 100, then a non-number, then a missing number. Bob's 49 is one short of the 50 fee.
		assertEquals(usage + usage + usage + "[Bob] §cbrooo, you need 50$\n" + NOT_PLAYER,
				type("Alice /lottery 101", "Alice /lottery abc", "Alice /lottery", "Bob /lottery 5", "console /lottery 5"));
		assertEquals(60, stored("data.yml", "Alice.money"));
		// The 60 was untouched by the refusals, and a valid number 5 is then accepted.
		assertTrue(type("Alice /lottery 5").startsWith("[Alice] §aSooo you said: §65"));
	}
}
