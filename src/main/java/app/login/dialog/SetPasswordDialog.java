/*
 * Shows a dialog that either sets a first login password or changes an existing one, picking one
 * of two layouts by a Mode read in applyModeLayout and onStart. Clicks on either confirm button
 * run submit, which trims the four password fields into fields and validates them according to
 * mode. On valid input a presenter receives encrypted passwords and setLoading locks the controls.
 * The outcome comes back through the ResultCallback methods (onResult, onResultFailed) or the
 * ReportCallback methods (onReport, onReportFailed), each of which unlocks the controls and shows
 * a toast or a bottom-bar message. Views are found through getCachedView, whose cache is cleared
 * when the view is destroyed.
 */
package app.login.dialog;

import app.presenter.ChangePasswordPresenter;
import app.presenter.PasswordPresenter;

import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import app.user.UserSession;

import com.login.R;
import com.module.event.RefreshUerInfoDisplayEvent;
import com.module.view.DialogBottomBar;
import com.module.view.LoadingView;
import com.rentarex.result.BaseResult;
import com.rentarex.result.UserInfo;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import callback.ResultCallback;
import callback.ReportCallback;

import app.ui.AppUtils;
import app.ui.AnimationHelper;
import app.ui.EmailValidator;
import app.ui.DeviceUtils;

import app.util.PersistentStore;

import app.bridge2.AppEnvironment;

import privacy.PrivacyDialogs;

import org.greenrobot.eventbus.EventBus;

import base.BaseDialogFragment;

import screen.ScreenUtils;

public final class SetPasswordDialog extends BaseDialogFragment implements View.OnClickListener, View.OnFocusChangeListener, ResultCallback, ReportCallback {

    /**
     * Shared Companion instance; its Mode enum selects which of the two layouts and window sizes
     * the dialog uses.
     */
    public static final Companion COMPANION = new Companion(null);
    private final String tag = SetPasswordDialog.class.getSimpleName();
    /**
     * Maps view id to View and is filled lazily by getCachedView, which stores only non-null
     * lookups; clearViewCache empties it so a recreated view hierarchy does not get views from the
     * old one.
     */
    public Map viewCache = new LinkedHashMap();
    private View rootView;
    /**
     * Trimmed text of the initial-password field; submit refreshes it along with the other three,
     * and onResult encrypts and saves it.
     */
    private String state = "";
    private String originalPassword = "";
    private String newPassword = "";
    private String confirmPassword = "";

    /**
     * Defaults to SET; call setMode before the view is created, because applyModeLayout reads it
     * once while onStart reads it on every start. Changing it after onViewCreated would leave the
     * visible section out of step with the window size chosen in onStart.
     */
    private Companion.Mode mode = Companion.Mode.SET;
    /**
     * Optional callback run by onResult after the refresh event is posted and before o9(); when
     * null, nothing runs.
     */
    private Function0<Unit> onSuccess;

