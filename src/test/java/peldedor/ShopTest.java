/*
 * Tests the shop menu and what it sells. In the shop, slot 0 opens the colour menu and slot 1 buys
 * a fake ID, and clicks in the colour menu buy chat colours. Purchases are checked by the
 * messages, by the money left in data.yml, and by the value written to fakeid.yml or
 * chatcolor.yml. Bought colours and fake IDs are then checked in chat, on the sidebar and in the
 * profile menu.
 */
package peldedor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class ShopTest extends HostTest {

	@Test
	void shopOpensAndWhiteWoolOpensTheColourMenu() throws Exception {
		store("data.yml", "Alice:\n  money: 12\nBob:\n  money: 3\n");
		online("Alice", "Bob");
		String out = type("Alice /shop");
		// The shop title shows the 12 stored for Alice.
		assertTrue(out.startsWith("[Alice] opens \"§6Shop     §aCash: §612\"\n[Alice]   slot 0: WHITE_WOOL \"§aColor Shop!\""), out);
		assertTrue(out.contains("[Alice]   slot 1: NAME_TAG \"§a§cFake ID Token!§a :D\"") && out.contains("§aYour Fake IDs: §b0]"), out);
		// The click on slot 5 and Bob's payment of 3 run without checks. Reopening through slot 0
		// then shows 15, so the colour menu title reads the cash at the moment the menu is built.
		type("Alice click 5", "Bob /pay Alice 3");
		out = type("Alice click 0");
		assertTrue(out.startsWith("[Alice] closes the menu\n[Alice] opens \"§6Color Shop     §aCash: §615\""), out);
		// A click on slot 7 of the colour menu shows no line at all.
		assertEquals("", type("Alice click 7"));
		// Lime is listed in slot 0 at a cost of 10000.
		assertTrue(out.contains("slot 0: LIME_WOOL \"§aLime Color\" [§bExample:, §a<Alice> nice color boyyy, , §aCOST: §610000]"), out);
		assertTrue(out.contains("slot 5: YELLOW_WOOL \"§6LEGENDARY Color\""), out);
		assertEquals(NOT_PLAYER, type("console /shop"));
	}

	@Test
	void fakeIdIsBoughtInTheShop() throws Exception {
		store("data.yml", "Alice:\n  money: 25000\n");
		online("Alice");
		String out = type("Alice /shop", "Alice click 1");
		// 25000 buys one fake ID: money drops to 0 and fakeid.yml records 1.
		assertTrue(out.endsWith("[Alice] closes the menu\n[Alice] §aYou got a fake id! Your FakeIds: §b1"), out);
		assertEquals(1, stored("fakeid.yml", "Alice.fakeid"));
		assertEquals(0, stored("data.yml", "Alice.money"));
		// A second purchase with 0 left is refused, and the count stays at 1.
		assertTrue(type("Alice /shop", "Alice click 1").endsWith("[Alice] §cbroo, you don't have enough money"));
		assertEquals(1, stored("fakeid.yml", "Alice.fakeid"));
	}

	@Test
	void colourIsBoughtOverAnotherOneAndNotTwice() throws Exception {
		store("data.yml", "Alice:\n  money: 30000\n");
		store("chatcolor.yml", "Alice:\n  chatcolor: blue\n");
		online("Alice");
		// Slot 0 of the shop opens the colour menu, and slot 0 of that menu buys lime.
		String out = type("Alice /shop", "Alice click 0", "Alice click 0");
		assertTrue(out.endsWith("[Alice] closes the menu\n[Alice] §aYou bought: §aLIME CHAT COLOR"), out);
		// Lime replaces the stored blue, and the 10000 price takes 30000 down to 20000.
		assertEquals("lime", storedString("chatcolor.yml", "Alice.chatcolor"));
		assertEquals(20000, stored("data.yml", "Alice.money"));
		// Buying lime again is refused.
		assertTrue(type("Alice /shop", "Alice click 0", "Alice click 0").endsWith("[Alice] §cYou already have that!"));
		// Slot 5, the legendary colour, is refused with 20000 left, and the balance is unchanged.
		assertTrue(type("Alice /shop", "Alice click 0", "Alice click 5").endsWith("[Alice] §cbroo, you don't have enough money"));
		assertEquals(20000, stored("data.yml", "Alice.money"));
	}

	@Test
	void firstColourIsBoughtAndShownInChatSidebarAndProfile() throws Exception {
		store("data.yml", "Alice:\n  money: 10000\n  scoreboard: 1\n");
		online("Alice");
		String out = type("Alice /shop", "Alice click 0", "Alice click 0", "Alice hi", "Alice /rsc", "Alice /profile");
		// After the purchase, Alice's chat line carries the lime code for every reader, and /rsc
		// and /profile both show lime.
		assertTrue(out.contains("[Alice] §aYou bought: §aLIME CHAT COLOR\n[Alice] §a<Alice> hi\n[console] §a<Alice> hi"), out);
		assertTrue(out.contains("[Alice]   1 §dYour status: §r§a§llimeeee"), out);
		assertTrue(out.contains("[Alice]   slot 3: WHITE_DYE \"§cC§bh§da§3t §acolor!\" [§aAlice's chat color is: §aLimeee]"), out);
		assertEquals("lime", storedString("chatcolor.yml", "Alice.chatcolor"));
		// Exactly 10000 buys lime, leaving 0.
		assertEquals(0, stored("data.yml", "Alice.money"));
	}

	@Test
	void chatShowsTheBoughtColour() throws Exception {
		store("chatcolor.yml", "Alice:\n  chatcolor: lime\n");
		online("Alice", "Bob");
		String out = type("Alice hello there", "Bob hi");
		// A stored colour is enough to colour chat. Bob has none, so his lines carry no code.
		assertEquals("[Alice] §a<Alice> hello there\n[Bob] §a<Alice> hello there\n[console] §a<Alice> hello there\n"
				+ "[Alice] <Bob> hi\n[Bob] <Bob> hi\n[console] <Bob> hi", out);
	}

	@Test
	void fakeIdCommandSpendsOneOnANewName() throws Exception {
		store("fakeid.yml", "Alice:\n  fakeid: 1\n");
		online("Alice");
		String out = type("Alice /fakeid Zed", "Alice hi");
		// Spending an ID takes the count from 1 to 0, and Alice's next chat line shows the name
		// Zed.
		assertEquals("[Alice] §aYour FakeIDs: §b0\n[Alice] §apssst your new name: §cZed\n[Alice] <Zed> hi\n[console] <Zed> hi", out);
		assertEquals(0, stored("fakeid.yml", "Alice.fakeid"));
	}

	@Test
	void fakeIdCommandRefusesWithoutIdsBadNamesOrWrongUse() throws Exception {
		store("fakeid.yml", "Bob:\n  fakeid: 2\n");
		online("Alice", "Bob");
		// Alice, with no fakeid entry, is refused first. For Bob, 2 letters and 17 letters are
		// both outside 3 to 16, and a missing name gets usage.
		String out = type("Alice /fakeid Zed", "Bob /fakeid Al", "Bob /fakeid ABCDEFGHIJKLMNOPQ", "Bob /fakeid", "console /fakeid Zed");
		assertEquals("[Alice] §cYou don't have any FakeIDs! Go buy some :D\n[Bob] §cYour new name must be between 3 and 16 characters!\n"
				+ "[Bob] §cYour new name must be between 3 and 16 characters!\n[Bob] §c/fakeid <new name>\n"
				+ NOT_PLAYER, out);
		// None of the refusals spent either of Bob's two IDs.
		assertEquals(2, stored("fakeid.yml", "Bob.fakeid"));
	}
}
