/*
 * Tells whether a Context is an Activity that has already been destroyed.
 */
package app.ads2;

import android.app.Activity;
import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

public abstract class NetworkUtils {

    /**
     * L'attività è stata distrutta?
     */
    public static final boolean isActivityDestroyed(final Context $this$activityDestroyed) {

        Intrinsics.checkNotNullParameter($this$activityDestroyed, "<this>");
        // Any non-Activity context, such as an application context, gives false because only an
        // Activity has a destroyed state.
        return $this$activityDestroyed instanceof Activity && ((Activity) $this$activityDestroyed).isDestroyed();
    }
}
