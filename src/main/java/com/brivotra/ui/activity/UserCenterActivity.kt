/*
 * Hosts the personal center: a vertical tab list beside a vertical ViewPager2 of setting pages,
 * with two listeners keeping them in step. buildMenuItems composes the tab list from the session's
 * charge flags. setupTabList and setupPager then give the same list to both adapters, in that
 * order, at start and on every refresh event arriving over EventBus. Focusing a tab moves the
 * pager, while a page change moves the tab highlight only when the list itself has no focus. Key
 * presses go first to the current page's fragment, and back closes the activity.
 */
package com.brivotra.ui.activity

import android.view.KeyEvent

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import app.account2.SettingsFragmentBase
import app.coupon.PersonMenuAdapter
import app.coupon.PersonalTabAdapter
import app.coupon.TabBean2
import app.ui.ViewPagerUtils
import app.user.UserSession

import com.brivotra.R
import com.module.basemvp.BaseMVPActivity
import com.module.event.ClosePersonalEvent
import com.module.event.RefreshUerInfoDisplayEvent

import contract.UserCenterPresenter
import contract.UserCenterView

import presenter.UserCenterPresenterImpl

import kotlinx.android.synthetic.main.activity_usercenter.*

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 个人中心
 */
class UserCenterActivity : BaseMVPActivity<UserCenterPresenter>(), UserCenterView {

    /**
     * Shared by both adapters; its order defines the tab and page positions.
     */
    private var menuItems: MutableList<TabBean2>? = null
    private var tabAdapter: PersonMenuAdapter? = null
    private var pagerAdapter: PersonalTabAdapter? = null
    /**
     * Current page, seeded from the launching intent and then kept up to date by
     * PageChangeListener.
     */
    var selectedPosition = 0
    /**
     * Sub-item to preselect when the opening page is the member center, taken from the intent.
     */
    var selectedFragmentPosition = 0
    var pendingRefresh = false
    /**
     * Tab whose view was last highlighted, so its selected state can be cleared before another tab
     * is highlighted.
     */
    private var currentTabIndex = 0

    private val tabListener = TabSelectListener()
    private val pageListener = PageChangeListener()

    private inner class PageChangeListener : ViewPager2.OnPageChangeCallback() {

        override fun onPageSelected(position: Int) {

            // When no tab has focus, for example while focus is inside a page, the list scrolls
            // and the selected state moves from the old tab view to the new one;
            // findViewByPosition returns null for views not laid out, and those are skipped.
            if (mTabRecyclerview.focusedChild == null) {
                mTabRecyclerview.smoothScrollToPosition(position)

                val previousHolder = mTabRecyclerview.layoutManager?.findViewByPosition(currentTabIndex)
                previousHolder?.isSelected = false

                val nextHolder = mTabRecyclerview.layoutManager?.findViewByPosition(position)
                nextHolder?.isSelected = true
            }
            currentTabIndex = position
            selectedPosition = position
        }
    }

    companion object {
    }

    private inner class TabSelectListener : PersonMenuAdapter.MenuListener {

        /**
         * Clicking a tab whose fragment is ready puts the tab list into selection mode and
         * refreshes that fragment; clicks on pages not yet created do nothing.
         */
        override fun onItemClicked(position: Int) {
            if (pagerAdapter?.isFragmentReady(position) == true) {
                tabAdapter?.setSelectionMode(true)
                pagerAdapter?.refreshFragment(position)
            }
        }

        /**
         * Focus alone changes the page, so moving through the tabs with the D-pad previews each
         * page.
         */
        override fun onItemFocused(position: Int, hasFocus: Boolean) {
            if (hasFocus) {
                mViewPager.setCurrentItem(position)
            }
        }
    }

