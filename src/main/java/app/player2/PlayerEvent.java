/*
 * Lists the player lifecycle events, each carrying the lowercase string that getValue returns.
 */
package app.player2;

public enum PlayerEvent {
    EVENT_TYPE_START("start"),
    EVENT_TYPE_PAUSE("pause"),
    EVENT_TYPE_RESUME("resume"),
    EVENT_TYPE_STOP("stop");

    private String value;
    PlayerEvent(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }
}
