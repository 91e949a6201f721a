package base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.fragment.ChannelFragment;

import org.greenrobot.eventbus.EventBus;

/**
 * Fragment with a presenter made by createPresenter(): inflates getLayoutId(), registers with
 * EventBus while its view lives when useEventBus(), and tells its subclass when the view exists
 * and when it is first shown.
 */
public abstract class BasePresenterFragment<P extends BasePresenter> extends ChannelFragment {
    private P presenter;
    private boolean initable;
    private boolean firstShown;

    public abstract int getLayoutId();

    public abstract P createPresenter();

    public final P getPresenter() {
        return presenter;
    }

    /** True once the view and the presenter are ready. */
    public final boolean isInitable() {
        return initable;
    }

    public boolean isEventBusEnabled() {
        return false;
    }

    public boolean useEventBus() {
        return isEventBusEnabled();
    }

    @Override
    public View P7(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void initPresenter() {
        if (presenter == null) {
            presenter = createPresenter();
        }
        presenter.start();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (useEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initable = true;
        onViewInit();
        onViewCreatedHook();
    }

    @Override
    public void g8() {
        super.g8();
        if (!firstShown) {
            firstShown = true;
            onFirstShow();
        }
    }

    @Override
    public void S7() {
        initable = false;
        firstShown = false;
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        clearFindViewByIdCache();
        super.S7();
    }

    @Override
    public void Q7() {
        if (presenter != null) {
            presenter.destroy();
        }
        super.Q7();
    }

    public void onViewInit() {
    }

    public void onViewCreatedHook() {
    }

    public void onFirstShow() {
    }

    public void clearFindViewByIdCache() {
    }
}
