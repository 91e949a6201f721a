/*
 * Identifies a cached value by a class plus a string built from its non-null parameters. An equal
 * class and an equal parameter sequence give equal keys with matching hash codes.
 */
package app.cache2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Cache key made from a class plus the length-prefixed string concatenation of its non-null parameters.
 */
public final class CacheKey {
    private final Class keyClass;
    private String paramKey;

    /**
     * Each non-null parameter appends its string length, a colon and its string form. For ("ab",
     * 7) the pieces are "2:ab" then "1:7". The length prefix keeps ("a","bc") apart from
     * ("ab","c"). Null parameters are skipped, so (x, null) and (x) give the same key.
     */
    public CacheKey(Class clazz, Object... params) {
        Intrinsics.checkNotNullParameter(clazz, "clazz");
        Intrinsics.checkNotNullParameter(params, "params");
        this.keyClass = clazz;
        for (Object param : params) {
            if (param != null) {
                this.paramKey = paramKey + String.valueOf(param).length() + ":" + param;
            }
        }
    }

    public final Class getKeyClass() {
        return this.keyClass;
    }

    @Override
    public boolean equals(Object other) {
        boolean result;
        if (other instanceof CacheKey) {
            Class thisClass = getKeyClass();
            CacheKey cacheKey2 = (CacheKey) other;
            result = Intrinsics.areEqual(thisClass, cacheKey2.getKeyClass()) && Intrinsics.areEqual(this.paramKey, cacheKey2.paramKey);
        } else {
            // Any object that is not a CacheKey falls back to Object identity comparison.
            result = super.equals(other);
        }
        return result;
    }

    @Override 
    public int hashCode() {
        // Joins the decimal hash of the class and the hash of the parameter string, then hashes
        // the joined text. A key with no non-null parameters hashes the empty string, in line with
        // equals, which treats two null parameter strings as equal.
        StringBuilder sb = new StringBuilder();
        sb.append(getKeyClass().hashCode());
        sb.append("");
        String key = this.paramKey;
        if (key == null) {
            key = "";
        }
        sb.append(key.hashCode());
        return sb.toString().hashCode();
    }
}
