/*
 * Zero-argument Kotlin function object, shared through the static instance, that returns a new
 * SourceAdapter on every invoke. DownloadSelectDialog hands it to lazy.
 */
package overlay;

import downloading.SourceAdapter;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class AdapterCreator extends Lambda implements Function0 {

    public static final AdapterCreator instance;

    @Override
    public final SourceAdapter invoke() {
        return new SourceAdapter();
    }

    AdapterCreator() {
        // Lambda takes the function's arity, zero here.
        super(0);
    }

    static {
        AdapterCreator it = new AdapterCreator();
        instance = it;
    }
}
