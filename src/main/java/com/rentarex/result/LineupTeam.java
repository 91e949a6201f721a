package com.rentarex.result;

import java.io.Serializable;
import java.util.List;

/**
 * One side of a lineup: the goalkeeper and the other players.
 */
public final class LineupTeam implements Serializable {
    private LineupPlayer goalkeeper;
    private List<LineupPlayer> playerList;

    public final LineupPlayer getGoalkeeper() {
        return goalkeeper;
    }

    public final List<LineupPlayer> getPlayerList() {
        return playerList;
    }
}
