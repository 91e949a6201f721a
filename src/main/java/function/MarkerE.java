/*
 * Declares no members of its own; it only extends kotlin.Function.
 */
package function;

import kotlin.Function;

public interface MarkerE extends Function {}
