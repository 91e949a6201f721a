/*
 * Shows the invite-friends screen and opens an invite QR code dialog. initPresenter fills the
 * code, download and benefit texts from HTML string resources, wires the participate button and
 * gives it focus. onInviteCodeLoaded and onInviteCodeError keep the inviteCode field in step with
 * the code text. onParticipateClick passes that field to the dialog as an argument. The dialog is
 * built once through a lazy delegate, and views are memoized in _$_findViewCache.
 */
package com.brivotra.ui.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import kotlin.Lazy;
import kotlin.LazyKt;

import com.brivotra.R;
import com.module.basemvp.BaseMVPActivity;
import com.module.view.LoadingView;
import com.zhy.autolayout.AutoLinearLayout;

import contract.InviteFriendsPresenter;
import contract.InviteFriendsView;

import app.coupon2.InviteQrCodeDialog;

import u2.DrawableUtils;

import app.bridge2.AppEnvironment;

import kotlin.jvm.internal.Intrinsics;

import presenter.InviteFriendsPresenterImpl;

import java.util.LinkedHashMap;
import java.util.Map;

public final class InviteFriendsActivity extends BaseMVPActivity implements InviteFriendsView {
    /**
     * View cache keyed by boxed view id, filled by _$_findCachedViewById.
     */
    public Map _$_findViewCache;
    /**
     * Empty until onInviteCodeLoaded and reset to empty on error, so a click before loading or
     * after a failure hands the dialog an empty code.
     */
    private String inviteCode;
    private final Lazy qrDialog$delegate;

    public InviteFriendsActivity() {
        this._$_findViewCache = new LinkedHashMap();
        this.inviteCode = "";
        // LazyKt.lazy calls the QrDialogFactory singleton on the first getQrDialog call and
        // returns that same instance afterwards, so every click reuses one dialog.
        this.qrDialog$delegate = LazyKt.lazy(QrDialogFactory.instance);
    }

    private static final void onParticipateClick(InviteFriendsActivity inviteFriendsActivity, View view) {
        Intrinsics.checkNotNullParameter(inviteFriendsActivity, "this$0");
        Dialog dialog = inviteFriendsActivity.getQrDialog().getDialog();
        // Only show the dialog when it is neither visible nor already attached
        if (!(dialog != null && dialog.isShowing()) && !inviteFriendsActivity.getQrDialog().isVisible()) {
            Bundle bundle = new Bundle();
            // The arguments are replaced on each show, so the dialog receives the code that is
            // current at click time.
            bundle.putString(InviteQrCodeDialog.Companion.getInviteCodeKey(), inviteFriendsActivity.inviteCode);
            inviteFriendsActivity.getQrDialog().setArguments(bundle);
            inviteFriendsActivity.getQrDialog().E9(inviteFriendsActivity.getSupportFragmentManager(), "InviteQrCodeDialog");
        }
    }

    private final InviteQrCodeDialog getQrDialog() {
        return (InviteQrCodeDialog) this.qrDialog$delegate.getValue();
    }

    /**
     * The code line starts with an empty format argument and is rewritten by onInviteCodeLoaded or
     * onInviteCodeError. The download line gets getDownloadTVUrl as its format argument, and
     * Html.fromHtml turns the markup in each string into styled text. Focus is requested last, so
     * the participate button holds focus when the screen opens.
     */
    @Override
    protected void initPresenter() {
        ((AutoLinearLayout) _$_findCachedViewById(R.id.mRootView)).setBackgroundDrawable(DrawableUtils.getDrawable(this, R.color.color_0b0b0b));
        ((TextView) _$_findCachedViewById(R.id.mTvCode)).setText(Html.fromHtml(getString(R.string.invite_my_code, "")));
        ((TextView) _$_findCachedViewById(R.id.mTvDownload)).setText(Html.fromHtml(getString(R.string.invite_download_tele, new Object[]{app.ui.ConfigManager.INSTANCE.getDownloadTVUrl()})));
        ((TextView) _$_findCachedViewById(R.id.mTvBenefit1)).setText(Html.fromHtml(getString(R.string.invite_benefit_1)));
        ((TextView) _$_findCachedViewById(R.id.mTvBenefit2)).setText(Html.fromHtml(getString(R.string.invite_benefit_2)));
        ((TextView) _$_findCachedViewById(R.id.mTvParticipate)).setOnClickListener(view -> onParticipateClick(this, view));
        ((TextView) _$_findCachedViewById(R.id.mTvParticipate)).requestFocus();
    }

    @Override
    public void showProgress() {
        ((LoadingView) _$_findCachedViewById(R.id.mLoadingView)).setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        ((LoadingView) _$_findCachedViewById(R.id.mLoadingView)).setVisibility(View.GONE);
    }

    @Override
    public void onInviteCodeLoaded(String str) {
        Intrinsics.checkNotNullParameter(str, "inviteCode");
        // Stored before the text is updated, so a later click shows the dialog with this code.
        this.inviteCode = str;
        ((TextView) _$_findCachedViewById(R.id.mTvCode)).setText(Html.fromHtml(getString(R.string.invite_my_code, new Object[]{str})));
    }

    @Override
    public void onInviteCodeError(String str) {
        Intrinsics.checkNotNullParameter(str, "errCode");
        this.inviteCode = "";
        ((TextView) _$_findCachedViewById(R.id.mTvCode)).setText(Html.fromHtml(getString(R.string.invite_my_code, new Object[]{""})));
        // Hands errCode to the base class's default error display, with false and nulls for the
        // remaining options.
        BaseMVPActivity.showErrorMsgDefault(this, str, false, null, null, null, null, null, 126, null);
    }

    @Override
    public InviteFriendsPresenter createPresenter() {
        return new InviteFriendsPresenterImpl(this, this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invite_friends;
    }

    /**
     * Same memoized lookup as DisplayQRCodeActivity.findCachedView: a found view is cached by id,
     * and a miss returns null and is retried on the next call.
     */
    public View _$_findCachedViewById(int i) {
        Map viewCache = this._$_findViewCache;
        View view = (View) viewCache.get(Integer.valueOf(i));
        if (view == null) {
            View findViewById = findViewById(i);
            if (findViewById != null) {
                viewCache.put(Integer.valueOf(i), findViewById);
                view = findViewById;
            } else {
                view = null;
            }
        }
        return view;
    }
}
