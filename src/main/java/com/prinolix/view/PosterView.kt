/*
 * A TV-style poster tile that shows either one recommended item or a rotating banner of several,
 * chosen by how many entries setRcmbData receives. Both paths inflate their layout into this
 * FrameLayout only when it has no children, then update a shared title, shadow and special-tag set
 * through findViewCached. Index changes in the banner flow through pageChangeListener into
 * showContentAt, which keeps contentType and the tag in step with the visible page. Focus and
 * hover handlers read contentType, specialLayout and posterType to decide what stays visible,
 * scale the tile and pause or resume the banner. reset() empties the children and the view cache
 * so the next data can inflate a fresh layout.
 */
package com.prinolix.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.jalbevan.bean.AdInfo
import com.rentarex.result.ChildColumn
import com.rentarex.result.ContentList
import com.rentarex.result.PosterList
import com.rentarex.result.RecommendList
import com.prinolix.R
import com.youth.banner.Banner
import com.youth.banner.Transformer
import com.youth.banner.listener.OnBannerListener
import com.youth.banner.view.BannerViewPager
import io.reactivex.Observable
import me.jessyan.autosize.utils.AutoSizeUtils
import app.image.GlideImageLoader
import highlight.HighlightDrawable
import app.net.RxUtils
import app.ui.AnimationHelper
import app.ui.ImageLoader2
import app.ui.ImageLoader2.PosterType
import app.user.UserSession
import app.util.LocaleUtils
import codec.UrlDecoder
import app.cache.CacheManager
import ad.AdManager
import ad.AdReporter
import u2.DrawableUtils
import rx.SchedulerTransformers

/**
 * Also acts as the banner's click listener, so a tap on any banner page becomes a click on the
 * tile itself.
 */
class PosterView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs), OnBannerListener{
    private var recommendList: RecommendList? = null
    /**
     * Set from XML; when true, held DPAD_LEFT repeats are consumed in onKeyDown rather than moving
     * focus out. isRight does the same for DPAD_RIGHT.
     */
    private var isLeft = false
    private var isRight = false
    private var mContext: Context? = null
    /**
     * Read from XML; only value 0 lets hover-out hide the title and shadow in onHoverChanged.
     */
    private var posterType  =  0
    private val highlightDrawable = HighlightDrawable()


    /**
     * Runs before focusScaler and viewCache are initialised, since Kotlin runs initializers in
     * declaration order; initAttributes must not touch either.
     */
    init {
        initAttributes(context,attrs,0)
    }

    private val focusScaler = AnimationHelper()

