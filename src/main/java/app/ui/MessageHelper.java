/*
 * Parses the text as a decimal int and passes it to ErrorMessageHelper, so "0", negative numbers
 * and text that is not a number, null included, all give an empty string.
 */
package app.ui;

import android.content.Context;

/** The error text of an error dialog for a code given as a string (not a number: ""). */
public final class MessageHelper {
    public static final MessageHelper INSTANCE = new MessageHelper();

    private MessageHelper() {
    }

    public static String getErrorMessage(Context context, String errCode) {
        int code;
        try {
            code = Integer.parseInt(errCode);
        } catch (NumberFormatException e) {
            return "";
        }
        return ErrorMessageHelper.INSTANCE.getErrorMessage(context, code);
    }
}
