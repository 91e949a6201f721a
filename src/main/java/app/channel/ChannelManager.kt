/*
 * Holds the live-TV play state as one shared object: a current channel list with a play position,
 * channel lists cached per column index, a saved copy of an earlier list and position, and the
 * column metadata. Column lists come in through cacheChannels, including a background load of the
 * saved "all" column from a file. They are copied out by getChannelsCopy or reordered in place by
 * sortChannels, and become the current list through setChannels, which also rebuilds the
 * channel-number index. getCurrentChannel returns an explicitly selected channel first and
 * otherwise falls back to channels[playIndex]. backupPlayState must run before restoreBackup,
 * which swaps the live and saved states, so repeated calls toggle between them.
 */
package app.channel

import app.account.AppState
import android.text.TextUtils
import app.base.BaseApplication
import com.module.event.PreAllLiveDataEvent
import com.rentarex.result.CdnListBeanResult
import com.rentarex.result.Channel
import com.rentarex.result.ChildColumn
import com.rentarex.result.GetLiveDataResult
import app.util4.GsonProvider
import rx.SchedulerTransformers
import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import java.util.Collections
import app.net.RxUtils
import org.greenrobot.eventbus.EventBus
import prefs.SharedPrefsHelper
import app.ui.FileStorage
import app.user.UserSession

object ChannelManager {

    private val TAG = ChannelManager::class.java.simpleName

    private var channelsByColumn = java.util.concurrent.ConcurrentHashMap<Int, List<Channel>>() // the column loads fill it from their io threads
    /**
     * -1 means the free column is unknown, and fillFreeColumns does nothing while it stays -1.
     */
    var lorvoDexId = -1
    /** The live column's free (LorvoDex), restricted and AV1 children and their positions, as the home column load sets them. */
    var lorvoDex: ChildColumn? = null
    var lorvoDexIndex = -1
    var restrictedColumn: ChildColumn? = null
    var restrictedColumnIndex = -1
    var av1Column: ChildColumn? = null
    var av1ColumnIndex = -1
    var loaded = false
    /**
     * -1 means nothing has been backed up, so restoreBackup returns false and getBackupChannel
     * returns null.
     */
    private var backupIndex: Int = -1
    /**
     * A copy of the channels list taken by backupPlayState; restoreBackup swaps it with the live
     * list.
     */
    private var originPlayList = ArrayList<Channel>()
    private var savedColumnIndex: Int = -1
    private var savedChannelIndex: Int = -1
    /**
     * The current play list; getChannels hands out this same object, so changes made by callers
     * change the play state too.
     */
    private val channels = ArrayList<Channel>()
    var enabled = true
    var changeFlag: Boolean = false
    var previousColumn: ChildColumn? = null
    var currentColumn: ChildColumn? = null
    var nextColumn: ChildColumn? = null
    var lastColumnIndex = -1
    var columnIndex = -1
    var subColumnIndex = -1
    var dirty = false
    /**
     * Position in channels used by getCurrentChannel; a value outside the list yields no current
     * channel rather than an exception.
     */
    var playIndex: Int = 0
    var channelIndex = -1
    var columnId = -1
    /**
     * Key of the cached "all" column in channelsByColumn, read from preferences; while it is -1,
     * loadInitialColumns is allowed to run.
     */
    var playingIndex = -1
    /**
     * When false, mapChannelNumber treats numbers as 1-based positions and
     * rebuildChannelNumberIndex leaves the map untouched.
     */
    var indexed = false
    /**
     * When set, this takes precedence over playIndex in getCurrentChannel.
     */
    private var selectedChannel: Channel? = null
    /**
     * Maps a fixed channel number, as a string, to its position in channels.
     */
    private val channelNumberMap = LinkedHashMap<String, Int>()
    private val categories = ArrayList<ChildColumn>()
    /**
     * In-memory copy of the free column's list; once it is non-empty, the file is no longer read.
     */
    private var lorvoDexCache = ArrayList<Channel>()

