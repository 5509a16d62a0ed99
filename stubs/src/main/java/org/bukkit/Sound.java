// Stand-in of Bukkit's Sound.
package org.bukkit;

public enum Sound { EXPLODE, NOTE_BASS, NOTE_PIANO, LEVEL_UP, GHAST_DEATH }
