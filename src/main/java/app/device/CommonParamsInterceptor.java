/*
 * OkHttp interceptor that merges shared parameters into JSON request bodies. Subclasses supply the
 * parameters and decide signing; intercept reads the body, parses it with Gson, adds only keys the
 * body lacks, rebuilds the request with the same method and media type and, when signing is on,
 * sets the header from an MD5 of the exact text sent. Bodies that are absent, not of a json
 * subtype, unparseable or not a JSON object pass through untouched.
 */
package app.device;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Buffer;

/**
 * Adds the entries of buildParams() to the JSON object body of each request (keys the request
 * already has are kept as sent); when requiresSign(), the final body's MD5 goes in the "sign" header.
 */
public abstract class CommonParamsInterceptor implements Interceptor {

    /**
     * Each item must be a Map.Entry of String to JsonElement; anything else makes the cast in
     * intercept throw.
     */
    public abstract Iterable buildParams();

    public abstract boolean requiresSign();

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        RequestBody body = request.body();
        if (body == null || body.contentType() == null || !"json".equals(body.contentType().subtype())) {
            return chain.proceed(request);
        }
        Buffer buffer = new Buffer();
        body.writeTo(buffer);
        String text = buffer.readUtf8();
        JsonElement root;
        try {
            // An empty body counts as an empty object, so the parameters alone become the body.
            root = text.isEmpty() ? new JsonObject() : JsonParser.parseString(text);
        } catch (RuntimeException e) {
            return chain.proceed(request);
        }
        if (!root.isJsonObject()) {
            return chain.proceed(request);
        }
        JsonObject object = root.getAsJsonObject();
        for (Object item : buildParams()) {
            Map.Entry<String, JsonElement> entry = (Map.Entry<String, JsonElement>) item;
            if (!object.has(entry.getKey())) {
                object.add(entry.getKey(), entry.getValue());
            }
        }
        String json = object.toString();
        MediaType type = body.contentType();
        Request.Builder builder = request.newBuilder().method(request.method(), RequestBody.create(type, json));
        if (requiresSign()) {
            builder.header("sign", md5(json));
        }
        return chain.proceed(builder.build());
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            // The %032x format pads to 32 hex digits, so a digest that starts with zero bytes
            // still gives the full length.
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            return "";
        }
    }
}
