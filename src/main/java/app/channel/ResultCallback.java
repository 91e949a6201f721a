/*
 * Callback that receives one result typed only as Object.
 */
package app.channel;

public interface ResultCallback {
    void onResult(Object obj);
}
