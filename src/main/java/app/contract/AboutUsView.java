package app.contract;

/**
 * The About Us page as its presenter sees it.
 */
public interface AboutUsView {
}
