package de.BradeTix.ProNick.api;

import static org.junit.Assert.*;

import org.bukkit.Bukkit;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.junit.Before;
import org.junit.Test;

public class ProNickAPITest {
	private final CraftPlayer alice = new CraftPlayer("Alice", 1), bob = new CraftPlayer("Bob", 2),
			carol = new CraftPlayer("Carol", 3);

	@Before
	public void enable() throws Exception {
		Bukkit.players.clear();
		Bukkit.load();
		Bukkit.players.add(alice);
		Bukkit.players.add(bob);
		Bukkit.players.add(carol);
	}

	private static String sent(CraftPlayer player) {
		return player.getHandle().playerConnection.sent.toString();
	}

	private static void ticks(int count) {
		for (int tick = 0; tick < count; tick++) {
			Bukkit.tick();
		}
	}

	@Test
	public void setNickRenamesForOthersAfterFourTicks() {
		ProNickAPI.setNick(alice, "Nick");
		String removed = "[DESTROY [1], REMOVE_PLAYER Nick, REMOVE_PLAYER Nick";
		ticks(3);
		assertEquals(removed + "]", sent(bob));
		assertEquals(removed + "]", sent(carol));
		assertEquals(0, alice.spigot().respawns);
		ticks(1);
		String readded = removed + ", ADD_PLAYER Nick, SPAWN 1 Nick, ADD_PLAYER Nick]";
		assertEquals(readded, sent(bob));
		assertEquals(readded, sent(carol));
		assertEquals("[]", sent(alice));
		assertEquals(1, alice.spigot().respawns);
		assertEquals("Nick", alice.getProfile().getName());
		assertFalse(alice.getProfile().getProperties().containsKey("textures"));
		assertEquals("Nick", alice.customName);
		assertEquals("Nick", alice.displayName);
	}

	@Test
	public void setNickForRemovesForTheViewerOnly() {
		ProNickAPI.setNickFor(alice, "Nick", bob);
		String removed = "[DESTROY [1], REMOVE_PLAYER Nick, REMOVE_PLAYER Nick";
		ticks(3);
		assertEquals(removed + "]", sent(bob));
		assertEquals("[]", sent(carol));
		ticks(1);
		assertEquals(removed + ", ADD_PLAYER Nick, ADD_PLAYER Nick, SPAWN 1 Nick]", sent(bob));
		assertEquals("[ADD_PLAYER Nick, SPAWN 1 Nick]", sent(carol));
		assertEquals("[]", sent(alice));
		assertEquals(1, alice.spigot().respawns);
	}

	@Test
	public void removeNickRestoresTheLoginName() {
		ProNickAPI.setNick(alice, "Nick");
		ticks(4);
		ProNickAPI.removeNick(alice);
		ticks(4);
		assertEquals("Alice", alice.getProfile().getName());
		assertEquals("Alice", alice.customName);
		assertEquals("Alice", alice.displayName);
	}
}
