package net.minecraft.server.v1_8_R3;

import java.util.Arrays;

/** Stand-in packet that removes entities from a client. */
public class PacketPlayOutEntityDestroy extends Packet<Object> {
	public PacketPlayOutEntityDestroy(int[] ids) {
		super("DESTROY " + Arrays.toString(ids));
	}
}
