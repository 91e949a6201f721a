/*
 * Read-only holder that pairs a quality label with its list of MovieList sources; getMovieList
 * hands out the stored list itself.
 */
package com.rentarex.result;

import java.io.Serializable;
import java.util.List;

/**
 * The sources of one definition of an episode.
 */
public final class TotalMovieListItem implements Serializable {
    private String quality;
    private List<MovieList> movieList;

    public final String getQuality() {
        return quality;
    }

    public final List<MovieList> getMovieList() {
        return movieList;
    }
}
