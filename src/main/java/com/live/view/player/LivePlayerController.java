/*
 * Overlay on the live player that shows the channel number, a player-switch status line, a play
 * notice, the channel-name notice and the embedded LivePlayerBufferView. Callers drive it through
 * show, hide and set methods. showSwitching and showSwitchSuccess work as a pair: the first shows
 * the status text and hides the buffer view's speed readout. The second acts only while that text
 * is visible; it changes the text, clears it three seconds later and brings the readout back.
 * Child views are looked up once and kept in viewCache.
 */
package com.live.view.player;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.live.R;
import com.module.view.notice.NoticeTextView;

import java.util.LinkedHashMap;
import java.util.Map;

import base.BaseActivity;

public final class LivePlayerController extends FrameLayout {

    private BaseActivity mActivity;
    public Map viewCache = new LinkedHashMap();

    public LivePlayerController(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // The view must be inflated with a BaseActivity as its context; any other Context makes
        // this cast throw ClassCastException.
        this.mActivity = (BaseActivity) context;
        LayoutInflater.from(context).inflate(R.layout.layout_live_player_controller, this, true);
    }

    /**
     * Caches only non-null lookups, so callers that cast the result without a check depend on the
     * id being in the inflated layout.
     */
    public View findViewCached(final int viewID) {
        Map viewCache = this.viewCache;
        View cacheView = (View) viewCache.get(viewID);
        if (cacheView == null) {
            View view = this.findViewById(viewID);
            if (view != null) { viewCache.put(viewID, view); } else { view = null; }
            cacheView = view;
        }

        return cacheView;
    }

    public final void hideChannelNo() {
        ((TextView)findViewCached(R.id.mTextChannelNo)).setVisibility(View.GONE);
    }

    public final void showSwitchSuccess() {
        // Does nothing unless the status text is visible, as it is after showSwitching, so a
        // success call on its own changes nothing.
        if (((TextView)findViewCached(R.id.mTvPlayStatus)).getVisibility() == VISIBLE) {
            ((TextView)findViewCached(R.id.mTvPlayStatus)).setText(this.getContext().getString(com.module.R.string.vod_menu_switch_player_success));
            ((TextView)findViewCached(R.id.mTvPlayStatus)).postDelayed(new Runnable() {
                // The hide is posted on the text view itself, so it runs on the UI thread 3000 ms
                // later even if the text was changed in between.
                @Override
                public void run() {
                    ((TextView)findViewCached(R.id.mTvPlayStatus)).setVisibility(View.GONE);
                }
            }
            , 3000L);
            ((LivePlayerBufferView)findViewCached(R.id.mBufferView)).showSpeedText();
        }

    }

    public final void showSwitching() {
        ((TextView)findViewCached(R.id.mTvPlayStatus)).setText(this.getContext().getString(com.module.R.string.vod_menu_switching_player));
        ((TextView)findViewCached(R.id.mTvPlayStatus)).setVisibility(View.VISIBLE);
        ((LivePlayerBufferView)findViewCached(R.id.mBufferView)).hideSpeedText();
    }

    public final void showChannelNo(int channelNo) {
        ((TextView)findViewCached(R.id.mTextChannelNo)).setText(String.valueOf(channelNo));
        ((TextView)findViewCached(R.id.mTextChannelNo)).setVisibility(View.VISIBLE);
    }

    public final void setBufferVisible(boolean enable) {
        // 0 and 8 are the values of View.VISIBLE and View.GONE; for example,
        // setBufferVisible(false) gives 8.
        byte visibility = 0;
        if (!enable) {
            visibility = 8;
        }

        // An unchanged value is skipped because the buffer view's setVisibility calls
        // startNetSpeed on every VISIBLE call and stopNetSpeed on every other value.
        if (visibility != ((LivePlayerBufferView)findViewCached(R.id.mBufferView)).getVisibility()) {
            ((LivePlayerBufferView)findViewCached(R.id.mBufferView)).setVisibility(visibility);
        }
    }

    public final BaseActivity getMActivity() {
        return this.mActivity;
    }

    public final void clearNotice() {
        NoticeTextView noticeTextView = (NoticeTextView)findViewCached(R.id.mNoticeView);
        // findViewCached returns null when the layout has no such id, so the notice call is
        // skipped instead of throwing.
        if (noticeTextView != null) {
            noticeTextView.clearNotice();
        }
    }

    public final void setChannelName(String channelName) {
        NoticeTextView noticeTextView = (NoticeTextView)findViewCached(R.id.mNoticeView);
        if (noticeTextView != null) {
            noticeTextView.setChannelNotice(channelName);
        }
    }

    public final void setMActivity(BaseActivity activity) {
        this.mActivity = activity;
    }

    public final void setPlayNotice(String text) {
        // TextUtils.isEmpty is true for both null and "", and either one hides the notice; the
        // text is still set in both cases.
        if (TextUtils.isEmpty(text)) {
            ((TextView)findViewCached(R.id.mTvPlayNotice)).setVisibility(View.GONE);
        } else {
            ((TextView)findViewCached(R.id.mTvPlayNotice)).setVisibility(View.VISIBLE);
        }

        ((TextView)findViewCached(R.id.mTvPlayNotice)).setText(text);
    }
}
