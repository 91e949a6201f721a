/*
 * Only the interface: capacity and what release's result means are left to implementations.
 */
package pool;

/** A pool of reusable objects: acquire takes one out (null when empty), release puts one back. */
public interface ObjectPool {
    Object acquire();

    boolean release(Object o);
}
