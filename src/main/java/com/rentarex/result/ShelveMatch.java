/*
 * Describes one shelf entry for a match, built only through its constructor. All five values are
 * set there, but only matchName and logo can be read back.
 */
package com.rentarex.result;

import java.io.Serializable;

public final class ShelveMatch implements Serializable {
    private String matchId;
    private String matchName;
    private String matchAlias;
    private String logo;
    private String sort;

    public ShelveMatch(String matchId, String matchName, String matchAlias, String logo, String sort) {
        this.matchId = matchId;
        this.matchName = matchName;
        this.matchAlias = matchAlias;
        this.logo = logo;
        this.sort = sort;
    }

    public final String getMatchName() {
        return matchName;
    }

    public final String getLogo() {
        return logo;
    }
}
