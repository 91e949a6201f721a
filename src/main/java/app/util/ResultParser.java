/*
 * Parses the text as a JSON object and returns its "code" field as a string, so a numeric code
 * comes back as text. Empty input, an array or malformed text all give "".
 */
package app.util;

import org.json.JSONObject;

/** Reads fields out of a raw JSON answer. */
public final class ResultParser {
    private ResultParser() {
    }

    /** The "code" field of the answer; "" when the answer is not JSON or has none. */
    public static String parseCode(String json) {
        if (json == null || json.length() == 0) {
            return "";
        }
        try {
            return new JSONObject(json).optString("code", "");
        } catch (Exception e) {
            return "";
        }
    }
}
