package app.live.content

import app.dialog.CommonTipDialog2
import app.dialog3.DialogHost
import app.user.UserSession
import service.ServiceLocator

internal class DialogConfirmListener(private val fragment: LiveFragment) : CommonTipDialog2.ButtonListener {
    /**
     * Clears the current user before opening the login dialog, which then posts the success event.
     */
    override fun onFirstClick(dialog: CommonTipDialog2) {
        UserSession.setCurrentUser(null)
        ServiceLocator.get(DialogHost::class.java)?.showLoginDialog(fragment.childFragmentManager, true) {
            postLoginEvent(it)
        }
    }

    override fun onSecondClick(dialog: CommonTipDialog2) {

    }

}
