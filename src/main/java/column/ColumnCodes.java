/*
 * Static getters returning fixed lowercase column code strings; the class cannot be instantiated.
 */
package column;

/** Codes of the portal's top-level columns, as the launch sorts them. */
public final class ColumnCodes {
    private ColumnCodes() {
    }

    /**
     * Each getter returns a literal, so callers comparing with equals get the same result on every
     * call. None of them returns null or an empty string.
     */
    public static String getLiveCode() {
        return "live";
    }

    public static String getTopicCode() {
        return "topic";
    }

    /** The free area (LorvoDex). */
    public static String getFreeCode() {
        return "lorvodex";
    }

    public static String getSpecialCode() {
        return "special";
    }

    public static String getMovieCode() {
        return "movies";
    }

    public static String getSeriesCode() {
        return "series";
    }

    public static String getKidsCode() {
        return "kids";
    }

    public static String getSportsCode() {
        return "sports";
    }

    public static String getMusicCode() {
        return "music";
    }

    public static String getNewsCode() {
        return "news";
    }

    public static String getReplayCode() {
        return "replay";
    }

    public static String getRecordCode() {
        return "record";
    }
}
