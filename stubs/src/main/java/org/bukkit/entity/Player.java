// Bukkit stand-in.
package org.bukkit.entity;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.plugin.java.JavaPlugin;

public class Player extends HumanEntity {

	private final Map<String, Boolean> permissions = new HashMap<>();

	public void addAttachment(JavaPlugin plugin, String name, boolean value) { permissions.put(name, value); }
	/**
	 * Unset names give false; Bukkit falls back to op status.
	 */
	public boolean hasPermission(String name) { return permissions.getOrDefault(name, false); }
}
