/*
 * Shows a dialog with a tip formatted from a day count and two buttons, one to bind and one for
 * later. onCreate sets the layout, fills the tip and binds the buttons in that order, since both
 * later steps look views up in the content view. Both buttons report the choice to
 * AnalyticsReporter2 and dismiss; only the bind button runs the callback, and it does so before
 * reporting.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.module.R;

import java.util.Arrays;

import app.ui.AnalyticsReporter2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

public final class ForceBindDialog2 extends Dialog {
    /**
     * Day count inserted as the single integer argument of the tip text.
     */
    private final int days;
    private final Context context;
    /**
     * Invoked only from the bind button, before the analytics report and dismiss.
     */
    private final Function0 callback;

    public ForceBindDialog2(int days, Context mContext, Function0 callBack) {
        super(mContext, R.style.InputPasswordDialog);
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        Intrinsics.checkNotNullParameter(callBack, "callBack");
        this.days = days;
        this.context = mContext;
        this.callback = callBack;
    }

    private final void bindListeners() {
        ForceBindDialog2 forceBindDialog2 = this;
        findViewById(R.id.mBtnLater).setOnClickListener(view -> onLaterClick(forceBindDialog2, view));
        findViewById(R.id.mBtnBind).setOnClickListener(view -> onBindClick(forceBindDialog2, view));
    }

    private static final void onLaterClick(ForceBindDialog2 forceBindDialog2, View view) {
        Intrinsics.checkNotNullParameter(forceBindDialog2, "this$0");
        // Reports false for the later choice and does not run the callback.
        AnalyticsReporter2.INSTANCE.reportForceBind(false);
        forceBindDialog2.dismiss();
    }

    private static final void onBindClick(ForceBindDialog2 forceBindDialog2, View view) {
        Intrinsics.checkNotNullParameter(forceBindDialog2, "this$0");
        forceBindDialog2.callback.invoke();
        AnalyticsReporter2.INSTANCE.reportForceBind(true);
        forceBindDialog2.dismiss();
    }

    private final void showTipText() {
        TextView textView = (TextView) findViewById(R.id.mTvTipNormal);
        StringCompanionObject stringCompanionObject = StringCompanionObject.INSTANCE;
        String string = this.context.getResources().getString(R.string.tip_force_bind_normal);
        Intrinsics.checkNotNullExpressionValue(string, "mContext.resources.getSt…ng.tip_force_bind_normal)");
        // Formats the tip with days as its only argument, so 7 fills the integer placeholder with
        // 7, then renders the result as HTML.
        String format = String.format(string, Arrays.copyOf(new Object[]{Integer.valueOf(this.days)}, 1));
        Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
        textView.setText(Html.fromHtml(format));
        // Gives the bind button initial focus.
        findViewById(R.id.mBtnBind).requestFocus();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Content must be set first, or the findViewById calls in showTipText and bindListeners
        // would return null.
        setContentView(R.layout.dialog_force_bind_normal);
        showTipText();
        bindListeners();
    }
}
