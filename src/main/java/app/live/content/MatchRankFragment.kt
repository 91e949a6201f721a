/*
 * Shows a match's score ranking in a RecyclerView and lets a remote control scroll it.
 * newInstance() stores the filter state and match as arguments, and readArguments() reads them
 * back and then installs the key and focus listeners. The presenter is built with this fragment as
 * both of its views and drives it through the loading calls, clearCards(), showMatchCards() for a
 * whole list and setCardListener() for rows added one at a time. The parent passes in an
 * OperateView whose resetNavBar() is called when the list gives up the keys.
 */
package app.live.content

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.live.channel.MatchScoreboardPresenter
import app.live.ui.MatchCardView
import app.live.ui.PlaybackView
import app.livematch.FilterState
import app.mvp.BaseMvpFragment
import com.live.R
import app.adapter.RankCategoryAdapter as MatchRankAdapter
import app.adapter.MatchScoreRank
import com.rentarex.result.Match
import com.zhy.autolayout.AutoFrameLayout
import kotlinx.android.synthetic.main.frag_match_rank.*
import matchview.InnerMatchView
import matchview.OperateView
import screen.ScreenUtils

class MatchRankFragment : BaseMvpFragment<PlaybackView>(), MatchCardView, InnerMatchView {
    companion object {
        fun newInstance(matchDetail: FilterState, match: Match): MatchRankFragment {
            return MatchRankFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("key_match_detail", matchDetail)
                    putSerializable("key_match", match)
                }
            }
        }
    }

    private var match: Match? = null
    private var matchDetail: FilterState? = null
    override fun getLayoutId() = R.layout.frag_match_rank
    private var operateView: OperateView? = null

    private var rankFocused = false

    override fun createPresenter(): PlaybackView? {
        return MatchScoreboardPresenter(this, this)
    }

    /**
     * setupListeners() touches mRvRank, so this must run after the view exists.
     */
    override fun readArguments() {
        match = arguments?.getSerializable("key_match") as Match?
        matchDetail = arguments?.getSerializable("key_match_detail") as FilterState?
        setupListeners()
    }

    fun setOperateView(operateView: OperateView) {
        this.operateView = operateView
    }

    override fun isEventBusEnabled(): Boolean {
        return rankFocused
    }

    override fun clearCards() {
        mAllNoData.visibility = View.VISIBLE
    }

    override fun showCardLoading() {
        mLoading.visibility = View.VISIBLE
    }

    /**
     * A new layout manager and adapter are made on every call, which drops any rows added earlier
     * through setCardListener().
     */
    override fun showMatchCards(ranks: ArrayList<MatchScoreRank>) {
        mAflContent.visibility = View.VISIBLE
        mRvRank.visibility = View.VISIBLE
        mRvRank.layoutManager = LinearLayoutManager(context)
        MatchRankAdapter(requireContext()).run {
            mRvRank.adapter = this
            setRanks(ranks)
        }
    }

    override fun hideCardLoading() {
        mLoading.visibility = View.GONE
    }

    override fun getCardMatch(): Match? {
        return match
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Hides the description and folds the list's top margin into its height so the list moves up
     * but its bottom edge stays put, e.g. height 300 with topMargin 60 becomes height 360 with
     * topMargin 0. Later calls change nothing because the margin is already 0.
     */
    override fun setCardListener(rank: MatchScoreRank) {
        mMatchDesc.visibility = View.GONE
        val lp = mRvRank.layoutParams as AutoFrameLayout.LayoutParams
        val w = lp.width
        val h = lp.height + lp.topMargin
        val lp2 = AutoFrameLayout.LayoutParams(w, h)
        lp2.topMargin = 0
        lp2.leftMargin = lp.leftMargin
        lp2.rightMargin = lp.rightMargin
        mRvRank.layoutParams = lp2
        // The adapter is created on the first incremental row, and rows then build up through
        // addRank() until showMatchCards() swaps in a new adapter.
        if (mRvRank.adapter == null) {
            mAflContent.visibility = View.VISIBLE
            mRvRank.visibility = View.VISIBLE
            mRvRank.layoutManager = LinearLayoutManager(context)
            mRvRank.adapter = MatchRankAdapter(requireContext())
        }
        (mRvRank.adapter as MatchRankAdapter).addRank(rank)
    }

    /**
     * Focus moves to the list only when it can scroll in either direction, and both paths return
     * false.
     */
    override fun requestEventFocus(): Boolean {
        if (mRvRank.canScrollVertically(1) || mRvRank.canScrollVertically(-1)) {
            mRvRank.requestFocus()
            return false
        }
        return false
    }

    private fun setupListeners() {
        // Without a match, no key or focus listener is installed.
        match ?: return
        // On key-down, Back and the four directions are consumed, so left and right cannot move
        // focus out of the list; other keys fall through.
        mRvRank.setOnKeyListener { _, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN) {
                return@setOnKeyListener when (keyCode) {
                    KeyEvent.KEYCODE_BACK -> {
                        // Back returns the list to the first row and calls resetNavBar() if an
                        // OperateView was set.
                        mRvRank.smoothScrollToPosition(0)
                        operateView?.resetNavBar()
                        true
                    }
                    KeyEvent.KEYCODE_DPAD_UP -> {
                        if (mRvRank.canScrollVertically(-1)) {
                            // Each press scrolls 400 pixels; at the top, up calls resetNavBar()
                            // instead.
                            mRvRank.smoothScrollBy(0, -400)
                        } else {
                            operateView?.resetNavBar()
                        }
                        true
                    }
                    KeyEvent.KEYCODE_DPAD_DOWN -> {
                        // At the bottom, the press is still consumed, so focus stays on the list.
                        if (mRvRank.canScrollVertically(1)) {
                            mRvRank.smoothScrollBy(0, 400)
                        }
                        true
                    }
                    KeyEvent.KEYCODE_DPAD_LEFT, KeyEvent.KEYCODE_DPAD_RIGHT -> true
                    else -> false
                }
            }
            // Key-up events are never consumed.
            false
        }

        // The scrollbar is 6 dp wide only while the list has focus and shrinks to 0 otherwise.
        mRvRank.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                mRvRank.scrollBarSize = ScreenUtils.dp(6)
                mRvRank.scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY
            } else {
                mRvRank.scrollBarSize = 0
                mRvRank.scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY
            }
        }

    }

    fun onLazyLoad() {
    }
}
