/*
 * Read-only holder for one side of a lineup.
 */
package com.rentarex.result;

import java.io.Serializable;
import java.util.List;

/**
 * One side of a lineup: the goalkeeper and the other players, row by row of the formation (LineUpView lays out each
 * row as a column of up to five).
 */
public final class LineupTeam implements Serializable {
    private LineupPlayer goalkeeper;
    /**
     * The outer list is the formation rows and each inner list is the players of one row; the
     * goalkeeper sits apart, not in any row.
     */
    private List<List<LineupPlayer>> playerList;

    public final LineupPlayer getGoalkeeper() {
        return goalkeeper;
    }

    public final List<List<LineupPlayer>> getPlayerList() {
        return playerList;
    }
}
