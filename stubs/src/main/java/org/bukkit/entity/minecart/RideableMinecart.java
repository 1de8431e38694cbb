// Stand-in for Bukkit's RideableMinecart.
package org.bukkit.entity.minecart;

import org.bukkit.entity.Minecart;

public class RideableMinecart extends Minecart {}
