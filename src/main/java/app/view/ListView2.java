/*
 * View callbacks for resuming and showing a recommendation list with a flag.
 */
package app.view;

import com.rentarex.result.RecommendList;

import java.util.ArrayList;

public interface ListView2 {

    void onResume();

    void showRecommendList(ArrayList<RecommendList> arrayList, boolean z);
}
