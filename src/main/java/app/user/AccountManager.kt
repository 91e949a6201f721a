/*
 * Process-wide state shared by sign-in and playback. saveSlbInfo fills the per-service line lists
 * and marks the SLB answer as received; onLogin or notifyLoginChanged empties them again. All
 * readers go through getServiceCollection, and the enum-based queries map their enum to
 * ServiceType by constant name, so each enum must keep constants named like ServiceType's.
 * loggedIn, slbFinish and checkDone are volatile flags, while the map is guarded by its own lock.
 */
package app.user

import com.rentarex.result.CdnListBeanResult
import com.rentarex.result.GetSlbInfoBeanResultData
import com.rentarex.result.UserInfo

/**
 * The signed-in state and the CDN lines (SLB info) the player may use, per service. The SLB answer
 * for live also serves VOD; record (catch-up) has its own. A service is usable once its lines hold
 * at least one tag; a stream address is played only through a line whose tag it carries.
 */
object AccountManager {

    enum class ServiceType { LIVE, RECORD, VOD }

    /** The same services under the names the catch-up presenter uses. */
    enum class Feature { LIVE, RECORD, VOD }

    enum class LiveMatchType { LIVE, RECORD }

    enum class ModuleType { LIVE, RECORD, VOD }

    enum class PlayType { LIVE, RECORD, VOD }

    private val lines = HashMap<ServiceType, List<CdnListBeanResult>>()
    @Volatile
    private var loggedIn = false
    @Volatile
    private var slbFinish = false
    @Volatile
    private var checkDone = false
    private var invalidTime: String? = null

    /** Stores an SLB answer: the record lines when [record], else the live and VOD lines. */
    fun saveSlbInfo(data: GetSlbInfoBeanResultData?, record: Boolean, forceRefresh: Boolean) {
        // A null answer or a null list stores empty lists, so the services read as disabled even
        // though slbFinish still becomes true.
        val list = data?.cdn_list ?: emptyList()
        synchronized(lines) {
            if (record) {
                lines[ServiceType.RECORD] = list
            } else {
                lines[ServiceType.LIVE] = list
                lines[ServiceType.VOD] = list
                // A live answer also fills the record lines when none are saved yet, or on
                // forceRefresh. Example: a live answer first, then a record answer, leaves record
                // with its own lines, but a later live answer with forceRefresh overwrites them.
                if (!lines.containsKey(ServiceType.RECORD) || forceRefresh) {
                    lines[ServiceType.RECORD] = list
                }
            }
        }
        invalidTime = data?.invalidTime
        slbFinish = true
    }

    fun getServiceCollection(type: ServiceType): List<CdnListBeanResult> = synchronized(lines) { lines[type] ?: emptyList() }

    /**
     * Lines without a tag are dropped, so a service whose lines all lack tags counts as disabled.
     */
    fun getServiceList(type: ServiceType): List<String> = getServiceCollection(type).mapNotNull { it.tag }

    fun isServiceEnabled(type: ServiceType): Boolean = getServiceList(type).isNotEmpty()

    /**
     * valueOf maps by name; a constant with no ServiceType constant of the same name would throw
     * IllegalArgumentException.
     */
    fun getPlayUrls(type: LiveMatchType): List<CdnListBeanResult> = getServiceCollection(ServiceType.valueOf(type.name))

    fun getCdnTags(type: LiveMatchType): List<String> = getServiceList(ServiceType.valueOf(type.name))

    /**
     * Needs both the SLB answer and at least one tag for this type; after notifyLoginChanged it
     * stays false until the next saveSlbInfo.
     */
    fun isSlbReady(type: LiveMatchType): Boolean = slbFinish && getCdnTags(type).isNotEmpty()

    fun getCdnList(type: ModuleType): List<CdnListBeanResult> = getServiceCollection(ServiceType.valueOf(type.name))

    fun hasModule(type: ModuleType): Boolean = getCdnList(type).isNotEmpty()

    fun hasFeature(feature: Feature): Boolean = isServiceEnabled(ServiceType.valueOf(feature.name))

    fun getFeatureList(feature: Feature): List<String> = getServiceList(ServiceType.valueOf(feature.name))

    fun isSlbFinish(): Boolean = slbFinish

    fun setSlbFinish(finish: Boolean) {
        slbFinish = finish
    }

    /** The SLB answer is in, or waiting for it was given up: playback may be tried. */
    fun isBound(): Boolean = slbFinish || checkDone

    fun setCheckDone(done: Boolean) {
        checkDone = done
    }

    fun isRecording(): Boolean = isBound()

    fun setRecordingFlag(flag: Boolean) {
        setCheckDone(flag)
    }

    fun isLoggedIn(): Boolean = loggedIn

    fun setLoggedIn(loggedIn: Boolean) {
        this.loggedIn = loggedIn
    }

    /**
     * Gives null whenever loggedIn is false, whatever UserSession holds.
     */
    fun getCurrentUser(): UserInfo? = if (loggedIn) UserSession.INSTANCE.getCurrentUser() else null

    /** A new sign-in: the lines of the previous session are dropped until its SLB answer comes. */
    fun onLogin() {
        loggedIn = true
        notifyLoginChanged()
    }

    fun notifyLoginChanged() {
        // The lines are cleared before the flags, so a reader in between can see empty lines while
        // slbFinish is still true.
        synchronized(lines) { lines.clear() }
        slbFinish = false
        checkDone = false
    }
}
