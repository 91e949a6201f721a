/*
 * Marker interface that only adds kotlin.Function as a supertype.
 */
package function;

import kotlin.Function;

public interface MarkerF extends Function {}
