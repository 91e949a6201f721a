/*
 * Counterpart of InnerMatchView: a tab page calls resetNavBar to send focus back up.
 */
package matchview;

/**
 * The match detail screen as its tab pages see it: gives focus back to the tab bar.
 */
public interface OperateView {
    void resetNavBar();
}
