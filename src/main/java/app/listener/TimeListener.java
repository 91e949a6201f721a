/*
 * Callback contract that reports a current time value, both for ongoing updates and when a seek
 * happens.
 */
package app.listener;

public interface TimeListener {

    void onTimeUpdate(long currentTimeUs);

    void onSeek(long currentTimeUs);

}