    /**
     * The base list holds eight entries, types 1 and 4 to 10, and optional entries go after the
     * first. With both flags set, type 2 lands at index 1 and type 3 at index 2, giving 1,2,3,4…;
     * with only the second flag set, type 3 lands at index 1.
     */
    private fun buildMenuItems() {
        menuItems = mutableListOf(
            TabBean2(
                1,
                resources.getString(R.string.personal_my_account),
                R.mipmap.icon_person_my_account_normal,
                R.mipmap.icon_person_my_account_second,
                R.mipmap.icon_person_my_account_focus,
            ),
            TabBean2(
                4,
                resources.getString(R.string.personal_my_subscribe),
                R.mipmap.icon_person_my_list_normal,
                R.mipmap.icon_person_my_list_second,
                R.mipmap.icon_person_my_list_focus,
            ),
            TabBean2(
                5, resources.getString(R.string.personal_share_app),
                R.mipmap.icon_person_share_app_normal,
                R.mipmap.icon_person_share_app_second,
                R.mipmap.icon_person_share_app_focus,
            ),
            TabBean2(
                6,
                resources.getString(R.string.personal_lock),
                R.mipmap.icon_person_lock_normal,
                R.mipmap.icon_person_lock_second,
                R.mipmap.icon_person_lock_focus,
            ),
            TabBean2(
                7,
                resources.getString(R.string.personal_playback_settings),
                R.mipmap.icon_person_playback_settings_normal,
                R.mipmap.icon_person_playback_settings_second,
                R.mipmap.icon_person_playback_settings_focus,
            ),
            TabBean2(
                8,
                resources.getString(R.string.personal_feedback),
                R.mipmap.icon_person_feedback_normal,
                R.mipmap.icon_person_feedback_second,
                R.mipmap.icon_person_feedback_focus,
            ),
            TabBean2(
                9,
                resources.getString(R.string.about_me),
                R.mipmap.icon_person_about_us_normal,
                R.mipmap.icon_person_about_us_second,
                R.mipmap.icon_person_about_us_focus,
            ),
            TabBean2(
                10,
                resources.getString(R.string.personal_set_up),
                R.mipmap.icon_person_set_up_normal,
                R.mipmap.icon_person_set_up_second,
                R.mipmap.icon_person_set_up_focus,
            )
        )
        // The member center (type 2) goes directly after the account tab.
        if (UserSession.INSTANCE.isChargeRenewable()) {
            if (menuItems != null && menuItems!!.size > 1) {
                menuItems?.add(1, TabBean2(2, resources.getString(R.string.personal_member_center),
                    R.mipmap.icon_person_member_center_normal,
                    R.mipmap.icon_person_member_center_second,
                    R.mipmap.icon_person_member_center_focus))
            }
        }
        if (UserSession.INSTANCE.isChargeRenewOrShow()) {
            if (menuItems != null && menuItems!!.size > 1) {
                var isVip = false
                // Checks whether index 1 now holds the member center, so order history is placed
                // after it rather than before it.
                if (menuItems != null && menuItems!!.get(1)?.type == 2) {//vip
                    isVip = true
                }
                if (isVip) {
                    menuItems?.add(2, TabBean2(3,
                        resources.getString(R.string.personal_order_history),
                        R.mipmap.icon_person_order_history_normal,
                        R.mipmap.icon_person_order_history_second,
                        R.mipmap.icon_person_order_history_focus))
                } else {//no vip
                    menuItems?.add(1, TabBean2(3,
                        resources.getString(R.string.personal_order_history),
                        R.mipmap.icon_person_order_history_normal,
                        R.mipmap.icon_person_order_history_second,
                        R.mipmap.icon_person_order_history_focus))
                }

            }
        }

    }

    /**
     * Adapter and pager setup run once; later calls only replace the items.
     */
    private fun setupPager() {
        if (pagerAdapter == null) {
            pagerAdapter = PersonalTabAdapter(this)
            // ViewPager2's first child is its internal RecyclerView; turning clipping off lets
            // page content draw beyond its bounds.
            val recyclerView = mViewPager.getChildAt(0) as RecyclerView
            recyclerView.clipToPadding = false
            recyclerView.setClipChildren(false)
            // Swiping is disabled, so pages change only through tab focus or setCurrentItem.
            mViewPager.setUserInputEnabled(false)
            mViewPager.adapter = pagerAdapter
            mViewPager.orientation = ViewPager2.ORIENTATION_VERTICAL
            ViewPagerUtils.removeInternalCallback(mViewPager)
            mViewPager.registerOnPageChangeCallback(pageListener)

            // Posted so the starting page is set after layout, without animation. If that page is
            // the member center, its fragment is told to select selectedFragmentPosition.
            mViewPager.post(Runnable {

                mViewPager.setCurrentItem(selectedPosition, false)
                // The member center is matched by its localized title, not by its type code.
                if (menuItems?.get(selectedPosition)?.title == resources.getString(R.string.personal_member_center)) {
                    val fragment: SettingsFragmentBase<*>? =
                        pagerAdapter?.getFragment(mViewPager.currentItem)
                    tabAdapter?.setSelectionMode(true)
                    fragment?.onSettingChanged(selectedFragmentPosition, true)
                }

            })
        }
        pagerAdapter?.setItems(menuItems)
    }

