/*
 * Holds the two sides of a match lineup, team_a and team_b, each a LineupTeam.
 */
package com.rentarex.result;

import java.io.Serializable;

public final class LineupData implements Serializable {
    private LineupTeam team_a;
    private LineupTeam team_b;

    public final LineupTeam getTeam_a() {
        return team_a;
    }

    public final LineupTeam getTeam_b() {
        return team_b;
    }
}
