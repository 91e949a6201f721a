/*
 * Home-tab fragment base that owns a lazily created presenter, inflates its layout and runs the
 * view-setup hooks in a fixed order. It turns resume, pause and hidden changes into at most one
 * show sequence and one hide sequence. The flags shown, firstShowDone and viewReady together
 * decide whether a show is a first load, a refresh or nothing. Focus-border helpers and default
 * key and focus answers let the tab host drive the tab, and subclasses override only the hooks
 * they need.
 */
package base;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.fragment.ChannelFragment;

import com.widget.view.FocusBorderView;

import kotlin.jvm.functions.Function0;

import org.greenrobot.eventbus.EventBus;

/**
 * Home page tab: inflates getLayoutId(), keeps a presenter, and tells its subclass when the tab is
 * shown the first time (load), shown again, or hidden. The tab host moves focus and keys through it.
 */
public abstract class BaseFragment2<P extends BasePresenter> extends ChannelFragment {
    /**
     * Created once by initPresenter and kept after destroy, so a later initPresenter starts the
     * same instance again.
     */
    private P presenter;
    /**
     * True between a dispatched show and the next hide; it stops resume and unhide from showing
     * the tab twice.
     */
    private boolean shown;
    /**
     * Never reset, so a show after the view is rebuilt takes the refresh branch, not the
     * first-load one.
     */
    private boolean firstShowDone;
    /**
     * True from the end of the setup hooks in onViewCreated until S7; shows requested before then
     * are dropped.
     */
    private boolean viewReady;
    private Function0 backAction;

    public abstract P createPresenter();

    public int getLayoutId() {
        return getLayoutResId();
    }

    /**
     * 0 is not a valid layout, so the inflate in P7 fails unless a subclass overrides this or
     * getLayoutId.
     */
    public int getLayoutResId() {
        return 0;
    }

    public final P getPresenter() {
        return presenter;
    }

    public final P target() {
        return presenter;
    }

    @Override
    public void initPresenter() {
        if (presenter == null) {
            presenter = createPresenter();
        }
        // start runs on every call, also when the presenter already existed.
        presenter.start();
    }

    public boolean useEventBus() {
        return true;
    }

    public boolean isVisibleFlag() {
        return false;
    }

    @Override
    public View P7(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registration is skipped when the subscriber is already registered, which EventBus would
        // reject; S7 unregisters whatever useEventBus says.
        if (useEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        onViewInit();
        onInitViews();
        initListeners();
        bindListeners();
        onViewReady();
        // Set after onViewReady but before onCreateHook and onDataInit, so a show triggered from
        // those two hooks already goes through.
        viewReady = true;
        onCreateHook();
        onDataInit();
    }

    @Override
    public void g8() {
        super.g8();
        // A hidden tab resumes without showing; it shows later through V7 when it is unhidden.
        if (!isHidden()) {
            dispatchShow();
        }
    }

    @Override
    public void b8() {
        super.b8();
        dispatchHide();
    }

    @Override
    public void V7(boolean hidden) {
        super.V7(hidden);
        if (hidden) {
            dispatchHide();
        } else if (isResumed()) {
            dispatchShow();
        }
    }

    @Override
    public void S7() {
        // The flags drop and the bus is left before the view goes, so no event or show reaches a
        // destroyed view.
        viewReady = false;
        shown = false;
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.S7();
    }

    @Override
    public void Q7() {
        if (presenter != null) {
            presenter.destroy();
        }
        super.Q7();
    }

    @Override
    public void T7() {
        onDetachCleanup();
        super.T7();
    }

    private void dispatchShow() {
        if (shown || !viewReady) {
            return;
        }
        shown = true;
        // On the first resume this runs onFirstVisible, onFirstShow, onLazyLoad and onLoadData.
        // After a pause, the next resume runs onRefresh only if shouldAutoRefresh or
        // needsRefreshOnShow is true. Both paths then run the four common show hooks.
        if (!firstShowDone) {
            firstShowDone = true;
            onFirstVisible();
            onFirstShow();
            onLazyLoad();
            onLoadData();
        } else if (shouldAutoRefresh() || needsRefreshOnShow()) {
            onRefresh();
        }
        onShowFirst();
        onFragmentShow();
        onFragmentResume();
        onResume2();
    }

    private void dispatchHide() {
        // A hide without an earlier show is ignored, so a pause while hidden sends no second hide.
        if (!shown) {
            return;
        }
        shown = false;
        onHide();
        onFragmentHide();
    }

    public final boolean isFragmentShown() {
        return shown;
    }

    public final boolean isFragmentVisible() {
        return shown;
    }

    public final boolean isActiveFragment() {
        return shown;
    }

    public final boolean isFragmentReady() {
        return viewReady;
    }

    public final boolean isViewReady() {
        return viewReady;
    }

    public final boolean isPageVisible() {
        return shown;
    }

    public boolean isEnabled() {
        return true;
    }

    /** What the tab host runs when Back, or Up on the top row, leaves this tab. */
    public final Function0 getBackAction() {
        return backAction;
    }

    public final Function0 backCallback() {
        return backAction;
    }

    public final Function0 getExitAction() {
        return backAction;
    }

    public final void setBackAction(Function0 backAction) {
        this.backAction = backAction;
    }

    /** Puts the shared focus border on a poster that gains focus and hides it when the focus leaves. */
    public void moveFocusBorder(View view, boolean hasFocus, FocusBorderView border) {
        // A null border means the tab has none, and focus changes are then ignored.
        if (border == null) {
            return;
        }
        if (hasFocus) {
            border.setVisibility(View.VISIBLE);
            border.runTranslateAnimation(view);
        } else {
            border.setVisibility(View.INVISIBLE);
        }
    }

    public void updateFocusBorder(View view, boolean hasFocus, FocusBorderView border) {
        moveFocusBorder(view, hasFocus, border);
    }

    public void onPosterFocusChange(View view, boolean hasFocus, FocusBorderView border) {
        moveFocusBorder(view, hasFocus, border);
    }

    public void onFocusChange(View view, boolean hasFocus, FocusBorderView border) {
        moveFocusBorder(view, hasFocus, border);
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }

    public boolean hasFocusedChild() {
        return false;
    }

    /**
     * The three request variants all route here, so one override covers them.
     */
    public boolean requestDefaultFocus() {
        return false;
    }

    public boolean requestInitialFocus() {
        return requestDefaultFocus();
    }

    public boolean requestPosterFocus() {
        return requestDefaultFocus();
    }

    public boolean requestKidsFocus() {
        return requestDefaultFocus();
    }

    public boolean shouldAutoRefresh() {
        return false;
    }

    public boolean needsRefreshOnShow() {
        return false;
    }

    public void onViewInit() {
    }

    public void onInitViews() {
    }

    public void initListeners() {
    }

    public void bindListeners() {
    }

    public void onViewReady() {
    }

    public void onCreateHook() {
    }

    public void onDataInit() {
    }

    public void onFirstVisible() {
    }

    public void onFirstShow() {
    }

    public void onLazyLoad() {
    }

    public void onLoadData() {
    }

    public void onShowFirst() {
    }

    public void onFragmentShow() {
    }

    public void onFragmentResume() {
    }

    public void onResume2() {
    }

    public void onHide() {
    }

    public void onFragmentHide() {
    }

    public void onRefresh() {
    }

    public void onDetachCleanup() {
    }

    public void onLoadComplete() {
    }

    public void onLoadFailed() {
    }

    public void hideLoading() {
    }

    public void clearFindViewByIdCache() {
    }
}
