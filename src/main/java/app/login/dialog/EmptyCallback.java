/*
 * Tip-dialog button listener that ignores both button clicks; onTokenInvalid passes it so neither
 * button starts further work.
 */
package app.login.dialog;

import app.dialog.CommonTipDialog2;

public final class EmptyCallback implements CommonTipDialog2.ButtonListener {
    @Override
    public void onFirstClick(CommonTipDialog2 dialog) {
    }

    @Override
    public void onSecondClick(CommonTipDialog2 dialog) {
    }

    EmptyCallback() {
    }
}
