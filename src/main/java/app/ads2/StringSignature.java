/*
 * Builds a Glide cache key from a string id combined with another key, so the same id under
 * different signatures is cached separately. The disk digest, equals and hashCode all draw on both
 * parts, keeping them consistent with each other.
 */
package app.ads2;

import java.security.MessageDigest;

import kotlin.jvm.internal.Intrinsics;

import com.bumptech.glide.load.Key;

/**
 * Chiave di cache che combina un identificativo con un'altra firma.
 */
public final class StringSignature implements Key {

    private final String id;
    private final Key signature;

    public StringSignature(final String id, final Key signature) {

        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(signature, "signature");
        this.id = id;
        this.signature = signature;
    }

    @Override
    public void updateDiskCacheKey(final MessageDigest messageDigest) {

        Intrinsics.checkNotNullParameter(messageDigest, "messageDigest");
        // The id bytes enter the digest first, then the inner key adds its own; changing this
        // order would change every disk key already stored.
        byte[] bytes = id.getBytes(Key.CHARSET);
        Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
        messageDigest.update(bytes);
        signature.updateDiskCacheKey(messageDigest);
    }

    @Override
    public boolean equals(final Object other) {

        if (this == other) return true;
        // Requires the exact same class, so no other Key type ever compares equal to this one.
        if (other == null || !Intrinsics.areEqual(StringSignature.class, other.getClass())) return false;
        final StringSignature that = (StringSignature) other;
        if (!Intrinsics.areEqual(id, that.id)) return false;
        return Intrinsics.areEqual(signature, that.signature);
    }

    @Override
    public int hashCode() {

        int result = id.hashCode();
        // Combines both fields with the usual multiplier of 31, matching the two fields checked in
        // equals.
        result = 31 * result + signature.hashCode();
        return result;
    }
}
