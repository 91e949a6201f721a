/*
 * Holds one past match for the history stats: both team names, the score, the kick-off time and
 * the league, all as text.
 */
package com.rentarex.result;

import java.io.Serializable;

public final class HistoryStat implements Serializable {
    private String team_a_name;
    private String team_b_name;
    /**
     * Kept as one string and not split into two numbers here.
     */
    private String score;
    private String gameTime;
    private String league;

    public final String getTeam_a_name() {
        return team_a_name;
    }

    public final String getTeam_b_name() {
        return team_b_name;
    }

    public final String getScore() {
        return score;
    }

    public final String getGameTime() {
        return gameTime;
    }

    public final String getLeague() {
        return league;
    }
}
