package callback;

import app.lifecycle.LifecycleTransformer;

/**
 * Root of all callbacks: each must supply a LifecycleBinder.
 */
public interface BaseCallback {

    /**
     * 生命周期绑定方法
     */
    LifecycleTransformer bindLifecycle();
}
