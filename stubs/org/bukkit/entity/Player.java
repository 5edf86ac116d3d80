// Stand-in for the Bukkit API.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.Arrays;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;
import org.bukkit.permissions.Permission;

public class Player implements CommandSender {
	public final String name;
	public boolean op, played;
	public final Inventory inventory = new Inventory();

	public Player(String name) {
		this.name = name;
	}

	public void sendMessage(String message) {
		System.out.println("[" + name + "] " + message);
	}

	/**
	 * Ignores the permission asked and answers op alone, unlike Bukkit's per-permission defaults.
	 */
	public boolean hasPermission(Permission permission) {
		return op;
	}

	public boolean hasPlayedBefore() {
		return played;
	}

	public Inventory getInventory() {
		return inventory;
	}

	public static class Inventory extends ArrayList<ItemStack> {
		public ItemStack[] getContents() {
			return toArray(new ItemStack[0]);
		}

		public void setContents(ItemStack[] items) {
			clear();
			addAll(Arrays.asList(items));
		}
	}
}
