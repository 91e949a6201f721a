/*
 * Fragment base that mirrors LifecycleActivity: each overridden callback pushes a FragmentEvent
 * onto a BehaviorSubject, and lifecycle() and bindUntilEvent build LifecycleTransformer values
 * from it. onAttach and onViewCreated emit ATTACH and CREATE_VIEW. The short-named overrides emit
 * CREATE, DESTROY, DESTROY_VIEW, DETACH, PAUSE, RESUME, START and STOP. Set-up events are pushed
 * after the super call and tear-down events before it.
 */
package lifecycle;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import base.BaseFragment;

import app.lifecycle.LifecycleTransformer;
import app.lifecycle.LifecycleUtils;

import com.trello.rxlifecycle2.android.FragmentEvent;
import gd.LifecycleObservables;

import io.reactivex.subjects.BehaviorSubject;

public abstract class LifecycleFragment extends BaseFragment {
    /**
     * Holds no value until the first event, then replays the latest FragmentEvent to each new
     * subscriber.
     */
    private final BehaviorSubject lifecycleSubject = BehaviorSubject.create();

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        lifecycleSubject.onNext(FragmentEvent.ATTACH);
    }

    @Override
    public void L7(Bundle savedInstanceState) {
        super.L7(savedInstanceState);
        lifecycleSubject.onNext(FragmentEvent.CREATE);
    }

    public final LifecycleTransformer lifecycle() {
        return LifecycleObservables.fromFragment(lifecycleSubject);
    }

    @Override
    public void Q7() {
        lifecycleSubject.onNext(FragmentEvent.DESTROY);
        super.Q7();
    }

    @Override
    public void S7() {
        lifecycleSubject.onNext(FragmentEvent.DESTROY_VIEW);
        super.S7();
    }

    @Override
    public void T7() {
        lifecycleSubject.onNext(FragmentEvent.DETACH);
        super.T7();
    }

    @Override
    public void b8() {
        lifecycleSubject.onNext(FragmentEvent.PAUSE);
        super.b8();
    }

    @Override
    public void g8() {
        super.g8();
        lifecycleSubject.onNext(FragmentEvent.RESUME);
    }

    @Override
    public void i8() {
        super.i8();
        lifecycleSubject.onNext(FragmentEvent.START);
    }

    @Override
    public void j8() {
        lifecycleSubject.onNext(FragmentEvent.STOP);
        super.j8();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Pushed after super, so CREATE_VIEW follows the view's set-up.
        super.onViewCreated(view, savedInstanceState);
        lifecycleSubject.onNext(FragmentEvent.CREATE_VIEW);
    }

    public final LifecycleTransformer bindUntilEvent(FragmentEvent fragmentLifecycleEvent) {
        return LifecycleUtils.takeUntil(this.lifecycleSubject, fragmentLifecycleEvent);
    }
}
