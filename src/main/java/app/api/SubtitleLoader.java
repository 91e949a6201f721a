package app.api;

import android.content.Context;

import app.base.BaseApplication;

import com.rentarex.bean.SubTitleFileList;
import com.rentarex.bean.SubTitleItemData;
import com.rentarex.bean.SubtitleDownloadFinishEvent;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.jvm.functions.Function1;

import org.greenrobot.eventbus.EventBus;

/**
 * Subtitle loading pipeline.
 *
 * <p>Each stage of the chain is encapsulated in its own small class
 * instead of being expressed as inline lambdas.
 */
public final class SubtitleLoader {

    private final String tag = SubtitleLoader.class.getSimpleName();

    /** Resolves the on-disk path where a subtitle file should be stored. */
    public static final class SubtitlePaths {

        private SubtitlePaths() {
        }

        /**
         * Builds the absolute file path for a subtitle file, either inside
         * the selected external directory (when configured) or inside the
         * app cache directory.
         */
        public String buildFilePath(Context context,
                                    String contentId,
                                    String language,
                                    String fileType,
                                    String subTitleName,
                                    Pair<Boolean, String> download2Usb) {
            String path;
            String baseDir;
            // External directory is used only when the flag is set and the directory string is
            // non-empty; an empty string falls back to the cache directory.
            boolean useExternalDir = download2Usb.getFirst() && download2Usb.getSecond().length() > 0;
            if (useExternalDir) {
                // Each branch fixes its own base directory so requireInside can check the final
                // path against the root that branch writes under.
                baseDir = download2Usb.getSecond() + "/subtitles";
                path = download2Usb.getSecond()
                        + "/subtitles/" + contentId + "_" + subTitleName + "_" + language + "." + fileType;
            } else {
                File externalCacheDir = BaseApplication.companion.getContext().getExternalCacheDir();
                // When the external cache directory is null, the concatenation yields the literal
                // prefix "null/sub", which is a relative path.
                baseDir = (externalCacheDir != null ? externalCacheDir.getAbsolutePath() : null) + "/sub";
                // Cache layout nests folders per content, subtitle name and language, e.g.
                // ".../sub/42/ep1/en.srt", while the external layout keeps one flat folder.
                path = (externalCacheDir != null ? externalCacheDir.getAbsolutePath() : null) + "/sub/" + contentId
                        + "/" + subTitleName + "/" + language + "." + fileType;
            }
            // Parts such as contentId or subTitleName come from item data and may contain "..", so
            // the resolved path is checked before anyone writes to it.
            return requireInside(baseDir, path);
        }

        /**
         * Returns the path unchanged if its canonical form lies strictly below the canonical base;
         * otherwise it throws IllegalArgumentException, which fails the whole pipeline.
         */
        private static String requireInside(String baseDir, String path) {
            try {
                String base = new File(baseDir).getCanonicalPath();
                String target = new File(path).getCanonicalPath();
                // The appended separator stops a sibling such as "/x/sub2" from passing as inside
                // "/x/sub", and a path equal to the base itself is rejected.
                if (!target.startsWith(base + File.separator)) {
                    throw new IllegalArgumentException("Subtitle path outside of " + baseDir + ": " + path);
                }
            } catch (IOException e) {
                // An unresolvable path is reported with the same exception type, so callers handle
                // a single failure kind.
                throw new IllegalArgumentException("Cannot resolve subtitle path: " + path, e);
            }
            return path;
        }
    }

    public static final SubtitlePaths paths = new SubtitlePaths();

    /** Starts the pipeline with downloads going to the app cache directory. */
    public void downloadSubtitles(Context context, String contentId, List<SubTitleItemData> subTitleList) {
        // A false flag makes buildFilePath ignore the empty directory string and store files in
        // the cache directory.
        downloadSubtitles(context, contentId, subTitleList, TuplesKt.to(Boolean.FALSE, ""));
    }

