package net.minecraft.server.v1_8_R3;

/** Stand-in tab list packet for one player. */
public class PacketPlayOutPlayerInfo extends Packet<Object> {
	public PacketPlayOutPlayerInfo(EnumPlayerInfoAction action, EntityPlayer... players) {
		super(action + " " + players[0].profile.getName());
	}

	public enum EnumPlayerInfoAction {
		ADD_PLAYER, REMOVE_PLAYER
	}
}
