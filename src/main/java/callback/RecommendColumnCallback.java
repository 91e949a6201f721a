package callback;

import com.rentarex.result.RecommendColumnContentDataBean;

/**
 * Receives recommended column content data, or a failure string when loading fails, as one of two
 * outcomes.
 */
public interface RecommendColumnCallback extends BaseCallback {

    void onRecommendColumn(RecommendColumnContentDataBean dataBean);


    void onRecommendColumnFailed(String str);

}
