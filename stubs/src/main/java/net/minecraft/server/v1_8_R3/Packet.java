package net.minecraft.server.v1_8_R3;

/** Stand-in for the server's packet. */
public interface Packet<T> {
}
