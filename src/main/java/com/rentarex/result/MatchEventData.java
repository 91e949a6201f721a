/*
 * Holds the events of both sides of a match, team_a and team_b, as MatchEventTeam values.
 */
package com.rentarex.result;

import java.io.Serializable;

public final class MatchEventData implements Serializable {
    private MatchEventTeam team_a;
    private MatchEventTeam team_b;

    public final MatchEventTeam getTeam_a() {
        return team_a;
    }

    public final MatchEventTeam getTeam_b() {
        return team_b;
    }
}
