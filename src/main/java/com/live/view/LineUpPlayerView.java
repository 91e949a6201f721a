/*
 * Shows one lineup player cell by inflating a layout with a number badge, a name and a photo,
 * which bindPlayer then fills. Call setTeamType before bindPlayer, because the badge colour and
 * background are chosen from the team type at bind time. Child views are looked up through
 * findCachedView, which stores each found id in _$_clearFindViewByIdCache.
 */
package com.live.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.live.R;
import com.zhy.autolayout.AutoFrameLayout;

import java.util.LinkedHashMap;
import java.util.Map;

import app.net.RxUtils;
import screen.ScreenUtils;
import app.ui.ImageLoader2;

/**
 * 阵容球员View
 */
public final class LineUpPlayerView extends AutoFrameLayout {

    public Map _$_clearFindViewByIdCache = new LinkedHashMap<>();

    /**
     * Type codes exposed to LineUpView through Companion; any other teamType value leaves the
     * badge with the layout's own styling.
     */
    private static final int VISIT_TYPE = 0;
    private static final int HOME_TYPE = 1;
    private int teamType = VISIT_TYPE; //客 0
    public static final LineUpPlayerView.Companion Companion = new LineUpPlayerView.Companion();

    public static final class Companion {
        public final int getHomeType() {
            return HOME_TYPE;
        }

        public final int getVisitType() {
            return VISIT_TYPE;
        }

        private Companion() {
        }
    }

    public LineUpPlayerView(Context context) {
        this(context,(AttributeSet)null);
    }

    public LineUpPlayerView(Context context,AttributeSet attrs) {
        this(context,attrs, 0);
    }

    public LineUpPlayerView(Context context,AttributeSet attrs,int defStyleAttr) {
        super(context,attrs,defStyleAttr);
        // Turning clipping off lets children draw over this view's padding and outside their own
        // bounds.
        setClipToPadding(false);
        setClipChildren(false);
        LayoutInflater.from(context).inflate(R.layout.layout_line_up_player,this);
    }

    /**
     * 按 id 查找子 View，并缓存查找结果
     */
    public View findCachedView(int id) {
        // Keys are autoboxed ids. An id that is not found is not cached, so it is searched again
        // on every call.
        Map cache = this._$_clearFindViewByIdCache;
        View view = (View) cache.get(id);
        if (view == null) {
            view = findViewById(id);
            if (view != null) {
                cache.put(id, view);
            }
        }
        return view;
    }

    public final void bindPlayer(String no,String name,String icon) {
        // Styling is applied on each bind, so a rebind follows the current team type.
        if(this.teamType == VISIT_TYPE) {
            ((TextView)this.findCachedView(R.id.mPlayerNo)).setTextColor(this.getResources().getColor(R.color.color_font_main));
            ((TextView)this.findCachedView(R.id.mPlayerNo)).setBackgroundResource(R.drawable.bg_visit_player_no);
        } else if(this.teamType == HOME_TYPE) {
            ((TextView)this.findCachedView(R.id.mPlayerNo)).setTextColor(this.getResources().getColor(R.color.color_1a1a1a));
            ((TextView)this.findCachedView(R.id.mPlayerNo)).setBackgroundResource(R.drawable.bg_home_player_no);
        }

        ((TextView)this.findCachedView(R.id.mPlayerNo)).setText((CharSequence)no);
        ((TextView)this.findCachedView(R.id.mPlayerName)).setText((CharSequence)name);
        // An empty icon shows the default drawable. Otherwise the loader gets that same drawable
        // as its placeholder and a size from ScreenUtils.scaleSize(40).
        if(RxUtils.isEmptyString(icon)) {
            ((ImageView)this.findCachedView(R.id.mIvPlayer)).setImageResource(R.drawable.ic_line_up_player_default);
        } else {
            ImageLoader2 imageLoader2 = ImageLoader2.instance;
            Context context = this.getContext();
            imageLoader2.loadUrlWithPlaceholder(context,icon, ((ImageView)this.findCachedView(R.id.mIvPlayer)),R.drawable.ic_line_up_player_default,ScreenUtils.scaleSize(40));
        }

    }

    public final void setTeamType(int teamType) {
        this.teamType = teamType;
    }

}
