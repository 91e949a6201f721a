package app.contract;

/**
 * The page side of InactivePresenter: the presenter only holds it and calls nothing on it.
 */
public interface InactiveView {
}
