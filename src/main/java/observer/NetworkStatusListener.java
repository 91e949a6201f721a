/*
 * Two-method callback: level updates and the attach notice, both driven by the signal source.
 */
package observer;

/** Hears the Wi-Fi signal level (1 to 4; anything else means no signal), and when it is attached to the source. */
public interface NetworkStatusListener {
    void onWifiLevelChanged(int level);

    void onAttach();
}
