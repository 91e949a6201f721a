/*
 * Holds one team's match statistics, with every figure kept as the text the reply carried and one
 * getter per field.
 */
package com.rentarex.result;

import java.io.Serializable;

public final class TeamStat implements Serializable {
    private String teamName;
    private String fouls;
    private String yellowCards;
    private String redCards;
    private String offsides;
    private String cornerKicks;
    /**
     * Counts arrive as strings; parse them before comparing, because "9" sorts after "10" as text.
     */
    private String saveS;
    /**
     * Plain text like the rest; nothing here converts or checks it.
     */
    private String possession;
    private String targetCount;
    private String shotCount;

    public final String getTeamName() {
        return teamName;
    }

    public final String getFouls() {
        return fouls;
    }

    public final String getYellowCards() {
        return yellowCards;
    }

    public final String getRedCards() {
        return redCards;
    }

    public final String getOffsides() {
        return offsides;
    }

    public final String getCornerKicks() {
        return cornerKicks;
    }

    public final String getSaveS() {
        return saveS;
    }

    public final String getPossession() {
        return possession;
    }

    public final String getTargetCount() {
        return targetCount;
    }

    public final String getShotCount() {
        return shotCount;
    }
}
