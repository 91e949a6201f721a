/*
 * Keeps the hooks the host app plugs in: a ProductAdapterFactory that yields the QualitySorter of
 * product switches, and a LifecycleBinder. Both sit in static fields and are set through INSTANCE.
 * The nested VipConfig and the many getters around it all return one config.VipConfig, fetched
 * once when the classes load. A factory must be registered before any product adapter is
 * requested, and the binder getters return null until a binder is set.
 */
package app.bridge2;

import kotlin.jvm.internal.Intrinsics;

public final class AppEnvironment {
    /**
     * Static, so every user of INSTANCE shares it; null until setFactory or addProvider runs.
     */
    private static ProductAdapterFactory factory;
    private static LifecycleBinder moduleBridging;
    public static final AppEnvironment INSTANCE = new AppEnvironment();
    public static final Companion Companion = new Companion();
    public static final Companion companion = Companion;
    /**
     * Creating this instance sets up VipConfig's static fields, if they are not already set, while
     * AppEnvironment itself loads, so buildConfig runs then.
     */
    public static final VipConfig vipConfig = new VipConfig();

    /** The product's build configuration, under the names its callers use. */
    public static final class VipConfig {
        /**
         * Read once at class initialization; config and every accessor below return this same
         * reference rather than asking again.
         */
        public static final config.VipConfig instance = buildConfig();
        public static final config.VipConfig config = instance;

        public static config.VipConfig getInstance() {
            return instance;
        }

        public static config.VipConfig getConfig() {
            return instance;
        }

        public static config.VipConfig get() {
            return instance;
        }

        public static config.VipConfig instance() {
            return instance;
        }

        public static config.VipConfig config() {
            return instance;
        }

        public static config.VipConfig current() {
            return instance;
        }

        public static config.VipConfig getDeviceConfig() {
            return instance;
        }

        public static config.VipConfig getAppConfig() {
            return instance;
        }

        /**
         * Goes through the factory, so it throws just as getProductAdapter does when none is
         * registered.
         */
        public static QualitySorter getSorter() {
            return INSTANCE.getProductAdapter();
        }

        public static QualitySorter getQualitySorter() {
            return INSTANCE.getProductAdapter();
        }

        public static LifecycleBinder getLifecycleBinder() {
            return moduleBridging;
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public final config.VipConfig getInstance() {
            return VipConfig.instance;
        }
    }

    public static config.VipConfig getInstance() {
        return VipConfig.instance;
    }

    private static config.VipConfig buildConfig() {
        return config.VipConfig.Companion.getInstance();
    }

    public static config.VipConfig get() {
        return VipConfig.instance;
    }

    public static config.VipConfig getConfig() {
        return VipConfig.instance;
    }

    public static config.VipConfig getVipConfig() {
        return VipConfig.instance;
    }

    private AppEnvironment() {
    }

    /**
     * Asks the registered factory on every call instead of keeping the result; with no factory set
     * it throws a NullPointerException whose message names ProductAdapterFactory.
     */
    public final QualitySorter getProductAdapter() {
        ProductAdapterFactory factory2 = factory;
        if (factory2 != null) {
            return factory2.createProductAdapter();
        }
        throw new NullPointerException("请设置： ProductAdapterFactory");
    }

    public final QualitySorter getQualitySorter() {
        return getProductAdapter();
    }

    /**
     * Returns null until setModuleBridging or addBridge has run.
     */
    public final LifecycleBinder getLifecycleBinder() {
        return moduleBridging;
    }

    public final LifecycleBinder getBinder() {
        return moduleBridging;
    }

    /**
     * Same as setFactory; a later call replaces the earlier factory.
     */
    public final void addProvider(ProductAdapterFactory productAdapterFactory) {
        setFactory(productAdapterFactory);
    }

    public final void addBridge(LifecycleBinder lifecycleBinder) {
        setModuleBridging(lifecycleBinder);
    }

    public final LifecycleBinder getModuleBridging() {
        return moduleBridging;
    }

    public final void setModuleBridging(LifecycleBinder lifecycleBinder) {
        // Null is rejected, so once a binder is set the getters never go back to returning null.
        Intrinsics.checkNotNullParameter(lifecycleBinder, "moduleBridging");
        moduleBridging = lifecycleBinder;
    }

    public final void setFactory(ProductAdapterFactory productAdapterFactory) {
        Intrinsics.checkNotNullParameter(productAdapterFactory, "factory");
        factory = productAdapterFactory;
    }
}
