package fr.soldatro.SC;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Scoreboard;

/**
 * Un scoreboard en sidebar: les lignes ajoutees s'affichent de haut en bas.
 */
public class ScoreboardSign {
    private final Scoreboard scoreboard = Bukkit.getScoreboardManager().getNewScoreboard();
    private final Objective objective = scoreboard.registerNewObjective("hearth", "dummy");
    private final List<String> lines = new ArrayList<String>();

    public ScoreboardSign(String title) {
        objective.setDisplaySlot(DisplaySlot.SIDEBAR);
        objective.setDisplayName(title);
    }

    public void add(String line) {
        lines.add(line);
    }

    /**
     * Une ligne vide: la sidebar ne montre pas deux fois la meme ligne, donc chaque vide a plus de "§r".
     */
    public void blankLine() {
        String blank = "§r";
        while (lines.contains(blank)) {
            blank += "§r";
        }
        lines.add(blank);
    }

    public void build() {
        //le score le plus haut est en haut
        for (int i = 0; i < lines.size(); i++) {
            objective.getScore(lines.get(i)).setScore(lines.size() - i);
        }
    }

    public void send(Player p) {
        p.setScoreboard(scoreboard);
    }

    public void reset() {
        for (String line : lines) {
            scoreboard.resetScores(line);
        }
        lines.clear();
    }
}
