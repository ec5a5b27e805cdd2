package com.mojang.authlib;

import java.util.HashMap;
import java.util.UUID;

/** Stand-in for authlib's game profile: an id, a name and properties. */
public class GameProfile {
	private final UUID id;
	private String name;
	private final PropertyMap properties = new PropertyMap();

	public GameProfile(UUID id, String name) {
		this.id = id;
		this.name = name;
	}

	public UUID getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public PropertyMap getProperties() {
		return properties;
	}

	/**
	 * Holds one String per key, unlike authlib's multimap of Property values.
	 */
	public static class PropertyMap extends HashMap<String, String> {
		public void removeAll(String key) {
			remove(key);
		}
	}
}
