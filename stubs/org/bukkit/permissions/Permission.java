// Stand-in for the Bukkit API: operators hold it.
package org.bukkit.permissions;

public class Permission {
	public Permission(String name) {
	}
}
