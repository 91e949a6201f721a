/*
 * Hosts one LiveFragment as a live playback screen and forwards input and lifecycle events to it.
 * initPresenter attaches the fragment to the mFlLive container, then restores the play type and
 * last channel on the shared ChannelManager, binds auto-download to this activity's lifecycle when
 * a binder exists, and turns on autoplay. Key events go to the fragment first, and the activity's
 * default handling sees only keys the fragment did not consume. On resume, playback is
 * re-triggered only when the fragment's surface is not already playing.
 */
package com.live.ui.activity;

import android.view.KeyEvent;

import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;

import app.channel.ChannelManager;

import com.live.R;
import com.module.basemvp.BaseMVPActivity;
import com.module.event.AwakenVoiceAssistEvent;

import contract.LiveFreeView;

import app.bridge2.AppEnvironment;
import app.bridge2.LifecycleBinder;

import app.live.content.LiveContentFragment;
import app.live.content.LiveFragment;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import presenter.LiveFreePresenter;

public final class LiveFreeActivity extends BaseMVPActivity<LiveFreePresenter> implements LiveFreeView {
    public Map cache = new LinkedHashMap();
    private final String tag = "LiveFreeActivity";
    /**
     * Created with the activity and never reassigned, so every handler below talks to the same
     * fragment that initPresenter attached.
     */
    private final LiveFragment liveFragment = new LiveFragment();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_live;
    }

    @Override
    public LiveFreePresenter createPresenter() {
        return new LiveFreePresenter(this, this);
    }

    @Override
    protected void initPresenter() {
        LiveFragment liveFragment=this.liveFragment;
        FragmentTransaction transaction=getSupportFragmentManager().beginTransaction();
        Intrinsics.checkNotNullExpressionValue(transaction, "supportFragmentManager.beginTransaction()");
        // commit() only schedules the transaction, so the setters that follow act on the fragment
        // object before it is attached.
        transaction.replace(R.id.mFlLive,liveFragment, "liveFrag").commit();
        liveFragment.setPageName("FreeLive");
        ChannelManager channelManager=ChannelManager.INSTANCE;
        // The play type is set before the current channel is restored from the last channel, so
        // the restored channel is applied under the intended play type.
        channelManager.setPlayType(LiveContentFragment.Companion.getPlayType());
        channelManager.setCurrentChannel(channelManager.getLastChannel());
        // With no binder configured, auto-download is not tied to this activity's lifecycle and
        // the screen still plays.
        LifecycleBinder binder=AppEnvironment.VipConfig.getLifecycleBinder();
        if(binder!=null){
            Lifecycle lifecycle=getLifecycle();
            Intrinsics.checkNotNullExpressionValue(lifecycle, "lifecycle");
            binder.bindAutoDownload(lifecycle);
        }
        // Autoplay is switched on last, after the channel manager already holds the channel to
        // play.
        liveFragment.setAutoPlay(true);
    }

    @Override
    public boolean onKeyDown(int keyCode,KeyEvent keyEvent) {
        Intrinsics.checkNotNullParameter(keyEvent, "event");
        // A true result from the fragment means it consumed the key, and that result is returned
        // so the activity's default handling is skipped.
        boolean keyDown=this.liveFragment.onKeyDown(keyCode,keyEvent);
        return keyDown?keyDown:super.onKeyDown(keyCode,keyEvent);
    }

    @Override
    public boolean onKeyUp(int keyCode,KeyEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // Key-up events are offered to the fragment's channel-key handling first, following the
        // same consume-or-fall-through rule as key-down.
        boolean handled=this.liveFragment.handleChannelKey(keyCode,event);
        if(handled){
            return handled;
        }
        return super.onKeyUp(keyCode,event);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        LiveFragment liveFragment=this.liveFragment;
        boolean z=false;
        // z stays false unless the fragment reports its surface as playing. For example, returning
        // to this screen with playback stopped leaves z false and calls onChannelReady(true),
        // while a stream that is still playing is left untouched.
        if((liveFragment!=null?liveFragment.isSurfacePlaying(): z)){
            z=true;
        }
        if(!z){
            LiveFragment liveFragment2=this.liveFragment;
            if(liveFragment2!=null){
                liveFragment2.onChannelReady(true);
            }
        }
    }

    @Override
    protected void onStop() {
        // onPause does nothing beyond the base class, and the fragment's resumeLivePlay runs here
        // on stop.
        super.onStop();
        LiveFragment liveFragment=this.liveFragment;
        if(liveFragment!=null){
            liveFragment.resumeLivePlay();
        }
    }

    @Override
    public void handleVoiceAssist(AwakenVoiceAssistEvent awakenVoiceAssistEvent){
        Intrinsics.checkNotNullParameter(awakenVoiceAssistEvent, "event");
        LiveFragment liveFragment=this.liveFragment;
        if(liveFragment!=null){
            liveFragment.onVoiceAssist(awakenVoiceAssistEvent);
        }
    }
}
