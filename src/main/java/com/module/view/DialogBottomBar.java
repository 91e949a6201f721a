/*
 * Shows a one-line notice bar at the bottom of a dialog. The constructor inflates the bar's layout
 * into itself. The show methods make the bar visible, choose a background, icon and text color by
 * NotifyType, and then set the message. Child views are fetched through findCachedView, which
 * keeps found views in viewCache so repeated calls skip the tree search. hide clears the message
 * and takes the bar out of layout.
 */
package com.module.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.module.R;
import com.module.childlock.view.MarqueTextView;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.LinkedHashMap;
import java.util.Map;

public final class DialogBottomBar extends AutoRelativeLayout{

    /**
     * Maps a boxed view id to its child view; only findCachedView fills it, and only with views
     * that were found.
     */
    public  Map viewCache= new LinkedHashMap();

    public DialogBottomBar(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.inflateLayout();
    }

    private final void inflateLayout() {
        // Passing true makes this bar the parent of the inflated root, so the ids used below
        // resolve through findViewById on this view.
        LayoutInflater.from(this.getContext()).inflate(R.layout.layout_dialog_bottom_bar, this, true);
    }

    // Looks up a child view by id and caches it.
    public View findCachedView(int cacheId) {
        Map viewCachesMap = this.viewCache;
        Object viewCachedIfAny = viewCachesMap.get(cacheId);
        // A miss falls back to findViewById. A null result is not stored, so an id that is absent
        // now is searched again on the next call.
        if (viewCachedIfAny == null) {
            View anyView = this.findViewById(cacheId);
            if (anyView != null) {
                viewCachesMap.put(cacheId, anyView);
            } else {
                anyView = null;
            }
            viewCachedIfAny = anyView;
        }

        return (View)viewCachedIfAny;
    }

    public final void hide() {
        ((MarqueTextView)findCachedView(R.id.mTextNotify)).setText("");
        // GONE rather than INVISIBLE, so the hidden bar takes no space in its parent.
        this.setVisibility(View.GONE);
    }

    public final void showNotify( String msg, NotifyType type) {
        setVisibility(View.VISIBLE);
        // A type other than SUCCESS or FAIL, including null, keeps the previous background, icon
        // and color and only replaces the text.
        if (type == NotifyType.SUCCESS) {
            ((AutoRelativeLayout)findCachedView(R.id.mLayoutBottomBar)).setBackgroundResource(R.drawable.bg_notify_success);
            ((ImageView)findCachedView(R.id.mImageNotify)).setImageResource(R.drawable.icon_notify_success);
            ((MarqueTextView)findCachedView(R.id.mTextNotify)).setTextColor(getResources().getColor(R.color.color_ffffff));
        } else if (type == NotifyType.FAIL) {
            ((AutoRelativeLayout)findCachedView(R.id.mLayoutBottomBar)).setBackgroundResource(R.drawable.bg_notify_error);
            ((ImageView)findCachedView(R.id.mImageNotify)).setImageResource(R.mipmap.icon_notify_error);
            ((MarqueTextView)findCachedView(R.id.mTextNotify)).setTextColor(getResources().getColor(R.color.color_333333));
        }

        ((MarqueTextView)findCachedView(R.id.mTextNotify)).setText(msg);
    }

    public final void showLoginNotify( String msg, NotifyType type) {
        setVisibility(View.VISIBLE);
        // Both outcomes use the same login background and differ only in icon and text color.
        if (type == NotifyType.SUCCESS) {
            ((AutoRelativeLayout)findCachedView(R.id.mLayoutBottomBar)).setBackgroundResource(R.drawable.bg_notify_login);
            ((ImageView)findCachedView(R.id.mImageNotify)).setImageResource(R.drawable.icon_notify_success_login);
            ((MarqueTextView)findCachedView(R.id.mTextNotify)).setTextColor(getResources().getColor(R.color.color_ffffff));
        } else if (type == NotifyType.FAIL) {
            ((AutoRelativeLayout)findCachedView(R.id.mLayoutBottomBar)).setBackgroundResource(R.drawable.bg_notify_login);
            ((ImageView)findCachedView(R.id.mImageNotify)).setImageResource(R.mipmap.icon_notify_error_login);
            ((MarqueTextView)findCachedView(R.id.mTextNotify)).setTextColor(getResources().getColor(R.color.color_FF3737));
        }

        ((MarqueTextView)findCachedView(R.id.mTextNotify)).setText(msg);
    }

    public enum NotifyType {
        SUCCESS,
        FAIL
    }
}
