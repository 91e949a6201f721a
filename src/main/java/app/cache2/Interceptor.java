/*
 * Declares one hook that takes a class and a parameter list and returns an object.
 */
package app.cache2;

public interface Interceptor {
    Object interception(Class clazz, Object... params);
}
