package net.minecraft.server.v1_8_R3;

/** Stand-in for the server's packet; reads as what it carried when built. */
public abstract class Packet<T> {
	private final String text;

	Packet(String text) {
		this.text = text;
	}

	public String toString() {
		return text;
	}
}
