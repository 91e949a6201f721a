/*
 * Fragment base in which each listed platform callback only forwards to a same-argument method,
 * and only that method calls the Fragment implementation. Subclasses override the short-name
 * method and call its super to keep the platform step.
 */
package base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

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

    /**
     * Fragment verifies that its onCreate ran, so an override of L7 that skips super.L7 throws
     * SuperNotCalledException. The same holds for the start, resume, pause, stop, destroy and
     * detach methods.
     */
    public void L7(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return P7(inflater, container, savedInstanceState);
    }

    public View P7(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With no override the Fragment default is used, which returns a view only when a layout
        // id was given to the Fragment constructor.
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
        // onHiddenChanged fires only for show or hide transactions, not on pause or resume.
        super.onHiddenChanged(hidden);
    }
}
