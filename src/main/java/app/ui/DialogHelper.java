/*
 * Creates, configures and shows the app's dialog fragments on a caller-supplied FragmentManager,
 * each under a fixed tag, and dismisses one by tag. It is used through the single static instance.
 * The token-invalid dialog is held in a static field so repeated requests do not stack copies, and
 * isDialogShowing reads another static dialog reference. The static mask-taking helpers fill in
 * default arguments and then delegate to the configuring methods, which check their non-null
 * parameters, set content and callbacks, and only then show the dialog. Both common-tip methods
 * return the dialog, so callers can keep it, or show it later when isShow is false.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.dialog.BlacklistTipDialog;
import app.dialog.ChangePasswordDialog;
import app.dialog.CommonTipDialog;
import app.dialog.CommonTipDialog2;
import app.dialog.ContinuePlayDialog;
import app.dialog.CrStatusDialog;
import app.dialog.NotSupportDialog;
import app.dialog.ReverseToolDialog;
import app.dialog.TokenInvalidDialog;

import base.BaseDialogFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class DialogHelper {

    /**
     * This is the shared entry point; the constructor is private, so this is the only instance,
     * and the static fields below are shared by all callers.
     */
    public static final DialogHelper instance = new DialogHelper();
    /**
     * Holds the last token-invalid dialog created; only showUserTokenInvalidDialog reads or
     * replaces it.
     */
    private static TokenInvalidDialog userTokenInvalidDialog;
    private static ReverseToolDialog dialog;

    private DialogHelper() {
    }

    public final void dismissDialog(FragmentManager fragmentManager, String tag) {
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        Intrinsics.checkNotNullParameter(tag, "tag");
        // A missing fragment yields null, which fails the instanceof test, so an unknown tag or a
        // fragment of another type is ignored without error.
        Fragment fragment = fragmentManager.findFragmentByTag(tag);
        if (fragment instanceof BaseDialogFragment) {
            ((BaseDialogFragment) fragment).dismiss();
        }
    }

    public final boolean isDialogShowing() {
        ReverseToolDialog reverseToolDialog = dialog;
        // Returns true only while the stored ReverseToolDialog exists and is added to its
        // activity; a null reference counts as not showing.
        return reverseToolDialog != null && reverseToolDialog.isAdded();
    }

    public final void showBlackListDialog(FragmentManager fragmentManager, BlacklistTipDialog.LoginListener callback) {
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        Intrinsics.checkNotNullParameter(callback, "callback");
        BlacklistTipDialog blacklistTipDialog = new BlacklistTipDialog();
        blacklistTipDialog.setLoginListener(callback);
        // The fixed tag lets dismissDialog find this dialog later.
        blacklistTipDialog.show(fragmentManager, "BlackListDialog");
    }

    public static CommonTipDialog showCommonTipDialog$default(
            DialogHelper dialogHelper,
            FragmentManager fragmentManager,
            String msg,
            String firstStr,
            String secondStr,
            boolean isFocusSecond,
            CommonTipDialog.DialogCallback callback,
            boolean isShowBottomBar,
            String titleStr,
            boolean isShow,
            int mask,
            Object handler) {
        // Mask bits pick defaults for the last three options only: 64 turns the bottom bar on, 128
        // blanks the title and 256 shows the dialog. For example, mask 320 (64 + 256) keeps the
        // caller's title but shows the dialog with its bottom bar.
        return dialogHelper.showCommonTipDialog(fragmentManager, msg, firstStr, secondStr, isFocusSecond, callback, (mask & 64) != 0 ? true : isShowBottomBar, (mask & 128) != 0 ? "" : titleStr, (mask & 256) != 0 ? true : isShow);
    }

    public final CommonTipDialog showCommonTipDialog(
            FragmentManager fragmentManager,
            String msg,
            String firstStr,
            String secondStr,
            boolean isFocusSecond,
            CommonTipDialog.DialogCallback callback,
            boolean isShowBottomBar,
            String titleStr,
            boolean isShow) {
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        Intrinsics.checkNotNullParameter(msg, "msg");
        Intrinsics.checkNotNullParameter(firstStr, "firstStr");
        Intrinsics.checkNotNullParameter(secondStr, "secondStr");
        Intrinsics.checkNotNullParameter(callback, "callback");
        Intrinsics.checkNotNullParameter(titleStr, "titleStr");
        CommonTipDialog commonTipDialog = new CommonTipDialog();
        // Every setting is applied before show(), so the dialog is already configured when the
        // fragment manager adds it.
        commonTipDialog.setContent(msg, firstStr, secondStr, titleStr);
        commonTipDialog.setFocusSecond(isFocusSecond);
        commonTipDialog.setCallback(callback);
        commonTipDialog.setBottomBarEnabled(isShowBottomBar);
        // With isShow false nothing is committed, and the returned dialog is configured but not
        // shown.
        if (isShow) {
            commonTipDialog.show(fragmentManager, "CommonTipDialog");
        }
        return commonTipDialog;
    }

    public final void showContinuePlayDialog(FragmentManager fragmentManager, int playTime, Function1 callBack) {
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        Intrinsics.checkNotNullParameter(callBack, "callBack");
        ContinuePlayDialog continuePlayDialog = new ContinuePlayDialog();
        Bundle bundle = new Bundle();
        // The play time is passed in the arguments Bundle under the key extra_play_time, while the
        // callback is set directly on the instance.
        bundle.putInt("extra_play_time", playTime);
        continuePlayDialog.setArguments(bundle);
        continuePlayDialog.setListener(callBack);
        continuePlayDialog.show(fragmentManager, "ContinuePlayDialog");
    }

    public final void showCrStatusChangedTipsDialog(FragmentManager fragmentManager, boolean isFirst, boolean isVip, kotlin.jvm.functions.Function0 callback) {
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        Intrinsics.checkNotNullParameter(callback, "callback");
        // Both flags go to the constructor, and the dismiss callback is attached before the dialog
        // is shown.
        CrStatusDialog crStatusDialog = new CrStatusDialog(isFirst, isVip);
        crStatusDialog.setDismissCallback(callback);
        crStatusDialog.show(fragmentManager, "CrStatusChangedTipsDialog");
    }

    public final void showModifyParentControlPwdDialog(FragmentManager fragmentManager, Context context) {
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        Intrinsics.checkNotNullParameter(context, "context");
        // ChangePasswordDialog receives the Context through its constructor rather than through
        // arguments.
        new ChangePasswordDialog(context).show(fragmentManager, "ModifyParentControlPwdDialog");
    }

    public static CommonTipDialog2 showNewCommonTipDialog$default(
            DialogHelper dialogHelper,
            FragmentManager fragmentManager,
            String msg,
            String firstStr,
            String secondStr,
            boolean isFirstHidden,
            CommonTipDialog2.ButtonListener buttonListener,
            boolean cancelable,
            String titleStr,
            boolean isShow,
            int mask,
            Object handler) {
        // Uses the same mask bits as the CommonTipDialog helper, except that bit 64 here sets
        // cancelable to true.
        return dialogHelper.showNewCommonTipDialog(fragmentManager, msg, firstStr, secondStr, isFirstHidden, buttonListener, (mask & 64) != 0 ? true : cancelable, (mask & 128) != 0 ? "" : titleStr, (mask & 256) != 0 ? true : isShow);
    }

    /**
     * The same bridge for callers that pass a CommonTipDialog2.ButtonListener: the two-button
     * dialog is shown (the boolean hides the first button).
     */
    public static CommonTipDialog2 showCommonTipDialog$default(
            DialogHelper dialogHelper,
            FragmentManager fragmentManager,
            String msg,
            String firstStr,
            String secondStr,
            boolean isFirstHidden,
            CommonTipDialog2.ButtonListener buttonListener,
            boolean cancelable,
            String titleStr,
            boolean isShow,
            int mask,
            Object handler) {
        return showNewCommonTipDialog$default(dialogHelper, fragmentManager, msg, firstStr, secondStr, isFirstHidden, buttonListener, cancelable, titleStr, isShow, mask, handler);
    }

    public final CommonTipDialog2 showNewCommonTipDialog(
            FragmentManager fragmentManager,
            String msg,
            String firstStr,
            String secondStr,
            boolean isFirstHidden,
            CommonTipDialog2.ButtonListener callback,
            boolean cancelable,
            String titleStr,
            boolean isShow) {
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        Intrinsics.checkNotNullParameter(msg, "msg");
        Intrinsics.checkNotNullParameter(firstStr, "firstStr");
        Intrinsics.checkNotNullParameter(secondStr, "secondStr");
        Intrinsics.checkNotNullParameter(callback, "callback");
        Intrinsics.checkNotNullParameter(titleStr, "titleStr");
        CommonTipDialog2 commonTipDialog = new CommonTipDialog2();
        commonTipDialog.setContent(msg, firstStr, secondStr, titleStr);
        commonTipDialog.setFirstButtonHidden(isFirstHidden);
        commonTipDialog.setCallback(callback);
        // cancelable is applied through setCancelable, and the dialog is shown under the tag
        // NewCommonTipDialog, which differs from the tag used by showCommonTipDialog.
        commonTipDialog.setCancelable(cancelable);
        if (isShow) {
            commonTipDialog.show(fragmentManager, "NewCommonTipDialog");
        }
        return commonTipDialog;
    }

    public final void showNotSupportDialog(FragmentManager fragmentManager) {
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        new NotSupportDialog().show(fragmentManager, "NotSupportDialog");
    }

    /**
     * At most one token-invalid dialog is shown at a time: a new one is created only when none
     * exists yet or the previous one has left its fragment manager (one still being shown counts).
     */
    public final void showUserTokenInvalidDialog(FragmentManager fragmentManager) {
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        if (userTokenInvalidDialog == null || userTokenInvalidDialog.getFragmentManager() == null) {
            TokenInvalidDialog tokenInvalidDialog = new TokenInvalidDialog();
            // The new dialog becomes the one that later calls check.
            userTokenInvalidDialog = tokenInvalidDialog;
            tokenInvalidDialog.show(fragmentManager, "UserTokenInvalidDialog");
        }
    }
}
