/*
 * A no-argument Kotlin lambda that, when invoked, logs each frame of the current thread's stack
 * under the "ActionManager" tag, one log line per frame.
 */
package app.action;

import kotlin.Unit;

import mc.LogUtil;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class StackTraceLogger extends Lambda implements Function0 {
    public static final StackTraceLogger INSTANCE = new StackTraceLogger();

    StackTraceLogger() {
        super(0);
    }

    public void logStackTrace() {
        StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
        Intrinsics.checkNotNullExpressionValue(stackTrace, "currentThread().stackTrace");

        for (StackTraceElement element : stackTrace) {
            LogUtil.log("ActionManager", String.valueOf(element), null, 4, null);
        }
    }

    @Override
    public Object invoke() {
        this.logStackTrace();
        // Returns Unit so that the object satisfies Function0 in the same way as a Kotlin lambda
        // with no result.
        return Unit.INSTANCE;
    }
}
