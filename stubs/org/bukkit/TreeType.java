// Stand-in for the Bukkit API type TreeType.
package org.bukkit;

public enum TreeType {
	TREE
}
