/*
 * Shows a two-image guide in a ViewPager that the user steps through by tapping or with remote
 * keys. Leaving the last page by tap, Enter, right or another key calls presenter.bindBackground()
 * instead of moving on. Selecting the last page saves "guide_version", and onAdClosed saves it
 * again before it opens the home screen and finishes. Back skips the guide: it finishes and
 * launches the URL from AppEnvironment without saving that preference.
 */
package com.quavilio.brasiliptv.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import app.ads.AdCloseListener
import app.bridge2.AppEnvironment
import app.home.BackgroundPresenter
import launcher.AppLauncher
import service.ServiceLocator
import app.ui.PreferenceStore
import u2.DrawableUtils
import com.magis.tioNel.R
import com.module.basemvp.BaseMVPActivity
import kotlinx.android.synthetic.main.activity_guidepage.*

class GuidePageActivity : BaseMVPActivity<BackgroundPresenter>(), AdCloseListener {
    // Its size minus one is the last-page index that every navigation check compares against.
    private lateinit var mPagerList: ArrayList<Drawable>
    override fun getLayoutId(): Int = R.layout.activity_guidepage

    override fun createPresenter(): BackgroundPresenter {
        return BackgroundPresenter(this, this)
    }

    override fun initPresenter() {
        // Two pages, so the last index is 1.
        mPagerList = arrayListOf(
            DrawableUtils.acquire(this, R.mipmap.guide_page_01),
            DrawableUtils.acquire(this, R.mipmap.guide_page_02),
        )
        val adapter = GuidePagerAdapter(this, mPagerList)
        mGuideViewPager.adapter = adapter
        adapter.setOnPageClickListener(object : GuidePagerAdapter.PageClickListener {
            override fun onPageClick(position: Int) {
                // Goes by the pager's current item, not the tapped position. On page 0 it moves to
                // page 1, and on page 1 it calls bindBackground().
                if (mGuideViewPager.currentItem >= 0 && mGuideViewPager.currentItem < mPagerList.size - 1) {
                    mGuideViewPager.currentItem = mGuideViewPager.currentItem + 1
                } else if (mGuideViewPager.currentItem == mPagerList.size - 1) {
                    presenter.bindBackground()
                }
            }
        })
        mGuideViewPager.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                // Saving on selection marks the guide as seen as soon as the last page shows, even
                // if the user never taps or presses a key.
                if (position == mPagerList.size - 1) {
                    PreferenceStore.getConfigPrefs().putPreference(
                        "guide_version",
                        "1.0.1"
                    )
                }
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageScrollStateChanged(position: Int) {
            }
        })
    }

    override fun onAdClosed() {
        PreferenceStore.getConfigPrefs().putPreference("guide_version", "1.0.1")
        // Opens the home route with formPageKey 1, and FLAG_ACTIVITY_CLEAR_TOP clears activities
        // above an existing home instance.
        ServiceLocator.build("http://module_main/HomeActivity")
            .withInt("formPageKey", 1)
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            .navigation(getActivityContext())
        finish()
    }

    //监听返回按钮
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Only key-down events are handled here; any other action returns false.
        if (event?.action == KeyEvent.ACTION_DOWN) {
            when (keyCode) {
                KeyEvent.KEYCODE_DPAD_LEFT -> {
                    // The key is consumed only on the first page; on later pages false leaves the
                    // key unhandled here.
                    return mGuideViewPager.currentItem == 0
                }

                KeyEvent.KEYCODE_DPAD_RIGHT -> {
                    // On earlier pages the case falls through to the final return false.
                    if (mGuideViewPager.currentItem == mPagerList.size - 1) {
                        // 如果当前是最后一页，则关闭引导页
                        presenter.bindBackground()
                        return true
                    }
                }

                KeyEvent.KEYCODE_BACK -> {
                    // Finishes first, then starts whatever the environment's launch URL points to.
                    finish()
                    val url = AppEnvironment.getInstance().getLaunchUrl(this)
                    AppLauncher.launch(getActivityContext(), url)
                    return true
                }

                KeyEvent.KEYCODE_ENTER -> {
                    // With two pages, Enter on page 0 moves to page 1 and Enter on page 1 calls
                    // bindBackground().
                    if (mGuideViewPager.currentItem >= 0 && mGuideViewPager.currentItem < mPagerList.size - 1) {
                        mGuideViewPager.currentItem = mGuideViewPager.currentItem + 1
                        return true
                    }

                    if (mGuideViewPager.currentItem == mPagerList.size - 1) {
                        // 如果当前是最后一页，则关闭引导页
                        presenter.bindBackground()
                        return true
                    }
                }

                else -> {
                    // Any other key behaves the same as Enter.
                    if (mGuideViewPager.currentItem >= 0 && mGuideViewPager.currentItem < mPagerList.size - 1) {
                        mGuideViewPager.currentItem = mGuideViewPager.currentItem + 1
                        return true
                    }

                    if (mGuideViewPager.currentItem == mPagerList.size - 1) {
                        // 如果当前是最后一页，则关闭引导页
                        presenter.bindBackground()
                        return true
                    }
                }
            }
        }
        return false
    }

    companion object

    // Inflates one layout per drawable and reports image taps through PageClickListener.
    class GuidePagerAdapter(
        private val context: Context,
        private val pages: ArrayList<Drawable>
    ) : PagerAdapter() {
        private var listener: PageClickListener? = null

        interface PageClickListener {
            fun onPageClick(position: Int)
        }

        fun setOnPageClickListener(listener: PageClickListener) {
            this.listener = listener
        }

        override fun isViewFromObject(`view`: View, `object`: Any): Boolean {
            // Identity holds because instantiateItem returns the page view itself as its key.
            return `view` == `object`
        }

        override fun getCount(): Int {
            return pages.size
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val view = LayoutInflater.from(context).inflate(R.layout.layout_item_guide_page, container, false)
            val imageView = view.findViewById<View>(R.id.mIvGuide) as ImageView
            imageView.setImageDrawable(pages[position])
            container.addView(view)
            // Passes the position the page was built for; taps before a listener is set do
            // nothing.
            imageView.setOnClickListener { listener?.onPageClick(position) }
            return view
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            // The key passed back is the page view, so it can be removed directly.
            container.removeView(`object` as View)
        }
    }
}
