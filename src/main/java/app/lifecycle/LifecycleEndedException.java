/*
 * Marks an ended lifecycle. lifecycleErrorMapper turns it into true instead of rethrowing it.
 */
package app.lifecycle;

public class LifecycleEndedException extends IllegalStateException {
    public LifecycleEndedException(String message) {
        super(message);
    }
}
