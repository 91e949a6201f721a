/*
 * Stores the application context of the context it is given, so holding this object does not keep
 * an Activity alive.
 */
package app.user;

import android.content.Context;

/** Gives the event collector the application context. */
public final class ContextHolder {
    private final Context context;

    public ContextHolder(Context context) {
        this.context = context.getApplicationContext();
    }

    public Context getContext() {
        return context;
    }
}
