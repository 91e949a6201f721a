/*
 * Drives a settings panel for a child-restriction lock with a lock button, a set-or-change
 * password text and a forgot-password text. setupViews and refreshViews read the current user's
 * restricted status, where "1" means on, and the stored child-lock password, then mirror both into
 * the views. Click handlers open password dialogs whose callbacks write the status to the user
 * session, post an UpdateRestrictStateEvent and refresh the views. The isRestricted field is
 * shared by the lock handler, toggleRestriction and those callbacks. Views come from
 * findCachedView, whose cache onDestroyView clears so a recreated layout gets fresh lookups.
 */
package app.account2;

import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.contract.LifecycleView;
import app.contract.MessageView;
import app.dialog.PasswordCheckDialog;
import app.net.RxUtils;
import app.password.InputPasswordDialog;
import app.password.SetPasswordDialog;
import app.presenter2.VerifyPresenter;
import app.ui.DeviceUtils;
import app.ui.DialogHelper;
import app.user.UserSession;
import app.util.DeviceIdentity;

import com.brivotra.R;
import com.module.event.UpdateRestrictStateEvent;
import com.rentarex.result.UserInfo;
import com.zhy.autolayout.AutoRelativeLayout;

import parental.AdultDialogs;
import parental.ChildLockPasswordStore;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

public final class CrSwitchFragment extends SettingsFragmentBase<MessageView> implements LifecycleView {

    /**
     * Mirrors the lock state. setupViews and refreshViews set it from the session, but
     * toggleRestriction sets it before any password check, so it can differ from the session until
     * a dialog callback or refreshViews brings it back in line.
     */
    private boolean isRestricted;

    public CrSwitchFragment() {
        // Required empty public constructor
    }
    @Override
    public int getLayoutId() {
        return R.layout.fragment_cr_switch;
    }

    /**
     * A view that has not been found yet counts as unfocused, so a missing layout gives false.
     */
    @Override
    protected boolean hasFocusedSetting() {
        View mLockBtn = findCachedView(R.id.mLockBtn);
        if (mLockBtn != null && mLockBtn.hasFocus()) {
            return true;
        }
        View mTvChangeCrPwd = findCachedView(R.id.mTvChangeCrPwd);
        if (mTvChangeCrPwd != null && mTvChangeCrPwd.hasFocus()) {
            return true;
        }
        View mTvForgetCrPwd = findCachedView(R.id.mTvForgetCrPwd);
        return mTvForgetCrPwd != null && mTvForgetCrPwd.hasFocus();
    }

    @Override
    public boolean hasFocusedChild() {
        AutoRelativeLayout mRootLayout = (AutoRelativeLayout) findCachedView(R.id.mRootLayout);
        return mRootLayout != null && mRootLayout.getFocusedChild() != null;
    }

    @Override
    public boolean isPanelVisible() {
        View mRootLayout = findCachedView(R.id.mRootLayout);
        return mRootLayout != null && mRootLayout.getVisibility() == View.VISIBLE;
    }

    @Override
    public void focusDefault() {
        // The lock button is the default target and is also the first stop in the downward order
        // that onKeyDown handles.
        View mLockBtn = findCachedView(R.id.mLockBtn);
        if (mLockBtn != null) {
            mLockBtn.requestFocus();
        }
    }

    @Override
    protected void onInitData() {

    }

    @Override
    public MessageView createPresenter() {
        // The presenter is used through its MessageView type; the turn-off path in
        // toggleRestriction calls showMessage("0") on it.
        return new VerifyPresenter(this, this);
    }

