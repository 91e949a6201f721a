/*
 * Shows a list of matches beside a ranking list, with the presenter supplying data through the
 * MatchRankView callbacks. Selecting a match clears the rankings and asks the presenter to load
 * rankings for that match name. Results come back through showRanks, which replaces the whole
 * list, or showRank, which appends one entry. D-pad keys move focus between the two lists and
 * scroll the ranking list.
 */
package com.live.ui.activity

import android.view.KeyEvent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.MatchCategoryAdapter
import app.adapter.MatchScoreRank
import app.adapter.RankCategoryAdapter
import app.livematch.VoiceSearchMatchPresenter
import com.live.R
import com.module.basemvp.BaseMVPActivity
import com.rentarex.result.ShelveMatch
import com.zhy.autolayout.AutoFrameLayout
import contract.MatchRankPresenter
import contract.MatchRankView
import kotlinx.android.synthetic.main.activity_match_rank_category.*
import screen.ScreenUtils

// 赛事排名
class MatchRankCategoryActivity : BaseMVPActivity<MatchRankPresenter>(), MatchRankView {

    // 赛事名称
    private val matchAdapter: MatchCategoryAdapter by lazy { MatchCategoryAdapter() }

    // 排名详情
    private val rankAdapter: RankCategoryAdapter by lazy { RankCategoryAdapter(this) }

    override fun createPresenter(): MatchRankPresenter = VoiceSearchMatchPresenter(this, this)

    override fun getLayoutId(): Int = R.layout.activity_match_rank_category

    override fun initPresenter() {
        mRvMatch.adapter = matchAdapter
        // Only a selection with a non-null matchName triggers a reload; a null name leaves the
        // current rankings on screen.
        matchAdapter.setSelectListener { bean ->

            bean.matchName?.apply {
                mMatchDesc.visibility = View.GONE
                rankAdapter.clearRanks()
                // 加载榜单
                presenter.loadRanks(this)
            }
        }

        // Focus moves to the ranking list only when it has items and can scroll in either
        // direction. The handler returns true even when focus stays in the match list.
        matchAdapter.setRightKeyHandler {
            if (rankAdapter.itemCount > 0 && (mRvRank.canScrollVertically(1) || mRvRank.canScrollVertically(-1))) {
                matchAdapter.setSuppressFocus(true)
                mRvRank.requestFocus()
            }
            true
        }

        mRvRank.setOnKeyListener { v, keyCode, event ->
            handleKeyEvent(v, keyCode, event)
        }

        mRvRank.setOnFocusChangeListener { v, hasFocus ->
            handleFocusChange(v, hasFocus)
        }
    }

    /**
     * Consumes down, up and right presses on the ranking list, so the default focus search does
     * not run for them. Down and up scroll only when the list can move that way; otherwise they do
     * nothing. Key-up events and all other keys return false and go to default handling.
     */
    private fun handleKeyEvent(v: View, keyCode: Int, event: KeyEvent): Boolean {
        if (event.action == KeyEvent.ACTION_DOWN) {
            when (keyCode) {
                KeyEvent.KEYCODE_DPAD_DOWN -> {
                    if (mRvRank.canScrollVertically(1)) {
                        mRvRank.smoothScrollBy(0, ITEM_SCROLL_DISTANCE)
                    }
                    return true
                }

                    KeyEvent.KEYCODE_DPAD_UP -> {
                    if (mRvRank.canScrollVertically(-1)) {
                        mRvRank.smoothScrollBy(0, -ITEM_SCROLL_DISTANCE)
                    }
                    return true
                }

                KeyEvent.KEYCODE_DPAD_RIGHT -> return true
            }
        }
        return false
    }

    companion object {
        /**
         * Pixels scrolled per press, passed to smoothScrollBy with no dp conversion.
         */
        private const val ITEM_SCROLL_DISTANCE = 400
    }


    /**
     * The scrollbar is 6 dp wide while the ranking list has focus and 0 when it loses focus, so it
     * shows only while keys scroll the list.
     */
    private fun handleFocusChange(v: View, hasFocus: Boolean) {
        if (hasFocus) {
            mRvRank.scrollBarSize = ScreenUtils.dp2px(6) // 显示滚动条
            mRvRank.scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY
        } else {
            mRvRank.scrollBarSize = 0 // 隐藏滚动条
            mRvRank.scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY
        }
    }

    override fun showNoInternet() {
        mLlNoInternet.visibility = View.VISIBLE
    }

    /**
     * Appends one entry with no top gap, unlike showRanks. The layout manager and adapter are
     * attached only if no adapter is set yet.
     */
    override fun showRank(rank: MatchScoreRank) {
        mMatchDesc.visibility = View.GONE
        val lp = mRvRank.layoutParams as AutoFrameLayout.LayoutParams
        // Both -1 values mean MATCH_PARENT; only the left and right margins are copied from the
        // current params.
        val refreshLp = AutoFrameLayout.LayoutParams(-1, -1)
        refreshLp.topMargin = 0
        refreshLp.leftMargin = lp.leftMargin
        refreshLp.rightMargin = lp.rightMargin
        mRvRank.layoutParams = refreshLp
        if (mRvRank.adapter == null) {
            mMatchDesc.visibility = View.GONE
            mRvRank.visibility = View.VISIBLE
            mRvRank.layoutManager = LinearLayoutManager(getActivityContext())
            mRvRank.adapter = rankAdapter
        }
        rankAdapter.addRank(rank)
    }

    /**
     * Hides the loading, offline and empty views together.
     */
    override fun hideLoading() {
        mLoading.visibility = View.GONE
        mLlNoInternet.visibility = View.GONE
        mAllNoData.visibility = View.GONE
    }

    override fun showMatches(matchList: List<ShelveMatch>) {
        mRvMatch.visibility = View.VISIBLE
        mVLine.visibility = View.VISIBLE
        matchAdapter.setData(matchList)
    }

    override fun showRanks(ranks: ArrayList<MatchScoreRank>) {
        mMatchDesc.visibility = View.VISIBLE
        // 重新创建布局参数，只保留左右边距
        val lp = mRvRank.layoutParams as AutoFrameLayout.LayoutParams
        val refreshLp = AutoFrameLayout.LayoutParams(-1, -1)
        // This 140 dp top margin leaves room for the now-visible description above the list.
        refreshLp.topMargin = ScreenUtils.dp2px(140)
        refreshLp.leftMargin = lp.leftMargin
        refreshLp.rightMargin = lp.rightMargin
        mRvRank.layoutParams = refreshLp
        mRvRank.visibility = View.VISIBLE
        mRvRank.layoutManager = LinearLayoutManager(getActivityContext())
        mRvRank.adapter = rankAdapter
        rankAdapter.setRanks(ranks)
    }

    override fun setLoading(active: Boolean) {
        if (active) {
            mLoading.visibility = View.VISIBLE
        } else {
            mLoading.visibility = View.GONE
        }
    }

    override fun showNoData() {
        mAllNoData.visibility = View.VISIBLE
    }

}
