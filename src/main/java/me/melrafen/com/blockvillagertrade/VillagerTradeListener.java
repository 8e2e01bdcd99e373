/*
 * Cancels right-clicks on villagers, which stops trading, while config "Enabled" is true and the
 * player lacks "blockvillagertrade.bypass". If "Message-Enabled" is set, the player is also shown
 * "Message" on the action bar or in chat. Config is read on every event.
 */
package me.melrafen.com.blockvillagertrade;

import net.md_5.bungee.api.ChatMessageType;
import net.md_5.bungee.api.chat.TextComponent;

import org.bukkit.ChatColor;
import org.bukkit.entity.EntityType;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractEntityEvent;

public class VillagerTradeListener implements Listener {

    BlockVillagerTrade plugin;

    public VillagerTradeListener(BlockVillagerTrade plugin) {
        this.plugin = plugin;
    }

    @EventHandler
    public void onVillagerTrade(PlayerInteractEntityEvent e) {
        if (plugin.getConfig().getBoolean("Enabled")) {
            if (e.getPlayer().hasPermission("blockvillagertrade.bypass")) {
                // The cancel flag is not touched here or when disabled, which keeps a cancel set by another
                // listener that ran earlier.
            } else {
                if (plugin.getConfig().getBoolean("Message-Enabled")) {
                    // Ampersand codes become colour codes, so "&cNo trading" shows as red "No
                    // trading".
                    String message = ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("Message"));
                    if (e.getRightClicked().getType().equals(EntityType.VILLAGER)) {
                        if (plugin.getConfig().getBoolean("Action-Bar")) {
                            e.setCancelled(true);
                            // The action bar takes components, so the colour-coded text is split
                            // into styled components first.
                            e.getPlayer().spigot().sendMessage(ChatMessageType.ACTION_BAR, TextComponent.fromLegacyText(message));
                        } else {
                            e.setCancelled(true);
                            e.getPlayer().sendMessage(message);
                        }
                    }
                } else {
                    // With messages off, only villager clicks are cancelled, and silently.
                    if (e.getRightClicked().getType().equals(EntityType.VILLAGER)) {
                        e.setCancelled(true);
                    }
                }
            }
        }
    }
}
