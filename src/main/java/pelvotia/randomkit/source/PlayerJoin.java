/*
 * Gives each first-time player a random saved kit from KIT1 to KIT<RANDOM_INV>, reading the config
 * shared by Main.
 */
package pelvotia.randomkit.source;

import java.util.List;
import java.util.Random;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.ItemStack;

public class PlayerJoin implements Listener{

    @EventHandler( priority = EventPriority.HIGH)
    public void onPlayerJoin(PlayerJoinEvent e){
      try {
        Player p = e.getPlayer();
        if(!p.hasPlayedBefore()) {
          Random rand = new Random();
          int rinv = Main.c.getInt("RANDOM_INV");
          // nextInt gives 0 to rinv-1, so n runs from 1 to rinv; with RANDOM_INV 3, n is 1, 2 or
          // 3. A value of 0 or less makes nextInt throw, and the empty catch lets the join go on
          // with no kit.
          int n = rand.nextInt(rinv) +1;
          Object kit = Main.c.get("KIT" + n + ".inventory");
          if(kit != null) {
        	  ItemStack[] inventory = null;
  			  if (kit instanceof ItemStack[])
  					inventory = (ItemStack[]) kit;
  			  else if (kit instanceof List<?>) {
  					List<?> lista = (List<?>) kit;
  					inventory = lista.toArray(new ItemStack[0]);
  				}
  				p.getInventory().clear();
  				p.getInventory().setContents(inventory);
          }
        }
      } catch (Exception ex) {}
   }
}
