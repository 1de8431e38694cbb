// Bukkit stand-in.
package org.bukkit.entity.minecart;

import org.bukkit.entity.Minecart;

public class RideableMinecart extends Minecart {}
