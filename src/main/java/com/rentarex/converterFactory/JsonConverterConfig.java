/*
 * Gives JsonConverters the Gson to use and the rule for judging a returnCode; the constants name
 * the envelope keys it reads.
 */
package com.rentarex.converterFactory;

import com.google.gson.Gson;

import app.util4.GsonProvider;

/**
 * How portal replies are read: the JSON envelope {"returnCode", "errorMessage", "data"}, where the
 * returnCode "0" means success, mapped with the app's shared Gson.
 */
public final class JsonConverterConfig {
    public static final String SUCCESS_CODE = "0";
    public static final String CODE_FIELD = "returnCode";
    public static final String MESSAGE_FIELD = "errorMessage";

    public Gson getGson() {
        // Fetched on every call, so whatever GsonProvider returns at that moment is used.
        return GsonProvider.getGson();
    }

    /** A reply without a returnCode is not judged here. */
    public boolean isSuccess(String returnCode) {
        // "0" passes and "1" fails; equals is exact, so " 0" with a space also fails.
        return returnCode == null || SUCCESS_CODE.equals(returnCode);
    }
}
