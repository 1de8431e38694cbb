// Stand-in for Bukkit's VehicleMoveEvent: RSMain reads nothing from it.
package org.bukkit.event.vehicle;

public class VehicleMoveEvent {}
