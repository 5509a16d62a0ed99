// Stand-in of HolographicDisplays' API.
package com.gmail.filoghost.holograms.api;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.plugin.Plugin;

public class HolographicDisplaysAPI {
	private static final Map<Plugin, List<Hologram>> holograms = new HashMap<>();

	/**
	 * Only logs location and lines to the console; unlike HolographicDisplays, nothing appears in
	 * the world.
	 */
	public static Hologram createHologram(Plugin plugin, final Location location, String... lines) {
		final List<Hologram> owned = holograms.computeIfAbsent(plugin, p -> new ArrayList<>());
		Hologram hologram = new Hologram() {
			@Override
			public void delete() {
				owned.remove(this);
				Bukkit.getConsoleSender().sendMessage("hologram deleted at " + location);
			}
		};
		owned.add(hologram);
		Bukkit.getConsoleSender().sendMessage("hologram at " + location + ": " + String.join(" | ", lines));
		return hologram;
	}

	public static Hologram[] getHolograms(Plugin plugin) {
		return holograms.getOrDefault(plugin, new ArrayList<>()).toArray(new Hologram[0]);
	}
}
