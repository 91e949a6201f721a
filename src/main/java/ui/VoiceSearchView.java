/*
 * Display callbacks for loading, empty results, paged results and clearing. showResults carries
 * the result type, the page, the page count and an untyped list.
 */
package ui;

import java.util.ArrayList;

import app.lifecycle.LifecycleTransformer;

/** The voice search results screen: loading, no result, a page of results, and a new search. */
public interface VoiceSearchView {
    void showLoading();

    void hideLoading();

    void showEmpty();

    void showResults(int type, int page, int totalPages, ArrayList datas);

    void clearResults();

    LifecycleTransformer getLifecycleBinding();
}
