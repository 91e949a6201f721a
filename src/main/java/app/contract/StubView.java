package app.contract;

/**
 * The page side of StubPresenter: the presenter only holds it and calls nothing on it.
 */
public interface StubView {
}
