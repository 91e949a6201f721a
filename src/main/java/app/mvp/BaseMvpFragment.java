package app.mvp;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.ui.AnimationHelper;

import app.fragment.ChannelFragment;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import base.BasePresenter;

import org.greenrobot.eventbus.EventBus;
import bus.EventBusManager;

public abstract class BaseMvpFragment<P extends BasePresenter> extends ChannelFragment {

    private final String simpleName = getClass().getSimpleName();

    public Activity activity;

    private View contentView;

    private BasePresenter presenter;

    private final AnimationHelper disposables = new AnimationHelper();

    public Map cache = new LinkedHashMap<>();

    private boolean tabVisible;

    private boolean firstVisibleDone;

    private boolean lazyLoad = true;

    private Function0 onKeyEdgeUpListener;

    private Function0 onFocusSearchListener;

    public abstract int getLayoutId();

    /** Pages with subscriber methods stay registered with EventBus while their view lives. */
    protected boolean isEventBusEnabled() {
        return true;
    }

    public abstract BasePresenter createPresenter();

    protected final AnimationHelper getDisposables() {
        return disposables;
    }

    public final boolean hasPresenter() {
        return this.presenter != null;
    }

    public final P getPresenter() {
        BasePresenter current = this.presenter;
        if (current != null) {
            return (P) current;
        }
        // When no presenter is set, Intrinsics.throwUninitializedPropertyAccessException is called with the field name before null is returned.
        Intrinsics.throwUninitializedPropertyAccessException("mPresenter");
        return null;
    }

    protected final View getContentView() {
        return this.contentView;
    }

    public final void setActivity(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<set-?>");
        this.activity = activity;
    }

    public final void setPresenter(BasePresenter presenter) {
        Intrinsics.checkNotNullParameter(presenter, "<set-?>");
        this.presenter = presenter;
    }

    protected final void setContentView(View view) {
        this.contentView = view;
    }

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // The host activity is cached here; getActivity() must return a non-null host at attach time.
        FragmentActivity hostActivity = getActivity();
        Intrinsics.checkNotNull(hostActivity);
        setActivity(hostActivity);
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The inflated view is kept and reused on later calls.
        if (this.contentView == null) {
            this.contentView = inflater.inflate(getLayoutId(), container, false);
        }
        return this.contentView;
    }

    @Override
    public void Q7() {
        // Unregisters only when enabled and currently registered, which mirrors the check made on
        // registration.
        if (isEventBusEnabled() && EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // The presenter is destroyed before the superclass teardown; it stays assigned afterwards.
        if (this.presenter != null) {
            getPresenter().destroy();
        }
        super.Q7();
    }

    @Override
    public void S7() {
        if (isEventBusEnabled()) {
            EventBusManager.getInstance().unregister(this);
        }
        super.S7();
        // The cache is cleared after the superclass call so later lookups start empty.
        clearViewCache();
        clearFindViewByIdCache();
        clearViews();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        readArguments(); // before the presenter starts; the pages that read arguments bind them to their views
        super.onViewCreated(view, savedInstanceState);
        // Registration happens once the view exists; a second call does not register twice.
        registerEventBus();
        setUpView();
    }

    /** Sets the view up through the page's hooks; the view is kept (onCreateView), so a page may run this once. */
    protected void setUpView() {
        onPrepareFragment();
        onInitViews();
        initListeners();
        initView();
        setupViews();
    }

    @Override
    public void g8() {
        super.g8();
        onResumeFragment();
        if (!isHidden()) {
            dispatchVisible();
        }
    }

    @Override
    public void b8() {
        onPauseFragment();
        dispatchHidden();
        super.b8();
    }

    @Override
    public void V7(boolean hidden) {
        super.V7(hidden);
        if (hidden) {
            dispatchHidden();
        } else if (isResumed()) {
            dispatchVisible();
        }
    }

    private void dispatchVisible() {
        if (tabVisible) {
            return;
        }
        tabVisible = true;
        if (lazyLoad && !firstVisibleDone) {
            firstVisibleDone = true;
            onFirstVisible();
        }
        onEnterVisible();
        onReady();
    }

    private void dispatchHidden() {
        if (tabVisible) {
            tabVisible = false;
            onHide();
            onPageExit();
        }
    }

    /** A page that loads eagerly turns the first-visible load off. */
    public final void setLazyLoad(boolean lazyLoad) {
        this.lazyLoad = lazyLoad;
    }

    protected void readArguments() {
    }

    protected void onPrepareFragment() {
    }

    protected void onInitViews() {
    }

    protected void initListeners() {
    }

    protected void onFirstVisible() {
        onFirstShow();
    }

    /** The page became the visible one (resumed and not hidden). */
    public void onEnterVisible() {
    }

    public void onHide() {
    }

    public void onResumeFragment() {
    }

    public void onPauseFragment() {
    }

    public boolean isActiveForFocus() {
        return isVisible();
    }

    public boolean isBackHandled() {
        return false;
    }

    public boolean requestDefaultFocus() {
        return false;
    }

    public boolean hasFocusInList() {
        return false;
    }

    // Home tab pages (HomeTabAdapter): the host's listeners, view hooks and focus entry.

    /** Set by the tab host: Back (or Left off the tab column) leaves the page for the tab list. */
    public void setOnKeyEdgeUpListener(Function0 listener) {
        this.onKeyEdgeUpListener = listener;
    }

    /** Set by the tab host: Up off the page's first row moves focus to the icon bar. */
    public void setOnFocusSearchListener(Function0 listener) {
        this.onFocusSearchListener = listener;
    }

    public Function0 getBackAction() {
        return onKeyEdgeUpListener;
    }

    public Function0 getAdapterCallback() {
        return onFocusSearchListener;
    }

    public Fragment asFragment() {
        return this;
    }

    /** The view exists and the presenter is started: find the views, then fill them. */
    public void initView() {
    }

    public void setupViews() {
    }

    /** Runs each time the page becomes the visible one, after onEnterVisible. */
    public void onReady() {
    }

    public void onFirstShow() {
    }

    /** Runs each time the page stops being the visible one, after onHide. */
    public void onPageExit() {
    }

    public boolean isAutoRefresh() {
        return false;
    }

    public boolean isListVisible() {
        return isActiveForFocus();
    }

    public boolean isListReady() {
        return hasFocusInList();
    }

    public boolean requestListFocus() {
        return requestDefaultFocus();
    }

    /** The tab host asks whether focus may enter the page ... */
    public boolean isFocused() {
        return isListVisible();
    }

    /** ... and then hands it over. */
    public boolean isEnabled() {
        return requestListFocus();
    }

    public void clearFindViewByIdCache() {
    }

    public void clearViews() {
    }

    @Override
    public void clearViewCache() {
        this.cache.clear();
    }

    @Override
    public void initPresenter() {
        // An existing presenter is reused, so start() may run again on the same instance.
        if (this.presenter == null) {
            setPresenter(createPresenter());
        }
        getPresenter().start();
    }

    private final void registerEventBus() {
        if (isEventBusEnabled() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

}
