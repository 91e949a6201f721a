/*
 * Simple dialog, themed InputPasswordDialog, showing the dialog_email_binded layout with two
 * buttons. The back button only dismisses it. The go-to-login button first runs the callback given
 * to the constructor and then dismisses. The dialog is cancelable, and focus starts on the
 * go-to-login button.
 */
package app.login.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.login.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class GoToLoginDialog extends Dialog {
    
    private final Context context;
    private final Function0 gotoLoginCallback;

    public GoToLoginDialog(Context mContext, Function0 gotoLoginCallBack) {
        super(mContext, R.style.InputPasswordDialog);
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        Intrinsics.checkNotNullParameter(gotoLoginCallBack, "gotoLoginCallBack");
        context = mContext;
        gotoLoginCallback = gotoLoginCallBack;
    }

    /**
     * Called from onCreate after setContentView, because findViewById needs the layout in place.
     */
    private void initViews() {
        setCancelable(true);
        TextView mBtnGoToLogin = findViewById(R.id.mBtnGoToLogin);
        mBtnGoToLogin.requestFocus();
        findViewById(R.id.mBtnBack).setOnClickListener(view -> onBackClick(this, view));
        findViewById(R.id.mBtnGoToLogin).setOnClickListener(view -> onGoToLoginClick(this, view));
    }

    private static final void onBackClick(GoToLoginDialog this_run, View view) {
        Intrinsics.checkNotNullParameter(this_run, "this$0");
        this_run.dismiss();
    }

    /**
     * The callback runs before dismiss, while the dialog is still showing.
     */
    private static final void onGoToLoginClick(GoToLoginDialog this_run, View view) {
        Intrinsics.checkNotNullParameter(this_run, "this$0");
        Function0 loginCallback = this_run.gotoLoginCallback;
        loginCallback.invoke();
        this_run.dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_email_binded);
        initViews();
    }
}
