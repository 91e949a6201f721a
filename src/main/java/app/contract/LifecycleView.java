/*
 * Two callbacks signalling creation and resumption of the implementing component.
 */
package app.contract;

public interface LifecycleView {
    void onCreated();

    void onResumed();
}