    /**
     * Entry point: starts the subtitle download pipeline for a given content id.
     *
     * <p>The pipeline is composed of the following stages:
     * <ol>
     *     <li>{@link ItemToMapMapper} – builds a map of {local path -> subtitle descriptor} per subtitle item</li>
     *     <li>{@link HasEntriesPredicate} – drops items with no files to download</li>
     *     <li>{@link EntryFlattener} – splits each map into individual entries</li>
     *     <li>{@link StaleFileChecker} – validates MD5 and drops files already on disk</li>
     *     <li>{@link EntryDownloadMapper} – performs the actual download</li>
     * </ol>
     */
    public void downloadSubtitles(Context context, String contentId, List<SubTitleItemData> subTitleList, Pair<Boolean, String> download2Usb) {
        Observable<SubTitleItemData> subTitleItemData = Observable.fromIterable(subTitleList);

        // Everything upstream of subscribeOn, including the file checks and MD5 hashing, runs on
        // the io scheduler; this call does not block.
        Observable<Boolean> mapObservable =
                subTitleItemData.map(new ItemToMapMapper(context, contentId, download2Usb)::invoke)
                        .filter(HasEntriesPredicate.INSTANCE::invoke)
                        .flatMap(EntryFlattener.INSTANCE::invoke)
                        .filter(StaleFileChecker.INSTANCE::invoke)
                        .subscribeOn(Schedulers.io())
                        .flatMap(new EntryDownloadMapper(contentId)::invoke);

        mapObservable.subscribe(
                new ResultConsumer(),
                new DownloadErrorHandler(download2Usb, contentId),
                () -> {
                    // The finish event is posted only for cache downloads; USB downloads complete
                    // silently, here and in the error handler.
                    if (!download2Usb.getFirst()) {
                        EventBus.getDefault().post(new SubtitleDownloadFinishEvent(contentId, false));
                    }
                });
    }

    /** No-op consumer for the download results. */
    private static final class ResultConsumer implements Consumer<Boolean> {
        @Override
        public void accept(Boolean o) {
            // intentionally empty
        }
    }

    /** Posts an error event on {@link EventBus} when the pipeline fails and downloads do not go to USB. */
    private static final class DownloadErrorHandler implements Consumer<Throwable> {
        private final Pair<Boolean, String> download2Usb;
        private final String contentId;

        DownloadErrorHandler(Pair<Boolean, String> download2Usb, String contentId) {
            this.download2Usb = download2Usb;
            this.contentId = contentId;
        }

        @Override
        public void accept(Throwable throwable) {
            // Any failure, including a path rejected by requireInside, ends the whole stream, so
            // the remaining items are not downloaded.
            if (!download2Usb.getFirst()) {
                EventBus.getDefault().post(new SubtitleDownloadFinishEvent(contentId, true));
            }
        }
    }

    /**
     * Converts a single {@link SubTitleItemData} entry into a map of
     * {local file path -> {@link SubTitleFileList}} describing every
     * subtitle file that belongs to its language.
     */
    private final class ItemToMapMapper implements Function1<SubTitleItemData, HashMap<String, SubTitleFileList>> {

        private final Context context;
        private final String contentId;
        private final Pair<Boolean, String> download2Usb;

        ItemToMapMapper(Context context, String contentId, Pair<Boolean, String> download2Usb) {
            this.context = context;
            this.contentId = contentId;
            this.download2Usb = download2Usb;
        }

        @Override
        public HashMap<String, SubTitleFileList> invoke(SubTitleItemData it) {
            return buildSubtitleMap(context, contentId, it, download2Usb);
        }
    }

    /**
     * Every file becomes one entry keyed by its local path; files that resolve to the same path
     * overwrite each other, so only the last is kept.
     */
    public HashMap<String, SubTitleFileList> buildSubtitleMap(Context context,
                                                              String contentId,
                                                              SubTitleItemData subTitleItemData,
                                                              Pair<Boolean, String> download2Usb) {

        String language = subTitleItemData.getLanguage();
        HashMap<String, SubTitleFileList> map = new HashMap<String, SubTitleFileList>();

        List<SubTitleFileList> files = subTitleItemData.getFile();
        if (files != null) {
            for (SubTitleFileList file : files) {
                String type = file.getFileType();
                String subTitleFileName = null;
                String url = file.getUrl();
                // Any URL containing "srt" anywhere counts as this case, and the name is taken
                // after the last slash.
                if (url != null && url.contains("srt")) {
                    // file name after the last slash, without its 4-character extension
                    String fileName = url.substring(url.lastIndexOf("/") + 1);
                    // With fewer than 4 characters the name stays null and the path contains the
                    // text "null".
                    if (fileName.length() >= 4) {
                        subTitleFileName = fileName.substring(0, fileName.length() - 4);
                    }
                } else if (url != null) {
                    // If "preview/" is absent, lastIndexOf returns -1 and the name starts 7
                    // characters into the URL; a name without "?" stays null.
                    String fileName = url.substring(url.lastIndexOf("preview/") + 8);
                    if (fileName.contains("?")) {
                        subTitleFileName = fileName.substring(0, fileName.indexOf("?"));
                    }
                }
                map.put(paths.buildFilePath(context, contentId, language, type, subTitleFileName, download2Usb), file);
            }
        }

        return map;
    }
}
