/*
 * Initialises AutoSize for the given application, then sets the private font scale on the shared
 * AutoSizeConfig to 1.0.
 */
package app.init;

import android.app.Application;

import me.jessyan.autosize.AutoSize;
import me.jessyan.autosize.AutoSizeConfig;

public abstract class AutoSizeInitializer {
    public static void initAutoSize(Application application) {
        AutoSize.checkAndInit(application);
        AutoSizeConfig.getInstance().setPrivateFontScale(1.0f);
    }
}
