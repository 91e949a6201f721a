/*
 * Holds a search answer split by kind: programs, series, persons and resources, each in its own
 * result object, and each null unless it was filled.
 */
package com.rentarex.result;

import java.io.Serializable;

public final class SearchROrPData implements Serializable {
    private ProgramSearchResult programResult;
    private SeriesSearchResult seriesResult;
    private PersonSearchResult personResult;
    private ResourceSearchResult resourceResult;

    public final ProgramSearchResult getProgramResult() {
        return programResult;
    }

    public final SeriesSearchResult getSeriesResult() {
        return seriesResult;
    }

    public final PersonSearchResult getPersonResult() {
        return personResult;
    }

    public final ResourceSearchResult getResourceResult() {
        return resourceResult;
    }
}
