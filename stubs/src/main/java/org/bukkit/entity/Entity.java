// Bukkit stand-in.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.util.Vector;

public class Entity {

	private Location location;
	private Vector velocity = new Vector(0, 0, 0);
	private Entity passenger, vehicle;

	public Location getLocation() { return location; }
	public World getWorld() { return location.getWorld(); }
	public void teleport(Location location) { this.location = location; }
	public Vector getVelocity() { return velocity; }
	public void setVelocity(Vector velocity) { this.velocity = velocity; }
	public Entity getPassenger() { return passenger; }
	public Entity getVehicle() { return vehicle; }
	public boolean isInsideVehicle() { return vehicle != null; }
	public void remove() { getWorld().getEntities().remove(this); }
	public boolean isValid() { return getWorld().getEntities().contains(this); }

	/**
	 * Bukkit ejects the current passenger first; here the old passenger still reports this as its
	 * vehicle.
	 */
	public void setPassenger(Entity e) {
		passenger = e;
		e.vehicle = this;
	}

	public void leaveVehicle() {
		if (vehicle != null) {
			vehicle.passenger = null;
			vehicle = null;
		}
	}

	public List<Entity> getNearbyEntities(double x, double y, double z) {
		List<Entity> near = new ArrayList<>();
		for (Entity e : getWorld().getEntities()) {
			Location l = e.location;
			if (e != this && Math.abs(l.getX() - location.getX()) <= x && Math.abs(l.getY() - location.getY()) <= y && Math.abs(l.getZ() - location.getZ()) <= z) near.add(e);
		}
		return near;
	}
}
