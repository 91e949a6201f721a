/*
 * Base fragment that keeps a view cache, empties it in S7 after the superclass runs, and leaves
 * empty-state, message and title binding to subclasses.
 */
package vod.playback;

import android.view.View;
import android.widget.TextView;

import base.BasePresenterFragment;

import base.BasePresenter;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class BaseTelveRiaFragment<P extends BasePresenter> extends BasePresenterFragment<P> {

    /**
     * Cache of views keyed by view id, emptied by clearViewCache.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap();

    public BaseTelveRiaFragment() {
    }


    @Override
    public void S7() {
        super.S7();
        clearViewCache();
    }

    @Override
    public void clearViewCache() {
        Map<Integer, View> map = this.viewCache;
        map.clear();
    }

    public abstract boolean isEmptyState();

    public abstract void showMessage(String message);

    public abstract void bindTitles(TextView mtvTitle, TextView mtvTitle2);
}