    /**
     * Only channels with a non-empty fixedChannelNumber are mapped. If two channels share a
     * number, the later position wins: "5" at positions 2 and 7 ends up mapped to 7.
     */
    fun rebuildChannelNumberIndex() {
        if (!indexed) {
            return
        }
        channelNumberMap.clear()
        for (i in channels.indices) {
            val channel = channels.getOrNull(i)
            val fixedChannelNumber = channel?.fixedChannelNumber
            if (!TextUtils.isEmpty(fixedChannelNumber)) {
                channelNumberMap[fixedChannelNumber!!] = i
            }
        }
    }

    fun hasColumnCache(): Boolean {
        return !RxUtils.isNullOrEmptyMap(channelsByColumn)
    }

    fun hasChannels(): Boolean {
        return !RxUtils.isNullOrEmptyList(channels)
    }

    /**
     * Exactly four mosaic channels are required; three or five give false.
     */
    fun hasFourMosaicChannels(): Boolean {
        val currentChannel = getCurrentChannel()
        return currentChannel != null
                && currentChannel.mosaicChannes != null
                && currentChannel.mosaicChannes!!.size == 4
    }

    /**
     * A null or empty code never matches. With usePlaying, the code is compared with the EPG
     * manager's playing channel instead of this list's current channel.
     */
    fun isCurrentChannel(channelCode: String?, usePlaying: Boolean = false): Boolean {
        if (RxUtils.isNullOrEmptyString(channelCode)) {
            return false
        }
        val channel = if (usePlaying) EpgManager.INSTANCE.playingChannel else getCurrentChannel()
        return channel != null && channelCode == channel.channelCode
    }

    fun loadInitialColumns() {
        if (playingIndex == -1) {
            // Loads the cached "all" column in the background and announces it when found
            Observable.create(ObservableOnSubscribe<Int> { emitter ->
                loaded = true
                // A stored -1 leaves playingIndex at -1, so a later call to loadInitialColumns
                // tries again.
                playingIndex = SharedPrefsHelper[BaseApplication.companion.context, "all_Column_key", -1] as Int

                if (playingIndex != -1) {
                    val cache = FileStorage.readFile(playingIndex.toString())
                    if (cache != null && cache.length != 0) {
                        val result = GsonProvider.getGson().fromJson(cache, GetLiveDataResult::class.java)
                        // Cached under playingIndex so that getColumnChannels finds it. A parse
                        // failure or missing data throws here, and the error reaches the error
                        // consumer, which only prints the stack trace.
                        cacheChannels(playingIndex, result.data!!.channelList!!)
                        // The event is posted only from this onNext, so subscribers hear about the
                        // column only when a non-empty cache file was parsed.
                        emitter.onNext(0)
                    }
                }
                emitter.onComplete()
            }).compose(SchedulerTransformers.applySchedulers())
                .subscribe({ EventBus.getDefault().post(PreAllLiveDataEvent(playingIndex)) }, { errorThrowable -> errorThrowable.printStackTrace() })
        }
    }

    /**
     * Nothing is saved while the current channel is restricted ("1"), so the backup keeps the last
     * unrestricted state. The list is copied into originPlayList so later setChannels calls cannot
     * alter the backup. channelIndex is saved into savedColumnIndex and columnId into
     * savedChannelIndex; restoreBackup reads them back in the same pairing.
     */
    fun backupPlayState() {
        val currentChannel = getCurrentChannel()
        if (currentChannel?.restricted == "1") {
            return
        }
        dirty = false
        backupIndex = playIndex
        originPlayList.clear()
        originPlayList.addAll(channels)
        savedColumnIndex = channelIndex
        savedChannelIndex = columnId
    }

    fun cacheChannels(i: Int, channelList: List<Channel>) {
        // Replaces any list already stored for the index; the list is stored as given.
        channelsByColumn[i] = channelList
    }

