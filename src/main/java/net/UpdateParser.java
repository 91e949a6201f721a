/*
 * The stream is read as UTF-8 and left open for the caller to close; malformed JSON throws from
 * Gson instead of returning null.
 */
package net;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mobile.bean.UpdateBean;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/**
 * Reads the upgrade server's JSON: the bean itself, or the bean under "data"; no version field means no upgrade (null).
 */
public final class UpdateParser {
    private UpdateParser() {
    }

    public static UpdateBean parse(InputStream in) {
        JsonElement root = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8));
        // A top-level array, primitive or JSON null also gives null.
        if (root == null || !root.isJsonObject()) {
            return null;
        }
        JsonObject object = root.getAsJsonObject();
        // When the reply's data field holds the version fields, that inner object is mapped; when
        // data is missing or is not an object, the top level is mapped instead.
        if (object.has("data") && object.get("data").isJsonObject()) {
            object = object.getAsJsonObject("data");
        }
        UpdateBean bean = new Gson().fromJson(object, UpdateBean.class);
        return bean == null || bean.versionName == null ? null : bean;
    }
}
