package app.domain2;

import android.content.Context;

/**
 * The application context that AppInfoProvider reads resources and ConfigStore values with; set by
 * the Application when it starts (null until then, and AppInfoProvider then resolves nothing).
 */
public final class AppContextHolder {
    public static Context context;

    private AppContextHolder() {
    }
}
