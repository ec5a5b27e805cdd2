package com.mojang.authlib;

import java.util.HashMap;

/** Stand-in for authlib's game profile: a name and properties, starting with a skin's textures. */
public class GameProfile {
	private String name;
	private final PropertyMap properties = new PropertyMap();

	public GameProfile(String name) {
		this.name = name;
		properties.put("textures", "skin of " + name);
	}

	public String getName() {
		return name;
	}

	public PropertyMap getProperties() {
		return properties;
	}

	public static class PropertyMap extends HashMap<String, String> {
		public void removeAll(String key) {
			remove(key);
		}
	}
}
