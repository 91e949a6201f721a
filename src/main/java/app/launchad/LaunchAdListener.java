/*
 * Callbacks the launch ad view makes into its host, which supplies all three.
 */
package app.launchad;

import android.widget.ImageView;

/** Host side of the launch ad view: its end, a click on the ad, and the version text it shows. */
public interface LaunchAdListener {
    void onFinish();

    void onClick(ImageView view);

    String getVersion();
}
