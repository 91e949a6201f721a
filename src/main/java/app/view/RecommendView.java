/*
 * Contract for a recommend page. The nested RecommendDefaults helpers call processRecommendClick
 * and startCategoryActivity with Kotlin-style default arguments, selected by a bit mask. A default
 * method gives the three-argument click form, with the flag set to false.
 */
package app.view;

import base.BasePresenter;

import com.rentarex.result.ContentList;

public interface RecommendView extends BasePresenter {


    public abstract class RecommendDefaults {

        /**
         * When bit 8 of i2 is set, handled is replaced by false, and a non-null obj throws
         * UnsupportedOperationException; for example, i2 = 8 calls
         * rV.processRecommendClick(holder, str, str2, false) whatever handled was.
         */
        public static void processRecommendClick(RecommendView rV, ContentList holder, String str, String str2, boolean handled, int i2, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: processRecommendClick");
            }
            if ((i2 & 8) != 0) {
                handled = false;
            }
            rV.processRecommendClick(holder, str, str2, handled);
        }


        public static void startCategoryActivity(RecommendView rV, String str, boolean z, String str2, String str3, String str4, String str5, boolean isAuto, int i2, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: startCategoryActivity");
            }
            // Bit 8 resets the type argument str3 to an empty string, and bit 64 forces isAuto to
            // false; i2 = 72 applies both before the call.
            if ((i2 & 8) != 0) {
                str3 = "";
            }
            rV.startCategoryActivity(str, z, str2, str3, str4, str5, (i2 & 64) != 0 ? false : isAuto);
        }
    }


    void processRecommendClick(ContentList holder, String str, String str2, boolean autoStart);

    /** The form with the flag at its default (false), as RecommendDefaults.processRecommendClick gives it. */
    default void processRecommendClick(ContentList holder, String str, String str2) {
        processRecommendClick(holder, str, str2, false);
    }

    /** The host page goes away. */
    void onDetach();

    /** The recommend request brought nothing: the page shows itself as it is. */
    void onNoData();

    /**
     * The last parameter receives isAuto when the call comes through
     * RecommendDefaults.startCategoryActivity.
     */
    void startCategoryActivity(String title, boolean flag, String categoryId, String type, String posterUrl, String detailUrl, boolean inApp);

}
