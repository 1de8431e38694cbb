// Bukkit stand-in.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {

	private final Map<Method, Listener> handlers = new LinkedHashMap<>();

	public void registerEvents(Listener listener, JavaPlugin plugin) {
		for (Method m : listener.getClass().getDeclaredMethods()) {
			if (m.isAnnotationPresent(EventHandler.class)) {
				m.setAccessible(true);
				handlers.put(m, listener);
			}
		}
	}

	public void callEvent(Object event) throws ReflectiveOperationException {
		for (Method m : handlers.keySet()) {
			// Handlers run in registration order, not by priority, and their exceptions escape,
			// where Bukkit logs them.
			if (m.getParameterTypes()[0].isInstance(event)) m.invoke(handlers.get(m), event);
		}
	}
}
