// Stand-in for AndroidAutoSize (me.jessyan.autosize), which no registry serves: the members this app calls.
package me.jessyan.autosize;

import android.content.res.Resources;

/** For places that get resources whose density was reset (a WebView, a configuration change). */
public final class AutoSizeCompat {
    private AutoSizeCompat() {
    }

    public static void autoConvertDensityOfGlobal(Resources resources) {
        AutoSize.autoConvertDensity(resources);
    }
}
