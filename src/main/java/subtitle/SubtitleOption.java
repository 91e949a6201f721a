/*
 * Immutable pair of a display label and the integer value stored for it. Equality is by identity,
 * since equals is not overridden.
 */
package subtitle;

/**
 * One choice in the subtitle size or colour list of SubtitleAudioDialog: the text shown and the
 * value stored (sizes 1 normal, 2 big, 3 small; colours 1 yellow, 2 white, 3 black, as in
 * AudioInfoUtil).
 */
public final class SubtitleOption {
    private final String label;
    private final int value;

    public SubtitleOption(String label, int value) {
        this.label = label;
        this.value = value;
    }

    public String getLabel() {
        return label;
    }

    public int getValue() {
        return value;
    }
}
