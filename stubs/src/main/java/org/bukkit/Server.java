// Stand-in for Bukkit's Server: its online players and its plugin manager.
package org.bukkit;

import java.util.ArrayList;
import java.util.Collection;

import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;

public class Server {

	private final Collection<Player> onlinePlayers = new ArrayList<>();
	private final PluginManager pluginManager = new PluginManager();

	public Collection<Player> getOnlinePlayers() { return onlinePlayers; }
	public PluginManager getPluginManager() { return pluginManager; }
}
