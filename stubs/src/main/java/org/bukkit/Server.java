// Stand-in for the Bukkit API: the host server.
package org.bukkit;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
    private final List<Listener> listeners = new ArrayList<>();

    public Server getPluginManager() {
        return this;
    }

    /**
     * The plugin argument is ignored here, while Bukkit rejects a null or disabled plugin.
     */
    public void registerEvents(Listener listener, JavaPlugin plugin) {
        listeners.add(listener);
    }

    public JavaPlugin enable() throws Exception {
        Map<String, Object> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getConstructor().newInstance();
        plugin.init(this, new File("plugins", (String) description.get("name")));
        plugin.onEnable();
        return plugin;
    }

    public String click(EntityType type, String... permissions) throws Exception {
        Player player = new Player(permissions);
        PlayerInteractEntityEvent event = new PlayerInteractEntityEvent(player, () -> type);
        // Calls handlers in registration order and ignores EventPriority and the event type each
        // method takes, unlike Bukkit.
        for (Listener listener : listeners) {
            for (Method method : listener.getClass().getMethods()) {
                if (method.isAnnotationPresent(EventHandler.class)) {
                    method.setAccessible(true);
                    method.invoke(listener, event);
                }
            }
        }
        return player.received + " cancelled: " + event.isCancelled();
    }

    public static void main(String[] args) throws Exception {
        Server server = new Server();
        server.enable();
        System.out.println(server.click(EntityType.valueOf(args[0].toUpperCase()), Arrays.copyOfRange(args, 1, args.length)));
    }
}
