/*
 * Shows one match's detail screen for a D-pad/TV layout: a player panel with fullscreen and
 * subscribe buttons, a match info header, a status area, and a bottom navigation panel of four
 * paged fragments. The presenter made in createPresenter is first asked for data on the first idle
 * moment after the first resume, and it calls back into the view methods here to bind the match,
 * attach a player, show loading or status hints, and set up navigation. Focus moves between the
 * player panel, the two buttons and the navigation bar through onKey and the OperateView
 * callbacks. The navigation panel slides by animating its top margin while the other panels fade
 * the opposite way. Fullscreen state lives in isFullScreen and is passed to whichever player
 * fragment is attached.
 */
package com.live.ui.activity

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.Toast

import app.adapter.MatchDetailNavAdapter
import app.data.ToastDialogFragment
import app.live.content.LineUpFragment
import app.live.content.MatchBackPlayFragment
import app.live.content.MatchEventFragment
import app.live.content.MatchPlayFragment
import app.live.content.MatchRankFragment
import app.live.content.MatchStatFragment
import app.livematch.FilterState
import app.livematch.MatchPresenter
import app.match.MatchLogoLoader
import app.ui.ActivityNavigator
import app.ui.ToastHelper

import com.live.R
import com.live.view.MatchNavData
import com.live.view.OnMatchNavListener
import com.live.view.OnStateChangeListener
import com.module.basemvp.BaseMVPActivity
import com.module.view.LoadingView
import com.rentarex.result.Match
import com.zhy.autolayout.AutoFrameLayout

import kotlinx.android.synthetic.main.act_match_detail.*

import app.stats.StatisticsReporter

import screen.ScreenUtils

import matchview.InnerMatchView
import contract.MatchDetailPresenter
import contract.MatchDetailView
import matchview.OperateView

/**
 * Acts as its own presenter view, fragment OperateView, navigation-bar listener, and focus, click
 * and key listener for the player panel and both buttons.
 */
