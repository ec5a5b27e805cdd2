import de.BradeTix.ProNick.api.ProNickAPI;
import java.util.List;
import net.minecraft.server.v1_8_R3.Packet;
import org.bukkit.Bukkit;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;

/** Example NICK LOGIN LOGIN...: enables the plug-in on the stand-in server and shows what each call sends. */
public class Example {
	public static void main(String[] args) throws Exception {
		Bukkit.load();
		for (int i = 1; i < args.length; i++) {
			Bukkit.players.add(new CraftPlayer(args[i], i));
		}
		CraftPlayer first = Bukkit.players.get(0);
		ProNickAPI.setNick(first, args[0]);
		show("setNick", first);
		ProNickAPI.removeNick(first);
		show("removeNick", first);
		ProNickAPI.setNickFor(first, args[0], Bukkit.players.get(1));
		show("setNickFor", first);
	}

	static void show(String step, CraftPlayer first) {
		for (int tick = 0; tick < 4; tick++) {
			Bukkit.tick();
		}
		System.out.println(step + ":");
		for (CraftPlayer player : Bukkit.players) {
			List<Packet<?>> sent = player.getHandle().playerConnection.sent;
			System.out.println("  " + player.getName() + " got " + sent);
			sent.clear();
		}
		System.out.println("  " + first.getName() + ": " + first.displayName + ", " + first.customName + ", "
				+ first.getProfile().getName() + ", " + first.getProfile().getProperties() + ", respawns " + first.spigot().respawns);
	}
}
