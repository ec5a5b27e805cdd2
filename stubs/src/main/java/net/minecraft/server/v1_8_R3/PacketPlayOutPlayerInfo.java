package net.minecraft.server.v1_8_R3;

/** Stand-in tab list packet; reads as its action and its players' profile names when built. */
public class PacketPlayOutPlayerInfo implements Packet<Object> {
	private final String text;

	public PacketPlayOutPlayerInfo(EnumPlayerInfoAction action, EntityPlayer... players) {
		String text = action.name();
		for (EntityPlayer player : players) {
			text += " " + player.profile.getName();
		}
		this.text = text;
	}

	public String toString() {
		return text;
	}

	public enum EnumPlayerInfoAction {
		ADD_PLAYER, REMOVE_PLAYER
	}
}
