/*
 * Single-method focus contract between the match detail screen and each of its tab pages.
 */
package matchview;

/**
 * A tab page of the match detail screen: takes focus when the user moves down from the tab bar.
 */
public interface InnerMatchView {
    boolean requestEventFocus();
}