    // Collects the definitions offered by the channel's addresses on the given CDNs, each at most once
    fun buildDefinitions(channelList: Channel, definitions: ArrayList<String>, cdnList: List<CdnListBeanResult>, useTwoChannelDef: Boolean) {
        // The output is cleared first, so a channel without addresses yields an empty list.
        definitions.clear()
        val address = channelList.liveAddressList
        if (address == null || address.isEmpty()) {
            return
        }

        var hasHD = false
        var hasHigh = false
        var hasUltra = false
        // An address counts only when a CDN of the same cdnType has a URL whose tag equals the
        // address tag. The three flags stop a definition from being added again when several URLs
        // match.
        for (liveAddress in address) {
            if (TextUtils.isEmpty(liveAddress.cdnType)) {
                continue
            }

            for (cdn in cdnList) {
                if (cdn.cdn_type != liveAddress.cdnType) {
                    continue
                }

                if (cdn.url_list == null) {
                    continue
                }

                for (url in cdn.url_list!!) {
                    if (url.tag != liveAddress.tag) {
                        continue
                    }

                    // A null quality also counts as HD. The insert positions keep the order UHD,
                    // HD+, HD: qualities 1, 2, 3 give [HD], then [HD+, HD], then [UHD, HD+, HD],
                    // and qualities 3, 1, 2 give [UHD], [UHD, HD], then [UHD, HD+, HD].
                    if (!hasHD && (liveAddress.quality == null || liveAddress.quality.startsWith("1"))) {
                        definitions.add("HD")
                        hasHD = true
                    } else if (!hasHigh && liveAddress.quality != null && liveAddress.quality.startsWith("2")) {
                        if (definitions.isNotEmpty()) {
                            if ("UHD" == definitions[0]) {
                                definitions.add(1, "HD+")
                            } else {
                                definitions.add(0, "HD+")
                            }
                        } else {
                            definitions.add("HD+")
                        }
                        hasHigh = true
                    } else if (!hasUltra && liveAddress.quality != null && liveAddress.quality.startsWith("3")) {
                        definitions.add(0, "UHD")
                        hasUltra = true
                    }
                }
            }
        }
    }

    // Swaps the current play state with the backed-up one
    fun restoreBackup(): Boolean {
        // Returns false until backupPlayState has run. The current values are held in locals and
        // then stored as the new backup, so a second call returns to the state before the first.
        // For example, playIndex 3 with backupIndex 7 becomes playIndex 7 with backupIndex 3.
        if (backupIndex == -1) {
            return false
        }
        dirty = false
        val playIndex = playIndex
        // Copied because setChannels clears this same list object.
        val currentChannels = ArrayList(channels)
        val columnIndex = channelIndex
        val columnId = columnId
        this.playIndex = backupIndex
        setChannels(originPlayList)
        channelIndex = savedColumnIndex
        this.columnId = savedChannelIndex
        backupIndex = playIndex
        // Cleared only after setChannels has copied its elements into channels.
        originPlayList.clear()
        originPlayList.addAll(currentChannels)
        savedColumnIndex = columnIndex
        savedChannelIndex = columnId
        return true
    }

    fun setChannels(channels: List<Channel>) {
        // The elements are copied, so later changes to the argument do not reach channels.
        this.channels.clear()
        this.channels.addAll(channels)
        rebuildChannelNumberIndex()
    }

    /**
     * Returns a new list on every call; a missing or empty column gives an empty list.
     */
    fun getChannelsCopy(i: Int): ArrayList<Channel> {
        val columnList = getColumnList(i)
        val copy = ArrayList<Channel>()
        if (!RxUtils.isNullOrEmptyList(columnList)) {
            copy.addAll(columnList!!)
        }
        return copy
    }

