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
		String out = type("Alice /pay Bob 3");
		assertTrue(out.contains("[Alice] §aYou gave §63$ §cBob") && out.contains("[Bob] §cAlice§a gave you §63$"), out);
		assertEquals(7, stored("data.yml", "Alice.money"));
		assertEquals(3, stored("data.yml", "Bob.money"));
	}

	@Test
	void payRefusesTooMuchNothingOrWrongUse() throws Exception {
		store("data.yml", "Bob:\n  money: 5\n");
		online("Bob");
		String out = type("Bob /pay Alice 6", "Bob /pay Alice 0", "Bob /pay Alice", "console /pay Bob 1");
		assertTrue(out.contains("[Bob] §cYou don't have enough money!\n[Bob] §cYou don't have enough money!\n[Bob] §c/pay <player> <amount>"), out);
		assertTrue(out.contains("[console] §cyou are a damn bot"), out);
		assertEquals(5, stored("data.yml", "Bob.money"));
		assertEquals(0, stored("data.yml", "Alice.money"));
	}

	@Test
	void casinoTakesTheBetAndPaysThreeOfAKind() throws Exception {
		store("data.yml", "Alice:\n  money: 1000\n");
		online("Alice");
		String out = type("Alice /casino 100");
		int cash = stored("data.yml", "Alice.money");
		assertTrue(cash == 900 && out.contains("§cYou lost 100$ :/") || cash == 1400 || cash == 1900, out);
		assertTrue(out.contains("[Alice] §a--§6$CASINO$§a--"), out);
	}

	@Test
	void casinoRefusesSmallBetsMissingCashAndWrongUse() throws Exception {
		store("data.yml", "Alice:\n  money: 150\n");
		online("Alice");
		String out = type("Alice /casino 99", "Alice /casino 200", "Alice /casino");
		assertEquals("[Alice] §cMin Bet is 100$\n[Alice] §cbrooo, you don't have so much cashhh!\n"
				+ "[Alice] §c/casino <your bet>  (you can get x2 money!!!)", out);
		assertEquals(150, stored("data.yml", "Alice.money"));
	}

	@Test
	void lotteryCostsFiftyAndPaysOnTheNumber() throws Exception {
		store("data.yml", "Alice:\n  money: 200\n");
		online("Alice");
		String out = type("Alice /lottery 42");
		int cash = stored("data.yml", "Alice.money");
		assertTrue(cash == 150 && out.contains("§c nah, you lose :C") || cash == 100150, out);
		assertTrue(out.contains("[Alice] §aSooo you said: §642") && out.endsWith("§6" + cash + "$"), out);
	}

	@Test
	void lotteryNeedsAHundredAndANumberFromOneToHundred() throws Exception {
		store("data.yml", "Alice:\n  money: 100\n");
		online("Alice");
		String out = type("Alice /lottery 101", "Alice /lottery 5", "console /lottery 5");
		assertTrue(out.startsWith("[Alice] §c/lottery <number(1-100)>  you can win §6100.000$$$\n[Alice] §cbrooo, you need 100$"), out);
		assertTrue(out.contains("[console] §cyou are a damn bot"), out);
		assertEquals(50, stored("data.yml", "Alice.money"));
	}
}
