/*
 * Runs the plug-in's nick calls on the stub server, then prints each player's received packets and
 * the first player's names, properties and respawn count.
 */
import de.BradeTix.ProNick.api.ProNickAPI;
import org.bukkit.Bukkit;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;

/** Example NICK LOGIN LOGIN...: runs each call on the stand-in server. */
public class Example {
	public static void main(String[] args) throws Exception {
		Bukkit.load();
		// args[0] is the nick and players start at index 1, so args Nick Ann Ben give Ann entity
		// id 1 and Ben id 2.
		for (int i = 1; i < args.length; i++) {
			Bukkit.players.add(new CraftPlayer(args[i], i));
		}
		CraftPlayer first = Bukkit.players.get(0);
		ProNickAPI.setNick(first, args[0]);
		show("setNick", first);
		ProNickAPI.removeNick(first);
		show("removeNick", first);
		// Needs at least two player names, since get(1) picks the viewer.
		ProNickAPI.setNickFor(first, args[0], Bukkit.players.get(1));
		show("setNickFor", first);
	}

	static void show(String step, CraftPlayer first) {
		// Four ticks let the delayed tasks run; the test sees the re-add only on the fourth.
		for (int tick = 0; tick < 4; tick++) {
			Bukkit.tick();
		}
		System.out.println(step + ":");
		for (CraftPlayer player : Bukkit.players) {
			System.out.println("  " + player.getName() + " got " + player.getHandle().playerConnection.sent);
			// Clearing makes the next step print only its own packets.
			player.getHandle().playerConnection.sent.clear();
		}
		System.out.println("  " + first.getName() + ": " + first.displayName + ", " + first.customName + ", "
				+ first.getProfile().getProperties() + ", respawns " + first.spigot().respawns);
	}
}
