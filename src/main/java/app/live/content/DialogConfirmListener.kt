/*
 * Handles the two buttons of a tip dialog: the first sets the session user to null and opens the
 * login dialog, and the second does nothing.
 */
package app.live.content

import app.dialog.CommonTipDialog2
import app.dialog3.DialogHost
import app.user.UserSession
import com.rentarex.result.LoginResult
import service.ServiceLocator

internal class DialogConfirmListener(private val fragment: LiveFragment) : CommonTipDialog2.ButtonListener {
    override fun onFirstClick(dialog: CommonTipDialog2) {
        UserSession.INSTANCE.setCurrentUser(null)
        // If the locator has no DialogHost, the safe call skips the dialog and the user still
        // stays cleared.
        ServiceLocator.get(DialogHost::class.java)?.showLoginDialog(fragment.childFragmentManager, true) {
            postLoginEvent(it as LoginResult)
        }
    }

    override fun onSecondClick(dialog: CommonTipDialog2) {

    }

}
