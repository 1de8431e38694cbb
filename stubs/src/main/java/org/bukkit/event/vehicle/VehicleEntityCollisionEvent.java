// Stand-in for Bukkit's VehicleEntityCollisionEvent.
package org.bukkit.event.vehicle;

import org.bukkit.entity.Vehicle;

public class VehicleEntityCollisionEvent {

	private final Vehicle vehicle;
	private boolean collisionCancelled;

	public VehicleEntityCollisionEvent(Vehicle vehicle) { this.vehicle = vehicle; }

	public Vehicle getVehicle() { return vehicle; }
	public boolean isCollisionCancelled() { return collisionCancelled; }
	public void setCollisionCancelled(boolean cancel) { collisionCancelled = cancel; }
}
