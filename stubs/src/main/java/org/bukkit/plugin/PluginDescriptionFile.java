// Bukkit stand-in.
package org.bukkit.plugin;

import java.io.Reader;

import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;

public class PluginDescriptionFile {

	private final YamlConfiguration yml;

	/**
	 * A missing name, version or main gives null; Bukkit throws InvalidDescriptionException.
	 */
	public PluginDescriptionFile(Reader reader) { yml = YamlConfiguration.loadConfiguration(reader); }

	public String getName() { return yml.getString("name"); }
	public String getVersion() { return yml.getString("version"); }
	public String getMain() { return yml.getString("main"); }
}
