/*
 * Download screen callbacks for a storage device appearing and going away.
 */
package mvp;

public interface DownloadView {
    /** A storage device is there: show its name and load the current page. */
    void onPageShown();

    /** The device went away: the current page shows its empty state. */
    void refreshCurrentPage();
}