    @Override
    public void setupViews() {

        UserInfo currentUser = UserSession.INSTANCE.getCurrentUser();

        // Only the exact string "1" counts as restricted. A null user, a null status, "0" or any
        // other value gives false.
        isRestricted = "1".equals(currentUser != null ? currentUser.getRestrictedStatus() : null);

        ((ImageView) findCachedView(R.id.mLockBtn)).setSelected(isRestricted);
        // refreshViews reads the same status again and also sets the password label, the
        // descriptions and the forgot link's visibility.
        refreshViews();

        ((ImageView) findCachedView(R.id.mLockBtn)).setOnClickListener(new DebouncedClickListener());

        ((TextView) findCachedView(R.id.mTvChangeCrPwd)).setOnClickListener((v -> {
            // The label decides the action. refreshViews sets it to the change-password string
            // when a child-lock password is stored and to the set-password string otherwise, so
            // comparing the text picks the branch.
            TextView mTvChangeCrPwd = (TextView) findCachedView(R.id.mTvChangeCrPwd);
            if (Objects.equals(mTvChangeCrPwd != null ? mTvChangeCrPwd.getText() : null,
                    getResources().getString(R.string.cr_switch_change_parent_control_pwd))) {
                DialogHelper.instance.showModifyParentControlPwdDialog(getChildFragmentManager(), Objects.requireNonNull(getContext()));
            } else {
                // With no password stored, the set-password dialog opens. On success,
                // onPasswordSet refreshes the views so the label switches to the change text and
                // the forgot link appears. onFinished then asks toggleRestriction to turn the lock
                // on.
                AdultDialogs.Companion.getInstance().setPassword(Objects.requireNonNull(getFragmentManager()), new SetPasswordDialog.Listener() {
                    @Override
                    public void onUserInput() {

                    }

                    @Override
                    public void onCancelled() {

                    }

                    @Override
                    public void onPasswordSet() {
                        // Refreshing first lets the label and the forgot link follow the newly
                        // stored password before the message is shown.
                        refreshViews();
                        AdultDialogs.Companion
                                .showMessage(Objects.requireNonNull(getContext()), getContext().getString(R.string.pwd_set_suc), false);
                    }

                    @Override
                    public void onFinished() {
                        // The toggle is asked to turn the lock on, which stores the status only
                        // once the password is verified; with no current user it turns it off instead.
                        UserInfo currentUser = UserSession.INSTANCE.getCurrentUser();
                        toggleRestriction(currentUser != null);

                        // The action passed here does nothing, so closing this tips dialog
                        // triggers nothing further.
                        DialogHelper.instance.showCrStatusChangedTipsDialog(Objects.requireNonNull(getFragmentManager()), true, false, PwdSetNoOpAction.INSTANCE);
                    }
                }, false, false);
            }
        }));

        ((TextView) findCachedView(R.id.mTvForgetCrPwd)).setOnClickListener(view -> {
            UserInfo user = UserSession.INSTANCE.getCurrentUser();
            // When hasPwd is "0", a tip is shown instead of a check dialog, and needsLogin() picks
            // which tip text. A null user or any other value falls through to the password check
            // dialog.
            if ("0".equals(user != null ? user.getHasPwd() : null)) {
                if (DeviceIdentity.Status.needsLogin()){
                    AdultDialogs.Companion.showTip(Objects.requireNonNull(getContext()),
                            getContext().getString(com.module.R.string.adult_reset_child_pwd_without_pwd_tips_other), true);
                }else {
                    AdultDialogs.Companion.showTip(Objects.requireNonNull(getContext()),
                            getContext().getString(com.module.R.string.adult_reset_child_pwd_without_pwd_tips_own), true);
                }
            } else {
                PasswordCheckDialog passwordCheckDialog = new PasswordCheckDialog();

                // Of these callbacks only cancel does anything: it resyncs the views from the
                // session and the password store.
                passwordCheckDialog.setCallback(new InputPasswordDialog.Callback() {
                    @Override
                    public void onVerified() {

                    }

                    @Override
                    public void onSwitchOpened() {

                    }

                    @Override
                    public void cancel() {
                        refreshViews();
                    }

                    @Override
                    public void onBack() {

                    }
                });

                // The tag names this dialog inside the fragment manager.
                passwordCheckDialog.show(Objects.requireNonNull(getFragmentManager()), "CheckLoginPwdDialog");
            }

        });
    }

    @Override
    public void onCreated() {

    }

