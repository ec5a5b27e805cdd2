package org.bukkit.craftbukkit.v1_8_R3.entity;

import com.mojang.authlib.GameProfile;
import java.util.UUID;
import net.minecraft.server.v1_8_R3.EntityPlayer;
import org.bukkit.entity.Player;

/** Stand-in for the server's player; its name is its profile's. */
public class CraftPlayer implements Player {
	private final EntityPlayer handle;
	private final Spigot spigot = new Spigot();
	public String customName, displayName;
	public boolean customNameVisible;

	public CraftPlayer(String name, int entityId) {
		handle = new EntityPlayer(new GameProfile(UUID.randomUUID(), name), entityId);
		// Sets a fixed textures string; a real server gets textures from Mojang's session server.
		getProfile().getProperties().put("textures", "skin of " + name);
	}

	public String getName() {
		return getProfile().getName();
	}

	public void setCustomName(String name) {
		customName = name;
	}

	public void setCustomNameVisible(boolean visible) {
		customNameVisible = visible;
	}

	public void setDisplayName(String name) {
		displayName = name;
	}

	public Spigot spigot() {
		return spigot;
	}

	public GameProfile getProfile() {
		return handle.profile;
	}

	public EntityPlayer getHandle() {
		return handle;
	}

	public int getEntityId() {
		return handle.id;
	}
}
