/*
 * Shows a dialog offering account recovery by email or by phone. While checkBinding is true,
 * clicking an option first requires the current user's matching bind flag to equal "1"; otherwise
 * a failure note appears in the bottom bar. On success, PrivacyDialogs opens the matching
 * verification flow on this fragment's own manager, and o9 is called. Focused options scale up by
 * 1.1 and back down on blur. Views come from findViewCached, whose cache is emptied in
 * onDestroyView.
 */
package app.login.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import app.user.UserSession;
import app.ui.AnimationHelper;
import screen.ScreenUtils;

import com.login.R;
import com.module.view.DialogBottomBar;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import privacy.PrivacyDialogs;

import base.BaseDialogFragment;

public final class RetrieveMethodDialogFragment extends BaseDialogFragment implements View.OnClickListener, View.OnFocusChangeListener {

    private View rootView;

    // views already looked up, keyed by id
    public Map viewCache = new LinkedHashMap<>();

    /**
     * One helper instance animates both options.
     */
    private final AnimationHelper focusAnimator = new AnimationHelper();

    /**
     * When true (the default), an option is refused unless its bind flag is "1". When false, both
     * options go straight to verification, and the same flag is passed on to PrivacyDialogs.
     */
    private boolean checkBinding = true;

    @Override
    public void onClick(View v) {
        // A null view yields a null id, and then neither branch runs.
        Integer id = v != null ? v.getId() : null;
        if (id != null && id == R.id.mLLEmail) {
            // The option is refused with no signed-in user, or when getBindMail returns anything
            // but "1", such as null or "0", as long as checkBinding is true.
            if (!Intrinsics.areEqual(UserSession.INSTANCE.getCurrentUser() != null ? UserSession.INSTANCE.getCurrentUser().getBindMail() : null, "1") && checkBinding) {
                String content = getString(R.string.retrieve_not_bind_email);
                showBottomMessage(content, false);
            } else {
                // getFragmentManager returns the manager that holds this dialog, so the
                // verification dialog opens beside it. checkNotNull throws if the fragment is
                // detached.
                FragmentManager fragmentManager = getFragmentManager();
                Intrinsics.checkNotNull(fragmentManager);
                PrivacyDialogs.INSTANCE.verifyByEmail(fragmentManager, checkBinding);
                o9();
            }

        } else if (id != null && id == R.id.mLLPhone) {
            // Same rule as the email branch, applied to getBindMobile.
            if (!Intrinsics.areEqual(UserSession.INSTANCE.getCurrentUser() != null ? UserSession.INSTANCE.getCurrentUser().getBindMobile() : null, "1") && checkBinding) {
                String content = getString(R.string.retrieve_not_bind_phone);
                showBottomMessage(content, false);
            } else {
                FragmentManager fragmentManager = getFragmentManager();
                Intrinsics.checkNotNull(fragmentManager);
                PrivacyDialogs.INSTANCE.verifyByPhone(fragmentManager, checkBinding);
                o9();
            }
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            // Gaining focus scales the view up by a factor of 1.1, and losing focus scales it down
            // by the same factor.
            focusAnimator.scaleUp(v, 1.1f);
        } else {
            focusAnimator.scaleDown(v, 1.1f);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.dialog_select_retrieve_method, container, false);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public void L7(Bundle savedInstanceState) {
        super.L7(savedInstanceState);
        // style 1: dialog without a title
        setStyle(1, R.style.InputPasswordDialog);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        // Click and focus listeners are bound after super.onViewCreated, once getView returns this
        // hierarchy for findViewCached.
        super.onViewCreated(view, savedInstanceState);
        bindClicks();
    }

    private void bindClicks() {
        ((AutoLinearLayout) findViewCached(R.id.mLLEmail)).setOnClickListener(this);
        ((AutoLinearLayout) findViewCached(R.id.mLLEmail)).setOnFocusChangeListener(this);

        ((AutoLinearLayout) findViewCached(R.id.mLLPhone)).setOnClickListener(this);
        ((AutoLinearLayout) findViewCached(R.id.mLLPhone)).setOnFocusChangeListener(this);
    }

    /**
     * isSuccess picks the SUCCESS or FAIL notify type. Both calls in this class pass false.
     */
    private void showBottomMessage(String message, boolean isSuccess) {
        ((DialogBottomBar) findViewCached(R.id.mBottomBar)).showNotify(message, isSuccess ? DialogBottomBar.NotifyType.SUCCESS : DialogBottomBar.NotifyType.FAIL);
    }

    @Override
    public void g8() {
        super.g8();
        Dialog dialog = getDialog();
        if (null != dialog) {
            Window window = dialog.getWindow();
            if (null != window) {
                // The window is sized from 980 by 700 passed through ScreenUtils scaling, each
                // time g8 runs.
                window.setLayout(ScreenUtils.scaleWidth(980), ScreenUtils.scaleHeight(700));
            }
        }
    }

    @Override
    public void clearViewCache() {
        viewCache.clear();
    }

    /**
     * Looks up a view in the cache first, then under getView, and caches only views that are
     * found. It returns null before the view exists or for unknown ids, which the casts in
     * bindClicks and showBottomMessage do not handle.
     */
    public View findViewCached(int id) {
        Map map = viewCache;
        View view = (View) map.get(id);
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            if (view == null) {
                return null;
            }
            map.put(id, view);
        }
        return view;
    }

    /**
     * Takes effect on the next click, because onClick reads the field each time.
     */
    public final void setCheckBinding(boolean checkBinding) {
        this.checkBinding = checkBinding;
    }
}
