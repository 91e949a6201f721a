/*
 * One method without arguments or result, so a lambda fits.
 */
package app.permission2;

/**
 * What to run once a permission request is granted or denied.
 */
public interface PermissionAction {
    void run();
}