    /**
     * The current page's fragment gets each key-down first, if it is ready, and a key it consumes
     * goes no further. The left listener set here lets the fragment hand focus back to the tab
     * list. Otherwise back finishes the activity and other keys fall through to the default
     * handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        var handled = false
        if (event.action == KeyEvent.ACTION_DOWN) {
            val isPagerReady: Boolean? = pagerAdapter?.isFragmentReady(mViewPager.currentItem)
            if (pagerAdapter != null && isPagerReady == true) {
                val fragment: SettingsFragmentBase<*>? = pagerAdapter?.getFragment(mViewPager.currentItem)
                fragment?.setLeftListener { mTabRecyclerview.requestFocus() }
                val keyHandled: Boolean = fragment?.onKeyDown(keyCode, event) ?: false
                if (keyHandled) {
                    return true
                }
            }

            if (keyCode == KeyEvent.KEYCODE_BACK) {
                finish()
                handled = true
            }
        }
        return handled || super.onKeyDown(keyCode, event)
    }

    override fun initPresenter() {
        // Both extras default to 0, which opens the first tab with no sub-item preselected.
        selectedPosition = intent.getIntExtra("SELECTED_POSITION", 0)
        selectedFragmentPosition = intent.getIntExtra("SELECTED_FRAGMENT_POSITION", 0)
        buildMenuItems()
        setupTabList()
        setupPager()
    }

    override fun createPresenter(): UserCenterPresenter {
        return UserCenterPresenterImpl(this, this)
    }

    @Subscribe
    fun refreshUerInfoDisplayMessage(event: RefreshUerInfoDisplayEvent) {
        buildMenuItems()
        setupTabList()
        setupPager()
    }

    /**
     * Creates a new adapter on every call, replacing the previous one on the list.
     */
    fun setupTabList() {
        tabAdapter = PersonMenuAdapter()
        tabAdapter?.setItems(menuItems)
        tabAdapter?.setListener(tabListener)
        mTabRecyclerview.adapter = tabAdapter
        mTabRecyclerview.setHasFixedSize(true)
        mTabRecyclerview.smoothScrollToPosition(selectedPosition)
        // Moves the highlight from currentTabIndex to selectedPosition; views not yet laid out are
        // null and skipped.
        val previousHolder = mTabRecyclerview.layoutManager?.findViewByPosition(currentTabIndex)
        previousHolder?.isSelected = false
        val nextHolder = mTabRecyclerview.layoutManager?.findViewByPosition(selectedPosition)
        nextHolder?.isSelected = true
        // D-pad right from a focused tab is always consumed; if the current page's fragment is
        // ready, it also enters selection mode and refreshes that page, just as a click does.
        mTabRecyclerview.setOnUnhandledKeyListener { event ->
            if (event.keyCode == KeyEvent.KEYCODE_DPAD_RIGHT && mTabRecyclerview.focusedChild != null) {
                val isPagerReady = pagerAdapter?.isFragmentReady(mViewPager.currentItem)
                if (pagerAdapter != null && isPagerReady == true) {
                    tabAdapter?.setSelectionMode(true)
                    pagerAdapter?.refreshFragment(mViewPager.currentItem)
                }
                return@setOnUnhandledKeyListener true
            }
            return@setOnUnhandledKeyListener false
        }
        // Posted so focus is requested after the new adapter's items are laid out.
        mTabRecyclerview.post(Runnable { mTabRecyclerview.requestFocus() })
    }

    /**
     * Lets other screens close the personal center; the event is delivered on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun closePersonalMessage(event: ClosePersonalEvent) {
        finish()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_usercenter
    }
}
