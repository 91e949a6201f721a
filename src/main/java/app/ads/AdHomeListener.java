/*
 * Ad listener whose only required callback reports visibility changes; resume and destroy default
 * to doing nothing.
 */
package app.ads;

import base.BasePresenter;

public interface AdHomeListener extends BasePresenter{
    void onVisibilityChanged(boolean visible);

    default void onResume() {
    }

    default void onDestroy() {
    }

    abstract class DefaultImpls{
        public static void onVisibilityChanged$default(AdHomeListener adh, boolean v,int m, Object o){
            if (o != null){
                throw  new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: enterHome");
            }
            // Bit 0 of m replaces v with false, e.g. m = 1 passes false whatever v was.
            adh.onVisibilityChanged((m & 1) != 0 ? false : v);
        }
    }
}
