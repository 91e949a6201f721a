/*
 * Base for the download list fragments: it sends the base MVP fragment's initView and setupViews
 * hooks on to configView and loadData. It also turns back and d-pad-left presses into calls to a
 * back handler that the owner sets. Subclasses report through isActionButtonFocused whether the
 * row's action button holds focus, and that decides whether d-pad left is consumed.
 */
package download.fragment;

import android.view.KeyEvent;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import app.mvp.BaseMvpFragment;
import base.BasePresenter;

public abstract class BaseKeyFragment<P extends BasePresenter> extends BaseMvpFragment<P> {
    /**
     * Cleared by this class's clearFindViewByIdCache, which onDestroyView calls; a subclass that
     * overrides that method clears its own map instead.
     */
    public Map cachedViews = new LinkedHashMap();
    private Function0 backHandler;

    protected abstract boolean isActionButtonFocused();

    public final Function0 getBackHandler() {
        return backHandler;
    }

    public final void setBackHandler(Function0 backHandler) {
        this.backHandler = backHandler;
    }

    /** The view exists: set up the list and its listeners. */
    public void configView() {
    }

    /** Loads the list through the presenter, once the view is set up. */
    protected void loadData() {
    }

    @Override
    public void initView() {
        configView();
    }

    @Override
    public void setupViews() {
        loadData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearFindViewByIdCache();
    }

    @Override
    public void clearFindViewByIdCache() {
        this.cachedViews.clear();
    }

    /**
     * Returns true only when the key is consumed: back always goes to backHandler, and d-pad left
     * only when isActionButtonFocused is true. With no handler set, both return false so the press
     * passes on. Example: key 21 with the button unfocused gives false without touching the
     * handler.
     */
    public boolean onKeyDown(int i, KeyEvent keyEvent) {
        Intrinsics.checkNotNullParameter(keyEvent, "event");
        boolean z = true;
        Unit unit = null;
        // 4 is the back key, 21 is d-pad left
        if (i != 4) {
            if (i != 21 || !isActionButtonFocused()) {
                z = false;
            } else {
                Function0 callback = this.backHandler;
                if (callback != null) {
                    callback.invoke();
                    unit = Unit.INSTANCE;
                }
                if (unit == null) {
                    return false;
                }
            }
        } else {
            Function0 callback = this.backHandler;
            if (callback != null) {
                callback.invoke();
                unit = Unit.INSTANCE;
            }
            if (unit == null) {
                return false;
            }
        }
        return z;
    }
}
