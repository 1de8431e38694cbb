// Bukkit stand-in.
package org.bukkit;

import java.util.Collection;

import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;

/**
 * Online players are a plain mutable list that callers fill by hand; Bukkit hands out a read-only
 * view.
 */
public record Server(Collection<Player> getOnlinePlayers, PluginManager getPluginManager) {}
