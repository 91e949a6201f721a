/*
 * Default-method lifecycle for presenters. start() runs attach then subscribe, and destroy() runs
 * stop, unsubscribe, detach and release. Every step, along with onCancel and retry, is empty
 * unless an implementation overrides it.
 */
package base;

/**
 * MVP marker shared by presenters and views. The screen bases call start() and destroy(); the
 * other names are the aliases that presenters implement, reached through the defaults.
 */
public interface BasePresenter {
    default void start() {
        attach();
        subscribe();
    }

    default void destroy() {
        stop();
        unsubscribe();
        detach();
        release();
    }

    default void attach() {
    }

    default void detach() {
    }

    default void subscribe() {
    }

    default void unsubscribe() {
    }

    default void stop() {
    }

    default void release() {
    }

    default void onCancel() {
    }

    default void retry() {
    }
}
