/*
 * Tip-dialog button listener whose first button calls onSubmit on the owning login dialog's
 * presenter and whose second button does nothing.
 */
package app.login.dialog;

import app.dialog.CommonTipDialog2;

public final class RefreshCallback implements CommonTipDialog2.ButtonListener {
    @Override
    public void onFirstClick(CommonTipDialog2 dialog) {
        PhoneLoginDialog2.access$getLoginPresenter(this.owner).onSubmit();
    }

    @Override
    public void onSecondClick(CommonTipDialog2 dialog) {
    }

    RefreshCallback(final PhoneLoginDialog2 owner) {
        this.owner = owner;
    }

    final PhoneLoginDialog2 owner;
}
