package net.minecraft.server.v1_8_R3;

/** Stand-in packet that spawns a player on a client. */
public class PacketPlayOutNamedEntitySpawn extends Packet<Object> {
	public PacketPlayOutNamedEntitySpawn(EntityPlayer player) {
		super("SPAWN " + player.id + " " + player.profile.getName());
	}
}
