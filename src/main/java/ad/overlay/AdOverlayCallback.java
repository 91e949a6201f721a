package ad.overlay;

/**
 * Told when the player's loading ad is over (finished, skipped or failed).
 */
public interface AdOverlayCallback {
    void onFinish();
}
