/*
 * Tests the plugin end to end on the stub server. Each test enables it from fresh default config,
 * simulates right-clicks and checks what the player received and whether the event ended
 * cancelled. Config values are changed in memory between clicks to switch the notice mode.
 */
package me.melrafen.com.blockvillagertrade;

import static org.bukkit.entity.EntityType.COW;
import static org.bukkit.entity.EntityType.VILLAGER;
import static org.junit.Assert.assertEquals;

import java.io.File;
import org.bukkit.Server;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.Test;

public class BlockVillagerTradeTest {
    private final Server server = new Server();

    private JavaPlugin enableWithDefaultConfig() throws Exception {
        // Removes any config left by an earlier run so that saveDefaultConfig copies the bundled
        // defaults. A false result when no file exists is harmless.
        new File("plugins/BlockVillagerTrade/config.yml").delete();
        return server.enable();
    }

    @Test
    public void blocksVillagerTradesWithTheConfiguredNotice() throws Exception {
        JavaPlugin plugin = enableWithDefaultConfig();
        assertEquals("[chat: \u00a7cNo trading!] cancelled: true", server.click(VILLAGER));
        assertEquals("[] cancelled: false", server.click(COW));
        plugin.getConfig().put("Title", true);
        assertEquals("[title: \u00a7cNo trades / \u00a77with villagers] cancelled: true", server.click(VILLAGER));
        plugin.getConfig().put("Action-Bar", true);
        // Title is still true here, yet the notice goes only to the action bar, so Action-Bar
        // takes precedence.
        assertEquals("[ACTION_BAR: \u00a7cNo trading!] cancelled: true", server.click(VILLAGER));
        plugin.getConfig().put("Message-Enabled", false);
        assertEquals("[] cancelled: true", server.click(VILLAGER));
    }

    @Test
    public void bypassAndDisabledLeaveAnotherPluginsCancel() throws Exception {
        // This listener is registered before the plugin, so it cancels first. The plugin must then
        // leave that cancel in place and send nothing.
        server.registerEvents(new Listener() {
            @EventHandler
            public void protect(PlayerInteractEntityEvent e) {
                e.setCancelled(true);
            }
        }, null);
        JavaPlugin plugin = enableWithDefaultConfig();
        assertEquals("[] cancelled: true", server.click(VILLAGER, "blockvillagertrade.bypass"));
        plugin.getConfig().put("Enabled", false);
        assertEquals("[] cancelled: true", server.click(VILLAGER));
    }
}
