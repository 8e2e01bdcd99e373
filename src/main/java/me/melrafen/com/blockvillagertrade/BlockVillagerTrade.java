/*
 * Saves the bundled default config if none exists yet, then registers a VillagerTradeListener
 * built with this plugin.
 */
package me.melrafen.com.blockvillagertrade;

import me.melrafen.com.blockvillagertrade.Listeners.VillagerTradeListener;

import org.bukkit.plugin.java.JavaPlugin;

public final class BlockVillagerTrade extends JavaPlugin {

    @Override
    public void onEnable() {
        saveDefaultConfig();
        getServer().getPluginManager().registerEvents(new VillagerTradeListener(this), this);
    }
}
