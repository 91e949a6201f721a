/*
 * Shows a full-screen feedback dialog with the account, the app version, a fixed playback error
 * code and which of two players is active, and reports that player to analytics. onCreate fills
 * the texts first and then installs key handling; both read views from the layout set in the
 * constructor. Back closes the dialog. Up and down go to the registered KeyListener before
 * closing, and any other key except OK or Enter also closes it. OK or Enter swaps the form for a
 * success message that closes itself after three seconds. dismiss() cancels that timer and
 * restores the form, so the next showing starts fresh.
 */
package app.data;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import app.ui.AnalyticsReporter2;
import app.user.UserSession;
import app.util.DeviceInfo;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import com.module.R;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.Arrays;

public final class PlayRecordStore extends Dialog {
    private boolean isPlayer2;
    /**
     * Built once in the constructor so the same instance can be posted and later removed with
     * removeCallbacks; a fresh lambda each time would never match the pending one.
     */
    private final Runnable dismissTask;
    private KeyListener keyListener;

    public PlayRecordStore(Context context, boolean isPlayer2) {
        super(context, R.style.Dialog_Fullscreen);
        Intrinsics.checkNotNullParameter(context, "context");
        this.isPlayer2 = isPlayer2;
        setContentView(R.layout.dialog_palyer_feedback);
        dismissTask = () -> dismissIfShowing(this);
    }

    /**
     * The delayed task only dismisses while the dialog is still showing, so a timer that fires
     * after another close does nothing.
     */
    private static final void dismissIfShowing(PlayRecordStore this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (this$0.isShowing()) {
            this$0.dismiss();
        }
    }

    private final void bindContent() {
        UserSession session = UserSession.INSTANCE;

        String accountType = session.resolveAccountType();
        String accountDisplay;
        // Account type "6" shows the user name; every other type, null included, shows the user
        // id.
        if (Intrinsics.areEqual(accountType, "6")) {
            accountDisplay = session.getUserName();
        } else {
            accountDisplay = session.getUserId();
        }

        TextView tvAccount = findViewById(R.id.mTvAccount);
        StringCompanionObject stringsInterner = StringCompanionObject.INSTANCE;

        String rawAccountText = getContext().getString(R.string.error_dialog_account);

        Intrinsics.checkNotNullExpressionValue(rawAccountText, "context.getString(R.string.error_dialog_account)");
        Object[] accountArgs = new Object[]{accountDisplay};

        // The resource string is a format pattern that takes one argument, the account text; the
        // array copy only spreads the arguments into the call.
        String accountText = String.format(rawAccountText, java.util.Arrays.copyOf(accountArgs, accountArgs.length));

        Intrinsics.checkNotNullExpressionValue(accountText, "format(format, *args)");
        tvAccount.setText(accountText);

        TextView tvVersion = findViewById(R.id.mTvVersion);

        String rawVersionText = getContext().getString(R.string.error_dialog_version);

        Intrinsics.checkNotNullExpressionValue(rawVersionText, "context.getString(R.string.error_dialog_version)");
        Object[] versionArgs = new Object[]{DeviceInfo.getAppVersionName(getContext())};

        String versionText = String.format(rawVersionText, java.util.Arrays.copyOf(versionArgs, versionArgs.length));

        Intrinsics.checkNotNullExpressionValue(versionText, "format(format, *args)");
        tvVersion.setText(versionText);

        TextView tvError = findViewById(R.id.mTvError);

        String errorLabel = getContext().getString(R.string.error_code_play_type);

        String errorCode = getContext().getString(R.string.cdn_ec23);

        // The error line joins the label, the literal "23" and the cdn_ec23 resource text with no
        // separators.
        String errorText = errorLabel + "23" + errorCode;

        tvError.setText(errorText);
        TextView tvPlayer = findViewById(R.id.mTvPlayer);

        String playerName;
        if (isPlayer2) {
            playerName = getContext().getString(R.string.vod_menu_player_2);
        } else {
            playerName = getContext().getString(R.string.vod_menu_player_1);
        }

        Intrinsics.checkNotNullExpressionValue(playerName, "if (isJik) context.getSt\u2026string.vod_menu_player_1)");

        String playerText = "(" + playerName + ")";

        tvPlayer.setText(playerText);
        String playerType;
        // Analytics gets a fixed English label rather than the localized name shown in the dialog.
        if (isPlayer2) {
            playerType = "Player 2";
        } else {
            playerType = "Player 1";
        }

        AnalyticsReporter2.INSTANCE.reportPlayer(playerType);
    }

