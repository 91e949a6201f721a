/*
 * Plays a live channel whose code arrives in the voice_channel_code Intent extra, using a
 * LiveFragment and a VoiceSearchChannelPresenter. initPresenter starts the presenter, attaches the
 * fragment and hands the code to the presenter. onNewIntent hands over the new code and asks for a
 * reload, so a new Intent delivered to the existing instance switches the channel without
 * recreating the screen. A missing code becomes an empty string in both paths. Keys go to the
 * fragment first, and resume and pause are forwarded to it.
 */
package com.live.ui.activity;

import android.content.Intent;
import android.view.KeyEvent;

import androidx.fragment.app.FragmentTransaction;

import com.live.R;

import contract.LiveVoicePresenter;
import contract.LiveVoiceView;

import app.live.content.LiveFragment;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.livematch.VoiceSearchChannelPresenter;

public final class LiveVoiceSearchActivity extends com.module.basemvp.BaseMVPActivity implements LiveVoiceView {
    public Map cache;
    public static final Companion Companion=new Companion((DefaultConstructorMarker)null);
    private final String tag=LiveVoiceSearchActivity.class.getSimpleName();
    private final LiveFragment liveFragment=new LiveFragment();

    public LiveVoiceSearchActivity(){
        this.cache = new LinkedHashMap();
    }

    public static final class Companion{
        public Companion(DefaultConstructorMarker constructorMarker){
            this();
        }

        private Companion(){

        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_live;
    }

    @Override
    public LiveVoicePresenter createPresenter() {
        return new VoiceSearchChannelPresenter(this, this);
    }

    /**
     * The presenter's start runs first, before the fragment is attached and before setChannelCode
     * gives it the code from the Intent.
     */
    @Override
    protected void initPresenter() {
        ((LiveVoicePresenter)this.getPresenter()).start();
        this.liveFragment.setPageName("VoiceLive");
        FragmentTransaction transaction=this.getSupportFragmentManager().beginTransaction();
        Intrinsics.checkNotNullExpressionValue(transaction, "supportFragmentManager.beginTransaction()");
        transaction.replace(R.id.mFlLive, this.liveFragment).commit();
        LiveVoicePresenter presenter=(LiveVoicePresenter)this.getPresenter();
        // The same key is read in onNewIntent, and both paths pass "" when the extra is absent.
        String stringExtra=this.getIntent().getStringExtra("voice_channel_code");
        if(stringExtra==null){
            stringExtra="";
        }
        presenter.setChannelCode(stringExtra);
    }

    @Override
    public boolean onKeyDown(int keyCode,KeyEvent keyEvent) {
        Intrinsics.checkNotNullParameter(keyEvent, "event");
        boolean keyDown=this.liveFragment.onKeyDown(keyCode,keyEvent);
        return keyDown?keyDown:super.onKeyDown(keyCode,keyEvent);
    }

    @Override
    public boolean onKeyUp(int keyUp,KeyEvent keyEvent) {
        Intrinsics.checkNotNullParameter(keyEvent, "event");
        boolean handleChannelKey=this.liveFragment.handleChannelKey(keyUp,keyEvent);
        return handleChannelKey?handleChannelKey:super.onKeyUp(keyUp,keyEvent);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        super.onNewIntent(intent);
        LiveVoicePresenter presenter=(LiveVoicePresenter)this.getPresenter();
        // The code is read from the parameter because getIntent() keeps returning the original
        // Intent unless setIntent is called.
        String stringExtra=intent.getStringExtra("voice_channel_code");
        if(stringExtra==null){
            stringExtra="";
        }
        // The new code is set before reload runs, so the reload works from the updated channel
        // code.
        presenter.setChannelCode(stringExtra);
        ((LiveVoicePresenter)this.getPresenter()).reload();
    }

    @Override
    protected void onPause() {
        super.onPause();
        LiveFragment liveFragment=this.liveFragment;
        if(liveFragment!=null){
            // On pause the fragment's resumeLivePlay is invoked.
            liveFragment.resumeLivePlay();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        LiveFragment liveFragment=this.liveFragment;
        if(liveFragment!=null){
            // Every resume notifies the fragment through toggleChannelReady, with no
            // isSurfacePlaying check of the kind LiveFreeActivity makes.
            LiveFragment.toggleChannelReady$default(liveFragment, false,1, null);
        }
    }

}
