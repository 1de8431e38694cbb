// Bukkit stand-in.
package org.bukkit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.block.Block;
import org.bukkit.entity.Entity;

public class World {

	private final List<Entity> entities = new ArrayList<>();
	private final Map<List<Integer>, Block> blocks = new HashMap<>();

	/**
	 * The live list, which remove edits; Bukkit returns a copy.
	 */
	public List<Entity> getEntities() { return entities; }

	public Block getBlockAt(int x, int y, int z) {
		return blocks.computeIfAbsent(List.of(x, y, z), k -> new Block(this, x, y, z));
	}

	public <T extends Entity> T spawn(Location loc, Class<T> type) throws ReflectiveOperationException {
		T e = type.getDeclaredConstructor().newInstance();
		e.teleport(loc);
		entities.add(e);
		return e;
	}
}
