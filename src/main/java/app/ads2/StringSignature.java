package app.ads2;

import java.security.MessageDigest;

import collections.k_2;

import j1.f_2;

/**
 * Chiave di cache che combina un identificativo con un'altra firma.
 */
public final class StringSignature implements f_2 {

    private final String id;
    private final f_2 signature;

    public StringSignature(final String id, final f_2 signature) {

        k_2.f(id, "id");
        k_2.f(signature, "signature");
        this.id = id;
        this.signature = signature;
    }

    @Override
    public void a(final MessageDigest messageDigest) {

        k_2.f(messageDigest, "messageDigest");
        // The id bytes go in before the wrapped signature. Swapping the order or the charset
        // changes every resulting key.
        byte[] bytes = id.getBytes(f_2.a);
        k_2.e(bytes, "this as java.lang.String).getBytes(charset)");
        messageDigest.update(bytes);
        signature.a(messageDigest);
    }

    @Override
    public boolean equals(final Object other) {

        if (this == other) return true;
        // Requires an exact class match, so only another StringSignature can be equal.
        if (other == null || !k_2.a(StringSignature.class, other.getClass())) return false;
        final StringSignature that = (StringSignature) other;
        if (!k_2.a(id, that.id)) return false;
        return k_2.a(signature, that.signature);
    }

    @Override
    public int hashCode() {

        // Combines the same two fields that equals compares. For example, id hash 7 and signature
        // hash 2 give 31*7+2 = 219.
        int result = id.hashCode();
        result = 31 * result + signature.hashCode();
        return result;
    }
}
