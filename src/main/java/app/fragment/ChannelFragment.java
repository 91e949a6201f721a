/*
 * Base fragment that mirrors its lifecycle into one BehaviorSubject and hands out
 * LifecycleTransformers built from it, so subscriptions made by presenters end with the fragment.
 * Each overridden callback calls the base class and emits its FragmentEvent, and onViewCreated
 * then calls initPresenter. bindToLifecycle and its aliases all return the same kind of binding,
 * while bindUntilEvent and N3 end at a fixed step.
 */
package app.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.lifecycle.LifecycleTransformer;
import app.lifecycle.LifecycleUtils;

import base.BaseFragment;

import com.trello.rxlifecycle2.android.FragmentEvent;

import gd.LifecycleObservables;

import io.reactivex.subjects.BehaviorSubject;

/**
 * Fragment whose presenters bind their streams to it: each lifecycle step goes into one subject
 * (opening steps after super, closing steps before).
 */
public abstract class ChannelFragment extends BaseFragment {
    /**
     * A BehaviorSubject replays the latest step to each new subscriber, so a binding made mid-life
     * still sees which step is current.
     */
    private final BehaviorSubject<FragmentEvent> lifecycleSubject = BehaviorSubject.create();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        lifecycleSubject.onNext(FragmentEvent.ATTACH);
    }

    @Override
    public void L7(Bundle savedInstanceState) {
        super.L7(savedInstanceState);
        lifecycleSubject.onNext(FragmentEvent.CREATE);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        lifecycleSubject.onNext(FragmentEvent.CREATE_VIEW);
        // initPresenter runs after CREATE_VIEW is emitted, so bindings made there already see it
        // as the current step. It runs again each time the view is recreated.
        initPresenter();
    }

    @Override
    public void i8() {
        super.i8();
        lifecycleSubject.onNext(FragmentEvent.START);
    }

    @Override
    public void g8() {
        super.g8();
        lifecycleSubject.onNext(FragmentEvent.RESUME);
    }

    @Override
    public void b8() {
        // Closing steps are emitted before the base class handles them, so bound streams end while
        // the fragment is still in the state they were using.
        lifecycleSubject.onNext(FragmentEvent.PAUSE);
        super.b8();
    }

    @Override
    public void j8() {
        lifecycleSubject.onNext(FragmentEvent.STOP);
        super.j8();
    }

    @Override
    public void S7() {
        lifecycleSubject.onNext(FragmentEvent.DESTROY_VIEW);
        super.S7();
    }

    @Override
    public void Q7() {
        lifecycleSubject.onNext(FragmentEvent.DESTROY);
        super.Q7();
    }

    @Override
    public void T7() {
        lifecycleSubject.onNext(FragmentEvent.DETACH);
        super.T7();
    }

    /** Creates and starts the presenter once the view exists; MVP subclasses fill it in. */
    public void initPresenter() {
    }

    public void clearViewCache() {
    }

    /** Ends a stream at the step that closes the current one. */
    public final LifecycleTransformer bindToLifecycle() {
        return LifecycleObservables.fromFragment(lifecycleSubject);
    }

    /** The same binding, for the callbacks a fragment implements. */
    public LifecycleTransformer bindLifecycle() {
        // Unlike the other aliases, this one is not final, so a subclass may return a different
        // binding.
        return bindToLifecycle();
    }

    public final LifecycleTransformer getLifecycleBinding() {
        return bindToLifecycle();
    }

    public final LifecycleTransformer lifecycleBinding() {
        return bindToLifecycle();
    }

    public final LifecycleTransformer getLifecycleBinder() {
        return bindToLifecycle();
    }

    /** Ends a stream at the given step. */
    public final LifecycleTransformer bindUntilEvent(FragmentEvent event) {
        return LifecycleUtils.takeUntil(lifecycleSubject, event);
    }

    /** Ends a stream when this fragment is destroyed. */
    public final LifecycleTransformer N3() {
        return LifecycleUtils.takeUntil(lifecycleSubject, FragmentEvent.DESTROY);
    }

    public final Activity getHostActivity() {
        // getActivity is null while the fragment is not attached, and getParentFragment is null
        // for a fragment added directly to an activity.
        return getActivity();
    }

    public final Fragment getContentFragment() {
        return getParentFragment();
    }
}
