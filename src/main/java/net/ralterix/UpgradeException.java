/*
 * Unchecked exception carrying only a message; callers need not declare it.
 */
package net.ralterix;

public class UpgradeException extends RuntimeException {

    public UpgradeException(String message) {
        super(message);
    }
}
