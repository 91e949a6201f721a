/*
 * Decides on start whether the current user has a bound phone or mail, then either prompts for
 * binding or requests the invite code. The InviteCodePresenter and PromptBindDialog are each
 * created lazily on first access and reused for the presenter's lifetime. The invite-code
 * presenter reports back through this object's MessageCallback methods, which end the progress
 * indicator the start path showed.
 */
package app.qrlogin;

import android.app.Dialog;
import android.content.DialogInterface;

import app.coupon2.PromptBindDialog;
import app.presenter.InviteCodePresenter;
import app.user.UserSession;

import base.BaseActivity;

import callback.MessageCallback;

import com.rentarex.result.UserInfo;

import contract.BindContract;
import contract.BindView;

import app.lifecycle.LifecycleTransformer;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Presenter that prompts unbound accounts to bind and otherwise loads the invite code.
 */
public final class BindPresenter implements
        BindContract,
        MessageCallback {

    private BaseActivity activity;

    private BindView view;
    private final Lazy bindPresenter;
    private final Lazy dialogHolder;

    public BindPresenter(BaseActivity activity, BindView view) {
        this.activity = activity;
        this.view = view;
        final class InviteCodeCreator extends Lambda implements Function0 {

            InviteCodeCreator() {
                super(0);
            }

            @Override
            public final InviteCodePresenter invoke() {
                return new InviteCodePresenter(BindPresenter.this);
            }
        }

        // The invite-code presenter receives this object as its callback, so its results arrive in
        // onMessageSuccess and onMessageError.
        this.bindPresenter = LazyKt.lazy(new InviteCodeCreator());
        this.dialogHolder = LazyKt.lazy(DialogHolderFactory.INSTANCE);
    }

    private final InviteCodePresenter getBindPresenter() {
        return (InviteCodePresenter) this.bindPresenter.getValue();
    }

    private final PromptBindDialog getDialogHolder() {
        return (PromptBindDialog) this.dialogHolder.getValue();
    }

    private static final void onDialogDismiss(BindPresenter presenter, DialogInterface dialogInterface) {
        // Any dismissal of the bind prompt finishes the hosting activity.
        presenter.activity.finish();
    }

    @Override
    public void start() {
        UserSession userSession = UserSession.INSTANCE;
        UserInfo userInfo = userSession.getCurrentUser();
        // areEqual is null-safe, so a missing user or a missing flag counts as unbound. Only the
        // exact string "1" marks a binding, and mail is checked only when mobile is not bound.
        boolean bound = Intrinsics.areEqual(userInfo != null ? userInfo.getBindMobile() : null, "1");
        if (!bound) {
            UserInfo currentUser = userSession.getCurrentUser();
            bound = Intrinsics.areEqual(currentUser != null ? currentUser.getBindMail() : null, "1");
        }
        if (!bound) {
            Dialog dialog = getDialogHolder().getDialog();
            // Returns early if the dialog is already visible or its fragment is already added, so
            // repeated start calls do not show it twice.
            if ((dialog != null && dialog.isShowing()) || getDialogHolder().isAdded()) {
                return;
            }
            final BindPresenter presenter = this;
            getDialogHolder().setOnDismissListener(dialogInterface -> onDialogDismiss(presenter, dialogInterface));
            getDialogHolder().show(this.activity.getSupportFragmentManager(), "PromptBindDialog");
            return;
        }
        this.view.showProgress();
        getBindPresenter().fetchInviteCode();
    }

    @Override
    public LifecycleTransformer bindLifecycle() {
        return this.activity.bindUntilEvent(com.trello.rxlifecycle2.android.ActivityEvent.DESTROY);
    }

    @Override
    public void stop() {
    }

    @Override
    public void onMessageSuccess(String errCode) {
        // Both callbacks hide the progress shown in start. This one passes its string to
        // showError.
        this.view.hideProgress();
        this.view.showError(errCode);
    }

    @Override
    public void onMessageError(String inviteCode) {
        // This one passes its string to showInviteCode.
        this.view.hideProgress();
        this.view.showInviteCode(inviteCode);
    }
}
