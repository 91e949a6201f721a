/*
 * Contract for a host that shows the login and retrieve-method dialogs and handles incoming push
 * messages. The default overloads fill in an empty channel string, or needRetrieve = true, and
 * then call the abstract methods.
 */
package app.dialog3;

import androidx.fragment.app.FragmentManager;

import com.module.db.UmengPush;

import kotlin.jvm.functions.Function1;

public interface DialogHost {
    void showLoginDialog(FragmentManager fragmentManager, boolean loginButtonVisible, String channels, Function1 listener);

    default void showLoginDialog(FragmentManager fragmentManager, boolean loginButtonVisible, Function1 listener) {
        showLoginDialog(fragmentManager, loginButtonVisible, "", listener);
    }

    void showSelectRetrieveMethodDialog(FragmentManager fragmentManager, boolean needRetrieve);

    default void showSelectRetrieveMethodDialog(FragmentManager fragmentManager) {
        showSelectRetrieveMethodDialog(fragmentManager, true);
    }

    void onPushReceived(FragmentManager fragmentManager, UmengPush pushMessage);

    final class DialogHostDefaults {
        private DialogHostDefaults() {
        }

        /** Bit 4 of mask: channels omitted (empty). */
        public static void showLoginDialogDefault(DialogHost host, FragmentManager fragmentManager, boolean loginButtonVisible, String channels, Function1 listener, int mask, Object marker) {
            // Example: with mask 4 and channels "tv", the host receives ""; with mask 0 it
            // receives "tv" unchanged.
            host.showLoginDialog(fragmentManager, loginButtonVisible, (mask & 4) != 0 ? "" : channels, listener);
        }
    }
}
