/*
 * Prints a RecoverableSecurityException's stack trace; nothing else is done with it.
 */
package app.user;

import android.app.RecoverableSecurityException;

public abstract class SecurityErrors {

    public static void printSecurityError(RecoverableSecurityException exception) {
        exception.printStackTrace();
    }
}
