/*
 * Tests RSMain by writing a config.yml, building and enabling a fresh plugin on it, then firing
 * Bukkit events and checking what happened to entities. Each test must call start first, since
 * spawn and passes rely on the scene it builds.
 */
package com.talralix.railsafety;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.*;
import java.util.logging.*;

import org.bukkit.*;
import org.bukkit.entity.*;
import org.bukkit.entity.minecart.RideableMinecart;
import org.bukkit.event.player.*;
import org.bukkit.event.vehicle.*;
import org.junit.Test;

public class RSMainTest {

	private final File config = new File("plugins/RailSafety/config.yml");
	private RSMain plugin;
	private Example s;

	// Enables RSMain on the given config.yml, in the example's scene
	private void start(String yml) throws Exception {
		config.getParentFile().mkdirs();
		Files.writeString(config.toPath(), yml);
		// RSMain reads its flags in field initializers, so the file has to be written before the
		// plugin object is constructed.
		plugin = new RSMain();
		plugin.onEnable();
		s = new Example(plugin);
	}

	private <T extends Entity> T spawn(Class<T> type, double z) throws Exception {
		return s.w.spawn(new Location(s.w, 0.5, 64, z), type);
	}

	/**
	 * True means the plugin cancelled the collision, so the vehicle passes through the entity.
	 */
	private boolean passes(Vehicle v) throws Exception {
		var e = new VehicleEntityCollisionEvent(v);
		s.pm.callEvent(e);
		return e.isCollisionCancelled();
	}

	@Test
	public void enableWritesDefaultsAndLogsEnableAndDisable() throws Exception {
		var out = new ByteArrayOutputStream();
		var h = new StreamHandler(out, new SimpleFormatter());
		Logger.getLogger("").addHandler(h);
		// An empty file leaves every key to the defaults, which onEnable copies and saves to match
		// the bundled resource.
		start("");
		plugin.onDisable();
		h.flush();
		assertTrue(out.toString().matches("(?s).*RailSafety Version 1.0 has been enabled.*RailSafety has been disabled.*"));
		assertEquals(Files.readString(Path.of("src/main/resources/config.yml")), Files.readString(config.toPath()));
	}

	@Test
	public void riderIsDismountedOnJoinAndQuit() throws Exception {
		start("");
		s.pm.callEvent(new PlayerJoinEvent(s.rider));
		s.cart.setPassenger(s.walker);
		s.pm.callEvent(new PlayerQuitEvent(s.walker));
		assertFalse(s.rider.isInsideVehicle() || s.walker.isInsideVehicle());
	}

	@Test
	public void riderOnRailClearsMobsAndEmptyCartsAndPushesWalkers() throws Exception {
		start("");
		Entity far = spawn(Entity.class, 6.5), arrow = spawn(Arrow.class, 1.5);
		// With this block cleared the rail test fails, so nothing is removed until it becomes a
		// powered rail below.
		s.w.getBlockAt(0, 64, 0).setType(Material.AIR);
		s.pm.callEvent(new VehicleMoveEvent());
		assertTrue(s.mob.isValid() && s.empty.isValid());
		s.w.getBlockAt(0, 64, 0).setType(Material.POWERED_RAIL);
		s.pm.callEvent(new VehicleMoveEvent());
		assertFalse(s.mob.isValid() || s.empty.isValid());
		assertTrue(far.isValid() && arrow.isValid() && s.cart.isValid() && s.walker.isValid());
		// The walker turns to the rider's yaw and pitch and gains that unit direction, here
		// straight along z.
		assertEquals("0.0,0.0,1.0", s.walker.getVelocity().toString());
	}

	@Test
	public void onlyMobsOnRailGoAndWalkersStayWhenConfigured() throws Exception {
		start("only_remove_mobs_on_rail: true\npush_walking_players: false");
		s.w.getBlockAt(0, 64, 3).setType(Material.DETECTOR_RAIL);
		Entity offRail = spawn(Entity.class, 4.5);
		s.pm.callEvent(new VehicleMoveEvent());
		assertFalse(s.mob.isValid());
		assertTrue(offRail.isValid());
		assertEquals("0.0,0.0,0.0", s.walker.getVelocity().toString());
	}

	@Test
	public void onlyPermittedRidersPassThrough() throws Exception {
		start("");
		var mobCart = spawn(RideableMinecart.class, 4.5);
		mobCart.setPassenger(spawn(Entity.class, 4.5));
		// A mob passenger never gets the permission, and the rider lacks rail.pass so far, so
		// neither cart passes.
		assertFalse(passes(s.cart) || passes(mobCart));
		s.rider.addAttachment(plugin, "rail.pass", true);
		assertTrue(passes(s.cart));
		// start builds a new plugin and scene, so this pass comes from the requirement being off,
		// not from the earlier permission.
		start("collision-require_player_permission: false");
		assertTrue(passes(s.cart));
	}
}
