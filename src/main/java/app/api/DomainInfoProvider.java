/*
 * Zero-argument Kotlin function that supplies the lazy portal domain pair in RequestService: it
 * reads AppInfoProvider.getPortalDomains() twice, turns the first and second parts into strings
 * and has DomainManager resolve them under "key_portal".
 */
package app.api;

import app.domain.DomainManager;

import com.galrirel.bean.DomainInfo;

import kotlin.jvm.functions.Function0;

import app.domain2.AppInfoProvider;

import kotlin.jvm.internal.Lambda;

final class DomainInfoProvider extends Lambda implements Function0 {
    public static final DomainInfoProvider instance = new DomainInfoProvider();

    DomainInfoProvider() {
        super(0);
    }

    @Override
    public final DomainInfo invoke() {
        return DomainManager.INSTANCE.resolveDomain(AppInfoProvider.getPortalDomains().first.toString(),
                AppInfoProvider.getPortalDomains().second.toString(), "key_portal");
    }
}
