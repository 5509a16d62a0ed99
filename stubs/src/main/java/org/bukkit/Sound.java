// Stand-in of Bukkit 1.8.8's Sound.
package org.bukkit;

public enum Sound { EXPLODE, NOTE_BASS, NOTE_PIANO, LEVEL_UP, GHAST_DEATH }
