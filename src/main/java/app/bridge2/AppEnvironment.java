package app.bridge2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Process-wide holder for the adapter factory and the module bridge. setFactory must be called
 * before getProductAdapter.
 */
public final class AppEnvironment {
    private static ProductAdapterFactory factory;
    private static LifecycleBinder moduleBridging;
    public static final AppEnvironment INSTANCE = new AppEnvironment();

    private AppEnvironment() {
    }

    public final QualitySorter getProductAdapter() {
        ProductAdapterFactory factory2 = factory;
        if (factory2 != null) {
            // A new adapter is created on every call. No instance is cached.
            return factory2.createProductAdapter();
        }
        // Thrown when setFactory was never called.
        throw new NullPointerException("请设置： ProductAdapterFactory");
    }

    public final LifecycleBinder getModuleBridging() {
        // Returns null until setModuleBridging has been called.
        return moduleBridging;
    }

    public final void setModuleBridging(LifecycleBinder lifecycleBinder) {
        Intrinsics.checkNotNullParameter(lifecycleBinder, "moduleBridging");
        moduleBridging = lifecycleBinder;
    }

    public final void setFactory(ProductAdapterFactory productAdapterFactory) {
        Intrinsics.checkNotNullParameter(productAdapterFactory, "factory");
        factory = productAdapterFactory;
    }
}
