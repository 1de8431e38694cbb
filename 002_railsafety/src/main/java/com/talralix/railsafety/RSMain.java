package com.talralix.railsafety;

import java.util.logging.Logger;

import org.bukkit.entity.Entity;
import org.bukkit.entity.HumanEntity;
import org.bukkit.entity.Player;
import org.bukkit.entity.Vehicle;
import org.bukkit.entity.minecart.RideableMinecart;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.vehicle.VehicleEntityCollisionEvent;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class RSMain extends JavaPlugin implements Listener {
	
	public final Logger				logger					= Logger.getLogger("Rail Safety Enabled");
	public static RSMain			plugin;
	
	/**
	 * Both flags are read when the plugin object is constructed, before onEnable copies defaults
	 * into the config.
	 */
	private boolean	amtp	= this.getConfig().getBoolean("allow_mobs_to_passthrough");
	private boolean	crpp	= this.getConfig().getBoolean("collision-require_player_permission");
	
	public void onEnable() {
		final PluginDescriptionFile pdfFile = this.getDescription();
		// The plugin is its own listener, which registers onVehicleCollision.
		this.getServer().getPluginManager().registerEvents(this, this);
		this.logger.info(pdfFile.getName() + " Version " + pdfFile.getVersion() + " has been enabled");
		
		this.getConfig().options().copyDefaults(true);
		this.saveConfig();
		
		if (amtp != amtp) {
			amtp = false;
			this.getConfig().set("allow_mobs_to_passthrough", true);
		}
		if (crpp != crpp) {
			crpp = false;
			this.getConfig().set("collision-require_player_permission", true);
		}
		this.saveConfig();
	}
	
	public void onDisable() {
		final PluginDescriptionFile pdfFile = this.getDescription();
		this.logger.info(pdfFile.getName() + " has been disabled");
	}
	
	
	@EventHandler
	public void onVehicleCollision(final VehicleEntityCollisionEvent e) {
		final Vehicle cart = e.getVehicle();
		final Entity rider = cart.getPassenger();
		Player p = null;
		Boolean hasPerm = false;
		
		if (rider instanceof Player || rider instanceof HumanEntity) {
			p = (Player) rider;
			if (p.hasPermission("rail.pass")) {
				hasPerm = true;
			}
		}
		
		if (cart instanceof RideableMinecart) {
			// Collision is cancelled only for a rideable minecart with a passenger; a non-human
			// passenger counts only when allow_mobs_to_passthrough is set.
			if (rider != null && (rider instanceof Player || rider instanceof HumanEntity || amtp)) {
				// A mob passenger never sets hasPerm, so while the permission requirement is on,
				// its cart still collides.
				if (hasPerm || !crpp) {
					e.setCollisionCancelled(true);
				}
			}
		}
	}
}
