/*
 * Page callbacks for start, loaded and error, plus a message string.
 */
package app.contract;

public interface PageLoadView {
    void onPageError();

    void onPageLoaded();

    void onPageStart();

    void showPageMessage(String str);
}