class MatchDetailActivity : BaseMVPActivity<MatchDetailPresenter>(), MatchDetailView, OperateView,
    View.OnFocusChangeListener, View.OnClickListener, View.OnKeyListener, OnMatchNavListener {
    companion object {
        /**
         * Opens this screen, storing the game id and date as string intent extras.
         */
        fun start(context: Context, gameId: String, date: String) {
            ActivityNavigator.navigate(context, MatchDetailActivity::class.java) { intent ->
                intent.putExtra("extra_game_id", gameId)
                intent.putExtra("extra_date", date)
            }
        }

    }


    /**初始化最小的导航的margintop*/
    private val minNavigationTopMargin = ScreenUtils.dpToPx(30)

    /**初始化最大的导航的margintop*/
    private val maxNavigationTopMargin = ScreenUtils.dpToPx(580)

    /**
     * The player fragment attached most recently; every fullscreen change is forwarded to it, and
     * it is null until a player is attached.
     */
    private var playerFragment: OnStateChangeListener? = null
    /**
     * Root of the inflated status stub, kept so the stub is inflated only once, since a ViewStub
     * can be inflated a single time.
     */
    private var statusView: View? = null
    /**
     * Root of the inflated loading stub, which is null until showLoading runs for the first time.
     */
    private var loadingStubView: View? = null

    /**
     * True while the player panel fills the screen; it changes how BACK, RIGHT and DOWN behave on
     * the panel.
     */
    private var isFullScreen = false
    /**
     * Set as soon as a show or hide animation starts, not when it ends.
     */
    private var isNavigationShown = false
    private var firstResume = true
    private val tag6 = "MatchDetailActivity"

    /**
     * Key code currently held down, or 0 when no key is held; used so a held key is reported only
     * once.
     */
    private var lastKeyCode = 0
    override fun onDestroy() {
        // Drops any pending countdown tick so updateCountDown cannot run after the activity is
        // gone.
        uiHandler.removeMessages(801)
        //关闭动画，并将标签移除
        val animator = mNavigationPanel?.tag as? ValueAnimator
        // The running slide animator is kept in the panel's tag; cancelling it stops update
        // callbacks that would otherwise still write layout params and alpha.
        animator?.cancel()
        mNavigationPanel?.tag = null
        super.onDestroy()
    }

    override fun getLayoutId(): Int {
        return R.layout.act_match_detail
    }

    override fun createPresenter(): MatchDetailPresenter {
        return MatchPresenter(this, this)
    }

    override fun initPresenter() {
        mPlayerPanel.setOnKeyListener(this)
        mPlayerPanel.setOnFocusChangeListener(this)
        mBtnFullscreen.setOnKeyListener(this)
        mBtnFullscreen.setOnClickListener(this)
        mBtnFullscreen.setOnFocusChangeListener(this)

        mBtnSubscrbe.setOnKeyListener(this)
        mBtnSubscrbe.setOnClickListener(this)
        mBtnSubscrbe.setOnFocusChangeListener(this)

    }

    /**
     * Reports each press once: the first ACTION_DOWN of a key sends "start", while repeated DOWN
     * events for the same held key match lastKeyCode and are skipped. ACTION_UP sends "stop" and
     * resets the value to 0. For example, holding DPAD_DOWN gives one "start" and one "stop". The
     * event is always passed on to normal dispatch afterwards.
     */
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        if (event.isLongPress) lastKeyCode = event.keyCode
        if (event.keyCode != lastKeyCode && event.action == KeyEvent.ACTION_DOWN) {
            lastKeyCode = event.keyCode
            StatisticsReporter.report(event.keyCode.toString(), "start")
        } else if (event.action == KeyEvent.ACTION_UP) {
            lastKeyCode = 0
            StatisticsReporter.report(event.keyCode.toString(), "stop")
        }
        return super.dispatchKeyEvent(event)
    }

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        // Only the two buttons are handled as ViewGroups here.
        val boolean = v?.id == R.id.mBtnFullscreen ||
                v?.id == R.id.mBtnSubscrbe
        if (boolean) {
            val viewGroup = v as ViewGroup?
            if (viewGroup != null) {
                // While a button has focus, clipping is turned off so its children can draw
                // outside its bounds; clipping returns once focus leaves.
                viewGroup.clipChildren = !hasFocus
                viewGroup.clipToPadding = !hasFocus
            }
        } else if (v?.id == R.id.mPlayerPanel) {
            // The focus frame appears only in windowed mode, because in fullscreen it would sit
            // over the video.
            if (hasFocus && !isFullScreen) {
                mPlayerFocusView.visibility = View.VISIBLE
            } else {
                mPlayerFocusView.visibility = View.GONE
            }

        }

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.mBtnFullscreen -> {
                enterFullScreen()
            }
            R.id.mBtnSubscrbe -> {
                presenter.onSubscribeClick()
            }
        }
    }

    /**
     * Only ACTION_DOWN is handled, so UP events and unknown views fall through with false and the
     * framework handles them as usual.
     */
    override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
        when (event?.action) {
            KeyEvent.ACTION_DOWN -> {
                if (v?.id == R.id.mPlayerPanel) {
                    return handlePlayerKey(keyCode)
                }
                if (v?.id == R.id.mBtnFullscreen || v?.id == R.id.mBtnSubscrbe) {
                    return handleViewKey(v, keyCode)
                }
            }
        }
        return false
    }

    /**
     * UP is consumed because nothing sits above the buttons. DOWN moves focus into the navigation
     * bar and slides the panel up. RIGHT is consumed on the subscribe button, which is the
     * rightmost, and on the fullscreen button when subscribe is hidden. Otherwise RIGHT returns
     * false, so default focus search can move to the subscribe button.
     */
    private fun handleViewKey(v: View?, keyCode: Int): Boolean {
        when (keyCode) {
            KeyEvent.KEYCODE_DPAD_UP -> {
                return true
            }
            KeyEvent.KEYCODE_DPAD_DOWN -> {
                mMatchNavBar.restoreFocus()
                showNavigationPanel()
                return true
            }
            KeyEvent.KEYCODE_DPAD_RIGHT -> {
                if (v?.id == R.id.mBtnSubscrbe) {
                    return true
                }
                else if (v?.id == R.id.mBtnFullscreen && mBtnSubscrbe.visibility == View.GONE) {
                    return true
                }
            }
        }
        return false
    }

    private fun handlePlayerKey(keyCode: Int): Boolean {
        // BACK is taken only in fullscreen; in windowed mode it falls through and the activity
        // handles it as usual.
        if (isFullScreen && keyCode == KeyEvent.KEYCODE_BACK) {
            exitFullScreen()
            return true
        }
        //按确定进入全屏模式
        when (keyCode) {
            KeyEvent.KEYCODE_ENTER, KeyEvent.KEYCODE_DPAD_CENTER -> {
                enterFullScreen()
                return true
            }
            // LEFT is consumed so focus cannot leave the player panel to the left.
            KeyEvent.KEYCODE_DPAD_LEFT -> {
                return true
            }
            KeyEvent.KEYCODE_DPAD_RIGHT -> {
                // RIGHT and DOWN are consumed in fullscreen too, but there they do nothing, so
                // focus stays on the video.
                if (!isFullScreen) {
                    mBtnFullscreen.requestFocus()
                }
                return true
            }
            KeyEvent.KEYCODE_DPAD_DOWN -> {
                if(!isFullScreen) {
                    mMatchNavBar.restoreFocus()
                    showNavigationPanel()
                }
                return true
            }
        }
        return false
    }

    /**
     * Copies the FilterState fields into the header views as they are mapped below, then reveals
     * the header.
     */
    private fun bindMatchInfo(matchDetail: FilterState) {
        MatchLogoLoader.INSTANCE.loadLogoFallback(this, mIvVisitTeam, matchDetail.league)
        mTvVisitTeam.text = matchDetail.season
        MatchLogoLoader.INSTANCE.loadLogoFallback(this, mIvHomeTeam, matchDetail.name)
        mTvHomeTeam.text = matchDetail.region
        mTvMatchName.text = matchDetail.round
        mTvScore.text = matchDetail.venue
        mTvDate.text = matchDetail.date
        // hasPrevious is checked first, so when both flags are true the finished text wins; with
        // neither flag the label is INVISIBLE and its space stays in the layout.
        if (matchDetail.hasPrevious) {
            mTvFinished.visibility = View.VISIBLE
            mTvFinished.text = getString(R.string.match_finished)
        } else if (matchDetail.hasNext) {
            mTvFinished.visibility = View.VISIBLE
            mTvFinished.text = getString(R.string.match_processing)
        } else {
            mTvFinished.visibility = View.INVISIBLE
        }
        mMatchInfoPanel.visibility = View.VISIBLE
    }

    override fun onResume() {
        super.onResume()
        // The idle handler runs loadIntentData once the main queue has no pending work, after the
        // first layout. Returning false removes the handler, and firstResume keeps later resumes
        // from adding another.
        if (firstResume) {
            Looper.myQueue().addIdleHandler {
                presenter.loadIntentData()
                return@addIdleHandler false
            }
            firstResume = false
        }
    }

    /**
     * Must run at most once per activity, because the navigation ViewStub can be inflated only
     * once.
     */
    override fun setupNavigation(
        matchDetail: FilterState,
        matchData: Match
    ) {
        //加载导航数据
        mStubMatchNavigation.inflate()
        //加载导航栏Adapter
        val matchNavDataList = ArrayList<MatchNavData>()
        // Tab order here must match the fragment list order below, because onNavSelected uses the
        // tab position directly as the pager index.
        matchNavDataList.add(MatchNavData(R.string.match_event))
        matchNavDataList.add(MatchNavData(R.string.match_line_up))
        matchNavDataList.add(MatchNavData(R.string.match_statistics))
        matchNavDataList.add(MatchNavData(R.string.match_rank))
        mMatchNavBar.setNavData(matchNavDataList)
        mMatchNavBar.setOnMatchNavListener(this)

        //禁止滑动
        mVpNav.setScrollable(false)
        // With a limit of 2, each of the four pages keeps its neighbours up to two away alive.
        mVpNav.setOffscreenPageLimit(2)//预加载2个fragment页，默认1个
        // Each page gets this activity as its OperateView, so edge focus moves inside a page come
        // back through canNavigateUp and canNavigateDown.
        val matchEventFragment = MatchEventFragment.FACTORY.newInstance(matchDetail, matchData)
        matchEventFragment.setOperateView(this)
        val lineupFragment = LineUpFragment.FACTORY.newInstance(matchDetail, matchData)
        lineupFragment.setOperateView(this)
        val matchStatFragment = MatchStatFragment.FACTORY.newInstance(matchDetail, matchData)
        matchStatFragment.setOperateView(this)
        val matchRankFragment = MatchRankFragment.newInstance(matchDetail, matchData)
        matchRankFragment.setOperateView(this)
        val fragments = listOf(
            matchEventFragment,
            lineupFragment,
            matchStatFragment,
            matchRankFragment
        )
        mVpNav.adapter = MatchDetailNavAdapter(supportFragmentManager, fragments)
    }

    private fun setupPlayerPanel(matchDetail: FilterState) {
        // Clears the panel's placeholder background and makes it focusable, so D-pad keys reach
        // onKey through handlePlayerKey.
        mPlayerPanel.setBackgroundResource(0)
        mPlayerPanel.isFocusable = true
        mPlayerPanel.isFocusableInTouchMode = true
    }

    private fun bindSubscribePanel(matchDetail: FilterState) {
        mBtnFullscreen.visibility = View.VISIBLE
        // The fullscreen button takes the first focus once the match is bound.
        mBtnFullscreen.requestFocus()
        // The subscribe button is shown only when isRefreshing is true, and isEmpty picks the same
        // subscribed icon that setSubscribed(true) uses.
        if (matchDetail.isRefreshing) {
            mBtnSubscrbe.visibility = View.VISIBLE
            mIvSubscribe.setImageResource(
                if (matchDetail.isEmpty)
                    R.drawable.ic_match_reverse_selected
                else
                    R.drawable.ic_detail_subscribe
            )
        } else {
            mBtnSubscrbe.visibility = View.GONE
        }
    }

    /**
     * Fills the header first, then the buttons, then prepares the player panel.
     */
    override fun bindMatchDetail(matchDetail: FilterState) {
        bindMatchInfo(matchDetail)
        bindSubscribePanel(matchDetail)
        setupPlayerPanel(matchDetail)
    }

    override fun attachBackPlayer(channelCode: String?) {
        hideLoading()
        // hideLoading already posts itself to the UI thread. The fragment transaction is posted
        // the same way so this method can be called from any thread. The recording found, the
        // match loading (which holds the focus and takes every key but BACK) goes first.
        runOnUiThread { removeMatchLoading(); attachPlayerFragment(channelCode) }
    }

    /**
     * The fragment gets the current fullscreen state before the transaction is committed. commit()
     * is asynchronous, so the fragment attaches later and replaces any earlier player in the
     * panel.
     */
    private fun attachPlayerFragment(channelCode: String?) {
        val fragment =
            MatchBackPlayFragment.Companion(null).newInstance(channelCode)
        playerFragment = fragment
        playerFragment?.onStateChanged(isFullScreen)
        supportFragmentManager.beginTransaction()
            .replace(R.id.mPlayerPanel, fragment).commit()
    }

    /**
     * Same flow as attachPlayerFragment for a channel player, but run on the caller's thread with
     * no loading changes.
     */
    override fun attachChannelPlayer(channelCode: String) {
        val fragment =
            MatchPlayFragment.FACTORY.newInstance(channelCode)
        playerFragment = fragment
        playerFragment?.onStateChanged(isFullScreen)
        supportFragmentManager.beginTransaction()
            .replace(R.id.mPlayerPanel, fragment).commit()
    }

    /**
     * Restores the windowed box of 800x450 dp at 90 dp from the left and 80 dp from the top, gives
     * focus back to the panel so later keys reach handlePlayerKey, and shows the navigation panel
     * that fullscreen hid.
     */
    fun exitFullScreen() {
        val layoutParams = AutoFrameLayout.LayoutParams(ScreenUtils.dpToPx(800), ScreenUtils.dpToPx(450))
        layoutParams.leftMargin = ScreenUtils.dpToPx(90)
        layoutParams.topMargin = ScreenUtils.dpToPx(80)
        mPlayerPanel.layoutParams = layoutParams
        isFullScreen = false
        mPlayerFocusView.visibility = View.VISIBLE
        mPlayerPanel.requestFocus()
        val fragment = playerFragment
        fragment?.onStateChanged(false)
        // 退出全屏后显示回导航栏
        mNavigationPanel.visibility = View.VISIBLE
    }

    private fun enterFullScreen() {
        // Uses new full-size params with zero margins, so the windowed offsets from exitFullScreen
        // do not remain.
        val layoutParams = AutoFrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        layoutParams.leftMargin = 0
        layoutParams.topMargin = 0
        mPlayerPanel.layoutParams = layoutParams
        isFullScreen = true
        mPlayerFocusView.visibility = View.GONE
        //隐藏底部导航栏
        mNavigationPanel.visibility = View.GONE
        val fragment = playerFragment
        // Without a player the panel takes focus, so that BACK can still reach handlePlayerKey and
        // leave fullscreen.
        if (fragment != null) {
            fragment.onStateChanged(true)
        } else {
            mPlayerPanel.requestFocus()
        }
    }

    override fun setSubscribed(b: Boolean) {
        mIvSubscribe.setImageResource(
            if (b) R.drawable.ic_match_reverse_selected else R.drawable.ic_detail_subscribe
        )
    }

    override fun onNavSelected(position: Int) {
        mVpNav.currentItem = position
    }

    /**
     * expireTime is in epoch seconds, since updateCountDown subtracts the current time in seconds.
     */
    override fun showCountDown(expireTime: Long) {
        if (statusView == null) {
            // The status views inside the stub exist only after inflation, so the stub is inflated
            // before they are touched.
            statusView = mStubMatchStatus.inflate()
        }
        mTvStatus.visibility = View.GONE
        mCountDownPanel.visibility = View.VISIBLE
        mTvUntilMatchBegin.visibility = View.VISIBLE
        updateCountDown(expireTime)
    }

    /**
     * Splits the remaining seconds into two-digit day, hour and minute strings. For example, 90061
     * seconds gives day 90061/86400 = 1, hour 3661/3600 = 1 and minute 61/60 = 1, which shows as
     * "01", "01", "01".
     */
    private fun updateCountDown(expireTime: Long) {
        val countDown = expireTime - (System.currentTimeMillis() / 1000)

        val day = String.format("%02d", countDown / 86400)
        val hour = String.format("%02d", countDown % 86400 / 3600)
        val minute = String.format("%02d", countDown % 3600 / 60)

        // The countdown stops once fewer than 60 seconds remain, because the seconds are dropped.
        // A time already in the past gives negative fields such as "-1", which never equal "00",
        // so that case is checked on the count itself.
        if ((day == "00" && hour == "00" && minute == "00") || countDown < 0) {
            statusView?.visibility = View.GONE
            val presenter: MatchDetailPresenter = presenter
            presenter.onRetryClick()
            return
        }

        // Each digit goes into its own text view, first and second character of each two-digit
        // string.
        mTvDayFirst.text = day[0].toString()
        mTvDaySecond.text = day[1].toString()
        mTvHourFirst.text = hour[0].toString()
        mTvHourSecond.text = hour[1].toString()
        mTvMinuteFirst.text = minute[0].toString()
        mTvMinuteSecond.text = minute[1].toString()

        // Schedules the next refresh one minute later with the same expireTime, and uiHandler
        // routes it back here, so the loop runs until the stop condition or onDestroy.
        val msg = uiHandler.obtainMessage(801)
        msg.obj = expireTime
        uiHandler.sendMessageDelayed(msg, 60 * 1000L)
    }

    /**
     * Like the other status hints, it inflates the stub if needed, hides the countdown parts and
     * shows one status message.
     */
    override fun showNotVipHint() {
        if (statusView == null) {
            statusView = mStubMatchStatus.inflate()
        }
        mTvStatus.visibility = View.VISIBLE
        mCountDownPanel.visibility = View.GONE
        mTvUntilMatchBegin.visibility = View.GONE
        mTvStatus.text = resources.getString(R.string.play_not_vip)
    }

    override fun showContentUnavailableHint() {
        if (statusView == null) {
            statusView = mStubMatchStatus.inflate()
        }
        mTvStatus.visibility = View.VISIBLE
        mCountDownPanel.visibility = View.GONE
        mTvUntilMatchBegin.visibility = View.GONE
        mTvStatus.text = resources.getString(R.string.match_hint_content_unavailable)
    }

    /**
     * Posted to the UI thread so the presenter can call it from any thread.
     */
    override fun showRecordingHint() {
        runOnUiThread { showRecordingStatus() }
    }

    override fun showGoToChannelHint() {
        if (statusView == null) {
            statusView = mStubMatchStatus.inflate()
        }
        mTvStatus.visibility = View.VISIBLE
        mCountDownPanel.visibility = View.GONE
        mTvUntilMatchBegin.visibility = View.GONE
        mTvStatus.text = resources.getString(R.string.match_hint_user_goto_channel)
    }

    override fun showSystemBusyToast() {
        val string = resources.getString(R.string.system_busy)
        ToastHelper.showToast(this, string,  Toast.LENGTH_LONG)
    }

    private fun showRecordingStatus() {
        if (statusView == null) {
            statusView = mStubMatchStatus.inflate()
        }
        mTvStatus.visibility = View.VISIBLE
        mCountDownPanel.visibility = View.GONE
        mTvUntilMatchBegin.visibility = View.GONE
        mTvStatus.text = resources.getString(R.string.match_hint_recording)
    }

    /**
     * Always allows the move and hands focus to the event area of the page now shown.
     */
    override fun canNavigateDown(position: Int): Boolean {
        getCurrentMatchView().requestEventFocus()
        return true
    }

    /** 获取当前Match Fragment*/
    private fun  getCurrentMatchView(): InnerMatchView  {
        val currentItem: Int = mVpNav.currentItem
        return (mVpNav.adapter as MatchDetailNavAdapter).fragments[currentItem] as InnerMatchView
    }

    /**
     * Always allows the move: focus goes to the fullscreen button, and the panel slides down only
     * if it is currently shown.
     */
    override fun canNavigateUp(position: Int): Boolean {
        mBtnFullscreen.requestFocus()
        if (isNavigationShown) {
            hideNavigationPanel()
        }
        return true
    }

    private fun hideNavigationPanel() {
        // Hiding animates the top margin from the small value to the large one over 500 ms,
        // pushing the panel down.
        val valueAnimator = ValueAnimator.ofInt(minNavigationTopMargin, maxNavigationTopMargin)
        valueAnimator.interpolator = LinearInterpolator()
        valueAnimator.duration = 500
        valueAnimator.addUpdateListener( this::onHideAnimationUpdate )
        valueAnimator.addListener(object :Animator.AnimatorListener{
            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }

            // Clears the tag when the animation ends; a cancelled ValueAnimator also ends, so the
            // tag is cleared then too.
            override fun onAnimationEnd(animation: Animator) {
                mNavigationPanel.tag = null
            }

            override fun onAnimationStart(animation: Animator) {
            }
        })
        valueAnimator.start()
        mNavigationPanel.tag = valueAnimator
        isNavigationShown = false
    }

    /**
     * Turns the margin into a 0..1 fraction: 0 at the small margin and 1 at the large one, so the
     * header, menu and player fade in as the navigation panel slides away; a value halfway between
     * the margins gives alpha 0.5.
     */
    private fun onHideAnimationUpdate(it: ValueAnimator) {
        val animatedValue = it.animatedValue as Int
        val layoutParams = AutoFrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        layoutParams.topMargin = it.animatedValue as Int
        mNavigationPanel.layoutParams = layoutParams
        val fraction =
            (animatedValue - minNavigationTopMargin) * 1f / (maxNavigationTopMargin - minNavigationTopMargin)
        mMatchInfoPanel.alpha = fraction
        mMatchMenuPanel.alpha = fraction
        mPlayerPanel.alpha = fraction
    }

    private fun showNavigationPanel() {
        // Reverse of hideNavigationPanel: the margin shrinks so the panel rises, and the fraction
        // falls from 1 to 0, fading the other panels out.
        val valueAnimator = ValueAnimator.ofInt(maxNavigationTopMargin, minNavigationTopMargin)
        valueAnimator.interpolator = LinearInterpolator()
        valueAnimator.duration = 500
        valueAnimator.addUpdateListener{this.onShowAnimationUpdate(it)}
        valueAnimator.addListener(object : Animator.AnimatorListener{
            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {
                mNavigationPanel.tag = null
            }

            override fun onAnimationStart(animation: Animator) {

            }

        })
        valueAnimator.start()
        mNavigationPanel.tag = valueAnimator
        isNavigationShown = true
    }

    private fun onShowAnimationUpdate(it: ValueAnimator) {
        val animatedValue = it.animatedValue as Int
        val layoutParams = AutoFrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        layoutParams.topMargin = animatedValue
        mNavigationPanel.layoutParams = layoutParams
        val fraction =
            (animatedValue - minNavigationTopMargin) * 1f / (maxNavigationTopMargin - minNavigationTopMargin)
        mMatchInfoPanel.alpha = fraction
        mMatchMenuPanel.alpha = fraction
        mPlayerPanel.alpha = fraction
    }

    override fun hideLoading() {
        runOnUiThread {
            hideLoadingViews()
        }
    }

    /**
     * Uses safe calls because the loading stub may never have been inflated.
     */
    private fun hideLoadingViews() {
        loadingStubView?.visibility = View.GONE
        loading?.visibility = View.GONE
    }

    override fun resetNavBar() {
        mMatchNavBar.restoreFocus()
    }

    /**
     * The first call inflates the stub; later calls only show the views again.
     */
    override fun showLoading() {
        if (loadingStubView == null) {
            loadingStubView = mStubMatchLoading?.inflate()
            loading.visibility = View.VISIBLE
        } else {
            loadingStubView?.visibility = View.VISIBLE
            loading.visibility = View.VISIBLE
        }
    }

    /**
     * The first flag picks subscribed or unsubscribed text, and the second picks the short
     * subscribed text; it is ignored when unsubscribing. The dialog stays for 5000 ms.
     */
    override fun showSubscribeToast(boolean: Boolean, b: Boolean) {
        val stringId = if (boolean) {
            if (b) R.string.match_subscribed_simple else R.string.match_subscribed
        } else {
            R.string.match_unsubscribed
        }
        val hintContent = getString(stringId)
        ToastDialogFragment.Companion.show(this, hintContent, 5000L)
    }

    /**
     * Covers the root with a focused LoadingView. The empty click listener consumes clicks, and
     * the key listener returns true for every key but BACK, so only BACK reaches the activity
     * while loading.
     */
    override fun showMatchLoading() {
        val matchLoading = LoadingView(this)
        matchLoading.id = R.id.match_loading
        matchLoading.isFocusable = true
        matchLoading.isFocusableInTouchMode = true
        matchLoading.setOnClickListener { v -> }
        // 加载中屏蔽除返回键以外的按键
        matchLoading.setOnKeyListener { view, i, event ->
            return@setOnKeyListener i != KeyEvent.KEYCODE_BACK
        }
        matchLoading.visibility = View.VISIBLE
        mRootView.addView(matchLoading, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        matchLoading.requestFocus()
    }

    /**
     * Looks the overlay up by its id, so calling this with no overlay present does nothing.
     */
    override fun removeMatchLoading() {
        val matchLoading: LoadingView? =
            mRootView.findViewById<LoadingView>(R.id.match_loading)
        if (matchLoading != null) {
            mRootView.removeView(matchLoading)
        }
    }

    /**
     * Created while the activity is built, so it uses the main looper. Message 801 carries the
     * expireTime as a Long and drives the countdown loop.
     */
    private val uiHandler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                801 -> {
                    updateCountDown(msg.obj as Long)
                }
            }
        }
    }




}
