package net.minecraft.server.v1_8_R3;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for a client's connection: keeps every packet sent, in order. */
public class PlayerConnection {
	public final List<Packet<?>> sent = new ArrayList<>();

	public void sendPacket(Packet<?> packet) {
		sent.add(packet);
	}
}