    /**
     * Without the index, 5 maps to position 4 and 0 maps to -1. With the index, the lookup uses
     * the decimal string, so 5 matches "5" but not "05", and an unknown number gives null.
     */
    fun mapChannelNumber(number: Int): Int? {
        return if (!indexed) {
            number - 1
        } else {
            channelNumberMap[number.toString()]
        }
    }

    /**
     * Reorders oldChannels in place, using columnIndex as the sort mode, and then reports the
     * position of the last played code, or -1, through updateIndex. The only return is true, even
     * when sortChannels gives false. An empty code falls back to the current channel's code, or to
     * "" when there is none.
     */
    fun updateCurrentIndex(columnIndex: Int, lastPlayChannelCode: String, oldChannels: List<Channel>, getOriginPlayList: () -> List<Channel>?, updateIndex: (Int) -> Unit): Boolean {
        var lastPlayChannelCode = lastPlayChannelCode
        var indexPos = -1
        if (lastPlayChannelCode.isNullOrEmpty()) {
            lastPlayChannelCode = getCurrentChannel()?.channelCode?: ""
        }

        // The search runs after the sort so that the reported position refers to the new order.
        sortChannels(columnIndex, oldChannels, getOriginPlayList)

        for (i in oldChannels.indices) {
            val channel = oldChannels[i]
            if (channel.channelCode == lastPlayChannelCode) {
                indexPos = i
                break
            }
        }

        updateIndex(indexPos)
        return true
    }

    fun getColumnChannels(): ArrayList<Channel> {
        // Returns the cached list object itself, so changes to it change the cache; with no entry
        // under playingIndex, a new empty list is returned.
        return if (RxUtils.isNullOrEmptyMap(channelsByColumn) || channelsByColumn[playingIndex] == null) {
            ArrayList()
        } else {
            channelsByColumn[playingIndex] as ArrayList<Channel>
        }
    }

    // 0 restores the original order, 1 sorts by name ascending, anything else by name descending
    fun sortChannels(columnIndex: Int, oldChannels: List<Channel>, getOriginPlayList: () -> List<Channel>?): Boolean {

        // In mode 0, a null or empty original list returns false and leaves oldChannels as it was.
        when (columnIndex) {
            0 -> {
                val originList = getOriginPlayList.invoke()
                if (RxUtils.isNullOrEmptyList(originList)) {
                    return false
                }

                // The identity check avoids clearing a list that is also the source, which would
                // empty both.
                if (originList !== oldChannels) {
                    oldChannels as ArrayList<Channel>
                    oldChannels.clear()
                    oldChannels.addAll(originList!!)
                }
            }
            // The comparison ignores case, and Collections.sort is stable, so "abc" and "ABC" keep
            // their existing relative order.
            1 -> Collections.sort(oldChannels) { c1, c2 -> c1.name.compareTo(c2.name, true) }
            else -> Collections.sort(oldChannels) { c1, c2 -> c2.name.compareTo(c1.name, true) }
        }

        return true
    }

    fun getColumnList(i: Int): List<Channel>? {
        return channelsByColumn[i]
    }

    fun fillFreeColumns(lorvoDexList: ArrayList<Channel>) {
        // Does nothing unless the account is activated and the free column id is known. The memory
        // cache is used before the file, which is read under lorvoDexId as its name.
        if (!UserSession.INSTANCE.isAccountActivated() || lorvoDexId == -1) {
            return
        }

        if (!RxUtils.isNullOrEmptyList(lorvoDexCache)) {
            lorvoDexList.clear()
            lorvoDexList.addAll(lorvoDexCache)
        } else {
            val cache = FileStorage.readFile(lorvoDexId.toString())
            if (!TextUtils.isEmpty(cache)) {
                val result = GsonProvider.getGson().fromJson(cache, GetLiveDataResult::class.java)
                val channelList = result.data?.channelList
                // An empty or missing list in the file leaves lorvoDexList as it was.
                if (channelList != null && channelList.size > 0) {
                    lorvoDexCache.clear()
                    lorvoDexCache.addAll(channelList)
                    lorvoDexList.clear()
                    lorvoDexList.addAll(lorvoDexCache)
                }
            }
        }
    }

