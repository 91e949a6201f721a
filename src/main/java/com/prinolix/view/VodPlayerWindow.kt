/*
 * Hosts one VodPlayFragment inside this frame layout and forwards playback, seek, data and key
 * calls to it. play() attaches the fragment into the container whose id is this view's own id.
 * Controls that check isAdded therefore do nothing until play() has run. enterFullScreen and
 * exitFullScreen toggle fullScreen and swap layout params between match-parent and a scaled 765 by
 * 430 box on the right. Each switch then notifies the fragment, the optional listener and
 * PlayerManager.
 */
package com.prinolix.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.KeyEvent
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import com.module.bean.Album
import com.module.event.AwakenVoiceAssistEvent
import com.rentarex.result.AssetData
import com.prinolix.R
import com.zhy.autolayout.AutoFrameLayout
import app.download.PlayerManager
import logging.Logger
import vod.playback.VodPlayFragment
import screen.ScreenUtils

class VodPlayerWindow(
    context: Context,
    attrs: AttributeSet
): AutoFrameLayout(context,attrs) {
    private val TAG = VodPlayerWindow::class.java.simpleName
    private val playerFragment = VodPlayFragment()
    private var fullScreen = false


    init {
        setBackgroundResource(R.drawable.sel_player_window)
        initLayout()
    }

    private fun initLayout(){

    }

    /**
     * Receives true on entering full screen and false on leaving it. Its return value is ignored.
     */
    private var fullScreenListener : Function1<Any?, Any?>? = null

    fun setFullScreenListener(func : Function1<Any?, Any?>){
        fullScreenListener = func
    }


    /*
    *
    *   处理语音助手事件
    *
    * */
    fun handleVoiceAssist(event:AwakenVoiceAssistEvent){
        playerFragment.handleVoiceCommand(event)
    }

    fun play(
        contentId: String, sourceId: Int,
        type: String, playType: String,
        sourceNumber: Int, autoPlay: Boolean,
        fromHistory: Boolean, umengEventKey: String,
        umengEventCategory: String,
        isOverseas: Boolean,
        skipTailTime: Int = 0,
        startEpisode: Int = 1
    ){
        // The fragment is attached only when isAdded reports false; repeated play calls reuse the
        // attached fragment and just reload parameters, so one VodPlayFragment serves this window
        // for its whole life.
        if (!playerFragment.isAdded) {
            (context as FragmentActivity).supportFragmentManager.beginTransaction().apply {
                // Uses this view's id as the container, so the window needs an id for the fragment
                // to be placed inside it.
                replace(id, playerFragment, "playerFragment").commit()
            }
        }
        playerFragment.initPlayParams(
            contentId, sourceId,
            type, playType,
            sourceNumber, autoPlay,
            fromHistory, umengEventKey,
            umengEventCategory,
            isOverseas,
            skipTailTime, startEpisode
        )
    }
    fun getPlayIndex(): Int{
        return playerFragment.getEpisodeIndex()
    }

    fun getQualityEmpty() : Boolean{
        return playerFragment.isAudioInfoEmpty()
    }

    fun isFullScreen() : Boolean{
        return fullScreen
    }


    /*
    *
    *  处理按键事件
    *
    * */
    fun handleKeyEvent(keyCode : Int,event: KeyEvent) : Boolean{
        var intercept = false

        if (event.action == KeyEvent.ACTION_DOWN){
            Logger.debug(TAG,"dispatchKeyEvent keyCode: ${event.keyCode}")
            var keyEventComsumed = false

            if (fullScreen){
                // In full screen the fragment sees the key first. While its loading view is shown,
                // its answer is discarded so the window's own handling below still runs.
                keyEventComsumed = playerFragment.onKeyDown(keyCode, event)
                if (playerFragment.hasLoadingView()){
                    keyEventComsumed = false
                }
            }

            // Example: in full screen with the loading view up, BACK runs exitFullScreen and
            // returns true, whatever the fragment did. In windowed mode with focus, ENTER enters
            // full screen, but the method still returns false.
            if (!keyEventComsumed) {
                when (keyCode) {
                    KeyEvent.KEYCODE_DPAD_CENTER,KeyEvent.KEYCODE_ENTER -> {
                        if (!isFullScreen() && hasFocus()){
                            enterFullScreen()
                        }
                    }
                    KeyEvent.KEYCODE_MENU -> {
                        // The result here is whatever redirectToUserCenterIfNeeded returns.
                        intercept = playerFragment.redirectToUserCenterIfNeeded()
                    }
                    KeyEvent.KEYCODE_BACK -> {
                        if (fullScreen) {
                            exitFullScreen()
                            intercept = true
                        }
                    }
                }
            }
        }
        // A key the fragment consumed still yields false. Only the MENU and BACK branches set the
        // result.
        return intercept
    }

    fun seekTo(offset : Int){
        // Seeking is forwarded only when isVisible holds; otherwise the offset is dropped without
        // error.
        if (playerFragment.isVisible) {
            playerFragment.seekTo(offset)
        }
    }

    fun pausePlayback(){
        // Despite its name this clears the asset rather than pausing, and it does so only while
        // isAdded holds.
        if (playerFragment.isAdded) {
            playerFragment.clearAsset()
        }
    }

    fun stopPlayback(){
        if (playerFragment.isAdded) {
            playerFragment.stopPlayback()
        }
    }

    fun enterFullScreen(){
        // Both conditions are checked, so repeated calls and calls made before the fragment is
        // attached change nothing.
        if (!fullScreen && playerFragment.isAdded) {
            fullScreen = true
            var lp = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT
            )
            lp.leftMargin = 0
            lp.topMargin = 0
            layoutParams = lp

            requestFocus()

            playerFragment.onFullScreenChanged(true)

            fullScreenListener?.invoke(true)

            PlayerManager.getInstance(context).onEnterFullScreen()
        }
    }

    /**
     * Unlike the playback controls, this setter and the other setters forward without an isAdded
     * check. They reach the fragment even before play() attaches it.
     */
    fun setDetailData(detailData: AssetData, shouldPlay:Boolean){
        playerFragment.setDetailData(detailData,shouldPlay)
    }

    fun isPlaying() : Boolean{
        return playerFragment.isPlaying()
    }

    fun isCompleted() : Boolean{
        return playerFragment.isCompleted()
    }

    fun release(){
        // stopAndExit runs only while the fragment is attached, so calling release before play()
        // does nothing.
        if (playerFragment.isAdded) {
            playerFragment.stopAndExit()
        }
    }

    /*
    *
    *  设置播放历史
    *
    * */
    fun setHistoryAlbum(album : Album){
        playerFragment.setAlbum(album)
    }

    fun exitFullScreen(){
        if (fullScreen && playerFragment.isAdded) {
            fullScreen = false

            // The windowed box is 765 by 430, scaled and pinned to the right, with a scaled 80
            // right margin and 50 top margin.
            var lp = FrameLayout.LayoutParams(
                ScreenUtils.scaleWidth(765),
                ScreenUtils.scaleHeight(430)
            )
            lp.gravity = Gravity.RIGHT
            lp.rightMargin = ScreenUtils.scaleWidth(80)
            lp.topMargin = ScreenUtils.scaleHeight(50)
            layoutParams = lp

            playerFragment.onFullScreenChanged(false)
            fullScreenListener?.invoke(false)
            PlayerManager.getInstance(context).onExitFullScreen()
        }
    }

    val viewCache: MutableMap<Any, Any> = mutableMapOf()

    fun setPlayEntrance(playEntrance : String){
        playerFragment.setPlayEntrance(playEntrance)
    }

}
