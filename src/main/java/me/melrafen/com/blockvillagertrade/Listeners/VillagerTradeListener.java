/*
 * Stops players from trading with villagers while the config's "Enabled" flag is true, unless they
 * hold the bypass permission. A single handler reads the config on every entity right-click,
 * cancels the interaction only when the target is a villager, and, if messages are enabled, tells
 * the player through an action bar, a title or a chat line.
 */
package me.melrafen.com.blockvillagertrade.Listeners;

import me.melrafen.com.blockvillagertrade.BlockVillagerTrade;

import net.md_5.bungee.api.ChatMessageType;
import net.md_5.bungee.api.chat.TextComponent;

import org.bukkit.ChatColor;
import org.bukkit.entity.EntityType;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractEntityEvent;

public class VillagerTradeListener implements Listener {

    /**
     * Config values are read through this on each event rather than cached in fields.
     */
    BlockVillagerTrade plugin;

    public VillagerTradeListener(BlockVillagerTrade plugin){
        this.plugin = plugin;
    }

    @EventHandler
    public void onVillagerTrade(PlayerInteractEntityEvent e){
        //If plugin enabled:
        if(plugin.getConfig().getBoolean("Enabled")){
            //If player has permission:
            if(e.getPlayer().hasPermission("blockvillagertrade.bypass")) {
                // The event is left as it is, so a cancel set by another listener stands.
            }else{
                //Check if message is enabled:
                if(plugin.getConfig().getBoolean("Message-Enabled")){
                    //Colour message:
                    String message = ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("Message"));
                    // The message is coloured before this type check, so it is built for every
                    // non-bypass click on any entity, though only villager clicks are cancelled.
                    if(e.getRightClicked().getType().equals(EntityType.VILLAGER)){
                        //Check if message should be action bar
                        if(plugin.getConfig().getBoolean("Action-Bar")){
                            // Action-Bar wins when both Action-Bar and Title are true; Title
                            // applies only when Action-Bar is false.
                            e.setCancelled(true);
                            e.getPlayer().spigot().sendMessage(ChatMessageType.ACTION_BAR, TextComponent.fromLegacyText(message));
                        }else if(plugin.getConfig().getBoolean("Title")) {
                            e.setCancelled(true);
                            String title = ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("Title-Message"));
                            String subtitle = ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("Title-Subtitle"));
                            e.getPlayer().sendTitle(title, subtitle);
                        }else{
                            e.setCancelled(true);
                            e.getPlayer().sendMessage(message);
                        }
                    }
                    //No message:
                }else{
                    // With messages off, villager clicks are still cancelled, just silently.
                    if(e.getRightClicked().getType().equals(EntityType.VILLAGER)){
                        e.setCancelled(true);
                    }
                }
            }
        }
    }

}
