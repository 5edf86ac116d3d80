/*
 * Saves a player's current inventory into the plugin config as a numbered kit and loads it back on
 * command, and at enable publishes the config and registers the join listener. onEnable sets the
 * static instance and c fields that PlayerJoin reads, so kits can only be read after enable has
 * run. Both commands need a player sender with randomkit.admin, and kits live under the key
 * "KIT<n>.inventory".
 */
package pelvotia.randomkit.source;

import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.permissions.Permission;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
		  public static Main instance;
		  /**
		   * Shared config read by PlayerJoin for RANDOM_INV and the kit entries.
		   */
		  public static FileConfiguration c;
		  
		  public void onEnable() {
		    instance = this;
		    c = getConfig();
		    // Writes the jar's defaults, such as RANDOM_INV, into the saved file.
		    c.options().copyDefaults(true);
		    saveConfig();
		    System.out.println("[RandomKit] Enabled");
		    getServer().getPluginManager().registerEvents(new PlayerJoin(), this);
		  }
		  
		  public void onDisable() {
		    System.out.println("[RandomKit] Disabled");
		  }
		  
		  public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		    // Console senders get no reply, and returning true here and at the end stops Bukkit
		    // from printing the usage text.
		    if (!(sender instanceof Player player)) return true;
		    if (cmd.getName().equalsIgnoreCase("kitset") && player.hasPermission(new Permission("randomkit.admin"))) {
		      if (args.length == 0)
		      {
		        player.sendMessage(ChatColor.RED + "/kitset int");
		      }
		      else if (args.length == 1) {
		        try {
		          // The argument is not parsed as a number here, so "/kitset 3" writes
		          // "KIT3.inventory" but "/kitset a" writes "KITa", which kitload cannot reach.
		          String kitName = "KIT" + args[0];
		          ItemStack[] inv = player.getInventory().getContents();
		          c.set(kitName + ".inventory", inv);
		          saveConfig();
		          player.sendMessage(ChatColor.GREEN + "Kit saved");
		        } catch (Exception ex) {
		          player.sendMessage(ChatColor.RED + "Error");
		        }
		      }
		    } else if ((cmd.getName().equalsIgnoreCase("kitload")) && (player.hasPermission(new Permission("randomkit.admin"))))
		    {
		      if (args.length == 0)
		      {
		        player.sendMessage(ChatColor.RED + "/kitload int");
		      } else if (args.length == 1)
		      {
		        try
		        {
		          // A non-numeric argument throws here and falls through to the "Error" reply.
		          int kitNumber = Integer.parseInt(args[0]);
		          Object kit = c.get("KIT" + kitNumber + ".inventory");
		          // A missing kit sends no message at all.
		          if(kit != null)
		          {
					ItemStack[] inventory = null;
					// The stored value is accepted either as the array kitset stored or as a List,
					// and each shape is turned into an ItemStack array.
					if (kit instanceof ItemStack[])
						inventory = (ItemStack[]) kit;
					else if (kit instanceof List<?>) {
						List<?> lista = (List<?>) kit;
						inventory = lista.toArray(new ItemStack[0]);
					}
					player.getInventory().clear();
			        player.getInventory().setContents(inventory);
		            player.sendMessage(ChatColor.GREEN + "Kit loaded!");
		          }
		        } catch (Exception ex) {
		          player.sendMessage(ChatColor.RED + "Error");
		        }
		      }
		    }
		    return true;
		  }
		}
