/*
 * Handler that loads the class named by the autowired item and registers it with the service
 * locator, always returning null.
 */
package app.resolver;

import service.ServiceLocator;

import app.navigation.ActionHandler;

import com.therouter.router.AutowiredItem;

/**
 * 加载 callback 指定的类并注册，失败时忽略
 */
public final class ClassInitializer implements ActionHandler {

    @Override
    public Object handle(String key, Object provider, AutowiredItem callback) {
        if (callback != null && callback.getId() == 0) {
            try {
                // Class.forName also runs the class's static initialiser, and any failure, such as
                // an unknown name, is swallowed.
                ServiceLocator.register(Class.forName(callback.getClassName()));
            } catch (Exception ignore) {
            }
        }
        return null;
    }

}
