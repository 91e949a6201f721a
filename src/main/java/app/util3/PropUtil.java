/*
 * Reads an Android system property by running the getprop command and taking the first line of its
 * output; defVal is returned when that line is null or empty or when an IOException occurs.
 */
package app.util3;

import android.text.TextUtils;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.LineNumberReader;

public abstract class PropUtil {

    public static String getProp(String key, String defVal) {
        Process p = null;
        LineNumberReader reader = null;
        try {
            p = Runtime.getRuntime().exec("getprop " + key);
            reader = new LineNumberReader(new InputStreamReader(p.getInputStream()));
            String val = reader.readLine();
            if (null != val) {
                if (!TextUtils.isEmpty(val)) {
                    return val;
                }
            }
            return defVal;
        } catch (IOException e) {
            LogUtil.warn("PropUtil", "Exception in getProp" + " and exception info is " + e.getLocalizedMessage());
            return defVal;
        } finally {
            if (p != null) {
                p.destroy();
            }
            IoUtil.close(reader);
        }
    }
}
