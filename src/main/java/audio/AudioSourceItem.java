/*
 * Immutable value for one audio list row: the constructor fixes the source, its position and the
 * label flag, and the three getters only return them. Nothing here checks info for null or index
 * for range.
 */
package audio;

import com.module.bean.SourceBean;

/**
 * One row of the audio list in SubtitleAudioDialog: a source of the chosen quality, its position,
 * and whether the "source N" label is shown (only when the quality has more than one source).
 */
public final class AudioSourceItem {
    private final SourceBean info;
    private final int index;
    private final boolean visible;

    public AudioSourceItem(SourceBean info, int index, boolean visible) {
        this.info = info;
        this.index = index;
        this.visible = visible;
    }

    public SourceBean getInfo() {
        return info;
    }

    public int getIndex() {
        return index;
    }

    public boolean isVisible() {
        return visible;
    }
}
