// Stand-in for the Bukkit API type World: it prints each action asked of it on standard output.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

public class World {
	private final String name;
	private final long seed;
	private final int maxHeight;

	public World(String name, long seed, int maxHeight) {
		this.name = name;
		this.seed = seed;
		this.maxHeight = maxHeight;
	}

	public long getSeed() {
		return seed;
	}

	public int getMaxHeight() {
		return maxHeight;
	}

	// A fresh list each call, as in Bukkit.
	public List<Object> getEntities() {
		return new ArrayList<>();
	}

	public void save() {
		System.out.println("World " + name + " saved.");
	}

	public void generateTree(Location location, TreeType type) {
		System.out.println("World " + name + ": a " + type + " tree at " + location);
	}

	public void createExplosion(Location location, float power) {
		System.out.println("World " + name + ": an explosion of power " + power + " at " + location);
	}

	public void strikeLightning(Location location) {
		System.out.println("World " + name + ": lightning at " + location);
	}
}
