/*
 * Checked exception type that declares no members of its own.
 */
package app.ui;

public final class DataException extends Exception {
}
