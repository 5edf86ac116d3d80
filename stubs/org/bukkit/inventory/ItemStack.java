// Stand-in for the Bukkit API.
package org.bukkit.inventory;

public class ItemStack {
	public String type;
	public int amount;

	public String toString() {
		return amount + " " + type;
	}
}
