/*
 * Binds a home-screen recommendation block of four PosterViews and routes a click on any of them
 * to the right screen. bind attaches up-key handlers to the first two posters, then either clears
 * all four or fills them through bindRecommendList, which hands each filled poster to bindPoster
 * for its click listener. A click goes to the companion onPosterClick. It reads the poster's
 * ContentList, builds a position code with buildPositionCode, and branches on the content type to
 * a details page, an external link, a category, a topic, the topic list, or the password flow for
 * restricted content. Every navigation passes the position code as the play-entrance extra.
 */
package app.vod.home

import android.content.Context
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.cache.CacheManager
import com.rentarex.result.ChildColumn
import com.rentarex.result.ContentList
import com.rentarex.result.RecommendList
import com.prinolix.R
import com.prinolix.ui.activity.TopicActivity
import com.prinolix.ui.activity.TopicMoreActivity
import com.prinolix.ui.activity.VodCategoryActivity
import com.prinolix.ui.activity.VodDetailsActivity
import com.prinolix.view.PosterView
import model.HomeVodExtra
import parental.AdultDialogs
import parental.ChildLockPasswordStore
import app.password.InputPasswordDialog
import app.password.SetPasswordDialog
import app.ui.ActivityNavigator
import app.ui.AnalyticsReporter2
import app.ui.AppUtils
import app.ui.ImageLoader2 as PosterUtils
import app.ui.DeviceUtils
import app.user.UserSession

/**
 * 推荐位 (RecyclerView holder)
 */
open class RecommendHolder(itemView: View) : VodBaseHolder(itemView) {
    
    private val poster1: PosterView = itemView.findViewById(R.id.mRecommend01)
    private val poster2: PosterView = itemView.findViewById(R.id.mRecommend02)
    protected val poster3: PosterView = itemView.findViewById(R.id.mRecommend03)
    private val poster4: PosterView = itemView.findViewById(R.id.mRecommend04)
    
