/*
 * Converts a configuration's locales to d_2, using the locale list on API 24 and up and the single
 * legacy locale on earlier versions.
 */
package t;

import android.content.res.Configuration;
import android.os.Build;

public abstract class c_2 {

    public static d_2 a(Configuration config){
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ?
                d_2.d(config.getLocales())
                : d_2.a(config.locale);
    }

}
