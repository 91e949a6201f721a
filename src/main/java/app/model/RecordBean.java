/*
 * An immutable pair fixed at construction: the main constructor rejects a null album at once,
 * while the link may be null.
 */
package app.model;

import com.module.bean.Album;
import com.module.bean.Link;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * A watch-history entry: the album, and for a series the episode link last played.
 */
public final class RecordBean {
    private final Album album;
    private final Link link;

    public RecordBean(Album album, Link link) {
        Intrinsics.checkNotNullParameter(album, "album");
        this.album = album;
        this.link = link;
    }

    /** mask bit 2: link omitted (null). */
    public RecordBean(Album album, Link link, int mask, DefaultConstructorMarker marker) {
        // Bit 2 stands for the second parameter, link: mask 2 gives a null link whatever was
        // passed, mask 0 keeps the one given.
        this(album, (mask & 2) != 0 ? null : link);
    }

    public final Album getAlbum() {
        return album;
    }

    public final Link getLink() {
        return link;
    }
}
