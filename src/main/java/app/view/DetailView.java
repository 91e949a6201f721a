package app.view;

import java.util.List;

public interface DetailView {

    void onCancel();

    void onDone();

    void onError(String str);

    void onReset();


    /**
     * Shows one page of results together with an int value.
     */
    void showPage(List list, int i);

    void showResults(List list);

    /** A new search starts: the previous results and count are cleared. */
    void clearResults();
}