    override fun bind(
        adapter: TelveRiaAdapter,
        context: Context,
        data: HomeVodExtra,
        position: Int,
        recyclerView: RecyclerView?
    ) {
        // On the first two posters, every DPAD_UP key-down is consumed, so focus does not move up.
        // Only the first press (repeatCount 0) calls pressUpListener, so holding the key fires it
        // once. Posters 3 and 4 keep the default key handling.
        poster1.setOnKeyListener { _, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DPAD_UP) {
                if (event.repeatCount == 0) {
                    adapter.pressUpListener.invoke()
                }
                true
            } else {
                false
            }
        }
        poster2.setOnKeyListener { _, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DPAD_UP) {
                if (event.repeatCount == 0) {
                    adapter.pressUpListener.invoke()
                }
                true
            } else {
                false
            }
        }
        // Empty data resets all four posters, so a recycled holder shows no stale content.
        if (data.isEmpty) {
            poster1.reset()
            poster2.reset()
            poster3.reset()
            poster4.reset()
        } else {
            bindRecommendList(adapter, data, data.recommendList)
        }
    }
    
    /**
     * Fills the slots by index and resets every slot without an entry. For example, a two-item
     * list fills posters 1 and 2 and resets 3 and 4. A null list resets all four, and entries past
     * the fourth are ignored.
     */
    open fun bindRecommendList(
        adapter: TelveRiaAdapter,
        data: HomeVodExtra,
        recommendList: List<RecommendList>?
    ) {
        val size = recommendList?.size ?: 0
        if (size >= 1) {
            poster1.setRcmbData(recommendList!![0])
            bindPoster(adapter, 1, poster1, data, recommendList[0])
        } else {
            poster1.reset()
        }
        if (size >= 2) {
            poster2.setRcmbData(recommendList!![1])
            bindPoster(adapter, 2, poster2, data, recommendList[1])
        } else {
            poster2.reset()
        }
        if (size >= 3) {
            poster3.setRcmbData(recommendList!![2])
            bindPoster(adapter, 3, poster3, data, recommendList[2])
        } else {
            poster3.reset()
        }
        if (size >= 4) {
            poster4.setRcmbData(recommendList!![3])
            bindPoster(adapter, 4, poster4, data, recommendList[3])
        } else {
            poster4.reset()
        }
    }
    
    /**
     * The listener captures data and the 1-based slot number. The content itself is read from the
     * poster when the click happens.
     */
    fun bindPoster(
        adapter: TelveRiaAdapter,
        position: Int,
        poster: PosterView,
        data: HomeVodExtra,
        recommend: RecommendList
    ) {
        poster.setOnClickListener { v ->
            onPosterClick(data, poster, adapter, this, position, v)
        }
    }
    
    /**
     * The code is the portal code, an underscore, the column code and the slot number padded to
     * two digits. For example, portal "ab", column "home" and slot 3 give "ab_home03".
     */
    private fun buildPositionCode(adapter: TelveRiaAdapter, position: Int): String {
        return String.format("%s_%s%02d", UserSession.INSTANCE.resolvePortalCode(), adapter.concreteColumnCode, position)
    }
    
    private fun openRestricted(
        activity: AppCompatActivity,
        content: ContentList,
        categoryType: String,
        playEntrance: String
    ) {
        // If no child-lock password is stored yet, the user must first set one, and
        // PasswordSetListener then opens the category. Otherwise the password must be entered, and
        // only onVerified opens it. In both paths the category opens with the restricted flag set.
        if (TextUtils.isEmpty(ChildLockPasswordStore.getPassword())) {
            AdultDialogs.getInstance().showSetPassword(
                activity.supportFragmentManager,
                PasswordSetListener(activity, this, content, categoryType, playEntrance)
            )
        } else {
            AdultDialogs.getInstance().showInputPassword(
                activity.supportFragmentManager,
                object : InputPasswordDialog.Callback {
                    override fun cancel() {}
                    
                    override fun onVerified() {
                        openCategory(
                            activity,
                            content.contentId,
                            categoryType,
                            content.name ?: "",
                            playEntrance,
                            content.columnAlias ?: "",
                            true
                        )
                    }
                    
                    override fun onSwitchOpened() {}

                    override fun onBack() {}
                }
            )
        }
    }
    
    private fun openTopic(
        activity: android.app.Activity,
        topicColumn: ChildColumn?,
        playEntrance: String
    ) {
        // A null column returns without navigating.
        val column = topicColumn ?: return
        // The topic screen gets the poster and background image URLs, both picked from the
        // column's poster list by type.
        ActivityNavigator.navigate(activity, TopicActivity::class.java) { intent ->
            intent.putExtra(
                "extra_topic_poster",
                PosterUtils.findFileUrl(column.posterList, PosterUtils.PosterType.SpecialTopic)
            )
            intent.putExtra(
                "extra_topic_background",
                PosterUtils.findFileUrl(column.posterList, PosterUtils.PosterType.Background)
            )
            intent.putExtra("extra_topic_column_id", column.id.toString())
            intent.putExtra("extra_topic_name", column.name)
            intent.putExtra("extra_topic_alias", column.alias)
            intent.putExtra("extra_play_entrance", playEntrance)
        }
    }
    
    private fun openCategory(
        activity: android.app.Activity,
        columnId: String,
        categoryType: String,
        columnName: String,
        playEntrance: String,
        selectedAlias: String,
        isRestricted: Boolean
    ) {
        ActivityNavigator.navigate(activity, VodCategoryActivity::class.java) { intent ->
            intent.putExtra("extra_column_id", columnId.toInt())
            intent.putExtra("extra_column_code", "")
            intent.putExtra("extra_column_name", columnName)
            intent.putExtra("extra_restrict", isRestricted)
            intent.putExtra("extra_category_type", categoryType)
            intent.putExtra("extra_play_entrance", playEntrance)
            intent.putExtra("extra_category_selected_alias", selectedAlias)
        }
    }
    
    private fun openDetails(
        activity: android.app.Activity,
        content: ContentList,
        categoryType: String,
        playEntrance: String
    ) {
        // Opens the content details screen, tagged with the recommend-channel analytics key and
        // the column code as the event category.
        ActivityNavigator.navigate(activity, VodDetailsActivity::class.java) { intent ->
            intent.putExtra("extra_content_id", content.contentId)
            intent.putExtra("extra_type", content.type)
            intent.putExtra("extra_play_type", "1")
            intent.putExtra("extra_umeng_event_key", AnalyticsReporter2.PlayChannels.keys.playRecommendChannel)
            intent.putExtra("extra_umeng_event_category", categoryType)
            intent.putExtra("extra_play_entrance", playEntrance)
        }
    }
    
    private fun openTopicMore(activity: android.app.Activity, playEntrance: String) {
        // Opens the topic list only when a "Special_root" entry exists in CacheManager, and
        // otherwise does nothing.
        if (CacheManager.get("Special_root") == null) return
        ActivityNavigator.navigate(activity, TopicMoreActivity::class.java) { intent ->
            intent.putExtra("extra_play_entrance", playEntrance)
        }
    }
    
    /**
     * Keeps the activity, holder and content across the set-password dialog, so the category can
     * still be opened once a password exists. Only onPasswordSet acts.
     */
    private class PasswordSetListener : SetPasswordDialog.Listener {
        private val activity: AppCompatActivity
        private val holder: RecommendHolder
        private val content: ContentList
        private val categoryType: String
        private val playEntrance: String
        
        constructor(
            activity: AppCompatActivity,
            holder: RecommendHolder,
            content: ContentList,
            categoryType: String,
            playEntrance: String
        ) {
            this.activity = activity
            this.holder = holder
            this.content = content
            this.categoryType = categoryType
            this.playEntrance = playEntrance
        }
        
        override fun onCancelled() {}
        
        override fun onFinished() {}

        override fun onUserInput() {}
        
        /**
         * Shows the success message and then opens the category as restricted, the same result as
         * a verified password.
         */
        override fun onPasswordSet() {
            AdultDialogs.show(
                activity,
                activity.getString(R.string.pwd_set_suc)
            )
            holder.openCategory(
                activity,
                content.contentId,
                categoryType,
                content.name ?: "",
                playEntrance,
                content.columnAlias ?: "",
                true
            )
        }
    }
    
    companion object {
        
        private fun onPosterClick(
            data: HomeVodExtra,
            poster: PosterView,
            adapter: TelveRiaAdapter,
            holder: RecommendHolder,
            position: Int,
            view: View
        ) {
            // Does nothing if the block has no data or the poster holds no content.
            if (data.isEmpty) return
            val content = poster.getContentList() ?: return
            // The adapter's context must be an AppCompatActivity, because the password dialogs
            // need its supportFragmentManager. Any other context makes the cast throw.
            val activity = adapter.context as AppCompatActivity
            val categoryType = adapter.concreteColumnCode
            val playEntrance = holder.buildPositionCode(adapter, position)
            
            // Type "0" or "1" opens details, "4" opens content.url as a link, and "3" is a column
            // entry. Any other type is ignored.
            when (content.type) {
                "0", "1" -> holder.openDetails(activity, content, categoryType, playEntrance)
                "4" -> AppUtils.openLink(content.url, activity)
                "3" -> {
                    // Restricted columns open only if the current user's restrictedStatus is "1".
                    // A null user or any other status gets a throttled toast instead.
                    if (content.restricted == "1") {
                        val user = UserSession.INSTANCE.getCurrentUser()
                        if (user?.restrictedStatus == "1") {
                            holder.openRestricted(
                                activity,
                                content,
                                categoryType,
                                "$playEntrance/${content.columnAlias ?: ""}"
                            )
                        } else {
                            DeviceUtils.showToastThrottled(activity, activity.resources.getString(R.string.adult_zones_tip))
                        }
                    } else if (content.specialFlag == "1" && TextUtils.isDigitsOnly(content.contentId)) {
                        val cachedData = CacheManager.get("Special_root")
                        val specialRoot = cachedData as? ChildColumn
                        if (specialRoot != null && content.contentId.toInt() == specialRoot.id) {
                            // For example, entrance "ab_home03" and alias "x" give "ab_home03/x".
                            // The single-topic branch instead uses "ab_home03_special/x".
                            val entrance = "$playEntrance/${content.columnAlias ?: ""}"
                            holder.openTopicMore(activity, entrance)
                        } else {
                            val topic = ChildColumn()
                            // content.name must be non-null here, because the !! operator throws
                            // otherwise.
                            topic.name = content.name!!
                            topic.id = content.contentId.toInt()
                            topic.alias = content.name
                            topic.posterList = content.posterList
                            holder.openTopic(activity, topic, "${playEntrance}_special/${content.columnAlias ?: ""}")
                        }
                    } else {
                        // An ordinary column opens as unrestricted. Its alias is used both in the
                        // entrance string and as the preselected alias.
                        holder.openCategory(
                            activity,
                            content.contentId,
                            categoryType,
                            content.name ?: "",
                            "$playEntrance/${content.columnAlias ?: ""}",
                            content.columnAlias ?: "",
                            false
                        )
                    }
                }
            }
        }
    }
}
