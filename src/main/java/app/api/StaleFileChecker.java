package app.api;

import com.rentarex.bean.SubTitleFileList;

import java.io.File;
import java.util.Map;

import app.util.Md5Utils;

import kotlin.jvm.functions.Function1;

/**
 * Resets the download flags on each {@link SubTitleFileList} and drops
 * files that are already present and match the expected MD5 checksum.
 */
final class StaleFileChecker implements Function1<Map.Entry<String, SubTitleFileList>, Boolean> {

    public static final StaleFileChecker INSTANCE = new StaleFileChecker();


    @Override
    public Boolean invoke(Map.Entry<String, SubTitleFileList> it) {
        // Flags are reset on every pass, so state from an earlier run does not carry over.
        it.getValue().setDownloadFinished(false);
        it.getValue().setDownloadError(false);

        String key = it.getKey();
        // Only "srt" files are checked against disk; any other type is marked finished and never
        // downloaded.
        if ("srt".equals(it.getValue().getFileType())) {
            File file = new File(key);
            // A file whose download is still running is being written: it is kept, and the
            // downloader skips the repeated request.
            if (!file.exists() || SubtitleDownloader.Companion.getInstance().isDownloading(it.getValue())) {
                return true;
            } else if (file.length() == 0) {
                // An empty file is deleted so it gets downloaded again; if the delete fails, the
                // entry is marked as a finished error and skipped.
                boolean delete = file.delete();
                if (!delete) {
                    it.getValue().setDownloadFinished(true);
                    it.getValue().setDownloadError(true);
                }
                return delete;
            } else {
                String md5 = Md5Utils.md5File(file);
                // A missing, empty or mismatched checksum counts as stale, and the file is deleted
                // and downloaded again.
                if (md5 == null || md5.length() == 0 || !md5.equals(it.getValue().getMd5())) {
                    boolean delete = file.delete();
                    if (!delete) {
                        it.getValue().setDownloadFinished(true);
                        it.getValue().setDownloadError(true);
                    }
                    return delete;
                }
            }
        }
        // Reached for non-srt types or an srt file whose MD5 matches, so the entry is marked done
        // without any download.
        it.getValue().setDownloadFinished(true);
        it.getValue().setDownloadError(false);
        return false;
    }

}
