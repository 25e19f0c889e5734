/*
 * Holds the one current game phase in a static field shared by all callers; it is null until
 * something sets it.
 */
package net.trixmc.play;

public enum Gamestate {
    ROUND, FINISHING, RESTARTING;

    static Gamestate current;

    public static Gamestate getCurrentGamestate() {
        return current;
    }

    public static void setGamestate(Gamestate gamestate) {
        current = gamestate;
    }
}
