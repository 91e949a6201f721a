/*
 * Exposes the application context through a companion-style singleton that reads it from
 * BaseApplication's companion each time it is asked.
 */
package app.context;

import android.content.Context;

import app.base.BaseApplication;

/** The application context, for code that has no screen at hand. */
public final class ContextProvider {
    public static final Companion Companion = new Companion();

    private ContextProvider() {
    }

    public static final class Companion {
        private Companion() {
        }

        public final Context getContext() {
            return BaseApplication.companion.getContext();
        }
    }
}
