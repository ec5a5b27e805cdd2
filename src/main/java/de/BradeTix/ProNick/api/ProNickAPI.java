/*
 * Changes the name a player appears under for other clients by rewriting the player's GameProfile
 * name through reflection, stripping its skin textures, and making clients forget and then
 * re-learn the player. Each nick call first stores an untouched copy of the profile keyed by UUID,
 * so removeNick can later restore the original name and properties. Clients are updated in two
 * stages: entity-destroy and tab-removal packets go out at once, then four ticks later a scheduled
 * task sends tab-add and named-spawn packets built from the changed profile and respawns the
 * player. The constructor fills the static plugin and name field and must run before any nick
 * call, because the scheduled task needs the plugin.
 */
package de.BradeTix.ProNick.api;

import com.mojang.authlib.GameProfile;

import de.BradeTix.ProNick.main.Main;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.server.v1_8_R3.EntityPlayer;
import net.minecraft.server.v1_8_R3.Packet;
import net.minecraft.server.v1_8_R3.PacketPlayOutEntityDestroy;
import net.minecraft.server.v1_8_R3.PacketPlayOutNamedEntitySpawn;
import net.minecraft.server.v1_8_R3.PacketPlayOutPlayerInfo;

import org.bukkit.Bukkit;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitRunnable;

public class ProNickAPI {

	/**
	 * Reflective handle on GameProfile's private name field, or null if the lookup in getField
	 * failed.
	 */
	private static Field nameField;
	private static Main plugin;
	/**
	 * First-seen profile copy per player UUID; nothing here removes entries, so later realProfile
	 * calls return that same copy.
	 */
	private static Map<UUID, GameProfile> realProfiles = new HashMap<>();
	
	public ProNickAPI(Main plugin) {
		// Assigns a static field, so every static method uses the plugin from the most recently
		// constructed instance.
		this.plugin = plugin;
		nameField = getField(GameProfile.class, "name");
	}
	      

	public static void removeNick(Player p) {
		// Because realProfile keeps the first copy, this yields the pre-nick name and skin even
		// after several nicks.
		GameProfile real = realProfile((CraftPlayer) p);
		// setNick strips the textures, so the original properties are put back afterwards, still
		// before the four-tick task builds its packets.
		setNick(p, real.getName());
		((CraftPlayer) p).getProfile().getProperties().putAll(real.getProperties());
	}
	
	public static void setNick(Player p, String name) {
		p.setCustomName(name);
		p.setCustomNameVisible(true);
		p.setDisplayName(name);
		
		CraftPlayer cp = (CraftPlayer)p;
		// Called before the profile is modified, so on a player's first nick the stored copy holds
		// the real name and textures.
		realProfile(cp);
		// Drop the skin and overwrite the profile name through reflection
		cp.getProfile().getProperties().removeAll("textures");
		try {
			// If this throws, the empty catch leaves the profile name as it was while the custom
			// and display names have already changed.
			nameField.set(cp.getProfile(), name);
		}catch (Exception ex) {}
		
		PacketPlayOutEntityDestroy destroy = new PacketPlayOutEntityDestroy(new int[] {cp.getEntityId()});
		PacketPlayOutPlayerInfo info = new PacketPlayOutPlayerInfo(PacketPlayOutPlayerInfo.EnumPlayerInfoAction.REMOVE_PLAYER, new EntityPlayer[]{cp.getHandle()});
		
		// The nicked player is skipped; only other clients drop and later re-add the entity.
		for(Player all : Bukkit.getOnlinePlayers()) {
			if(!(all.equals(p))) {
				sendPacketFor(destroy, all);
				sendPacketFor(info, all);
				
				removeFromTabFor(cp, all);
			}
		}
		
		// Re-add and respawn the player a few ticks later so clients pick up the new profile
		new BukkitRunnable() {
			
			@Override
			public void run() {
				for(Player all : Bukkit.getOnlinePlayers()) {
					if(!(all.equals(p))) {
						addToTabFor(cp, all);
					}
				}
				PacketPlayOutNamedEntitySpawn spawn = new PacketPlayOutNamedEntitySpawn(cp.getHandle());
				PacketPlayOutPlayerInfo info = new PacketPlayOutPlayerInfo(PacketPlayOutPlayerInfo.EnumPlayerInfoAction.ADD_PLAYER, new EntityPlayer[]{cp.getHandle()});
				
				for(Player all : Bukkit.getOnlinePlayers()) {
					if(!(all.equals(p))) {
						((CraftPlayer) all).getHandle().playerConnection.sendPacket(spawn);
						((CraftPlayer) all).getHandle().playerConnection.sendPacket(info);
					}
				}
				
				cp.spigot().respawn();
			}
		}.runTaskLater(plugin, 4L);
	}

