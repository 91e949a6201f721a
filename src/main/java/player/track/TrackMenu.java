/*
 * Holds the list of tracks the menu was built from.
 */
package player.track;

import java.util.ArrayList;
import java.util.List;

/**
 * The audio-track menu a player screen builds from the player's track list (PlayerView.buildTrackMenu).
 * No caller reads members yet; it keeps the tracks it was built from.
 */
public class TrackMenu {

    private final List tracks;

    public TrackMenu(List tracks) {
        // A null list becomes an empty one, so getTracks never gives null. A given list is kept as
        // is, not copied.
        this.tracks = tracks != null ? tracks : new ArrayList();
    }

    public List getTracks() {
        return tracks;
    }
}
