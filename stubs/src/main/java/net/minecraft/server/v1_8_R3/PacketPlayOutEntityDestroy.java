package net.minecraft.server.v1_8_R3;

import java.util.Arrays;

/** Stand-in packet that removes entities from a client; reads as its ids. */
public class PacketPlayOutEntityDestroy implements Packet<Object> {
	private final String text;

	public PacketPlayOutEntityDestroy(int[] ids) {
		text = "DESTROY " + Arrays.toString(ids);
	}

	public String toString() {
		return text;
	}
}
