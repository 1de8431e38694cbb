// Stand-in for a Bukkit server: loads the plug-in jar, plays one scene and prints what happened.
package org.bukkit;

import java.io.File;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;

import org.bukkit.entity.*;
import org.bukkit.entity.minecart.RideableMinecart;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.event.vehicle.*;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Example {

	public final World w = new World();
	public final PluginManager pm;
	public final RideableMinecart cart;
	public final Player rider, walker;
	public final Entity mob, empty;

	// An online rider seated in a cart on a rail, a mob, an empty cart and a walking player
	public Example(JavaPlugin plugin) throws ReflectiveOperationException {
		pm = plugin.getServer().getPluginManager();
		w.getBlockAt(0, 64, 0).setType(Material.RAILS);
		cart = w.spawn(new Location(w, 0.5, 64, 0.5), RideableMinecart.class);
		rider = w.spawn(new Location(w, 0.5, 63.65, 0.5), Player.class);
		cart.setPassenger(rider);
		plugin.getServer().getOnlinePlayers().add(rider);
		mob = w.spawn(new Location(w, 0.5, 64, 3.5), Entity.class);
		empty = w.spawn(new Location(w, 0.5, 64, -2.5), Minecart.class);
		walker = w.spawn(new Location(w, 2.5, 64, 0.5, 90, 0), Player.class);
	}

	public static void main(String[] args) throws Exception {
		var loader = new URLClassLoader(new URL[] { new File(args[0]).toURI().toURL() }, Example.class.getClassLoader());
		var yml = new PluginDescriptionFile(new InputStreamReader(loader.getResourceAsStream("plugin.yml")));
		var plugin = (JavaPlugin) loader.loadClass(yml.getMain()).getDeclaredConstructor().newInstance();
		plugin.onEnable();
		Example s = new Example(plugin);
		s.rider.addAttachment(plugin, "rail.pass", true);
		var hit = new VehicleEntityCollisionEvent(s.cart);
		s.pm.callEvent(new VehicleMoveEvent());
		s.pm.callEvent(hit);
		s.pm.callEvent(new PlayerQuitEvent(s.rider));
		System.out.println("mob there: " + s.mob.isValid() + "\nempty cart there: " + s.empty.isValid() + "\nwalker velocity: " + s.walker.getVelocity()
				+ "\ncart passes through: " + hit.isCollisionCancelled() + "\nrider seated after quitting: " + s.rider.isInsideVehicle());
		plugin.onDisable();
	}
}
