package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/** Stand-in for the Bukkit server: loads the plug-in that plugin.yml names and runs console lines (see README). */
public class Server {
	/** The plug-in's plugin.yml. */
	public final Map<String, Object> description;
	final Map<String, Player> players = new LinkedHashMap<>();
	private final Map<String, Command> commands = new HashMap<>();
	private final PluginManager pluginManager = new PluginManager();
	private final CommandSender console = new CommandSender() {
		public void sendMessage(String message) {
			System.out.println(message);
		}

		public boolean hasPermission(String permission) {
			return true;
		}

		public String getName() {
			return "CONSOLE";
		}
	};

	@SuppressWarnings("unchecked")
	private Server(Map<String, Object> description) {
		this.description = description;
		for (String name : ((Map<String, Object>) description.get("commands")).keySet()) {
			commands.put(name, new Command());
		}
	}

	/**
	 * Bukkit's Server is an interface with no main; here one class reads plugin.yml, enables the
	 * plug-in, runs console lines until "stop" or end of input, then disables it.
	 */
	public static void main(String[] args) throws Exception {
		ClassLoader loader = Thread.currentThread().getContextClassLoader();
		Server server = Bukkit.server = new Server(new Yaml().load(loader.getResourceAsStream("plugin.yml")));
		JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) server.description.get("main")).getConstructor().newInstance();
		plugin.onEnable();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null && !line.equals("stop");) {
			server.run(line);
		}
		plugin.onDisable();
	}

	private void run(String line) {
		String[] words = line.strip().split(" +");
		if (words[0].equals("join")) {
			players.put(words[1], new Player(words[1], List.of(words).subList(2, words.length)));
			return;
		}
		CommandSender sender = console;
		if (words[0].equals("as")) {
			sender = players.get(words[1]);
			words = Arrays.copyOfRange(words, 2, words.length);
		}
		Command command = commands.get(words[0]);
		String[] commandArgs = Arrays.copyOfRange(words, 1, words.length);
		if (command == null) {
			sender.sendMessage("Unknown command: " + words[0]);
		} else if (line.endsWith("\t")) {
			sender.sendMessage(String.valueOf(command.tabComplete(sender, words[0], commandArgs)));
		} else {
			command.execute(sender, words[0], commandArgs);
		}
	}

	public CommandSender getConsoleSender() {
		return console;
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	/**
	 * This gives a plain Command, not Bukkit's PluginCommand, and has one for each name listed
	 * under commands in plugin.yml.
	 */
	public Command getPluginCommand(String name) {
		return commands.get(name);
	}
}
