// Stand-in for a Bukkit server: runs the plug-in with the commands typed on standard input, those
// starting with "/" from a player, and sends "/" and the label back as usage when one fails.
// Arguments: the world's seed, then the player's permissions.
package server;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.Map;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class StandInServer {
	public static void main(String[] args) throws Exception {
		Map<String, Object> description = new Yaml().load(StandInServer.class.getResourceAsStream("/plugin.yml"));
		Map<?, ?> commands = (Map<?, ?>) description.get("commands");
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getConstructor().newInstance();
		plugin.onEnable();
		World world = new World("world", Long.parseLong(args[0]), 256);
		Player player = new Player(new Location(world, 8.5, 64, 8.5), Arrays.asList(args).subList(1, args.length));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			String[] words = line.replaceFirst("^/", "").trim().split("\\s+");
			if (commands.containsKey(words[0])) {
				CommandSender sender = line.startsWith("/") ? player : System.out::println;
				if (!plugin.onCommand(sender, new Command(words[0]), words[0], Arrays.copyOfRange(words, 1, words.length))) {
					sender.sendMessage("/" + words[0]);
				}
			} else {
				System.out.println("Unknown command.");
			}
		}
		plugin.onDisable();
	}
}
