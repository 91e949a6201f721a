/*
 * Handles the two buttons of the tip dialog that MatchBackPlayFragment shows for the login error
 * codes in showErrorDialog. The first button does nothing beyond its null check. The second clears
 * the current user, then looks up a DialogHost service and opens the login dialog in the
 * fragment's child fragment manager, with LoginSuccessHandler receiving the login result.
 */
package app.live.content;

import androidx.fragment.app.FragmentManager;

import app.dialog.CommonTipDialog2;
import app.dialog3.DialogHost;
import service.ServiceLocator;
import app.user.UserSession;

import kotlin.jvm.internal.Intrinsics;

public final class MatchBackPlayFragment$LoginDialogListener implements CommonTipDialog2.ButtonListener {
    final MatchBackPlayFragment fragment;

    MatchBackPlayFragment$LoginDialogListener(MatchBackPlayFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSecondClick(CommonTipDialog2 dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        UserSession.INSTANCE.setCurrentUser(null);
        DialogHost host = (DialogHost) ServiceLocator.resolve(DialogHost.class);
        // With no DialogHost registered, the user is still cleared, but no login dialog follows.
        if (host != null) {
            FragmentManager fragmentManager = this.fragment.getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(fragmentManager, "childFragmentManager");
            DialogHost.DialogHostDefaults.showLoginDialogDefault(host, fragmentManager, true, null, MatchBackPlayFragment$LoginDialogListener$LoginSuccessHandler.INSTANCE, 4, null);
        }
    }

    @Override
    public void onFirstClick(CommonTipDialog2 dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
    }
}
