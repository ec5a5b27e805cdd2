package net.minecraft.server.v1_8_R3;

/** Stand-in packet that spawns a player on a client; reads as its entity id and profile name when built. */
public class PacketPlayOutNamedEntitySpawn implements Packet<Object> {
	private final String text;

	public PacketPlayOutNamedEntitySpawn(EntityPlayer player) {
		text = "SPAWN " + player.id + " " + player.profile.getName();
	}

	public String toString() {
		return text;
	}
}
