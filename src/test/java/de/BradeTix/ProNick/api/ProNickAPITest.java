/*
 * Checks the nick calls against the stub server: before each test the plug-in is enabled afresh
 * with three players, then a test runs a call, advances the tick clock and compares each
 * connection's recorded packets and Alice's names and skin.
 */
package de.BradeTix.ProNick.api;

import static org.junit.Assert.*;

import java.util.Arrays;
import org.bukkit.Bukkit;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.junit.Before;
import org.junit.Test;

public class ProNickAPITest {
	/**
	 * Common start of what a viewer gets after three ticks: Alice's entity id 1 destroyed and two
	 * tab-list removals; tests append the rest and the bracket.
	 */
	private static final String REMOVED = "[DESTROY [1], REMOVE_PLAYER Nick, REMOVE_PLAYER Nick";
	private final CraftPlayer alice = new CraftPlayer("Alice", 1), bob = new CraftPlayer("Bob", 2),
			carol = new CraftPlayer("Carol", 3);

	@Before
	public void enable() throws Exception {
		// The stub's player list is static, so it is emptied to keep earlier tests' players out.
		Bukkit.players.clear();
		Bukkit.load();
		Bukkit.players.addAll(Arrays.asList(alice, bob, carol));
	}

	private static String sent(CraftPlayer player) {
		return player.getHandle().playerConnection.sent.toString();
	}

	private static void ticks(int count) {
		for (int tick = 0; tick < count; tick++) {
			Bukkit.tick();
		}
	}

	private String names() {
		return alice.customName + " " + alice.displayName + " " + alice.getName() + " " + alice.getProfile().getProperties();
	}

	@Test
	public void setNickRenamesForOthersAfterFourTicks() {
		ProNickAPI.setNick(alice, "Nick");
		ticks(3);
		assertEquals(REMOVED + "]", sent(bob));
		assertEquals(REMOVED + "]", sent(carol));
		assertEquals(0, alice.spigot().respawns);
		ticks(1);
		String readded = REMOVED + ", ADD_PLAYER Nick, SPAWN 1 Nick, ADD_PLAYER Nick]";
		assertEquals(readded, sent(bob));
		assertEquals(readded, sent(carol));
		assertEquals("[]", sent(alice));
		assertEquals(1, alice.spigot().respawns);
		// Custom, display and profile names all become the nick, and the textures property is
		// gone.
		assertEquals("Nick Nick Nick {}", names());
	}

	@Test
	public void setNickForRemovesForTheViewerOnly() {
		ProNickAPI.setNickFor(alice, "Nick", bob);
		ticks(3);
		assertEquals(REMOVED + "]", sent(bob));
		assertEquals("[]", sent(carol));
		ticks(1);
		assertEquals(REMOVED + ", ADD_PLAYER Nick, ADD_PLAYER Nick, SPAWN 1 Nick]", sent(bob));
		assertEquals("[ADD_PLAYER Nick, SPAWN 1 Nick]", sent(carol));
		assertEquals("[]", sent(alice));
		assertEquals(1, alice.spigot().respawns);
	}

	@Test
	public void removeNickRestoresTheRealNameAndSkin() {
		ProNickAPI.setNick(alice, "Nick");
		ProNickAPI.setNickFor(alice, "Other", bob);
		ticks(4);
		ProNickAPI.removeNick(alice);
		ticks(4);
		assertEquals("Alice Alice Alice {textures=skin of Alice}", names());
	}
}
