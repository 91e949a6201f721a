/*
 * Supplies the lifecycle binding that every request callback extends. Implementers define only
 * bindLifecycle, and the five default aliases all return its result.
 */
package callback;

import app.lifecycle.LifecycleTransformer;

public interface BaseCallback {

    /**
     * 生命周期绑定方法
     */
    LifecycleTransformer bindLifecycle();

    /** The names the request presenters call it by. */
    default LifecycleTransformer bindToLifecycle() {
        // Every alias delegates here, so overriding one alias alone would let the names return
        // different transformers.
        return bindLifecycle();
    }

    default LifecycleTransformer lifecycleTransformer() {
        return bindLifecycle();
    }

    default LifecycleTransformer provideLifecycle() {
        return bindLifecycle();
    }

    default LifecycleTransformer getLifecycleProvider() {
        return bindLifecycle();
    }

    default LifecycleTransformer getLifecycleTransformer() {
        return bindLifecycle();
    }
}
