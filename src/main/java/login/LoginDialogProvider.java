/*
 * Contract for opening each account dialog on a caller's FragmentManager, with Kotlin function
 * types as result callbacks. The two default overloads fill in one flag as false and call the full
 * form, so an implementation only has to supply the full methods. DefaultImpls gives static forms
 * that take a mask of left-out arguments: a set bit replaces that argument with its default before
 * the call reaches the provider.
 */
package login;

import androidx.fragment.app.FragmentManager;

import com.module.db.UmengPush;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Opens the account dialogs (login variants, bind, change, set password, re-login); served by
 * AccountDialogFactory through TheRouter.
 */
public interface LoginDialogProvider {

    void showAccountLoginDialog(FragmentManager fragmentManager, boolean isDismissOnCancel, Function1 callback);

    void showSmsLoginDialog(FragmentManager fragmentManager, boolean isKeepLogin, Function1 callback);

    void showSmsLoginSimpleDialog(FragmentManager fragmentManager, boolean isKeepLogin, Function1 callback);

    void showRemoteLoginDialog(FragmentManager fragmentManager, UmengPush push);

    void showSetLoginPwdDialog(FragmentManager fragmentManager, String realPhone, String nationCode, String verificationCode, Function0 onSuccess);

    void showChangeEmailDialog(FragmentManager fragmentManager);

    void showChangePhoneDialog(FragmentManager fragmentManager);

    void showBindPhoneDialog(FragmentManager fragmentManager, boolean isTwoButtonMode, Function0 onSuccessAction);

    default void showBindPhoneDialog(FragmentManager fragmentManager, Function0 onSuccessAction) {
        showBindPhoneDialog(fragmentManager, false, onSuccessAction);
    }

    void showBindEmailDialog(FragmentManager fragmentManager, Function0 onDismiss, boolean isBindMobile);

    default void showBindEmailDialog(FragmentManager fragmentManager, Function0 onDismiss) {
        showBindEmailDialog(fragmentManager, onDismiss, false);
    }

    void showReLoginDialog(FragmentManager fragmentManager, Function0 callback);

    void showPasswordModifyDialog(FragmentManager fragmentManager);

    void clearDialogs();

    final class DefaultImpls {
        private DefaultImpls() {
        }

        /**
         * Bit 4 stands for isBindMobile: when it is set the call passes false even if true was
         * given, and onDismiss always passes through.
         */
        public static void showBindEmailDialog$default(LoginDialogProvider provider, FragmentManager fragmentManager, Function0 onDismiss, boolean isBindMobile, int mask, Object marker) {
            provider.showBindEmailDialog(fragmentManager, onDismiss, (mask & 4) == 0 && isBindMobile);
        }

        /**
         * Bit 2 forces isTwoButtonMode to false and bit 4 replaces onSuccessAction with null; for
         * example, mask 6 always calls showBindPhoneDialog(fragmentManager, false, null).
         */
        public static void showBindPhoneDialog$default(LoginDialogProvider provider, FragmentManager fragmentManager, boolean isTwoButtonMode, Function0 onSuccessAction, int mask, Object marker) {
            provider.showBindPhoneDialog(fragmentManager, (mask & 2) == 0 && isTwoButtonMode, (mask & 4) != 0 ? null : onSuccessAction);
        }
    }
}
