package callback;

import lifecycle.LifecycleBinder;

/**
 * Root of all callbacks: each must supply a LifecycleBinder.
 */
public interface BaseCallback {

    /**
     * 生命周期绑定方法
     */
    LifecycleBinder bindLifecycle();
}
