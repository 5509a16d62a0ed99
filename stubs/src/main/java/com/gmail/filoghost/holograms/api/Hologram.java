// Stand-in of HolographicDisplays' Hologram.
package com.gmail.filoghost.holograms.api;

public interface Hologram {
	void delete();
}
