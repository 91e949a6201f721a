package app;

import android.content.Context;

import app.base.BaseApplication;

/** The application context for module code. */
public final class MainApplication {
    private MainApplication() {
    }

    public static Context getContext() {
        return BaseApplication.companion.getContext();
    }
}
