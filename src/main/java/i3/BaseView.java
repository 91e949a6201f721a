package i3;

/**
 * Marks a screen as the view side of its presenter.
 */
public interface BaseView {
}
