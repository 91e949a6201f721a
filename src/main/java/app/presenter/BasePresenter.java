/*
 * Keeps the view given at construction for subclasses to reach through getView.
 */
package app.presenter;

public abstract class BasePresenter<V> {
    private V view;

    public BasePresenter(V view) {
        this.view = view;
    }

    protected final V getView() {
        return view;
    }

}
