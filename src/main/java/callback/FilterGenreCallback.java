package callback;

import com.rentarex.result.FilterGenreResult;

/**
 * Receives a genre filter result, or a failure string when loading fails.
 */
public interface FilterGenreCallback extends BaseCallback {
    void onFilterGenre(FilterGenreResult filterGenreResult);

    void onFilterGenreFailed(String str);
}
