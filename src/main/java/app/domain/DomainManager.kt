/*
 * Process-wide store of service hosts. resolveDomain turns a main and backup host into an ordered
 * DomainInfo and caches it per key; saveDomainInfo marks a key's first host as failed so later
 * resolves lead with the backup, and getFirstValidUrl and HostConfig read the cached first host.
 * init also keeps the config-service pair, reporter and suffix, and seeds lastUrl from the pair's
 * first host.
 */
package app.domain

import android.content.Context
import app.domain2.AppContextHolder
import app.domain2.AppInfoProvider
import app.network.ReportCallback
import app.user.DcsSuffix
import com.galrirel.bean.DomainInfo
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

/**
 * Keeps the hosts each service uses, under keys such as "key_portal", "key_notice", "key_tdc".
 * The pairs it is given come from AppInfoProvider, where a value stored in ConfigStore wins over
 * the bundled one. A pair reported as failing ([saveDomainInfo]) is tried second-first the next
 * time it is resolved.
 */
object DomainManager {

    private const val KEY_PORTAL = "key_portal"

    @Volatile
    private var appContext: Context? = null

    @Volatile
    private var lastUrl: String? = ""

    private val sessionId: String = UUID.randomUUID().toString().replace("-", "")

    private val resolved = ConcurrentHashMap<String, DomainInfo>()
    private val failedFirst = ConcurrentHashMap<String, String>()

    @Volatile
    private var reporter: ReportCallback? = null

    @Volatile
    private var suffix: DcsSuffix? = null

    @Volatile
    private var configDomains: Pair<String, String>? = null

    fun initContext(context: Context?) {
        if (context != null) {
            appContext = context.applicationContext ?: context
            // Fills AppContextHolder only while it is null, so a context already set there is
            // kept.
            if (AppContextHolder.context == null) AppContextHolder.context = appContext
        }
    }

    fun getContextOrNull(): Context? = appContext

    /** Sets up the domain-config service: its two hosts, the request reporter and the file suffix. */
    fun init(context: Context?, domains: Pair<String, String>?, reporter: ReportCallback?, suffix: DcsSuffix?) {
        initContext(context)
        this.configDomains = domains
        this.reporter = reporter
        this.suffix = suffix
        // lastUrl starts empty, so the first init seeds it; a non-empty value from an earlier init
        // or setLastUrl is not overwritten.
        if (lastUrl.isNullOrEmpty()) {
            lastUrl = domains?.first.orEmpty()
        }
    }

    fun getReporter(): ReportCallback? = reporter

    /** The main/backup pair for [key], in the order to try them, and remembers it under [key]. */
    fun resolveDomain(main: String?, second: String?, key: String): DomainInfo {
        val first = main.orEmpty()
        val backup = second.orEmpty()
        val failed = failedFirst[key]
        // Swaps only when the recorded failure is this same main host and a backup exists: with
        // failedFirst[k]="a", resolveDomain("a","b",k) gives (b,a), but resolveDomain("c","b",k)
        // gives (c,b).
        val info = if (failed != null && failed == first && backup.isNotEmpty()) {
            DomainInfo(backup, first)
        } else {
            DomainInfo(first, backup)
        }
        resolved[key] = info
        return info
    }

    /** Records that [info]'s first host failed for [key]: the next resolve puts the other first. */
    fun saveDomainInfo(info: DomainInfo?, key: String) {
        if (info == null) return
        val first = info.first.orEmpty()
        if (first.isEmpty()) return
        // Nothing removes this mark; it changes only when the same key is reported failing with
        // another first host.
        failedFirst[key] = first
        val second = info.second.orEmpty()
        if (second.isNotEmpty()) {
            // The cached pair is flipped at once so getFirstValidUrl sees the backup before the
            // next resolve.
            resolved[key] = DomainInfo(second, first)
        }
    }

    /** The first host known for [key], or "" when none is. */
    fun getFirstValidUrl(key: String?): String {
        if (key == null) return ""
        return resolved[key]?.first.orEmpty()
    }

    fun hasPortalUrl(): Boolean {
        if (getFirstValidUrl(KEY_PORTAL).isNotEmpty()) return true
        return try {
            // Falls back to the configured portal pair when nothing is resolved yet; a runtime
            // error there counts as no portal.
            AppInfoProvider.getPortalDomains()?.first?.toString().isNullOrEmpty().not()
        } catch (e: RuntimeException) {
            false
        }
    }

    fun getLastUrl(): String? = lastUrl

    fun setLastUrl(url: String?) {
        lastUrl = url
    }

    /** One id per process run, sent with reports. */
    fun getSessionId(): String = sessionId

    /** The portal's host name, without scheme, port or path. */
    object HostConfig {
        @JvmStatic
        fun getHostName(): String {
            val url = getFirstValidUrl(KEY_PORTAL)
            val noScheme = url.substringAfter("://")
            return noScheme.substringBefore('/').substringBefore(':')
        }
    }
}