    /**
     * The placeholder background stays until content loads; blocking descendant focus keeps focus
     * on the tile so onFocusChanged and the highlight see it.
     */
    private fun initAttributes(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        this.mContext = context
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.MetroItemPoster, defStyleAttr, 0)
        this.isLeft = typedArray.getBoolean(R.styleable.MetroItemPoster_isLeft, false)
        this.isRight = typedArray.getBoolean(R.styleable.MetroItemPoster_isRight, false)
        this.posterType = typedArray.getInt(R.styleable.MetroItemPoster_posterType, 0)
        typedArray.recycle()
        setBackgroundResource(R.drawable.bg_placehoder_vertical)
        descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
        isFocusable = true
    }

    /**
     * Once layoutTitleCompact has run, focus and hover no longer re-show the title and shadow,
     * until a type 3 item in showContentAt clears it.
     */
    private var specialLayout = false
    private var currentContent: ContentList? = null
    /**
     * Last shown item's type as an Int: 3 keeps the title visible on blur, 4 suppresses the title
     * on focus and hover, and 5 triggers ad opening and reporting.
     */
    private var contentType = 0

    private val pageChangeListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        }

        // Pager pages sit one ahead of contentList indices, so page 1 shows content 0;
        // showContentAt ignores the -1 that page 0 would give.
        override fun onPageSelected(position: Int) {
            showContentAt(position - 1)
        }
    }

    /**
     * 紧凑标题布局：标题居中显示在左上角，隐藏阴影
     */
    private fun layoutTitleCompact() {
        // Changes the existing LinearLayout params in place, then reassigns them so the new size
        // takes effect.
        val lp = (findViewCached(R.id.mTextTitle) as TextView).layoutParams as LinearLayout.LayoutParams
        lp.width = ViewGroup.LayoutParams.WRAP_CONTENT
        lp.height = AutoSizeUtils.dp2px(context,30f)
        (findViewCached(R.id.mTextTitle) as TextView).setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoSizeUtils.sp2px(context,19f).toFloat())
        (findViewCached(R.id.mTextTitle) as TextView).gravity = Gravity.CENTER
        (findViewCached(R.id.mTextTitle) as TextView).layoutParams = lp
        (findViewCached(R.id.mTextTitle) as TextView).includeFontPadding = false
        val layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        layoutParams.setMargins(0, 0, 0, 0)
        layoutParams.gravity = Gravity.LEFT or Gravity.TOP
        (findViewCached(R.id.mRlTitle) as LinearLayout).layoutParams = layoutParams
        (findViewCached(R.id.mRlTitle) as LinearLayout).setBackgroundResource(R.drawable.bg_recommend_column)
        // Recorded so later focus and hover handlers leave this compact title alone.
        specialLayout = true
        (findViewCached(R.id.mShadowImg) as ImageView).visibility = View.GONE
    }

    /**
     * 运营推荐有多个海报时传入，以轮播方式显示
     */
    private fun setupBanner(list: RecommendList) {
        // Inflates only into an empty view; a tile that already holds children keeps them, so
        // reset() must run first when the layout kind changes.
        if (childCount <= 0) {
            LayoutInflater.from(context).inflate(R.layout.layout_poster_banner, this)
        }

        val imagesUrl = ArrayList<String?>()
        val title = ArrayList<String?>()
        // Seconds to milliseconds, with a 5000 ms fallback: changeSeconds 3 gives 3000, while 0 or
        // a negative value gives 5000.
        val time = if (list.changeSeconds * 1000 > 0) list.changeSeconds * 1000 else 5000

        // The Observable body only fills imagesUrl and title; the single emitted 0 tells the
        // subscriber that both lists are complete.
        Observable.create<Int> {
            list.contentList?.forEach {
                // 多语言处理 --start
                title.add(LocaleUtils.pickLocalized(it.name, it.columnAlias))
                // 多语言处理 --end
                var url: String? = ""
                // When several posters are marked "banner", the last one wins; with none, url
                // stays empty.
                it.posterList?.forEach { filter ->
                    if (filter.fileType == "banner")
                        url = filter.fileUrl
                }
                // Type 5 URLs are added as they are; others pass through UrlDecoder.decode with
                // the "key_poster" name, keeping the raw URL when it returns null.
                if (it.type == "5") {
                    imagesUrl.add(url)
                } else {
                    url?.let { fileUrl ->
                        url = UrlDecoder.decode(fileUrl, "key_poster") ?: fileUrl
                    }
                    imagesUrl.add(url)
                }
            }

            it.onNext(0)
            it.onComplete()

        }.compose(SchedulerTransformers.ioMain()).subscribe {

            // Runs in the subscriber after the lists are built, so the banner never starts with
            // partial lists.
            setBackgroundDrawable(null)
            if (hasFocus() && !specialLayout && contentType != 4) {
                (findViewCached(R.id.mTextTitle) as TextView).visibility = View.VISIBLE
                (findViewCached(R.id.mShadowImg) as ImageView).visibility = View.VISIBLE
                (findViewCached(R.id.mShadowImg) as ImageView).setImageResource(R.drawable.shape_bg_poster_title)
            }
            // Fills the title and tag for the first item before the banner starts, since no page
            // change has fired yet.
            showContentAt(0)
            (findViewCached(R.id.mBanner) as Banner).setImages(imagesUrl).setBannerTitles(title).setBannerAnimation(Transformer.Accordion)
                .setBannerStyle(1)
                .setIndicatorGravity(7).setImageLoader(GlideImageLoader())
                .setDelayTime(time).setOnBannerListener(this).start()

            val pager = (findViewCached(R.id.mBanner) as Banner).findViewById<BannerViewPager>(R.id.bannerViewPager)
            // Removing before adding stops repeated setupBanner calls from stacking the same
            // listener.
            pager.removeOnPageChangeListener(pageChangeListener)
            pager.addOnPageChangeListener(pageChangeListener)
        }
    }

    /**
     * 单海报时初始化显示
     */
    private fun showSingleContent(contentList: List<ContentList>) {
        if (childCount <= 0) {
            LayoutInflater.from(context).inflate(R.layout.view_poster, this)
            setBackgroundDrawable(null)
        }
        // Only the first entry is used; setRcmbData calls this only for single-item lists.
        currentContent = contentList[0]
        currentContent?.let { contentData ->
            contentType = contentData.type.toInt()
            val placeHolder = DrawableUtils.getDrawable(this.mContext, com.module.R.drawable.bg_placehoder_vertical)
            val url = ImageLoader2.findFileUrl(contentData.posterList, PosterType.Banner)
            ImageLoader2.loadUrlWithDrawable(url, findViewCached(R.id.mImgPoster) as ImageView, this.mContext!!, placeHolder, type = currentContent?.type ?: "0")
            // 多语言
            (findViewCached(R.id.mTextTitle) as TextView).text = LocaleUtils.pickLocalized(contentData.name, contentData.columnAlias)
            // Type 3 picks between the compact title and the special tag; type 5 opens the ad page
            // and reports the impression at once.
            when (contentType) {
                3 -> {
                    specialLayout = false
                    (findViewCached(R.id.mTextTitle) as TextView).visibility = View.VISIBLE
                    if (contentData.specialFlag == "1") {
                        val root: ChildColumn? =
                            CacheManager.get("Special_root") as? ChildColumn
                        // A special item whose contentId matches the cached "Special_root" column
                        // gets the compact title without a tag; any other special item gets the
                        // locale-specific tag and the shadow.
                        if (root != null && contentData.contentId.toInt() == root.id) {
                            (findViewCached(R.id.mImgSpecialTag) as ImageView).visibility = View.GONE
                            layoutTitleCompact()
                        } else {
                            if (LocaleUtils.isPortugueseOrSpanish()){
                                (findViewCached(R.id.mImgSpecialTag) as ImageView).setImageResource(R.mipmap.vod_icon_tag_special_pt)
                            }else {
                                (findViewCached(R.id.mImgSpecialTag) as ImageView).setImageResource(R.mipmap.vod_icon_tag_special)
                            }
                            (findViewCached(R.id.mImgSpecialTag) as ImageView).visibility = View.VISIBLE
                            (findViewCached(R.id.mShadowImg) as ImageView).visibility = View.VISIBLE
                            (findViewCached(R.id.mShadowImg) as ImageView).setImageResource(R.drawable.shape_bg_poster_title)
                        }
                    } else {
                        (findViewCached(R.id.mImgSpecialTag) as ImageView).visibility = View.GONE
                        layoutTitleCompact()
                    }
                }
                5 -> {
                    // type=5 为广告
                    AdManager.openAdPage(context, contentData.description ?: "", contentData.contentId)
                    //广告展示上报
                    AdReporter.report(context, contentData.name, contentData.description ?: "",toAdInfo(contentData))
                }
            }
        }
    }

    /**
     * 运营推荐有多个海报时根据position刷新对应内容的标题与标签
     * @param position
     */
    private fun showContentAt(position: Int) {
        // Size acts as an exclusive upper bound: with 3 items, positions 0..2 refresh the tile,
        // and -1 or 3 do nothing.
        val lastIndex = recommendList?.contentList?.size ?: 0
        if (lastIndex > position && position >= 0) {
            val content = recommendList?.contentList?.get(position)
            content?.let {
                // 多语言处理 --start
                (findViewCached(R.id.mTextTitle) as TextView).text = LocaleUtils.pickLocalized(it.name, it.columnAlias)
                // 多语言处理 --end
                contentType = it.type.toInt()
                when (contentType) {
                    3 -> {
                        (findViewCached(R.id.mTextTitle) as TextView).visibility = View.VISIBLE
                        (findViewCached(R.id.mShadowImg) as ImageView).visibility = View.VISIBLE
                        (findViewCached(R.id.mShadowImg) as ImageView).setImageResource(R.drawable.shape_bg_poster_title)
                        specialLayout = false
                    }
                    5 -> {
                        // type=5 为广告
                        AdManager.openAdPage(context, it.description ?: "", it.contentId)
                        //广告展示上报
                        AdReporter.report(context, UserSession.INSTANCE.userName, it.description ?: "",toAdInfo(it))
                    }
                }
                // Chosen apart from the type switch, so any item with specialFlag "1" shows the
                // tag, whatever its type.
                if (it.specialFlag == "1") {
                    if (LocaleUtils.isPortugueseOrSpanish()){
                        (findViewCached(R.id.mImgSpecialTag) as ImageView).setImageResource(R.mipmap.vod_icon_tag_special_pt)
                    }else {
                        (findViewCached(R.id.mImgSpecialTag) as ImageView).setImageResource(R.mipmap.vod_icon_tag_special)
                    }
                    (findViewCached(R.id.mImgSpecialTag) as ImageView).visibility = View.VISIBLE
                } else {
                    (findViewCached(R.id.mImgSpecialTag) as ImageView).visibility = View.GONE
                }
            }
        }
    }


    /**
     * Ignores null or empty lists and keeps the previous data; one item gives the static poster,
     * two or more the banner.
     */
    fun setRcmbData(info: RecommendList) {
        if (RxUtils.isNullOrEmptyList(info.contentList))
            return
        recommendList = info
        if (info.contentList!!.size == 1) {
            showSingleContent(info.contentList!!)
        } else {
            setupBanner(info)
        }
    }

    /**
     * Clearing viewCache together with the children stops findViewCached from returning views no
     * longer attached.
     */
    fun reset() {
        setBackgroundResource(R.drawable.bg_placehoder_vertical)
        if (childCount > 0) removeAllViews()
        viewCache.clear()
    }

    /**
     * Uses nullable casts because focus can change before any layout is inflated, when
     * findViewCached returns null.
     */
    override fun onFocusChanged(gainFocus: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        (findViewCached(R.id.mTextTitle) as TextView?)?.isSelected = gainFocus
        if (gainFocus) {
            if (!specialLayout&&contentType!=4){
                (findViewCached(R.id.mTextTitle) as TextView?)?.visibility = View.VISIBLE
                (findViewCached(R.id.mShadowImg) as ImageView?)?.visibility = View.VISIBLE
                (findViewCached(R.id.mShadowImg) as ImageView?)?.setImageResource(R.drawable.shape_bg_poster_title)
            }
            // Drawn last among siblings so the 1.05 scale-up isn't hidden by neighbours.
            bringToFront()
            focusScaler.scaleUp(this, 1.05F)
            (findViewCached(R.id.mBanner) as Banner?)?.stopAutoPlay()
        } else {
            // On blur, only type 3 keeps its title; other types hide the title and shadow but keep
            // the space with INVISIBLE.
            if (contentType!=3) {
                (findViewCached(R.id.mTextTitle) as TextView?)?.visibility = View.INVISIBLE
                (findViewCached(R.id.mShadowImg) as ImageView?)?.visibility = View.INVISIBLE
            }
            focusScaler.scaleDown(this, 1.05F)
            (findViewCached(R.id.mBanner) as Banner?)?.startAutoPlay()
        }
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect)
    }

    /**
     * Once a banner is inflated, hover changes nothing here, not even the super call.
     */
    override fun onHoverChanged(hovered: Boolean) {
        // 轮播模式下不处理悬停
        (findViewCached(R.id.mBanner) as Banner?)?.let {
            return
        }
        (findViewCached(R.id.mTextTitle) as TextView?)?.isSelected = hovered
        if (hovered) {
            if (!specialLayout&&contentType!=4) {
                (findViewCached(R.id.mTextTitle) as TextView?)?.visibility = View.VISIBLE
                (findViewCached(R.id.mShadowImg) as ImageView?)?.visibility = View.VISIBLE
                (findViewCached(R.id.mShadowImg) as ImageView?)?.setImageResource(R.drawable.shape_bg_poster_title)
            }
            bringToFront()
            // Scales with AnimationHelper's default factor, unlike the explicit 1.05 used on
            // focus.
            focusScaler.scaleUp(this)
            (findViewCached(R.id.mBanner) as Banner?)?.stopAutoPlay()
        } else {
            if (contentType!=3 ) {
                // Only posterType 0 hides the title and shadow on hover-out; other poster types
                // keep them shown.
                if (posterType == 0 ){
                    (findViewCached(R.id.mTextTitle) as TextView?)?.visibility = View.INVISIBLE
                    (findViewCached(R.id.mShadowImg) as ImageView?)?.visibility = View.INVISIBLE
                }
            }
            focusScaler.scaleDown(this)
            (findViewCached(R.id.mBanner) as Banner?)?.startAutoPlay()
        }
        super.onHoverChanged(hovered)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // 位于边缘时消费长按的左右方向键
        if (event != null && event.action == 0) {
            if (when (keyCode) {
                    KeyEvent.KEYCODE_DPAD_LEFT -> isLeft && event.repeatCount > 0
                    KeyEvent.KEYCODE_DPAD_RIGHT -> isRight && event.repeatCount > 0
                    else -> false
                }
            ) {
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * The highlight is drawn after the children, so it sits on top of the poster, and only while
     * focused.
     */
    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        if (isFocused) {
            highlightDrawable.draw(canvas)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Keeps the highlight the same size as the tile; without this its bounds would not match
        // the tile.
        highlightDrawable.setBounds(0, 0, w, h)
    }

    /**
     * banner 点击事件
     */
    override fun OnBannerClick(position: Int) {
        performClick()
    }

    fun setAutoPlay(isStart:Boolean) {
        if (isStart){
            (findViewCached(R.id.mBanner) as Banner?)?.startAutoPlay()
        }else{
            (findViewCached(R.id.mBanner) as Banner?)?.stopAutoPlay() }
    }

    /**
     * With no banner, returns the single item from showSingleContent; with a banner, maps the
     * pager page to a content index, e.g. page 2 gives index 1.
     */
    fun getContentList(): ContentList? {
        var position = 0
        (findViewCached(R.id.mBanner) as Banner?)?.let {
            // A missing pager counts as page 1, which maps to index 0.
            position = (it.findViewById<BannerViewPager>(R.id.bannerViewPager)?.currentItem?:1)-1
        }?:return currentContent
        // Page 0 would map to -1, so it is clamped to the first item.
        if (position < 0) position = 0
        val lastIndex = recommendList?.contentList?.size ?: 0

        return if (lastIndex > position) recommendList?.contentList?.get(position) else null
    }

    private val viewCache = mutableMapOf<Int, View>()

    private fun findViewCached(resId: Int): View? {
        // Results are cached per id, so repeated lookups in the handlers above skip findViewById.
        return viewCache.getOrPut(resId) {
            // A null lookup returns from findViewCached without storing anything, so an id missing
            // before inflation is looked up again later; only found views are cached, and reset()
            // clears the cache when it removes them.
            findViewById<View>(resId) ?: return null
        }
    }

    companion object {
        /**
         * 广告数据重组为ContentList
         */
        fun toContentList(adInfo: AdInfo, adType: String) = ContentList(
            adInfo.ad_id,
            "",
            adInfo.ad_name,
            "5",
            adInfo.action,
            adType,
            adInfo.action_type,
            arrayListOf(
                PosterList(
                    "",
                    "",
                    PosterType.Banner.label,
                    adInfo.url ?: "",
                    ""
                )
            )
        )

        /**
         * 将ContentList转换为广告数据结构上报用
         */
        fun toAdInfo(contentList: ContentList) = AdInfo(
            contentList.contentId,
            "picture",
            contentList.posterList!![0].fileUrl,
            contentList.viewPoint,
            contentList.remark,
            contentList.url,
            1,
            0,
            null,
            null
        )
    }
}
