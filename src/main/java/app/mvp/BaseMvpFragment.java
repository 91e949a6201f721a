package app.mvp;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import app.ui.AnimationHelper;

import app.fragment.ChannelFragment;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import base.BasePresenter;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseMvpFragment<P extends BasePresenter> extends ChannelFragment {

    private final String simpleName = getClass().getSimpleName();

    public Activity activity;

    private View contentView;

    public BasePresenter presenter;

    private final AnimationHelper disposables = new AnimationHelper();

    public Map cache = new LinkedHashMap<>();

    public abstract int getLayoutId();

    public abstract boolean isEventBusEnabled();

    public abstract BasePresenter createPresenter();

    protected final AnimationHelper getDisposables() {
        return disposables;
    }

    public final boolean hasPresenter() {
        return this.presenter != null;
    }

    public final BasePresenter getPresenter() {
        BasePresenter current = this.presenter;
        if (current != null) {
            return current;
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
        // The host activity is cached here; C6() must return a non-null host at attach time.
        FragmentActivity hostActivity = C6();
        Intrinsics.checkNotNull(hostActivity);
        setActivity(hostActivity);
    }

    @Override
    public void L7(Bundle savedInstanceState) {
        super.L7(savedInstanceState);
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
        super.S7();
        // The cache is cleared after the superclass call so later lookups start empty.
        clearViewCache();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Registration happens once the view exists; a second call does not register twice.
        registerEventBus();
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
