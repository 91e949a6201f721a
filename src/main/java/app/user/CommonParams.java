/*
 * Keeps only the application context, so a passed Activity is not retained; each get call builds a
 * new insertion-ordered map in the order pkg, model, brand, os.
 */
package app.user;

import android.content.Context;
import android.os.Build;

import java.util.LinkedHashMap;
import java.util.Map;

/** The device fields sent with every collected event: package, model, brand and system version. */
public final class CommonParams {
    private final Context context;

    public CommonParams(Context context) {
        this.context = context.getApplicationContext();
    }

    public Map<String, String> get() {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("pkg", context.getPackageName());
        params.put("model", Build.MODEL);
        params.put("brand", Build.BRAND);
        params.put("os", Build.VERSION.RELEASE);
        return params;
    }
}
