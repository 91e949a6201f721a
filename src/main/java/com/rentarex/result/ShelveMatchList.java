/*
 * Holds the list of shelf matches from a shelve-match reply.
 */
package com.rentarex.result;

import java.io.Serializable;
import java.util.List;

public final class ShelveMatchList implements Serializable {
    private List<ShelveMatch> matchList;

    public final List<ShelveMatch> getMatchList() {
        return matchList;
    }
}
