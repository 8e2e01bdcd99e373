// Stand-in for the Bukkit API: a player who keeps what it gets.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import net.md_5.bungee.api.ChatMessageType;
import net.md_5.bungee.api.chat.BaseComponent;
import net.md_5.bungee.api.chat.TextComponent;

public class Player {
    public final List<String> received = new ArrayList<>();
    private final List<String> permissions;

    public Player(String... permissions) {
        this.permissions = Arrays.asList(permissions);
    }

    public boolean hasPermission(String name) {
        // Only the listed names count, while Bukkit also grants permissions to ops and by
        // permission defaults.
        return permissions.contains(name);
    }

    public void sendMessage(String message) {
        received.add("chat: " + message);
    }

    public void sendTitle(String title, String subtitle) {
        received.add("title: " + title + " / " + subtitle);
    }

    public Player spigot() {
        return this;
    }

    public void sendMessage(ChatMessageType type, BaseComponent... components) {
        received.add(type + ": " + TextComponent.toLegacyText(components));
    }
}