    @Override
    public void onResumed() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The cache still holds views from the destroyed layout, so it is cleared here. Later
        // lookups then fetch views from the next layout.
        clearViews();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Down presses step focus from the lock button to the change-password text and then to the
        // forgot link.
        if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {

            View mLockBtn = findCachedView(R.id.mLockBtn);
            if (mLockBtn != null && mLockBtn.hasFocus()) {

                View mTvChangeCrPwd = findCachedView(R.id.mTvChangeCrPwd);
                if (mTvChangeCrPwd != null) {
                    mTvChangeCrPwd.requestFocus();
                }

                // The key is consumed even when the change-password view is missing, so the
                // default focus search does not run from the lock button.
                return true;

            } else {
                View mTvChangeCrPwd = findCachedView(R.id.mTvChangeCrPwd);
                if (mTvChangeCrPwd != null && mTvChangeCrPwd.hasFocus()) {
                    View mTvForgetCrPwd = findCachedView(R.id.mTvForgetCrPwd);
                    // refreshViews hides the forgot link with GONE when no password is stored. In
                    // that case the key is consumed and focus stays on the change-password text.
                    // When the link is visible, focus moves to it and the key still reaches
                    // super.onKeyDown below.
                    if (mTvForgetCrPwd != null && mTvForgetCrPwd.getVisibility() == View.VISIBLE) {
                        mTvForgetCrPwd.requestFocus();
                    } else {
                        return true;
                    }
                }
            }
        }

        // Other keys, and down presses from any other view, are handled by the base class.
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Rebuilds every state-dependent view from the session and the password store. It runs after
     * cancelled dialogs and after a password is set, so the panel matches stored state whatever
     * the dialog left behind.
     */
    private void refreshViews() {
        UserInfo currentUser = UserSession.INSTANCE.getCurrentUser();
        isRestricted = "1".equals(currentUser != null ? currentUser.getRestrictedStatus() : null);

        ImageView mLockBtn = (ImageView) findCachedView(R.id.mLockBtn);
        if (mLockBtn != null) {
            mLockBtn.setSelected(isRestricted);
        }

        TextView tvLockStatusDes = (TextView) findCachedView(R.id.tvLockStatusDes);
        if (isRestricted) {
            if (tvLockStatusDes != null) {
                tvLockStatusDes.setText(getResources().getString(com.module.R.string.cr_switch_open_tips));
                tvLockStatusDes.setVisibility(View.VISIBLE);
            }
        } else {
            if (tvLockStatusDes != null) {
                // INVISIBLE keeps the status text's space in the layout, unlike the GONE used for
                // the password views below.
                tvLockStatusDes.setVisibility(View.INVISIBLE);
            }
        }

        TextView mTvChangeCrPwd = (TextView) findCachedView(R.id.mTvChangeCrPwd);
        View tvLockDes = findCachedView(R.id.tvLockDes);
        View mTvForgetCrPwd = findCachedView(R.id.mTvForgetCrPwd);
        // An empty stored password shows the set-password label and the lock description and hides
        // the forgot link. A stored password reverses all three.
        if (RxUtils.isEmptyString(ChildLockPasswordStore.INSTANCE.getPassword())) {
            if (mTvChangeCrPwd != null) {
                mTvChangeCrPwd.setText(getResources().getString(com.module.R.string.cr_switch_to_set_pwd));
            }
            if (tvLockDes != null) {
                tvLockDes.setVisibility(View.VISIBLE);
            }
            if (mTvForgetCrPwd != null) {
                mTvForgetCrPwd.setVisibility(View.GONE);
            }
        } else {
            if (mTvChangeCrPwd != null) {
                mTvChangeCrPwd.setText(getResources().getString(com.module.R.string.cr_switch_change_parent_control_pwd));
            }
            if (tvLockDes != null) {
                tvLockDes.setVisibility(View.GONE);
            }
            if (mTvForgetCrPwd != null) {
                mTvForgetCrPwd.setVisibility(View.VISIBLE);
            }
        }
    }

    private class DebouncedClickListener extends ui.click.DebouncedClickListener {
        @Override
        public void onDebouncedClick(View v) {
            // Toggling is allowed when the lock is on, so it can be turned off, or when a password
            // exists. For example, with isRestricted false and an empty password a toast appears.
            // With isRestricted true the lock can be turned off even with an empty password.
            if (isRestricted || !RxUtils.isEmptyString(ChildLockPasswordStore.INSTANCE.getPassword())) {
                toggleRestriction(!isRestricted);
            } else {
                DeviceUtils.showToastThrottled(getContext(), getString(R.string.cr_switch_to_set_pwd_toast_tips));
            }
        }
    }

