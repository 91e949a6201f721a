package base;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

/**
 * Root of the app's fragments. Subclasses were compiled against a shrunk Fragment, so its short names
 * are kept here and joined to the real members, as in BaseDialogFragment (F7 onActivityCreated,
 * L7 onCreate, P7 onCreateView, k8 onViewCreated, i8 onStart, g8 onResume, b8 onPause, j8 onStop,
 * S7 onDestroyView, Q7 onDestroy, T7 onDetach, V7 onHiddenChanged).
 */
public abstract class BaseFragment extends Fragment {

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        F7(savedInstanceState);
    }

    public void F7(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        L7(savedInstanceState);
    }

    public void L7(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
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
    }

    public void k8(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onStart() {
        i8();
    }

    public void i8() {
        super.onStart();
    }

    @Override
    public void onResume() {
        g8();
    }

    public void g8() {
        super.onResume();
    }

    @Override
    public void onPause() {
        b8();
    }

    public void b8() {
        super.onPause();
    }

    @Override
    public void onStop() {
        j8();
    }

    public void j8() {
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        S7();
    }

    public void S7() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        Q7();
    }

    public void Q7() {
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        T7();
    }

    public void T7() {
        super.onDetach();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        V7(hidden);
    }

    public void V7(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    public final Lifecycle f6() {
        return getLifecycle();
    }

    public final FragmentActivity C6() {
        return getActivity();
    }

    public final Bundle H6() {
        return getArguments();
    }

    public final FragmentManager I6() {
        return getChildFragmentManager();
    }

    public final Context J6() {
        return getContext();
    }

    public final Context M8() {
        return requireContext();
    }

    public final FragmentManager R6() {
        return getFragmentManager();
    }

    public final Fragment W6() {
        return getParentFragment();
    }

    public final Resources d7() {
        return getResources();
    }

    public final String j7(int resId) {
        return getString(resId);
    }

    public final String k7(int resId, Object... formatArgs) {
        return getString(resId, formatArgs);
    }

    public final boolean m7() {
        return getUserVisibleHint();
    }

    public final View n7() {
        return getView();
    }

    public final boolean s7() {
        return isAdded();
    }

    public final boolean t7() {
        return isDetached();
    }

    public final boolean B7() {
        return isResumed();
    }

    public final boolean D7() {
        return isVisible();
    }

    public final void V8(Bundle args) {
        setArguments(args);
    }
}
