// Stand-in for the Bukkit API type Player: it prints each message sent to it on standard output.
package org.bukkit.entity;

import java.util.List;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
	private final Location location;
	private final List<String> permissions;

	public Player(Location location, List<String> permissions) {
		this.location = location;
		this.permissions = permissions;
	}

	public World getWorld() {
		return location.getWorld();
	}

	public Location getLocation() {
		return location;
	}

	public boolean hasPermission(String name) {
		return permissions.contains(name);
	}

	public void sendMessage(String message) {
		System.out.println(message);
	}
}
