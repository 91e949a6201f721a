/*
 * Kotlin property contract that is also a one-argument function, whose c() returns a getter that
 * is itself callable.
 */
package se;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;
import kotlin.reflect.KProperty.Getter;

public interface e_2 extends KProperty, Function1 {

    a_2 c();

    Object get(Object receiver);

    interface a_2 extends Getter, Function1 { }

}