    private final void setupListeners() {

        // Touching outside or pressing Back cancels the dialog; handleKey also catches Back
        // itself.
        setCanceledOnTouchOutside(true);
        setCancelable(true);

        setOnKeyListener((dialog, keyCode, event) -> handleKey(this, dialog, keyCode, event));
    }

    /**
     * Only ACTION_DOWN (0) is acted on, and key-up events return false untouched. The key codes
     * are the Android constants 4 Back, 23 DPAD_CENTER, 66 Enter, 19 DPAD_UP and 20 DPAD_DOWN.
     */
    private static final boolean handleKey(PlayRecordStore this$0, DialogInterface dialog, int keyCode, KeyEvent event) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (event.getAction() != 0) {

            return false;
        } else if (event.getKeyCode() == 4) {

            // Back is consumed by returning true after closing.
            this$0.dismiss();

            return true;
        } else if (event.getKeyCode() != 23 && event.getKeyCode() != 66) {

            // A key other than Back, centre, Enter, up or down skips the listener but still
            // reaches the dismiss below.
            if (event.getKeyCode() != 19) {

                if (event.getKeyCode() == 20) {

                    KeyListener keyListener = this$0.keyListener;

                    if (keyListener != null) {
                        Intrinsics.checkNotNullExpressionValue(event, "event");
                        keyListener.onKey(keyCode, event);
                    }
                }
            } else {
                KeyListener keyListener2 = this$0.keyListener;

                if (keyListener2 != null) {
                    Intrinsics.checkNotNullExpressionValue(event, "event");
                    keyListener2.onKey(keyCode, event);
                }
            }

            // Every key that gets here closes the dialog, and returning false leaves the event
            // unconsumed.
            this$0.dismiss();


            return false;
        } else {

            // Centre or Enter: focus leaves the button, the form is hidden and the success text is
            // shown.
            Button btnFeedback = this$0.findViewById(R.id.mBtnFeedback);
            btnFeedback.clearFocus();

            AutoRelativeLayout layoutFeedback = this$0.findViewById(R.id.mLayoutFeedback);
            layoutFeedback.setVisibility(View.GONE);

            TextView tvFeedbackSuccess = this$0.findViewById(R.id.mTvFbSuccess);
            tvFeedbackSuccess.setVisibility(View.VISIBLE);

            Button btnFeedbackSuccess = this$0.findViewById(R.id.mBtnFeedback);
            // Removing before posting restarts the three-second countdown on each press instead of
            // queuing several dismissals.
            btnFeedbackSuccess.removeCallbacks(this$0.dismissTask);

            Button btnFeedbackDismiss = this$0.findViewById(R.id.mBtnFeedback);
            btnFeedbackDismiss.postDelayed(this$0.dismissTask, 3000L);

            return false;
        }
    }

    @Override
    public void dismiss() {

        // Cancelling the pending task and restoring visibility keeps a later show() from opening
        // on the success message.
        Button btnFeedback = findViewById(R.id.mBtnFeedback);
        btnFeedback.removeCallbacks(dismissTask);

        AutoRelativeLayout layoutFeedback = findViewById(R.id.mLayoutFeedback);
        layoutFeedback.setVisibility(View.VISIBLE);

        TextView tvFeedbackSuccess = findViewById(R.id.mTvFbSuccess);
        tvFeedbackSuccess.setVisibility(View.GONE);
        super.dismiss();
    }

    /**
     * Holds one listener; a later call replaces the earlier one, and null is rejected.
     */
    public final void setKeyListener(KeyListener iKeyLister) {
        Intrinsics.checkNotNullParameter(iKeyLister, "iKeyLister");
        keyListener = iKeyLister;
    }

    @Override
    protected void onCreate(Bundle bundle) {

        super.onCreate(bundle);

        bindContent();
        setupListeners();
    }

    /**
     * Receives the key code and event of an up or down press just before the dialog closes.
     */
    public interface KeyListener {
        void onKey(int i, KeyEvent keyEvent);
    }
}
