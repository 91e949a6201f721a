/*
 * Process-wide singleton holding the playback environment and the CDN entries. Both fields are
 * volatile for reads across threads; env changes only through applyEnv, while any caller can
 * replace cdnList.
 */
package cdn

import com.titan.ranger.bean.Entry
import com.titan.ranger.bean.Env

/** Holds the playback environment and the CDN list that the SLB answer gives. */
class CdnManager private constructor() {

    @Volatile
    var env: Env? = null
        private set

    @Volatile
    var cdnList: List<Entry> = emptyList()

    fun applyEnv(env: Env) {
        this.env = env
    }

    companion object {
        private val sInstance = CdnManager()

        fun getInstance(): CdnManager = sInstance
    }
}
