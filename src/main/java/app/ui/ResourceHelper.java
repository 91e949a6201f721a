package app.ui;

import android.content.Context;
import android.content.res.Resources;

import com.module.R;

/**
 * Error texts for server and player codes: R.array.code lists the codes and R.array.meaning_words
 * the text of each, index by index. An unknown code has no text (callers then show nothing).
 */
public final class ResourceHelper {
    public static final ResourceHelper INSTANCE = new ResourceHelper();

    private ResourceHelper() {
    }

    public static String getErrorMessage(Context context, String errorCode, boolean isVodPlay) {
        if (context == null || errorCode == null) {
            return "";
        }
        try {
            Resources res = context.getResources();
            String[] codes = res.getStringArray(R.array.code);
            String[] words = res.getStringArray(R.array.meaning_words);
            for (int i = 0; i < codes.length && i < words.length; i++) {
                if (errorCode.equals(codes[i])) {
                    return words[i];
                }
            }
        } catch (Resources.NotFoundException e) {
            return "";
        }
        return "";
    }

    /** Default-argument bridge: bit 2 resets isVodPlay to false. */
    public static String getErrorMessage$default(ResourceHelper helper, Context context, String errorCode, boolean isVodPlay, int mask, Object marker) {
        return getErrorMessage(context, errorCode, (mask & 4) == 0 && isVodPlay);
    }

    public static String getErrorMessage(Context context, int code) {
        return getErrorMessage(context, String.valueOf(code), false);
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

    /** The text followed by its code, for error reports. */
    public static String getErrorDetail(Context context, String errorCode, boolean isVodPlay) {
        String message = getErrorMessage(context, errorCode, isVodPlay);
        return message.isEmpty() ? errorCode : message + " (" + errorCode + ")";
    }
}
