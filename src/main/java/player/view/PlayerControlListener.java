/*
 * Notified when the player becomes ready and when it is released.
 */
package player.view;

public interface PlayerControlListener {
    void onPlayerReady();

    void onPlayerRelease();
}
