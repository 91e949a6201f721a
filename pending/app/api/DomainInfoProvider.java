package app.api;

import app.domain.DomainManager;

import com.galrirel.bean.DomainInfo;

import function.NoArgFunction;

import app.domain2.AppInfoProvider;

import kotlin.jvm.internal.Lambda;

/**
 * Supplies the lazy domain pair from the app's configured pair under the portal key.
 */
final class DomainInfoProvider extends Lambda implements NoArgFunction {
    public static final DomainInfoProvider instance = new DomainInfoProvider();

    DomainInfoProvider() {
        super(0);
    }

    @Override
    public final DomainInfo invoke() {
        // The pair is fetched twice; a null first or second element makes toString throw.
        return DomainManager.INSTANCE.resolveDomain(AppInfoProvider.getDomainPair().first.toString(),
                AppInfoProvider.getDomainPair().second.toString(), "key_portal");
    }
}