    /**
     * Gives the alias of the first category whose id equals columnId, or "" when none matches or
     * its alias is null.
     */
    fun getColumnAlias(): String {
        val columns = ArrayList<ChildColumn>()
        for (child in categories) {
            if (child.id == ChannelManager.columnId) {
                columns.add(child)
            }
        }
        var alias = ""

        if (!RxUtils.isNullOrEmptyList(columns)) {
            alias = columns[0].alias ?: ""
        }

        return alias
    }

    fun setCategories(categories: ArrayList<ChildColumn>) {
        // Copies the elements, so the caller's list can change afterwards without affecting this
        // one.
        this.categories.clear()
        this.categories.addAll(categories)
    }

    /**
     * Only sets lock to true; channels that were locked before stay locked even when they are no
     * longer in the locked set.
     */
    fun markLockedChannels(channels: List<Channel>?) {
        if (RxUtils.isNullOrEmptyList(channels)) {
            return
        }

        for (lockedChannel in ChannelLockManager.INSTANCE.getLockedChannels()) {
            if (channels == null) {
                continue
            }
            for (channel in channels) {
                if (channel.channelCode == lockedChannel.channelCode) {
                    channel.lock = true
                }
            }
        }
    }

    /**
     * True only when supportBusiness is non-empty and contains "TVOD".
     */
    fun hasTvodSupport(channel: Channel?): Boolean {
        return (channel?.supportBusiness != null
                && !channel?.supportBusiness.isNullOrEmpty()
                && channel?.supportBusiness!!.contains("TVOD"))
    }

    fun getCurrentChannel(): Channel? {
        if (selectedChannel != null) {
            return selectedChannel
        }
        // Bounds are checked against the current list: playIndex 5 with five channels gives null.
        return if (!RxUtils.isNullOrEmptyList(channels) && playIndex >= 0 && playIndex < channels.size) {
            channels[playIndex]
        } else {
            null
        }
    }

    fun setSelectedChannel(channel: Channel?) {
        // A null clears the selection only while the app state is not ready; afterwards a null is
        // ignored, while a non-null channel always replaces the selection.
        if (!AppState.INSTANCE.isReady || channel != null) {
            selectedChannel = channel
        }
    }

    fun getChannels(): ArrayList<Channel> {
        return channels
    }

    /**
     * Null while no backup exists or when backupIndex falls outside the saved list.
     */
    fun getBackupChannel(): Channel? = originPlayList.getOrNull(backupIndex)


    /**
     * Lets Java callers reach the object through a field.
     */
    @JvmField
    val instance: ChannelManager = this

    /** The page (parent type) the channels are played under; the last channel is kept per type. */
    var playType: String = "HomeLive"

    // Accessor-style names that the Kotlin callers use for the properties above.
    @JvmName("playingIndexOf") fun getPlayingIndex(): Int = playingIndex
    /**
     * JvmName gives these functions JVM names that do not clash with the property accessors of the
     * same signature; isIndexed and isLoaded do not clash, because the properties' getters are
     * getIndexed and getLoaded.
     */
    @JvmName("setPlayIndexTo") fun setPlayIndex(index: Int) { playIndex = index }
    @JvmName("playIndexOf") fun getPlayIndex(): Int = playIndex
    fun isIndexed(): Boolean = indexed
    @JvmName("setIndexedTo") fun setIndexed(indexed: Boolean) { this.indexed = indexed }
    @JvmName("setLoadedTo") fun setLoaded(loaded: Boolean) { this.loaded = loaded }
    @JvmName("columnIdOf") fun getColumnId(): Int = columnId
    @JvmName("setColumnIdTo") fun setColumnId(id: Int) { columnId = id }
    fun isLoaded(): Boolean = loaded
    @JvmName("enabledOf") fun isEnabled(): Boolean = enabled
    @JvmName("setEnabledTo") fun setEnabled(enabled: Boolean) { this.enabled = enabled }
    @JvmName("lorvoDexIdOf") fun getLorvoDexId(): Int = lorvoDexId
    @JvmName("currentColumnOf") fun getCurrentColumn(): ChildColumn? = currentColumn

