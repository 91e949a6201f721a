/*
 * Turns each path-to-subtitle entry into the download observable from the shared
 * SubtitleDownloader, using the content id fixed at construction.
 */
package app.api;

import com.rentarex.bean.SubTitleFileList;

import io.reactivex.ObservableSource;

import java.util.Map;

import kotlin.jvm.functions.Function1;

/**
 * Triggers the download for each pending subtitle entry,
 * delegating to {@link SubtitleDownloader}.
 */
final class EntryDownloadMapper implements Function1<Map.Entry<String, SubTitleFileList>, ObservableSource<Boolean>> {

    final String contentId;

    EntryDownloadMapper(String contentId) {
        this.contentId = contentId;
    }

    @Override
    public ObservableSource<Boolean> invoke(Map.Entry<String, SubTitleFileList> it) {
        // The entry value (the file descriptor) is passed before its key (the local target path),
        // so the order is the reverse of the entry's.
        return SubtitleDownloader.Companion.getInstance().downloadSubtitle(
                contentId,
                it.getValue(),
                it.getKey(),
                2
        );
    }
}
