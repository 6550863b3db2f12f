/*
 * Handles the iwp and iworldpanel commands for players, acting on the world and location the
 * sender is in when the command runs. onEnable and onDisable only log a line, and all the work
 * happens in onCommand. It tests one subcommand after another against the first argument and a
 * matching iworldpanel.* permission. A branch that succeeds returns true, and any other path,
 * including a denied permission, falls through to the final return false.
 */
package me.norlara.iworldpanel;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.TreeType;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
	@Override
    public void onEnable() {
    	this.getLogger().info("iWorldPanel 1.0 Has Been Enabled!");
    }
     
    @Override
    public void onDisable() {
    	this.getLogger().info("iWorldPanel 1.0 Has Been Disabled!");
    }
    
	/**
	 * Bukkit calls this for each command the plugin is registered to handle. Senders that are not
	 * players, such as the console, skip every branch and get false.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String label,String[] args){
		if (sender instanceof Player) {
			Player player = (Player) sender;
			// World and location are read once up front, so each branch below acts on where the
			// player stood when the command ran.
			World world = player.getWorld();
			Location location = player.getLocation();
    		// Only the bare command with no arguments shows the help. Either command name is
    		// accepted, compared case-insensitively.
    		if (args.length == 0 && (cmd.getName().equalsIgnoreCase("iworldpanel") || (cmd.getName().equalsIgnoreCase("iwp")))){
    			if (player.hasPermission("iworldpanel.iworldpanel")){
    				player.sendMessage(ChatColor.AQUA + "----=[ " + ChatColor.GOLD + "iWorldPanel " + ChatColor.AQUA + "]=----");
    				player.sendMessage("  " + ChatColor.GOLD + "- " + ChatColor.AQUA + "/iwp save " + ChatColor.GOLD + "- Saves the world you're in.");
    				player.sendMessage("  " + ChatColor.GOLD + "- " + ChatColor.AQUA + "/iwp clear " + ChatColor.GOLD + "- Clears all entities in the world you're in.");
    				player.sendMessage("  " + ChatColor.GOLD + "- " + ChatColor.AQUA + "/iwp seed " + ChatColor.GOLD + "- Shows the world seed.");
    				player.sendMessage("  " + ChatColor.GOLD + "- " + ChatColor.AQUA + "/iwp players " + ChatColor.GOLD + "- Shows the players in the world you're currently in.");
    				player.sendMessage("  " + ChatColor.GOLD + "- " + ChatColor.AQUA + "/iwp tree " + ChatColor.GOLD + "- Generates a tree where you are stood.");
    				player.sendMessage("  " + ChatColor.GOLD + "- " + ChatColor.AQUA + "/iwp maxheight " + ChatColor.GOLD + "- Shows the world's maximum height limit.");
    				player.sendMessage("  " + ChatColor.GOLD + "- " + ChatColor.AQUA + "/iwp explode " + ChatColor.GOLD + "- Creates an explosion where you are.");
    				player.sendMessage("  " + ChatColor.GOLD + "- " + ChatColor.AQUA + "/iwp zap " + ChatColor.GOLD + "- Strikes lightning where you are.");
    				return true;
    			}
    			else {
    				// After the denial message, control keeps going. With no arguments no later
    				// branch can match, so the method ends at return false.
    				player.sendMessage(ChatColor.RED + "You cannot do this!");
    			}
    		}
    		// Subcommand branches test only the argument, not the command name, and they match
    		// case-insensitively, so /iwp SAVE behaves like /iwp save.
    		if (args.length == 1 && args[0].equalsIgnoreCase("save")){
    			if (player.hasPermission("iworldpanel.save")){
    				player.sendMessage(ChatColor.GOLD + "World saved.");
    				world.save();
    				return true;
    			} else {
    				player.sendMessage(ChatColor.RED + "You cannot do this!");
    			}
    		}
    		if (args.length == 1 && args[0].equalsIgnoreCase("clear")){
    			if (player.hasPermission("iworldpanel.clear")){
    				player.sendMessage(ChatColor.DARK_RED + "This command is temporarily unusable! It will be usable very soon! :)");
    	            world.getEntities().clear();
    	            return true;
    			}
    			// Unlike the other branches, this denial has no else. It is reached only when the
    			// permission check fails, because the success path returns first.
    			player.sendMessage(ChatColor.RED + "You cannot do this!");
    		}
    		if (args.length == 1 && args[0].equalsIgnoreCase("seed")){
    			if (player.hasPermission("iworldpanel.seed")){
    				player.sendMessage(ChatColor.GOLD + "The seed for your world is: " + ChatColor.AQUA + world.getSeed());
    				return true;
    			} else {
    				player.sendMessage(ChatColor.RED + "You cannot do this!");
    			}
    		}
    		if (args.length == 1 && args[0].equalsIgnoreCase("players")){
    			if (player.hasPermission("iworldpanel.players")){
    				player.sendMessage(ChatColor.DARK_RED + "This command is temporarily unusable! It will be usable very soon! :)");
    				return true;
    			} else {
    				player.sendMessage(ChatColor.RED + "You cannot do this!");
    			}
    		}
    		if (args.length == 1 && args[0].equalsIgnoreCase("tree")){
    			if (player.hasPermission("iworldpanel.tree")){
    				player.sendMessage(ChatColor.GOLD + "A tree was spawned at your location.");
    				world.generateTree(location, TreeType.TREE);
    				return true;
    			} else {
    				player.sendMessage(ChatColor.RED + "You cannot do this!");
    			}
    		}
    		if (args.length == 1 && args[0].equalsIgnoreCase("maxheight")){
    			if (player.hasPermission("iworldpanel.maxheight")){
    				player.sendMessage(ChatColor.GOLD + "The maximum height for your world is: " + ChatColor.AQUA + world.getMaxHeight());
    				return true;
    			} else {
    				player.sendMessage(ChatColor.RED + "You cannot do this!");
    			}
    		}
    		if (args.length == 1 && args[0].equalsIgnoreCase("explode")){
    			if (player.hasPermission("iworldpanel.explode")){
    				player.sendMessage(ChatColor.GOLD + "Kaboom!");
    				// The explosion is centred on the player's own location, with power 4.0.
    				world.createExplosion(location, 4.0F);
    				return true;
    			} else {
    				player.sendMessage(ChatColor.RED + "You cannot do this!");
    			}
    		}
    		if (args.length == 1 && args[0].equalsIgnoreCase("zap")){
    			if (player.hasPermission("iworldpanel.zap")){
    				player.sendMessage(ChatColor.GOLD + "Zap!");
    				world.strikeLightning(location);
    				return true;
    			} else {
    				// For example, a player without iworldpanel.zap who types /iwp zap sees this
    				// message, no later test matches, and the method returns false.
    				player.sendMessage(ChatColor.RED + "You cannot do this!");
    			}
    		}
		}
		// Returning false lets Bukkit show the command's usage text. This also happens after a
		// permission denial or an unknown or extra argument, such as /iwp seed now, where
		// args.length is 2 and no branch matches.
		return false;
	}
}
