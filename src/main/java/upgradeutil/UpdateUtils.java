/*
 * Resolves the folder through UpdateDirProvider with an application context. context is used only
 * when application is null, and it must then be non-null.
 */
package upgradeutil;

import android.app.Application;
import android.content.Context;

import user.UpdateDirProvider;

/**
 * Where the upgrade package is saved: the ".update" folder of the application.
 */
public final class UpdateUtils {
    private UpdateUtils() {
    }

    public static String getSavePath(Context context, Application application) {
        Context base = application != null ? application : context.getApplicationContext();
        return new UpdateDirProvider(".update").getDir(base).getAbsolutePath();
    }
}
