/*
 * MVP page base that answers the parent's event-bus switch with useEventBus(), which is false by
 * default. It keeps initable true from the end of view creation until view teardown begins, and
 * forwards the parent's onFirstVisible to onFirstShow.
 */
package base;

import android.os.Bundle;
import android.view.View;

import app.mvp.BaseMvpFragment;

/**
 * MVP page that registers with EventBus only when useEventBus() says so, and tells its subclass
 * when the view exists (onViewInit, onViewCreatedHook) and when it is first shown (onFirstShow).
 */
public abstract class BasePresenterFragment<P extends BasePresenter> extends BaseMvpFragment<P> {
    private boolean initable;

    /** True once the view and the presenter are ready. */
    public final boolean isInitable() {
        return initable;
    }

    public boolean useEventBus() {
        return false;
    }

    @Override
    protected boolean isEventBusEnabled() {
        return useEventBus();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // initable is set only after the parent's view setup, and onViewInit and then
        // onViewCreatedHook run after it, so both hooks see isInitable() as true.
        super.onViewCreated(view, savedInstanceState);
        initable = true;
        onViewInit();
        onViewCreatedHook();
    }

    @Override
    public void S7() {
        initable = false;
        super.S7();
    }

    @Override
    protected void onFirstVisible() {
        onFirstShow();
    }

    public void onViewInit() {
    }

    public void onViewCreatedHook() {
    }

    public void onFirstShow() {
    }
}
