/*
 * Keeps a local copy of the channel list shown in a ChannelListView and drives favorite toggling,
 * sort cycling, lock checks and playback start from positions in that copy. loadChannelData fills
 * the copy from FavoriteManager or a ChannelManager column, marks favorites and locks, sorts it
 * and hands it to the view. Until it has done so, most position-based calls return early on the
 * empty list. Results of favorite add and delete requests come back through the callback
 * interfaces the class implements, which update favoriteStates, FavoriteManager and the view.
 * showChannelError hands the list to ChannelManager and posts ToStartPlayEvent to start playback.
 */
package app.live.channel

import app.account.SettingsPrefs
import app.channel.ChannelLockManager
import app.channel.ChannelManager
import app.channel.EpgManager
import app.channel.FavoriteManager
import app.channel.ResultCallback
import app.live.ui.ChannelListView
import app.live.ui.LiveChannelView
import app.match.getChannelTitle
import app.mvp.BaseMvpFragment
import app.net.RxUtils
import app.presenter.AddFavoritePresenter
import app.presenter.FavoritePresenter2
import app.presenter.FavoritesPresenter
import app.ui.AnalyticsReporter2
import app.ui.DeviceUtils
import app.ui.ImageLoader2
import app.lifecycle.LifecycleTransformer
import callback.ChannelCallback
import callback.ChannelListCallback
import callback.FavoritesCallback
import com.live.R
import app.live.content.LiveChannelFragment as LiveChannelFrag
import com.module.event.GetLiveFavoriteSucEvent
import com.module.event.LockChannelEvent
import com.module.event.ToStartPlayEvent
import com.rentarex.result.Channel
import com.rentarex.result.FavIdDataItem
import com.rentarex.result.GetFavoritesResultData
import io.reactivex.Observable
import rx.SchedulerTransformers
import org.greenrobot.eventbus.EventBus

