/*
 * Retrofit calls requestBodyConverter and responseBodyConverter once per service method, and the
 * returned lambdas run on every call. A reply goes from body text through checkReturnCode to
 * either a plain String or Gson mapping, with JsonConverterConfig supplying both the Gson and the
 * success rule.
 */
package com.rentarex.converterFactory;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.rentarex.converterFactory.bean.ResultException;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.http.Headers;

/**
 * Retrofit converters of the portal: a String body goes out as the JSON text it already is, others
 * through Gson; a reply is mapped with Gson, and when checking is on, a returnCode other than
 * success becomes a ResultException. A method marked with the header "ProcessResult:false" gets
 * its reply unchecked and reads the returnCode itself.
 */
public final class JsonConverters extends Converter.Factory {
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private final boolean checkResult;
    private final JsonConverterConfig config;

    private JsonConverters(boolean checkResult, JsonConverterConfig config) {
        this.checkResult = checkResult;
        // A null config falls back to the default one.
        this.config = config != null ? config : new JsonConverterConfig();
    }

    public static JsonConverters create(boolean checkResult, JsonConverterConfig config) {
        return new JsonConverters(checkResult, config);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
            Annotation[] methodAnnotations, Retrofit retrofit) {
        if (type == String.class) {
            // Gson would turn the text {"a":1} into the JSON string "{\"a\":1}", so a String skips
            // Gson and goes out as the raw text.
            return value -> RequestBody.create(JSON, (String) value);
        }
        return value -> RequestBody.create(JSON, config.getGson().toJson(value, type));
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        if (type == ResponseBody.class) {
            // Returning null declines, letting Retrofit pick another converter for a raw
            // ResponseBody.
            return null;
        }
        // Decided once per method: checking runs only when the factory has it on and the method
        // lacks the ProcessResult:false header.
        final boolean check = checkResult && !isUnprocessed(annotations);
        return body -> {
            try {
                // string() reads the whole body into memory; the finally block closes it even when
                // the check throws.
                String text = body.string();
                if (check) {
                    checkReturnCode(text);
                }
                if (type == String.class) {
                    return text;
                }
                return config.getGson().fromJson(text, type);
            } finally {
                body.close();
            }
        };
    }

    private void checkReturnCode(String text) {
        JsonElement root = JsonParser.parseString(text);
        if (!root.isJsonObject()) {
            return;
        }
        JsonObject object = root.getAsJsonObject();
        String code = stringOf(object.get(JsonConverterConfig.CODE_FIELD));
        // Example: {"returnCode":"102","errorMessage":null} throws ResultException("102", ""),
        // while a body with no returnCode passes.
        if (!config.isSuccess(code)) {
            String message = stringOf(object.get(JsonConverterConfig.MESSAGE_FIELD));
            throw new ResultException(code, message != null ? message : "");
        }
    }

    private static String stringOf(JsonElement element) {
        // A numeric returnCode 0 reads as "0" through getAsString, so it counts as success.
        return element == null || element.isJsonNull() ? null : element.getAsString();
    }

    private static boolean isUnprocessed(Annotation[] annotations) {
        for (Annotation annotation : annotations) {
            if (annotation instanceof Headers) {
                for (String header : ((Headers) annotation).value()) {
                    // Spaces are removed and case is ignored, so "ProcessResult: false" and
                    // "processresult:FALSE" both match. Only @Headers on the method is searched.
                    if (header.replace(" ", "").equalsIgnoreCase("ProcessResult:false")) {
                        return true;
                    }
                }
            }
        }
        return false;
    }
}