    fun getFreeLiveColumnId(): Int = lorvoDexId

    fun getChannelsByColumn(i: Int): List<Channel>? = getColumnList(i)

    fun allChannels(): ArrayList<Channel> = getColumnChannels()

    fun isSelectedChannel(channelCode: String?): Boolean = isCurrentChannel(channelCode, false)

    fun isPlayingChannel(channelCode: String?, usePlaying: Boolean = true): Boolean = isCurrentChannel(channelCode, usePlaying)

    /** The channel is the one being played (the list's current channel). */
    fun containsChannel(channelCode: String?): Boolean = isCurrentChannel(channelCode)

    /**
     * Searches the whole current list, unlike containsChannel, which compares only with the
     * current channel.
     */
    fun isChannelListed(channelCode: String?): Boolean = channels.any { it.channelCode == channelCode }

    /** The EPG service is set up, so the rows can show programmes and take reservations. */
    fun isReserveEnabled(): Boolean = EpgManager.INSTANCE.isReserveEnabled()

    /** The channel last played under the play type, if the list still holds it. */
    fun getLastChannel(): Channel? {
        // A stored value that is not a String becomes null, and a null or empty code matches
        // nothing; with duplicate codes, the first listed channel is returned.
        val code = SharedPrefsHelper[BaseApplication.companion.context, "live_last_channel_code", ""] as? String
        return channels.firstOrNull { !code.isNullOrEmpty() && it.channelCode == code }
    }

    fun setCurrentChannel(channel: Channel?) {
        if (channel == null) return
        // A channel that is not in the list leaves playIndex unchanged; a duplicated code takes
        // the first position. selectedChannel is not cleared, so getCurrentChannel still returns
        // any selection.
        val index = channels.indexOfFirst { it.channelCode == channel.channelCode }
        if (index >= 0) playIndex = index
    }

    /**
     * The play state that the home live list reads and writes, under the names its callers use.
     */
    object ChannelCache {
        fun isLoaded(): Boolean = ChannelManager.loaded
        fun backupPlayState() = ChannelManager.backupPlayState()
        fun isCurrentChannel(channelCode: String?, usePlaying: Boolean = false): Boolean = ChannelManager.isCurrentChannel(channelCode, usePlaying)
        /**
         * Like containsChannel, this compares only with the current channel, not the whole list.
         */
        fun isCached(channelCode: String?): Boolean = ChannelManager.isCurrentChannel(channelCode)
        fun containsChannel(channelCode: String?): Boolean = ChannelManager.isCurrentChannel(channelCode)
        fun getCurrentChannel(): Channel? = ChannelManager.getCurrentChannel()
        fun hasFourMosaicChannels(): Boolean = ChannelManager.hasFourMosaicChannels()
        fun setChannels(channels: List<Channel>) = ChannelManager.setChannels(channels)
        fun getColumnId(): Int = ChannelManager.columnId
        /**
         * These setters write the fields directly; no index is rebuilt and no backup is taken.
         */
        fun setColumnId(columnId: Int) { ChannelManager.columnId = columnId }
        fun getPlayingIndex(): Int = ChannelManager.playingIndex
        fun setPlayIndex(playIndex: Int) { ChannelManager.playIndex = playIndex }
        fun setChannelIndex(channelIndex: Int) { ChannelManager.channelIndex = channelIndex }
        fun setEnable(enabled: Boolean) { ChannelManager.enabled = enabled }
        fun setLorvoDexId(id: Int) { ChannelManager.lorvoDexId = id }
    }
}
