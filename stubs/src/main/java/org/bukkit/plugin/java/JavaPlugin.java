// Bukkit stand-in.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;

import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;
import org.bukkit.Server;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;

public class JavaPlugin {

	private final PluginDescriptionFile description = new PluginDescriptionFile(new InputStreamReader(getClass().getResourceAsStream("/plugin.yml")));
	private final File configFile = new File("plugins/" + description.getName(), "config.yml");
	/**
	 * Each plugin gets its own server and manager, unlike Bukkit's one shared server.
	 */
	private final Server server = new Server(new ArrayList<>(), new PluginManager());
	private YamlConfiguration config;

	public PluginDescriptionFile getDescription() { return description; }
	public Server getServer() { return server; }
	public void onEnable() {}
	public void onDisable() {}

	public YamlConfiguration getConfig() {
		if (config == null) {
			config = configFile.exists() ? YamlConfiguration.loadConfiguration(configFile) : new YamlConfiguration();
			config.setDefaults(YamlConfiguration.loadConfiguration(new InputStreamReader(getClass().getResourceAsStream("/config.yml"))));
		}
		return config;
	}

	public void saveConfig() {
		configFile.getParentFile().mkdirs();
		try {
			getConfig().save(configFile);
		} catch (IOException e) {
			// Bukkit logs the failure instead of throwing.
			throw new RuntimeException(e);
		}
	}
}
