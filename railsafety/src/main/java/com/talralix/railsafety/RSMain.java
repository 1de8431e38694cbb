package com.talralix.railsafety;

import java.util.logging.Logger;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.Entity;
import org.bukkit.entity.HumanEntity;
import org.bukkit.entity.Minecart;
import org.bukkit.entity.Player;
import org.bukkit.entity.Vehicle;
import org.bukkit.entity.minecart.RideableMinecart;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.event.vehicle.VehicleEntityCollisionEvent;
import org.bukkit.event.vehicle.VehicleMoveEvent;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class RSMain extends JavaPlugin implements Listener {

	// Variables
	public final Logger logger = Logger.getLogger("Rail Safety Enabled");
	public static RSMain plugin;

	// Config Variables
	private int radius = this.getConfig().getInt("search-radius");
	private boolean pwp = this.getConfig().getBoolean("push_walking_players");
	private boolean ormor = this.getConfig().getBoolean("only_remove_mobs_on_rail");
	/**
	 * Both flags are read when the plugin object is constructed, before onEnable copies defaults
	 * into the config.
	 */
	private boolean	amtp	= this.getConfig().getBoolean("allow_mobs_to_passthrough");
	private boolean	crpp	= this.getConfig().getBoolean("collision-require_player_permission");

	// Load Plugin Actions on Enable
	@Override
	public void onEnable() {

		// Define Variables
		PluginDescriptionFile pdfFile = this.getDescription();

		// Listeners
		this.getServer().getPluginManager().registerEvents(this, this);

		// Starter Messages
		logger.info(pdfFile.getName() + " Version " + pdfFile.getVersion() + " has been enabled");

		// Config Actions
		this.getConfig().options().copyDefaults(true);
		// Writes any missing default keys into the config file on disk.
		this.saveConfig();
		if (radius != radius) { // Radius
			radius = 5;
			this.getConfig().set("search-radius", 5);
		}
		if (pwp != pwp) { // Push Walking Person
			pwp = true;
			this.getConfig().set("push_walking_players", true);
		}
		if (ormor != ormor) { // Only Remove Mobs On Rail
			ormor = false;
			this.getConfig().set("only_remove_mobs_on_rail", false);
		}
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

	// Load Plugin Actions on Disable
	@Override
	public void onDisable() {

		// Define Variables
		PluginDescriptionFile pdfFile = this.getDescription();

		// Final Message
		logger.info(pdfFile.getName() + " has been disabled");
	}

	// Handle Player Quit Events
	@EventHandler(priority=EventPriority.LOWEST)
	private void onPlayerQuitDismount(PlayerQuitEvent event){

		// Define Variables
		Player p = event.getPlayer();

		// Actions on Player Quit
		if(p.isInsideVehicle()){ p.leaveVehicle();}
	}

	// Handle Player Join Events
	@EventHandler(priority=EventPriority.LOWEST)
	private void onPlayerJoinDismount(PlayerJoinEvent event){

		// Define Variables
		Player p = event.getPlayer();

		// Actions on Player Join
		if(p.isInsideVehicle()){ p.leaveVehicle();}
	}

	// Handle Vehicle Move Events
	@EventHandler
	private void onVehicleMove(VehicleMoveEvent event) {

		// For For Each Player That Is Online
		for (Player p : this.getServer().getOnlinePlayers()) {

			// If Statement If Player Is Inside A Cart
			if (p.isInsideVehicle() && p.getVehicle() instanceof Minecart) {

				// If Statement Is Player On Rail
				Location loc = p.getLocation().getBlock().getLocation();
				// The rail test looks at the block one above the player's own block.
				loc.setY(loc.getY() + 1);
				Block block = loc.getBlock();
				Material rail = Material.RAILS;
				Material arail = Material.ACTIVATOR_RAIL;
				Material drail = Material.DETECTOR_RAIL;
				Material prail = Material.POWERED_RAIL;
				if (block.getType().equals(rail) || block.getType().equals(arail) || block.getType().equals(drail) || block.getType().equals(prail)) {

					// For For Each Nearby Entity
					for (Entity e : p.getNearbyEntities(radius, radius, radius)) {

						// If Nearby Entity Is Not The Player Themselves
						if (e != p) {

							// If Statement To See If Entity
							// Is Player, Minecart, Or Arrow
							if (!(e instanceof Player)) {
								// Players, minecarts and arrows are never removed here; every
								// other nearby entity is.
								if(!(e instanceof Minecart)) { 
									if(!(e instanceof Arrow)) {

										// If Statement To See If
										// Only Removing Mobs On Rail Is True
										if(ormor) {

											// Define Variables
											Block blocke = e.getLocation().getBlock();

											// If Statement To See If Entity Is On The Rail
											if (blocke.getType().equals(rail) || blocke.getType().equals(arail) || blocke.getType().equals(drail) || blocke.getType().equals(prail)) {

												// Remove Entity
												e.remove();
											}

											// Else If Statement If Only Removing Mobs On Rail Is False
										} else if(!ormor) {

											// Remove Entity
											e.remove();
										}
									}

									// Else If Entity Is Minecart, Remove If No Player In It
								} else if (e instanceof Minecart) {
									// Carts are removed unless a player rides them, so empty carts
									// and carts carrying mobs both go.
									if(!(e.getPassenger() instanceof Player)) {e.remove();}
								}

								// Else If Statement To See If Entity Is Player
							} else if (e instanceof Player && pwp) {
								if (pwp) {
									// Only players who are not riding anything get pushed.
									if (e.getVehicle() == null) {

										// Set Variables
										Location eLoc = new Location(e.getWorld(),e.getLocation().getX(),e.getLocation().getY(),e.getLocation().getZ(),p.getLocation().getYaw(),p.getLocation().getPitch());

										// Move The Player
										e.teleport(eLoc);
										// Adds a unit-length vector along that view, including its
										// vertical part.
										e.setVelocity(e.getVelocity().add(e.getLocation().getDirection()));
									}
								}
							}
						}
					}
				}
			}
		}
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
