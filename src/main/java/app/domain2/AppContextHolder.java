/*
 * Single mutable static slot with no synchronization; readers see null until a writer sets it.
 */
package app.domain2;

import android.content.Context;

/**
 * The application context that AppInfoProvider reads resources and ConfigStore values with; set by
 * DomainManager.initContext when the Application starts (null until then: AppInfoProvider then
 * resolves nothing).
 */
public final class AppContextHolder {
    public static Context context;

    private AppContextHolder() {
    }
}
