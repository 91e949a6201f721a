/*
 * Both methods ignore any key or IV: encrypt returns its text argument as is, null included, and
 * getIv always returns an empty string.
 */
package app.ui;

/**
 * The cipher DeviceUtils.getChannelQuery puts the app channel through ("?cc=..."). The product's own
 * cipher and key are hidden data and are not reproduced: this class only has the shape its caller
 * needs and passes the text through unchanged (getIv gives an empty IV).
 */
public final class ChannelCipher {
    private ChannelCipher() {
    }

    /** Passes the text through unchanged. */
    public static String encrypt(String text, String key, String iv) {
        return text;
    }

    public static String getIv() {
        return "";
    }
}
