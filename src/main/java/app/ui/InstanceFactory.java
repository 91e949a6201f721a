/*
 * Zero-argument factory that QueryParser's lazy holder calls once to build the shared QueryParser.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class InstanceFactory extends Lambda implements Function0 {
    public static final InstanceFactory INSTANCE = new InstanceFactory();

    InstanceFactory() {
        super(0);
    }

    @Override
    public final QueryParser invoke() {
        return new QueryParser(null);
    }
}
