// Bukkit stand-in.
package org.bukkit.event.vehicle;

import org.bukkit.entity.Vehicle;

public class VehicleEntityCollisionEvent {

	private final Vehicle vehicle;
	private boolean cancelled;

	/**
	 * Bukkit's constructor also takes the struck entity.
	 */
	public VehicleEntityCollisionEvent(Vehicle vehicle) { this.vehicle = vehicle; }

	public Vehicle getVehicle() { return vehicle; }
	public boolean isCollisionCancelled() { return cancelled; }
	public void setCollisionCancelled(boolean cancel) { cancelled = cancel; }
}
