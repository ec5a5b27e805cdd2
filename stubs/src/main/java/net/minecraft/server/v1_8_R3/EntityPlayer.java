package net.minecraft.server.v1_8_R3;

import com.mojang.authlib.GameProfile;

/** Stand-in for the server's player entity: its profile, id and connection. */
public class EntityPlayer {
	public final GameProfile profile;
	public final int id;
	public final PlayerConnection playerConnection = new PlayerConnection();

	public EntityPlayer(GameProfile profile, int id) {
		this.profile = profile;
		this.id = id;
	}
}