    public SetPasswordDialog() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Style 1 is DialogFragment.STYLE_NO_TITLE, so the window has no title bar and the
        // InputPasswordDialog theme supplies the look.
        setStyle(1, R.style.InputPasswordDialog);
    }


    public final void setMode(Companion.Mode mode) {
        this.mode = mode;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_password_setting, container, false);
        rootView = view;
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Without this, getCachedView would keep returning detached views after the fragment's
        // view is recreated.
        clearViewCache();
    }

    private void applyModeLayout() {
        AutoRelativeLayout.LayoutParams layoutParams;
        // MODIFY shows the three-field section with a password container 980 wide and
        // scaleHeight(710) tall; SET shows the single-field section at 980 by 560, where both
        // sizes go through scaleWidth.
        if (mode == Companion.Mode.MODIFY) {
            ((TextView) getCachedView(R.id.mDialogTitle)).setText(getString(R.string.personal_modify_login_password));
            ((AutoLinearLayout) getCachedView(R.id.mLayoutSet)).setVisibility(View.GONE);
            ((AutoLinearLayout) getCachedView(R.id.mLayoutModify)).setVisibility(View.VISIBLE);
            layoutParams = new AutoRelativeLayout.LayoutParams(ScreenUtils.scaleWidth(980), ScreenUtils.scaleHeight(710));
        } else {
            ((TextView) getCachedView(R.id.mDialogTitle)).setText(getString(R.string.personal_setting_login_password));
            ((AutoLinearLayout) getCachedView(R.id.mLayoutSet)).setVisibility(View.VISIBLE);
            ((AutoLinearLayout) getCachedView(R.id.mLayoutModify)).setVisibility(View.GONE);
            layoutParams = new AutoRelativeLayout.LayoutParams(ScreenUtils.scaleWidth(980), ScreenUtils.scaleWidth(560));
        }
        ((AutoLinearLayout) getCachedView(R.id.mLayoutPassword)).setLayoutParams(layoutParams);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Layout and listeners are applied before super.onViewCreated; getCachedView already works
        // here because getView returns the view created in onCreateView.
        applyModeLayout();
        initViews();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Keeps the soft keyboard hidden when the dialog opens, until the user taps a
                // field.
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
            }
        }
        super.onViewCreated(view, savedInstanceState);
    }

    public final void initViews() {
        // The two confirm buttons go through AppUtils.setClickListener while cancel and forget use
        // plain setOnClickListener; all four end up in onClick.
        Button mBtnSetConfirm = (Button) getCachedView(R.id.mBtnSetConfirm);
        AppUtils.setClickListener(mBtnSetConfirm, this);
        Button mBtnConfirm = (Button) getCachedView(R.id.mBtnConfirm);
        AppUtils.setClickListener(mBtnConfirm, this);
        ((Button) getCachedView(R.id.mBtnCancel)).setOnClickListener(this);
        ((TextView) getCachedView(R.id.mTextForget)).setOnClickListener(this);
        ((EditText) getCachedView(R.id.mEditPasswordSetInitial)).setOnFocusChangeListener(this);
        ((EditText) getCachedView(R.id.mEditPasswordOriginal)).setOnFocusChangeListener(this);
        ((EditText) getCachedView(R.id.mEditPasswordNew)).setOnFocusChangeListener(this);
        ((EditText) getCachedView(R.id.mEditPasswordConfirm)).setOnFocusChangeListener(this);
        ((EditText) getCachedView(R.id.mEditPasswordSetInitial)).setTypeface(Typeface.DEFAULT);
        ((EditText) getCachedView(R.id.mEditPasswordSetInitial)).setTransformationMethod(PasswordTransformationMethod.getInstance());
        ((EditText) getCachedView(R.id.mEditPasswordOriginal)).setTransformationMethod(PasswordTransformationMethod.getInstance());
        ((EditText) getCachedView(R.id.mEditPasswordConfirm)).setTransformationMethod(PasswordTransformationMethod.getInstance());
        ((EditText) getCachedView(R.id.mEditPasswordNew)).setTransformationMethod(PasswordTransformationMethod.getInstance());
    }

    @Override
    public void onStart() {
        super.onStart();
        // Window size is set in onStart, once the dialog window exists: MODIFY uses 980 by 820 and
        // SET 980 by 560, both scaled by screen width.
        if (mode == Companion.Mode.MODIFY) {
            Dialog dialog = getDialog();
            if (dialog != null) {
                Window window = dialog.getWindow();
                if (window != null) {
                    window.setLayout(ScreenUtils.scaleWidth(980), ScreenUtils.scaleWidth(820));
                }
            }
        } else {
            Dialog dialog = getDialog();
            if (dialog != null) {
                Window window = dialog.getWindow();
                if (window != null) {
                    window.setLayout(ScreenUtils.scaleWidth(980), ScreenUtils.scaleWidth(560));
                }
            }
        }
    }



    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Both confirm buttons share submit, which decides by mode, not by which button was
        // pressed.
        if (id == R.id.mBtnSetConfirm || id == R.id.mBtnConfirm) {
            submit();
        } else if (id == R.id.mBtnCancel) {
            o9();
        } else if (id == R.id.mTextForget) {
            UserSession userSession = UserSession.INSTANCE;
            UserInfo currentUser = userSession.getCurrentUser();
            // The link-email toast appears only when bindMail and bindMobile are both exactly "0";
            // if either differs, or there is no current user (null is not equal to "0"), the
            // forget-password dialog opens instead.
            if (Intrinsics.areEqual(currentUser != null ? currentUser.getBindMail() : null, "0")) {
                currentUser = userSession.getCurrentUser();
                if (Intrinsics.areEqual(currentUser != null ? currentUser.getBindMobile() : null, "0")) {
                    DeviceUtils.showToastThrottled(getContext(), getString(R.string.personal_please_link_email));
                    return;
                }
            }
            PrivacyDialogs privacyDialogs = PrivacyDialogs.INSTANCE;
            FragmentManager fragmentManager = getFragmentManager();
            // Throws if the fragment has no FragmentManager at this point.
            Intrinsics.checkNotNull(fragmentManager);
            // default-argument bridge: mask 2 lets the boolean take its declared default
            PrivacyDialogs.openForgetPassword(privacyDialogs, fragmentManager, false, 2, null);
            o9();
        }
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        ((DialogBottomBar) getCachedView(R.id.mBottomBar)).hide();
    }

    private void submit() {
        // All four fields are read and trimmed on every submit, whatever the mode, so leading and
        // trailing spaces never reach validation or encryption.
        state = StringsKt.trim(((EditText) getCachedView(R.id.mEditPasswordSetInitial)).getText()).toString();
        originalPassword = StringsKt.trim(((EditText) getCachedView(R.id.mEditPasswordOriginal)).getText()).toString();
        newPassword = StringsKt.trim(((EditText) getCachedView(R.id.mEditPasswordNew)).getText()).toString();
        confirmPassword = StringsKt.trim(((EditText) getCachedView(R.id.mEditPasswordConfirm)).getText()).toString();
        if (mode == Companion.Mode.MODIFY) {
            validateModifyInput();
        } else {
            validateSetInput();
        }
    }

    private void validateSetInput() {
        // Only the initial field is checked; on failure the bottom bar shows a format error and
        // nothing is sent.
        if (!EmailValidator.isPasswordFormatValid(state)) {
            String message = getString(R.string.password_format_wrong);
            showBottomMessage(message, false);
            return;
        }
        // The password is encrypted with the app config before it leaves the dialog;
        // setLoading(true) then locks the controls until a callback calls setLoading(false).
        new PasswordPresenter(this).changePassword(AppEnvironment.INSTANCE.getConfig().encrypt(state));
        setLoading(true);
    }

    private void validateModifyInput() {
        // Checks run in order and the first failure wins: original validity, new format, confirm
        // format, new equal to original, then new differing from confirm. The first three also
        // shake their label; if all formats pass but new equals original, only the pwd_consistent
        // message shows and nothing is sent.
        if (!EmailValidator.isOldPasswordValid(originalPassword)) {
            String message = getString(R.string.original_password_wrong);
            showBottomMessage(message, false);
            TextView mTextInitial = (TextView) getCachedView(R.id.mTextInitial);
            shakeView(mTextInitial);
        } else if (!EmailValidator.isPasswordFormatValid(newPassword)) {
            String message = getString(R.string.password_format_wrong);
            showBottomMessage(message, false);
            TextView mTextNew = (TextView) getCachedView(R.id.mTextNew);
            shakeView(mTextNew);
        } else if (!EmailValidator.isPasswordFormatValid(confirmPassword)) {
            String message = getString(R.string.confirm_password_wrong);
            showBottomMessage(message, false);
            TextView mTextConfirm = (TextView) getCachedView(R.id.mTextConfirm);
            shakeView(mTextConfirm);
        } else if (Intrinsics.areEqual(newPassword, originalPassword)) {
            String message = getString(R.string.pwd_consistent);
            showBottomMessage(message, false);
        } else if (!Intrinsics.areEqual(newPassword, confirmPassword)) {
            String message = getString(R.string.personal_password_inconsistent);
            showBottomMessage(message, false);
        } else {
            // Original and new passwords are encrypted separately before being passed to
            // ChangePasswordPresenter.
            new ChangePasswordPresenter(this).changePassword(AppEnvironment.INSTANCE.getConfig().encrypt(originalPassword), AppEnvironment.INSTANCE.getConfig().encrypt(newPassword));
            setLoading(true);
        }
    }

    /**
     * Toggles the loading view together with mBtnConfirm, cancel, forget and the original, new and
     * confirm fields; false restores them after any callback.
     */
    private void setLoading(boolean isLoading) {
        ((LoadingView) getCachedView(R.id.mLoadingView)).setVisibility(isLoading ? View.VISIBLE : View.GONE);
        ((Button) getCachedView(R.id.mBtnConfirm)).setEnabled(!isLoading);
        ((Button) getCachedView(R.id.mBtnCancel)).setEnabled(!isLoading);
        ((TextView) getCachedView(R.id.mTextForget)).setEnabled(!isLoading);
        ((EditText) getCachedView(R.id.mEditPasswordOriginal)).setEnabled(!isLoading);
        ((EditText) getCachedView(R.id.mEditPasswordNew)).setEnabled(!isLoading);
        ((EditText) getCachedView(R.id.mEditPasswordConfirm)).setEnabled(!isLoading);
    }

    private void shakeView(View anchorView) {
        // AnimationHelper supplies the horizontal-shake animator; the linear interpolator is set
        // here before it starts.
        ObjectAnimator animator = new AnimationHelper().shakeX(anchorView);
        animator.setInterpolator(new LinearInterpolator());
        animator.start();
    }

    /**
     * isSuccess picks the SUCCESS or FAIL notify style; every call in this class passes false.
     */
    private void showBottomMessage(String message, boolean isSuccess) {
        ((DialogBottomBar) getCachedView(R.id.mBottomBar)).showNotify(message, isSuccess ? DialogBottomBar.NotifyType.SUCCESS : DialogBottomBar.NotifyType.FAIL);
    }

    @Override
    public void onResult(BaseResult bean) {
        // Re-enables the controls first, then shows the success toast and stores the encrypted
        // state value as the session password.
        setLoading(false);
        DeviceUtils.showToastThrottled(getContext(), getString(R.string.pwd_set_suc));
        UserSession userSession = UserSession.INSTANCE;
        userSession.savePassword(AppEnvironment.INSTANCE.getConfig().encrypt(state));
        UserInfo currentUser = userSession.getCurrentUser();
        if (currentUser != null) {
            // Marks the loaded user as having a password; skipped when no user is loaded.
            currentUser.setHasPwd("1");
        }
        // The event is posted on the bus returned by EventBus.getDefault(). The onSuccess callback then runs
        // before the dialog is closed.
        EventBus eventBus = EventBus.getDefault();
        // default-argument constructor: mask 1 lets the flag take its declared default
        RefreshUerInfoDisplayEvent refreshUerInfoDisplayEvent = new RefreshUerInfoDisplayEvent(false, 1, null);
        eventBus.post(refreshUerInfoDisplayEvent);
        Function0<Unit> function0 = this.onSuccess;
        if (function0 != null) {
            function0.invoke();
        }
        o9();
    }

    @Override
    public void onResultFailed(String errCode) {
        setLoading(false);
        // "EA7" gets the network-timeout message; any other code, null included, gets the generic
        // set-failure message.
        if (Intrinsics.areEqual(errCode, "EA7")) {
            String message = getString(R.string.network_timed_out);
            showBottomMessage(message, false);
            return;
        }
        String message = getString(R.string.pwd_set_fail);
        showBottomMessage(message, false);
    }

    @Override
    public void onReport(BaseResult baseresult) {
        setLoading(false);
        DeviceUtils.showToastThrottled(getContext(), getString(R.string.personal_password_modified_successfully));
        UserSession userSession = UserSession.INSTANCE;
        // The session password is saved before the optional PersistentStore write, which reads it
        // back through getPassword under the store's pKey and runs only when shouldSaveCredentials
        // returns true.
        userSession.savePassword(AppEnvironment.INSTANCE.getConfig().encrypt(newPassword));
        if (AppEnvironment.INSTANCE.getConfig().shouldSaveCredentials()) {
            PersistentStore persistentStore = PersistentStore.instance;
            persistentStore.setProperty(persistentStore.getPKey(), userSession.getPassword());
        }
        o9();
    }

    @Override
    public void onReportFailed(String errCode) {
        String message;
        String prefix;
        setLoading(false);
        // A String switch throws NullPointerException on a null errCode. "EA7" and "aaa100022" map
        // to the timeout and original-password messages; the two codes below build one message
        // from error_code_net_type, the literal "2" and cdn_ee2; every other code shows
        // pwd_modify_fail.
        switch (errCode) {
            case "EA7":
                message = getString(R.string.network_timed_out);
                showBottomMessage(message, false);
                return;
            case "aaa100022":
                message = getString(R.string.original_password_wrong);
                showBottomMessage(message, false);
                break;
            case "aaa100028":
            case "aaa100027":
                prefix = getString(com.module.R.string.error_code_net_type);
                message = "2";
                showBottomMessage(prefix + message + getString(com.module.R.string.cdn_ee2), false);
                return;
            default:
                message = getString(R.string.pwd_modify_fail);
                showBottomMessage(message, false);
                break;
        }
    }

    @Override
    public void clearViewCache() {
        viewCache.clear();
    }

    public View getCachedView(int i) {
        // Checks the cache first; on a miss it searches the fragment's view and caches only a
        // non-null result, so an unknown id or a call while getView is null returns null and is
        // retried next time.
        View view = (View) viewCache.get(i);
        if (view == null) {
            View parentView = getView();
            if (parentView != null) {
                view = parentView.findViewById(i);
            } else {
                view = null;
            }
            if (view != null) {
                viewCache.put(i, view);
            }
        }
        return view;
    }

    /**
     * Holds the Mode enum and is created once, for COMPANION.
     */
    public static final class Companion {
        private Companion() {
        }

        /**
         * Constructor taking a DefaultConstructorMarker, called with null by COMPANION; it only
         * delegates to the private constructor.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public enum Mode {SET, MODIFY}
    }
}
