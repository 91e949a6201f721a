/*
 * Looks up error texts by building a resource name from the code at run time, so a code has text
 * only if a string with that name exists in the app's package. The string-code form puts the code
 * itself in front of the text. The numeric forms give only the looked-up text, except
 * getErrorCodeByNumber, which returns just the digits. isVodPlay is accepted but never changes the
 * result.
 */
package app.ui;

import android.content.Context;

import java.util.Locale;

/**
 * Error texts for server and player codes: a code's own text is the string named cdn_<code> (as
 * NetworkDetectionDialog shows EA7: the code, then R.string.cdn_ea7). A message names its code,
 * followed by that text where the code has one.
 */
public final class ResourceHelper {
    public static final ResourceHelper INSTANCE = new ResourceHelper();

    private ResourceHelper() {
    }

    public static String getErrorMessage(Context context, String errorCode, boolean isVodPlay) {
        if (context == null || errorCode == null) {
            return "";
        }
        return errorCode + textOf(context, errorCode);
    }

    private static String textOf(Context context, String code) {
        // Lower-casing uses the root locale so the lookup does not depend on the device language;
        // for example, code EA7 looks up cdn_ea7. An empty code skips the lookup, and
        // getIdentifier returns 0 when no such string exists, which gives empty text.
        int id = code.isEmpty() ? 0 : context.getResources().getIdentifier("cdn_" + code.toLowerCase(Locale.ROOT), "string", context.getPackageName());
        return id == 0 ? "" : context.getString(id);
    }

    /** Default-argument bridge: bit 2 resets isVodPlay to false. */
    public static String getErrorMessage$default(ResourceHelper helper, Context context, String errorCode, boolean isVodPlay, int mask, Object marker) {
        return getErrorMessage(context, errorCode, (mask & 4) == 0 && isVodPlay);
    }

    /** A player's numeric code: its text only, none where it has none. */
    public static String getErrorMessage(Context context, int code) {
        return context == null ? "" : textOf(context, String.valueOf(code));
    }

    public static String getErrorMessageByCode(Context context, int code) {
        return getErrorMessage(context, code);
    }

    public static String getResourceString(Context context, int code) {
        return getErrorMessage(context, code);
    }

    public static String getErrorCodeByNumber(Context context, int code) {
        return String.valueOf(code);
    }

    /** The code and its text, for error reports. */
    public static String getErrorDetail(Context context, String errorCode, boolean isVodPlay) {
        return getErrorMessage(context, errorCode, isVodPlay);
    }
}
