// Stand-in for Bukkit's Material: only the block types RSMain names.
package org.bukkit;

public enum Material {
	AIR, RAILS, ACTIVATOR_RAIL, DETECTOR_RAIL, POWERED_RAIL
}
