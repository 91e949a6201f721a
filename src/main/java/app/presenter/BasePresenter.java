package app.presenter;

/**
 * Holds the view that callers cast to their specific callback type. The presenter never clears it.
 */
public abstract class BasePresenter {
    private Object view;

    public BasePresenter(Object view) {
        this.view = view;
    }

    protected final Object getView() {
        return view;
    }

}
