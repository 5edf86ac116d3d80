// Stand-in for the Bukkit API.
package org.bukkit.plugin.java;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;

public abstract class JavaPlugin {
	public Server server;
	public FileConfiguration config;

	public abstract void onEnable();

	public abstract void onDisable();

	public abstract boolean onCommand(CommandSender sender, Command cmd, String label, String[] args);

	public FileConfiguration getConfig() {
		return config;
	}

	/**
	 * Rethrows any save failure unchecked, whereas Bukkit logs the IOException and continues.
	 */
	public void saveConfig() {
		try {
			config.save();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public Server getServer() {
		return server;
	}
}
