/*
 * Calls Throwable.addSuppressed through reflection, looked up only once, and does nothing when
 * that method is not found. It also supplies a Kotlin Random backed by a fallback thread-local
 * generator. The lookup lives in a nested holder class, whose static block scans Throwable's
 * public methods on its first use.
 */
package exception.compat;

import kotlin.collections.ArraysKt;

import java.lang.reflect.Method;

import kotlin.jvm.internal.Intrinsics;

import kotlin.random.FallbackThreadLocalRandom;
import kotlin.random.Random;

public class SuppressedExceptionHelper {
    public void addSuppressedSafely(Throwable cause, Throwable exception) {
        try {
            Method addSuppressed = SuppressedMethods.addSuppressedMethod;
            // With no method found, the call does nothing and cause is left unchanged.
            if (addSuppressed != null) {
                addSuppressed.invoke(cause, exception);
            }
        } catch (Throwable thrown) {
            // Any failure is rethrown as it is, without being declared. This includes the
            // InvocationTargetException that Method.invoke wraps a thrown exception in.
            throw rethrowUnchecked(thrown);
        }
    }

    public Random createStrategy() {
        return new FallbackThreadLocalRandom();
    }

    // Rethrows any throwable without declaring it as checked.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so a checked throwable gets past the
        // compiler. The declared return type lets callers write throw, so the compiler sees the
        // branch end.
        throw (T) thrown;
    }

    private static final class SuppressedMethods {
        public static final SuppressedMethods INSTANCE = new SuppressedMethods();
        public static final Method addSuppressedMethod;
        public static final Method getSuppressedMethod;

        static {
            Method method;
            Method method2 = null;
            Method[] methods = Throwable.class.getMethods();
            Intrinsics.checkNotNullExpressionValue(methods, "throwableMethods");
            int length = methods.length;
            int i = 0;
            while (true) {
                if (i >= length) {
                    method = null;
                    break;
                }
                Method method3 = methods[i];
                if (Intrinsics.areEqual(method3.getName(), "addSuppressed")) {
                    Class<?>[] parameterTypes = method3.getParameterTypes();
                    Intrinsics.checkNotNullExpressionValue(parameterTypes, "it.parameterTypes");
                    // Matches on the first parameter type being Throwable, so an overload taking
                    // some other type is skipped.
                    if (Intrinsics.areEqual(ArraysKt.first(parameterTypes), Throwable.class)) {
                        method = method3;
                        break;
                    }
                }
                i++;
            }
            addSuppressedMethod = method;
            int i2 = 0;
            while (true) {
                if (i2 >= length) {
                    break;
                }
                Method method4 = methods[i2];
                if (Intrinsics.areEqual(method4.getName(), "getSuppressed")) {
                    method2 = method4;
                    break;
                }
                i2++;
            }
            getSuppressedMethod = method2;
        }
    }
}
