/*
 * Static access to the application context through the Companion instance, which reads
 * BaseApplication's stored context.
 */
package core;

import android.content.Context;

import app.base.BaseApplication;

/** The application context, for code that has no context of its own. */
public final class ContextHolder {
    public static final Companion Companion = new Companion();

    private ContextHolder() {
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Reads the context on each call, so it is available only once BaseApplication's is.
         */
        public final Context getContext() {
            return BaseApplication.Companion.getContext();
        }
    }
}
