/*
 * Builds the player error label by joining the string error_code_play_type with the code in
 * decimal, for example the prefix then 1003; getErrorDetail gives an empty string unless hasError
 * is set.
 */
package app.ui;

import android.content.Context;

import com.live.R;

/**
 * Texts of the player error panel: a playback error shows as "EP" followed by its code.
 */
public final class ErrorMessageHelper {
    public static final ErrorMessageHelper INSTANCE = new ErrorMessageHelper();

    private ErrorMessageHelper() {
    }

    /** "" for no error (code 0 or less). */
    public String getErrorMessage(Context context, int errCode) {
        if (errCode <= 0) {
            return "";
        }
        return context.getString(R.string.error_code_play_type) + errCode;
    }

    public String getErrorDetail(Context context, int errCode, boolean hasError) {
        return hasError ? getErrorMessage(context, errCode) : "";
    }
}
