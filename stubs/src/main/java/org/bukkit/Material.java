// Bukkit stand-in.
package org.bukkit;

public enum Material {
	AIR, RAILS, ACTIVATOR_RAIL, DETECTOR_RAIL, POWERED_RAIL
}