class FavoritePresenter(private val frag: BaseMvpFragment<*>, val view: ChannelListView) : LiveChannelView,
    ResultCallback, FavoritesCallback, ChannelListCallback, ChannelCallback {
    /**
     * Chooses the list source (favorites or a column), whether un-favoriting removes the row or
     * only updates it, and whether playback gets column id -1 or currentColumnId.
     */
    private var isFavoriteMode: Boolean = false
    private val className: String = FavoritePresenter::class.java.simpleName
    /**
     * Set only in loadChannelData: equal to the column when select is true, otherwise -1.
     */
    private var selectedColumn = -1
    private var currentColumnId = -1
    /**
     * Positions coming from the view index into this list; loadChannelData replaces its contents
     * in place.
     */
    private var curChannels = ArrayList<Channel>()
    private var columnType = -1
    /**
     * Keyed by channelCode. A true value makes selectChannel ignore that channel; onChannelFailed
     * and onChannelError set true, the other result callbacks set false. A missing key reads as
     * null, which is not true, so the toggle is allowed.
     */
    private var favoriteStates: MutableMap<String, Boolean?> = LinkedHashMap()

    /**
     * Lazy, so each request presenter is built on first use with this object as its callback.
     */
    private val favoritesPresenter: FavoritesPresenter by lazy { FavoritesPresenter(this) }
    private val addFavoritePresenter by lazy { AddFavoritePresenter(this) }

    private val favoritePresenter2: FavoritePresenter2 by lazy { FavoritePresenter2(this) }

    override fun bindLifecycle(): LifecycleTransformer {
        return frag.bindToLifecycle()
    }

    override fun attach() {

    }

    override fun detach() {

    }

    /** The list on screen was emptied (LiveChannelFragment.clearChannels): the presenter's copy goes too. */
    override fun refreshChannels() {
        curChannels.clear()
    }

    override fun getChannelAt(i: Int): Channel? {
        // Returns null for an empty list or any index outside 0..size-1.
        if (!RxUtils.isNullOrEmptyList(curChannels) && i >= 0 && i <= curChannels.size - 1) {
            return curChannels[i]
        }
        return null
    }

    override fun selectChannel(position: Int) {
        // Checks run in this order: four-mosaic row, empty list, range, restricted "1", blocked in
        // favoriteStates. Only then does it toggle, deleting the stored favorite by id or adding a
        // new one.
        if (isChannelLocked(position)) {
            return
        }

        if (RxUtils.isNullOrEmptyList(curChannels)) {
            return
        }

        if (position < 0 || position >= curChannels.size) {
            return
        }

        val channel = curChannels[position]

        if ("1" == channel.restricted) return

        if (favoriteStates[channel.channelCode] == true) {
            return
        }

        val favorite = FavoriteManager.INSTANCE.getFavorite(channel)

        if (favorite != null) {
            favoritePresenter2.deleteFavorite(favorite.id, channel, position)
        } else {
            addFavoritePresenter.addFavorite("2", channel, position)
        }
    }

    override fun setChannelFlag(position: Int, flag: Boolean) {
        if (RxUtils.isNullOrEmptyList(curChannels)) {
            return
        }

        val channel = curChannels[position]
        channel.lock = flag
        view.setChannelSelected(position, flag)
    }

    override fun onChannel(channel: Channel, position: Int) {
        var remainedPosition = position
        // Clears the block so the channel can be toggled again, and drops it from FavoriteManager
        // before the row is looked up.
        favoriteStates[channel.channelCode] = false
        channel.fav = false
        FavoriteManager.INSTANCE.removeFavorite(channel.channelCode)

        // The list may have changed since the request was made, so the channel is looked up by
        // channelCode. Example: requested at 3, list re-sorted, found at 5. If it is gone, only
        // the view update is skipped.
        if (channel != curChannels.getOrNull(position)) {
            remainedPosition = -1
            for (index in curChannels.indices) {
                val remainedChannel = curChannels[index]
                if (remainedChannel.channelCode == channel.channelCode) {
                    remainedPosition = index
                    break
                }
            }
        }

        if (remainedPosition == -1) {
            return
        }

        // In favorite mode the row is removed and the list redrawn; otherwise the row stays and
        // setChannelVisible is called with false.
        if (isFavoriteMode) {
            curChannels.removeAt(remainedPosition)
            view.showChannelList(curChannels)
        } else {
            view.setChannelVisible(remainedPosition, false)
        }
    }

    override fun onFavoritesFailed(errCode: String) {
        // Sort type 2 makes the next resetFavoriteSortIfNeeded call reload favorites.
        FavoriteManager.INSTANCE.setSortType(2)
    }

    override fun onFavorites(data: GetFavoritesResultData?) {
        // Stores sort type 1 and the list, then posts GetLiveFavoriteSucEvent.
        FavoriteManager.INSTANCE.setSortType(1)
        FavoriteManager.INSTANCE.setFavorites(data?.favoriteList)

        EventBus.getDefault().post(GetLiveFavoriteSucEvent())
    }

    override fun onChannelLoadFailed(errCode: String, channelCode: String) {
        favoriteStates[channelCode] = false
        // Falls back to an empty message when the fragment has no context.
        DeviceUtils.showCenterToast(frag.context, frag.context?.getString(R.string.rm_favorite_failed) ?: "")
    }

    fun showChannelMap(t: HashMap<*, *>) {
        view.showChannelMap(t)
    }

    override fun showChannelMenu(position: Int) {
        if (isChannelLocked(position)) {
            return
        }

        if (RxUtils.isNullOrEmptyList(curChannels)) {
            return
        }

        // Only -1 is rejected here; the chosen channel is posted in a LockChannelEvent.
        if (position == -1) {
            return
        }

        val channel = curChannels[position]

        EventBus.getDefault().post(LockChannelEvent(channel))
    }

    override fun onChannelDetailFailed(errCode: String, channelCode: String) {
        favoriteStates[channelCode] = false

        // This one error code gets a message assembled from two string resources; every other code
        // gets the generic favorite failure toast.
        if (errCode == "portal100061") {
            val activity = frag.context
            if (activity != null) {
                DeviceUtils.showCenterToast(
                    activity,
                    activity.getString(com.module.R.string.error_code_user_type) + "11" + activity.getString(com.module.R.string.user_ef11)
                )
            }
        } else {
            DeviceUtils.showCenterToast(frag.context, frag.context?.getString(R.string.favorite_failed) ?: "")
        }
    }

    override fun isChannelLocked(i: Int): Boolean {
        var flag = false
        if (RxUtils.hasItems(curChannels)) {
            val channel = curChannels.getOrNull(i)
            if (channel != null) {
                val mosaicList = channel.mosaicChannes
                // A row counts as locked only with exactly four mosaic entries; a null list or,
                // say, three entries gives false.
                if (mosaicList != null && mosaicList.size == 4) {
                    flag = true
                }
            }
        }

        return flag
    }

    override fun onResult(objects: Any?) {
        showChannelMap(objects as HashMap<*, *>)
    }

    override fun hideChannel(position: Int) {
        if (RxUtils.isNullOrEmptyList(curChannels)) {
            return
        }

        var oldCode = ""
        // Remembers the code of the selected row so that, after sorting, the view scrolls to its
        // new index. Example: selected at 2, sorted to 7, scrolls to 7. With no selection (-1) it
        // scrolls to -1.
        var newPosition = (frag as LiveChannelFrag).getSelectedPosition()
        if (newPosition > -1) {
            oldCode = curChannels[newPosition].channelCode
        }

        // Sort types cycle modulo 3: saved 0 goes to 1, saved 2 goes to 0.
        val savedSortType = SettingsPrefs.getIntWithDefault("last_sort", 0)
        Observable.just(savedSortType)
            .map {
                // On success the same next sort is applied to ChannelManager's list by
                // saveSortIndex. On failure an empty list is emitted, which the subscriber
                // ignores, so nothing is persisted.
                if (ChannelManager.updateCurrentIndex(
                        (it + 1) % 3,
                        "",
                        curChannels,
                        { getOriginPlayList() },
                        { updateCurChannelIndex(it) })
                ) {
                    saveSortIndex(it)

                    if (oldCode.isNotEmpty()) {
                        for (index in curChannels.indices) {
                            if (curChannels[index].channelCode == oldCode) {
                                newPosition = index
                                break
                            }
                        }
                    }

                    return@map curChannels
                } else {
                    return@map ArrayList<Channel>()
                }
            }.compose(SchedulerTransformers.applySchedulers())
            .subscribe({
                if (RxUtils.isNullOrEmptyList(it)) return@subscribe

                view.setChannelData(it, false)
                view.scrollToChannel(newPosition)

                // The new sort type is saved only after a non-empty result and is passed to
                // view.removeChannel.
                val n = (savedSortType + 1) % 3
                SettingsPrefs.putInt("last_sort", n)
                view.removeChannel(n)
            }, { it.printStackTrace() })
    }

    override fun onChannelFailed(channelCode: String) {
        // Marks the channel as blocked for selectChannel.
        favoriteStates[channelCode] = true
    }

    override fun release() {
        // Stops EpgManager callbacks; hideLoading registers them again.
        EpgManager.INSTANCE.unregisterCallback(this)
    }

    override fun showChannelError(position: Int, parentType: String) {
        // The lock check only covers channels ChannelManager already contains, and only when the
        // column matches or the current column is not lorvoDexId. A failed checkChannelLock stops
        // playback; all other rows go straight to the handoff.
        if (!curChannels.isEmpty() && position < curChannels.size) {
            val channel = curChannels[position]
            if (ChannelManager.containsChannel(channel.channelCode)) {
                val columnId = ChannelManager.columnId
                if (columnId == currentColumnId || currentColumnId != ChannelManager.lorvoDexId) {
                    if (!ChannelLockManager.INSTANCE.checkChannelLock(channel, null)) {
                        return
                    }
                }
            }

            // The state is backed up first. Then the list, play index, channelIndex (columnType)
            // and column id are set, in favorite mode -1, before the start event is posted.
            ChannelManager.backupPlayState()
            ChannelManager.setChannels(curChannels)
            ChannelManager.setPlayIndex(position)
            ChannelManager.channelIndex = columnType
            if (isFavoriteMode) {
                ChannelManager.setColumnId(-1)
            } else {
                ChannelManager.setColumnId(currentColumnId)
            }

            if (ChannelManager.hasFourMosaicChannels()) {
                val channel1 = ChannelManager.getCurrentChannel()
                AnalyticsReporter2.INSTANCE.reportMosaicoChannelClick(channel1?.channelCode)
            }

            EventBus.getDefault().post(ToStartPlayEvent(parentType))
        }
    }

    override fun onChannelError(channelCode: String) {
        // Same blocking effect as onChannelFailed.
        favoriteStates[channelCode] = true
    }

    override fun hideLoading() {
        // Unregisters first, so a repeated call re-registers this object instead of only adding
        // it.
        EpgManager.INSTANCE.unregisterCallback(this)
        EpgManager.INSTANCE.registerCallback(this)
    }

    override fun loadChannelData(
        column: Int,
        select: Boolean,
        type: Int,
        parentId: Int,
        isFavorites: Boolean,
        reset: Boolean,
    ) {
        // A false select resets selectedColumn to -1, so the type 3 case below then matches only
        // column -1.
        if (select) {
            selectedColumn = column
        } else {
            selectedColumn = -1
        }

        resetFavoriteSortIfNeeded()

        // && binds tighter than ||, giving three accepted cases. Example: type 3, select false,
        // column 5 leaves selectedColumn -1, so nothing loads.
        if (type == 2 && isFavorites || type == 3 && column == selectedColumn || type == 4 && parentId == column) {
            columnType = type
            currentColumnId = column
            isFavoriteMode = isFavorites

            // For type 4 the list is kept when the column is already ChannelManager's current one;
            // the other types always clear it.
            if (type == 4) {
                val category = ChannelManager.currentColumn
                if (column != category?.id) {
                    view.clearChannelList()
                }
            } else
                view.clearChannelList()

            Observable.create<List<Channel>> {
                // Favorite mode reads FavoriteManager's list; column mode takes a copy from
                // ChannelManager.
                it.onNext(if (isFavoriteMode) FavoriteManager.INSTANCE.favoriteChannels else ChannelManager.getChannelsCopy(column))
                it.onComplete()
            }.map { channel ->
                if (isFavoriteMode) return@map channel
                // Favorite-mode items come from the favorites list, so marking runs only for
                // columns.
                FavoriteManager.INSTANCE.markFavorites(channel)
                return@map channel
            }.map { channel ->
                ChannelManager.markLockedChannels(channel)
                return@map channel
            }.map { channel ->
                for (item: Channel in channel) {
                    item.showChannelName = getChannelTitle(item)
                    ImageLoader2.instance.resolveChannelUrls(item)
                }
                return@map channel
            }.map { channel ->
                if (!RxUtils.isNullOrEmptyList(channel)) {
                    // Sorted by the saved last_sort type; an empty input or a false from
                    // sortChannels gives an empty list.
                    val sortType = SettingsPrefs.getIntWithDefault("last_sort", 0)
                    if (ChannelManager.sortChannels(sortType, channel) { getOriginPlayList() }) {
                        return@map channel
                    }
                }
                return@map ArrayList()
            }.compose(SchedulerTransformers.applySchedulers())
                .subscribe({
                    curChannels.clear()
                    curChannels.addAll(it)

                    // An empty result reaches the view only in favorite mode, clearing it; a
                    // column view keeps its old rows.
                    if (RxUtils.isNullOrEmptyList(it)) {
                        if (isFavoriteMode) {
                            view.setChannelData(it as ArrayList<Channel>, false)
                        }
                    } else {
                        view.setChannelData(it as ArrayList<Channel>, reset)
                    }
                }, { it.printStackTrace() })
        }
    }

    override fun onChannelList(favIds: List<*>?, channel: Channel, position: Int) {
        // Clears the block, reports the event, flags the channel and finds its row as onChannel
        // does. Unlike onChannel, FavoriteManager is updated only when the row is still in the
        // list.
        favoriteStates[channel.channelCode] = false

        AnalyticsReporter2.INSTANCE.reportChannelEvent(
            AnalyticsReporter2.LiveChannels.keys.getFavLiveChannel(),
            channel.channelCode,
            channel.name,
            0
        )

        channel.fav = true

        var remainedPosition = position
        if (channel != curChannels.getOrNull(position)) {
            remainedPosition = -1
            for (index in curChannels.indices) {
                val remainedChannel = curChannels[index]
                if (remainedChannel.channelCode == channel.channelCode) {
                    remainedPosition = index
                    break
                }
            }
        }

        if (remainedPosition == -1) {
            return
        }

        view.setChannelVisible(remainedPosition, true)

        // Uses the first id item, or null when the list is null or empty.
        FavoriteManager.INSTANCE.addFavorite(favIds?.getOrNull(0) as FavIdDataItem?, channel.supportVideoType)
    }

    private fun updateCurChannelIndex(position: Int) {
    }

    private fun saveSortIndex(type: Int) {
        // The origin list follows ChannelManager.columnId, not this presenter: -1 means favorites,
        // lorvoDexId means the filled free columns, and any other id means that column. The index
        // callback moves the play index.
        ChannelManager.updateCurrentIndex((type + 1) % 3, "", ChannelManager.getChannels(), {
            if (ChannelManager.columnId == -1) {
                return@updateCurrentIndex FavoriteManager.INSTANCE.favoriteChannels;
            } else if (ChannelManager.columnId == ChannelManager.lorvoDexId) {
                val col = ArrayList<Channel>()
                ChannelManager.fillFreeColumns(col)
                return@updateCurrentIndex col;
            } else {
                return@updateCurrentIndex ChannelManager.getColumnList(ChannelManager.columnId);
            }
        }, { position ->
            ChannelManager.setPlayIndex(position)
        })

        ChannelManager.rebuildChannelNumberIndex()
    }

    private fun getOriginPlayList(): List<Channel> {
        // The unsorted source list for sorting; a missing column gives an empty list.
        return if (isFavoriteMode) FavoriteManager.INSTANCE.favoriteChannels else ChannelManager.getColumnList(
            currentColumnId
        ) ?: ArrayList()
    }

    private fun resetFavoriteSortIfNeeded() {
        // Sort type 2 comes from onFavoritesFailed. Setting 3 makes the reload run once: after a
        // failure, the next load sets 3 and requests favorites, and a success then stores 1.
        if (FavoriteManager.INSTANCE.getSortType() == 2) {
            FavoriteManager.INSTANCE.setSortType(3)
            favoritesPresenter.loadFavorites("live", false)
        }
    }
}
