package callback;

import com.rentarex.result.GetRecommendsResult;

/**
 * Receives a recommends result, or a failure string when loading fails.
 */
public interface RecommendsCallback extends BaseCallback {
    void onRecommends(GetRecommendsResult getRecommendsResult);
    void onRecommendsFailed(String str);
}
