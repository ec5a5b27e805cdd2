package org.bukkit.craftbukkit.v1_8_R3.entity;

import com.mojang.authlib.GameProfile;
import net.minecraft.server.v1_8_R3.EntityPlayer;
import org.bukkit.entity.Player;

/** Stand-in for the server's player, made from a login name and an entity id; keeps the names set on it. */
public class CraftPlayer implements Player {
	private final String name;
	private final EntityPlayer handle;
	private final Spigot spigot = new Spigot();
	public String customName, displayName;
	public boolean customNameVisible;

	public CraftPlayer(String name, int entityId) {
		this.name = name;
		handle = new EntityPlayer(new GameProfile(name), entityId);
	}

	public String getName() {
		return name;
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
