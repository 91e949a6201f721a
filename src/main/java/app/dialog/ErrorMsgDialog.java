/*
 * Shows an error message with the account, the app version and, if known, which player was in use.
 * setErrorMessage and setPlayerType store their value and also update the text when the dialog is
 * already showing; onViewCreated writes all stored values, so they may be set before or after
 * show. The dialog can be cancelled and closes on an outside touch or on any key press.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import base.BaseDialogFragment;

import com.module.R;

import app.util.DeviceInfo;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import app.ui.AnalyticsReporter2;

import app.user.UserSession;

public final class ErrorMsgDialog extends BaseDialogFragment {
    public Map viewCache;
    private String errorMessage;
    /**
     * null leaves the player line untouched and reports nothing; true selects player 2, false
     * player 1.
     */
    private Boolean playerTwo;

    public ErrorMsgDialog() {
        this.viewCache = new LinkedHashMap();
        // Starts empty, so a dialog shown without setErrorMessage has an empty error line.
        this.errorMessage = "";
    }

    /**
     * Stores the value, then updates the text only while the dialog is showing; otherwise
     * onViewCreated applies it later.
     */
    public final void setPlayerType(Boolean bool) {
        this.playerTwo = bool;
        Dialog dialog = getDialog();
        boolean z = false;
        if (dialog != null && dialog.isShowing()) {
            z = true;
        }
        if (z) {
            updatePlayerText();
        }
    }

    /**
     * Builds "(" + label + ")" from the player-2 or player-1 string, with an empty label when
     * there is no context, so a detached fragment shows "()". Each call also reports "Player 2" or
     * "Player 1" to AnalyticsReporter2, so the report is sent in onViewCreated and again on every
     * setPlayerType while showing.
     */
    private final void updatePlayerText() {
        String str;
        String str2;
        if (this.playerTwo != null) {
            String str3 = "";
            if (Intrinsics.areEqual((Object) this.playerTwo, (Object) true)) {
                Context context = getContext();
                if (!(context == null || (str2 = context.getString(R.string.vod_menu_player_2)) == null)) {
                    str3 = str2;
                }
            } else {
                Context context2 = getContext();
                if (!(context2 == null || (str = context2.getString(R.string.vod_menu_player_1)) == null)) {
                    str3 = str;
                }
            }
            ((TextView) findCachedView(R.id.mTvPlayer)).setText('(' + str3 + ')');
            Boolean bool = this.playerTwo;
            // playerTwo was checked non-null above; checkNotNull throws if it is null here.
            Intrinsics.checkNotNull(bool);
            AnalyticsReporter2.INSTANCE.reportPlayer(bool.booleanValue() ? "Player 2" : "Player 1");
        }
    }

    public final void setErrorMessage(String str) {
        Intrinsics.checkNotNullParameter(str, "msg");
        this.errorMessage = str;
        Dialog dialog = getDialog();
        // When not yet showing, onViewCreated writes the stored message instead.
        if (dialog != null && dialog.isShowing()) {
            ((TextView) findCachedView(R.id.mTextError)).setText(this.errorMessage);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setStyle(1, R.style.InputPasswordDialog);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        return layoutInflater.inflate(R.layout.dialog_error_msg, viewGroup, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        UserSession instance = UserSession.INSTANCE;
        // Account type "6" shows the user name; any other type shows the user ID.
        String str = Intrinsics.areEqual((Object) instance.resolveAccountType(), (Object) "6") ? instance.getUserName() : instance.getUserId();
        TextView accountView = (TextView) findCachedView(R.id.mTextAccount);
        StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
        Context context = getContext();
        // Throws if the fragment has no context.
        Intrinsics.checkNotNull(context);
        String accountFormat = context.getString(R.string.error_dialog_account);
        Intrinsics.checkNotNullExpressionValue(accountFormat, "context!!.getString(R.string.error_dialog_account)");
        String accountText = String.format(accountFormat, Arrays.copyOf(new Object[]{str}, 1));
        Intrinsics.checkNotNullExpressionValue(accountText, "format(format, *args)");
        accountView.setText(accountText);
        TextView versionView = (TextView) findCachedView(R.id.mTextVersion);
        Context context2 = getContext();
        Intrinsics.checkNotNull(context2);
        String versionFormat = context2.getString(R.string.error_dialog_version);
        Intrinsics.checkNotNullExpressionValue(versionFormat, "context!!.getString(R.string.error_dialog_version)");
        // Puts the app version name from DeviceInfo into the version format string.
        String versionText = String.format(versionFormat, Arrays.copyOf(new Object[]{DeviceInfo.getAppVersionName(getContext())}, 1));
        Intrinsics.checkNotNullExpressionValue(versionText, "format(format, *args)");
        versionView.setText(versionText);
        ((TextView) findCachedView(R.id.mTextError)).setText(this.errorMessage);
        updatePlayerText();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Cancel on the back key and on an outside touch are both enabled directly on the
            // dialog.
            dialog.setCancelable(true);
        }
        Dialog dialog2 = getDialog();
        if (dialog2 != null) {
            dialog2.setCanceledOnTouchOutside(true);
        }
        Dialog dialog3 = getDialog();
        if (dialog3 == null) {
            return;
        }
        dialog3.setOnKeyListener((dialogInterface, i, keyEvent) -> onViewCreated$lambda$6$lambda$5(this, dialogInterface, i, keyEvent));
    }

    // Any key press closes the dialog; only the back key is consumed.
    private static final boolean onViewCreated$lambda$6$lambda$5(ErrorMsgDialog errorMsgDialog, DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        Intrinsics.checkNotNullParameter(errorMsgDialog, "this$0");
        // Only key-down events act; key-up and other actions return false.
        if (keyEvent.getAction() != KeyEvent.ACTION_DOWN) {
            return false;
        }
        // The back key dismisses and is consumed; any other key dismisses but returns false, so
        // the event is not marked handled.
        if (keyEvent.getKeyCode() == 4) {
            errorMsgDialog.dismiss();
            return true;
        }
        errorMsgDialog.dismiss();
        return false;
    }

    @Override
    public void clearViewCache() {
        this.viewCache.clear();
    }

    /**
     * Caches views found under getView by id; misses return null and are not cached, so they are
     * tried again later.
     */
    public View findCachedView(int i) {
        View view;
        Map map = this.viewCache;
        Integer valueOf = Integer.valueOf(i);
        View view2 = (View) map.get(valueOf);
        if (view2 == null) {
            View view3 = getView();
            if (view3 == null || (view = view3.findViewById(i)) == null) {
                view2 = null;
            } else {
                this.viewCache.put(valueOf, view);
                view2 = view;
            }
        }
        return view2;
    }
}