	/**
	 * Unlike setNick, destroy and tab removal go only to forp, while the delayed task sends add
	 * and spawn packets to every other online player; the profile change itself is shared by all
	 * viewers.
	 */
	public static void setNickFor(Player p, String name, Player forp) {
		p.setCustomName(name);
		p.setCustomNameVisible(true);
		p.setDisplayName(name);
		
		CraftPlayer cp = (CraftPlayer)p;
		realProfile(cp);
		cp.getProfile().getProperties().removeAll("textures");
		try {
			nameField.set(cp.getProfile(), name);
		}catch (Exception ex) {}
		
		PacketPlayOutPlayerInfo info = new PacketPlayOutPlayerInfo(PacketPlayOutPlayerInfo.EnumPlayerInfoAction.REMOVE_PLAYER, new EntityPlayer[]{cp.getHandle()});
		PacketPlayOutEntityDestroy destroy = new PacketPlayOutEntityDestroy(new int[] {cp.getEntityId()});
		
		sendPacketFor(destroy, forp);
		sendPacketFor(info, forp);
		
		removeFromTabFor(cp, forp);
		
		new BukkitRunnable() {
			
			@Override
			public void run() {
				addToTabFor(cp, forp);
				PacketPlayOutNamedEntitySpawn spawn = new PacketPlayOutNamedEntitySpawn(cp.getHandle());
				PacketPlayOutPlayerInfo info = new PacketPlayOutPlayerInfo(PacketPlayOutPlayerInfo.EnumPlayerInfoAction.ADD_PLAYER, new EntityPlayer[]{cp.getHandle()});
				
				for(Player all : Bukkit.getOnlinePlayers()) {
					if(!(all.equals(p))) {
						((CraftPlayer) all).getHandle().playerConnection.sendPacket(info);
					    ((CraftPlayer) all).getHandle().playerConnection.sendPacket(spawn);
					}
				}
				
				cp.spigot().respawn();
			}
		}.runTaskLater(plugin, 4L);
	}
	
	/**
	 * The profile as it was before the first nick, copied once.
	 */
	private static GameProfile realProfile(CraftPlayer cp) {
		// Copies id, name and properties into a new profile so later edits to the live profile
		// don't reach it; the copy is discarded when the UUID already has an entry.
		GameProfile real = new GameProfile(cp.getProfile().getId(), cp.getProfile().getName());
		real.getProperties().putAll(cp.getProfile().getProperties());
		realProfiles.putIfAbsent(real.getId(), real);
		return realProfiles.get(real.getId());
	}
	
	private static void removeFromTabFor(CraftPlayer cp, Player p) {
		PacketPlayOutPlayerInfo packet = new PacketPlayOutPlayerInfo(
				PacketPlayOutPlayerInfo.EnumPlayerInfoAction.REMOVE_PLAYER, new EntityPlayer[] {cp.getHandle()});
		sendPacketFor(packet, p);
	}

	private static void addToTabFor(CraftPlayer cp, Player p) {
		PacketPlayOutPlayerInfo packet = new PacketPlayOutPlayerInfo(
				PacketPlayOutPlayerInfo.EnumPlayerInfoAction.ADD_PLAYER, new EntityPlayer[] { cp.getHandle() });
		sendPacketFor(packet, p);
	}
	
	private static void sendPacketFor(Packet<?> packet, Player p) {
		((CraftPlayer) p).getHandle().playerConnection.sendPacket(packet);
	}
	
	/**
	 * Returns the field made accessible, or null when the field is missing or access is refused.
	 */
	private static Field getField(Class<?> clazz, String name) {
		try {
			Field field = clazz.getDeclaredField(name);
			field.setAccessible(true);
			return field;
		}catch (Exception e) {		
		}
				
		return null;
	}
}
