// Stand-in for a Bukkit server: loads the plug-in jar, plays one scene and prints what happened.
package org.bukkit;

import java.io.File;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;

import org.bukkit.entity.Entity;
import org.bukkit.entity.Minecart;
import org.bukkit.entity.Player;
import org.bukkit.entity.minecart.RideableMinecart;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.event.vehicle.VehicleEntityCollisionEvent;
import org.bukkit.event.vehicle.VehicleMoveEvent;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Example {

	public static void main(String[] args) throws Exception {
		ClassLoader loader = new URLClassLoader(new URL[] { new File(args[0]).toURI().toURL() }, Example.class.getClassLoader());
		String main = new PluginDescriptionFile(new InputStreamReader(loader.getResourceAsStream("plugin.yml"))).getMain();
		JavaPlugin plugin = (JavaPlugin) loader.loadClass(main).getDeclaredConstructor().newInstance();
		plugin.onEnable();
		PluginManager pm = plugin.getServer().getPluginManager();

		// A rider seated in a cart on a rail, a mob, an empty cart and a walking player
		World w = new World();
		w.getBlockAt(0, 64, 0).setType(Material.RAILS);
		RideableMinecart cart = w.spawn(new Location(w, 0.5, 64, 0.5), RideableMinecart.class);
		Player rider = w.spawn(new Location(w, 0.5, 63.65, 0.5), Player.class);
		cart.setPassenger(rider);
		rider.addAttachment(plugin, "rail.pass", true);
		Entity mob = w.spawn(new Location(w, 0.5, 64, 3.5), Entity.class);
		Minecart empty = w.spawn(new Location(w, 0.5, 64, -2.5), Minecart.class);
		Player walker = w.spawn(new Location(w, 2.5, 64, 0.5), Player.class);
		plugin.getServer().getOnlinePlayers().add(rider);

		pm.callEvent(new VehicleMoveEvent());
		System.out.println("mob removed: " + !mob.isValid() + ", empty cart removed: " + !empty.isValid() + ", walker velocity: " + walker.getVelocity());
		VehicleEntityCollisionEvent hit = new VehicleEntityCollisionEvent(cart);
		pm.callEvent(hit);
		System.out.println("rider's cart passes through: " + hit.isCollisionCancelled());
		pm.callEvent(new PlayerQuitEvent(rider));
		System.out.println("rider in a cart after quitting: " + rider.isInsideVehicle());
		plugin.onDisable();
	}
}
