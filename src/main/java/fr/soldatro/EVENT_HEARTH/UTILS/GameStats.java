/*
 * Game states, each with a fixed canJoin flag that is true only for STATS_NO, plus one static
 * current state shared by every caller and changed through setState.
 */
package fr.soldatro.EVENT_HEARTH.UTILS;

public enum  GameStats {

    //etat de partie.

    /**
     * joueur peuvent join.
     */
    STATS_NO(true),
    NO_BYPASS(false),
    STATS_EVENT(false);



    /**
     * Null until setState is first called, so getState returns null before then.
     */
    private static GameStats current;
    private boolean canJoin;

    private GameStats(final boolean canJoin) {
        this.canJoin = canJoin;
    }

    public boolean canJoin() {
        return this.canJoin;
    }

    public static void setState(final GameStats state) {
        GameStats.current = state;
    }

    public static boolean isState(final GameStats state) {
        return GameStats.current == state;
    }

    public static GameStats getState() {
        return GameStats.current;
    }
}
