/*
 * Dialog base in which each overridden lifecycle, visibility, dismiss and show call forwards to a
 * same-signature method, and only that method calls the DialogFragment implementation. It also
 * records lifecycle steps in a BehaviorSubject for stream binding. A subclass that overrides one
 * of the forwarding methods must call its super version, or the platform step is skipped. The
 * subject gets CREATE, CREATE_VIEW, START and RESUME after the platform step, and STOP,
 * DESTROY_VIEW and DESTROY before it. No other event is ever pushed, since only this class writes
 * to it.
 */
package base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.subjects.BehaviorSubject;

import gd.LifecycleObservables;

import z9.ErrorDialogView;

/**
 * Base of the app's dialogs. Subclasses were compiled against a shrunk DialogFragment, so the short
 * names (L7 onCreate, P7 onCreateView, k8 onViewCreated, i8 onStart, g8 onResume, j8 onStop, S7
 * onDestroyView, Q7 onDestroy, F7 onActivityCreated, o9 dismiss, ...) are kept here and joined to the real callbacks.
 */
public abstract class BaseDialogFragment extends DialogFragment implements ErrorDialogView {
    /**
     * Private, so only the callbacks below feed it; RxLifecycle and the binding helpers only read
     * it.
     */
    private final BehaviorSubject<FragmentEvent> lifecycleSubject = BehaviorSubject.create();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // CREATE is pushed only after the platform step has finished, so a stream reacting to it
        // sees a created dialog.
        L7(savedInstanceState);
        lifecycleSubject.onNext(FragmentEvent.CREATE);
    }

    /**
     * Fragment checks that its onCreate ran, so an override that skips super.L7 fails at run time.
     */
    public void L7(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        F7(savedInstanceState);
    }

    public void F7(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return P7(inflater, container, savedInstanceState);
    }

    public View P7(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        k8(view, savedInstanceState);
        lifecycleSubject.onNext(FragmentEvent.CREATE_VIEW);
    }

    public void k8(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onStart() {
        i8();
        lifecycleSubject.onNext(FragmentEvent.START);
    }

    public void i8() {
        super.onStart();
    }

    @Override
    public void onResume() {
        g8();
        lifecycleSubject.onNext(FragmentEvent.RESUME);
    }

    public void g8() {
        super.onResume();
    }

    @Override
    public void onStop() {
        // STOP is pushed before the platform stop, so streams ending here are cut while the dialog
        // is still started.
        lifecycleSubject.onNext(FragmentEvent.STOP);
        j8();
    }

    public void j8() {
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        lifecycleSubject.onNext(FragmentEvent.DESTROY_VIEW);
        S7();
    }

    public void S7() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // DESTROY is pushed first, ending every N3 stream before the platform teardown.
        lifecycleSubject.onNext(FragmentEvent.DESTROY);
        Q7();
    }

    public void Q7() {
        super.onDestroy();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        V7(hidden);
    }

    public void V7(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void dismiss() {
        // Subclasses hook closing by overriding o9 or p9; the platform dismiss runs only through
        // them.
        o9();
    }

    public void o9() {
        super.dismiss();
    }

    @Override
    public void dismissAllowingStateLoss() {
        p9();
    }

    public void p9() {
        super.dismissAllowingStateLoss();
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        E9(manager, tag);
    }

    public void E9(FragmentManager manager, String tag) {
        super.show(manager, tag);
    }

    /** Ends a stream when this dialog is destroyed. */
    public final <T> LifecycleTransformer<T> N3() {
        // It waits for DESTROY whatever step is current, so a stream bound during onResume keeps
        // running through stop.
        return RxLifecycle.bindUntilEvent(lifecycleSubject, FragmentEvent.DESTROY);
    }

    /** Ends a stream at the step that closes the current one, for presenters of this dialog. */
    public final app.lifecycle.LifecycleTransformer getLifecycleBinding() {
        return gd.LifecycleObservables.fromFragment(lifecycleSubject);
    }

    /** Ends a stream at the step that closes the current one; the callbacks a dialog implements ask for it. */
    public app.lifecycle.LifecycleTransformer bindLifecycle() {
        return LifecycleObservables.fromFragment(lifecycleSubject);
    }

    public void F9() {
    }

    public void clearViewCache() {
    }

    public void clearViews() {
    }

    public void clearCachedViews() {
    }

    public void clearFindViewByIdCache() {
    }

    public void _$_clearFindViewByIdCache() {
    }
}
