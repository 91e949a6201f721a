/*
 * Marks a class whose values put2 keeps out of the LRU level. Runtime retention lets
 * isAnnotationPresent see it.
 */
package app.cache2;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface NoLruCache {
}
