package app.view;

import java.util.ArrayList;

public interface ListView2 {

    /**
     * Callback for returning to the foreground.
     */
    void onResume();

    void showRecommendList(ArrayList arrayList, boolean z);
}
