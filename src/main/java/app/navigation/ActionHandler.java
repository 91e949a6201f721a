/*
 * Single-method contract turning a string, an object and an AutowiredItem into an object.
 */
package app.navigation;

import com.therouter.router.AutowiredItem;

public interface ActionHandler {
    Object handle(String param1, Object param2, AutowiredItem callback);
}
