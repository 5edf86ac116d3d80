// Stand-in for a Minecraft server.
package org.bukkit;

import java.lang.reflect.Method;
import java.nio.file.Path;
import java.util.*;

import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	private final List<Listener> listeners = new ArrayList<>();

	public Server getPluginManager() {
		return this;
	}

	/**
	 * Ignores the plugin argument; Bukkit uses it to tie the listener to its plugin.
	 */
	public void registerEvents(Listener listener, JavaPlugin plugin) {
		listeners.add(listener);
	}

	public static void main(String[] args) throws Exception {
		Map<String, Object> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.server = new Server();
		plugin.config = new FileConfiguration(Path.of("plugins", (String) description.get("name"), "config.yml"),
				Server.class.getResourceAsStream("/config.yml"));
		plugin.onEnable();
		Map<String, Player> players = new HashMap<>();
		Scanner console = new Scanner(System.in);
		while (console.hasNextLine()) {
			String[] words = console.nextLine().split(" ");
			Player player = players.computeIfAbsent(words[0], Player::new);
			String command = words[1].substring(1);
			switch (words[1]) {
			case "join" -> {
				// Calls every @EventHandler method with the join event, regardless of its
				// parameter type or priority, unlike Bukkit's dispatch by event type.
				for (Listener listener : plugin.server.listeners)
					for (Method method : listener.getClass().getMethods())
						if (method.isAnnotationPresent(EventHandler.class))
							method.invoke(listener, new PlayerJoinEvent(player));
				player.played = true;
			}
			case "op" -> player.op = true;
			case "give" -> {
				ItemStack stack = new ItemStack();
				stack.type = words[2];
				stack.amount = Integer.parseInt(words[3]);
				player.inventory.add(stack);
			}
			case "inv" -> System.out.println(player.inventory);
			default -> {
				if (((Map<?, ?>) description.get("commands")).containsKey(command))
					plugin.onCommand(words[0].equals("console") ? new org.bukkit.command.CommandSender() {} : player, new Command(command), command, Arrays.copyOfRange(words, 2, words.length));
			}
			}
		}
		plugin.onDisable();
	}
}