    /**
     * Both directions go through verifyPassword with the flag true. The session status changes
     * only inside the dialog callbacks, never directly here.
     */
    private void toggleRestriction(boolean turnOn) {

        // The value is set before the dialog so onVerified can paint the button from it. If the
        // user cancels, refreshViews reads the session status back into this field.
        isRestricted = turnOn;

        if (turnOn) {
            AdultDialogs.Companion.getInstance()
                    .verifyPassword(Objects.requireNonNull(getFragmentManager()), new InputPasswordDialog.Callback() {

                        @Override
                        public void onVerified() {
                            // On the turn-on path, onVerified only updates views. The session
                            // status "1", the event and the tips dialog come from onSwitchOpened.
                            ImageView mLockBtn = (ImageView) findCachedView(R.id.mLockBtn);
                            if (mLockBtn != null) {
                                mLockBtn.setSelected(isRestricted);
                            }
                            TextView tvLockStatusDes = (TextView) findCachedView(R.id.tvLockStatusDes);
                            if (tvLockStatusDes != null) {
                                tvLockStatusDes.setText(getResources().getString(com.module.R.string.cr_switch_open_tips));
                                tvLockStatusDes.setVisibility(View.VISIBLE);
                            }
                        }

                        @Override
                        public void onSwitchOpened() {
                            UserInfo currentUser = UserSession.INSTANCE.getCurrentUser();
                            if (currentUser != null) {
                                // With no user, the status is not stored, but the event is still
                                // posted and the tips dialog is still shown.
                                currentUser.setRestrictedStatus("1");
                            }

                            // Components subscribed to the EventBus default instance learn that
                            // the restriction state changed.
                            EventBus.getDefault().post(new UpdateRestrictStateEvent());
                            DialogHelper.instance.showCrStatusChangedTipsDialog(Objects.requireNonNull(getFragmentManager()), true, false, PwdResetNoOpAction.INSTANCE);
                        }

                        @Override
                        public void cancel() {
                            refreshViews();
                        }

                        @Override
                        public void onBack() {

                        }

                    }, true);
        } else {
            AdultDialogs.Companion.getInstance()
                    .verifyPassword(Objects.requireNonNull(getFragmentManager()), new InputPasswordDialog.Callback() {

                        @Override
                        public void onVerified() {
                            // On the turn-off path, everything happens in onVerified: the
                            // presenter message, the button, the session status "0", the hidden
                            // status text and the event.
                            isRestricted = false;
                            ((MessageView) getPresenter()).showMessage("0");
                            ImageView mLockBtn = (ImageView) findCachedView(R.id.mLockBtn);
                            if (mLockBtn != null) {
                                mLockBtn.setSelected(isRestricted);
                            }

                            UserInfo currentUser = UserSession.INSTANCE.getCurrentUser();
                            if (currentUser != null) {
                                currentUser.setRestrictedStatus("0");
                            }
                            View tvLockStatusDes = findCachedView(R.id.tvLockStatusDes);
                            if (tvLockStatusDes != null) {
                                tvLockStatusDes.setVisibility(View.INVISIBLE);
                            }

                            EventBus.getDefault().post(new UpdateRestrictStateEvent());
                        }

                        @Override
                        public void onSwitchOpened() {

                        }

                        @Override
                        public void cancel() {
                            refreshViews();
                        }

                        @Override
                        public void onBack() {

                        }

                    }, true);
        }
    }
    @Override
    public boolean isEventBusEnabled() {
        return canGoBackFlag;
    }

    // Looks up a view of the fragment's layout by id and caches it.
    public View findCachedView(int i) {
        // A cache hit returns at once. With no fragment view, for example after onDestroyView, the
        // result is null. Only views that are found get cached, so a miss is looked up again on
        // the next call.
        View view = (View) this.viewCache9.get(i);
        if (view == null && (view = getView()) != null) {
            view = view.findViewById(i);
            if (view != null) this.viewCache9.put(i, view);
        }
        return view;
    }

    @Override
    public void clearViews() {
        this.viewCache9.clear();
    }

    /**
     * Keys are view ids, boxed to Integer, and values are the views found for them.
     */
    public Map viewCache9 = new LinkedHashMap<>();
    private boolean canGoBackFlag;
}
