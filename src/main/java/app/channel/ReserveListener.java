/*
 * Declares four no-argument callbacks: show, hide, refresh and clear.
 */
package app.channel;

public interface ReserveListener {
    void onShow();

    void onHide();

    void onRefresh();

    void onClear();
}
