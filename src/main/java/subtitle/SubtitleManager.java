/*
 * Loads an SRT subtitle file for a content item and works out, for a playback position, which cue
 * a TextView should show and how long to wait before checking again. resolveSubtitlePath picks an
 * srt entry and builds a local path, setSubTitle stores that path, and parseSubTitle reads the
 * file into a list of cues, using the charset that parseCharset detects. updateTextView keeps
 * currentSubtitle, nextSubtitle and currentIndex as a cursor into that list, falls back to
 * findIndex's binary search, and posts the text changes to the TextView. A HandlerThread runs
 * posted work in order; startLearn's task empties the list, and release stops the thread.
 */
package subtitle;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.Html;
import android.text.TextUtils;
import android.widget.TextView;

import kotlin.Pair;
import kotlin.TuplesKt;

import kotlin.collections.CollectionsKt;

import com.module.bean.SRT;
import com.rentarex.bean.SubTitleFileList;
import com.rentarex.bean.SubTitleItemData;

import app.ui.AnalyticsReporter2;

import org.mozilla.universalchardet.UniversalDetector;

import app.api.SubtitleLoader;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.io.CloseableKt;

import logging.Logger;

import kotlin.jvm.internal.Intrinsics;

public final class SubtitleManager {
    /**
     * Index into subTitleContentList of currentSubtitle; -1 means no cue has been chosen yet, and
     * the reset task posted by startLearn sets it back to -1.
     */
    private int currentIndex;

    /**
     * Together with nextSubtitle this is the cursor that updateTextView tries before searching; it
     * is written both on the calling thread and inside runnables posted to the TextView.
     */
    private SRT currentSubtitle;
    /**
     * Handler on handlerThread's looper; it is null until startLearn or post creates it, and null
     * again after release.
     */
    private Handler handler;
    private HandlerThread handlerThread;
    private SRT nextSubtitle;
    /**
     * Pattern of SRT timestamps such as "00:01:02,345"; only parseSubTitle uses it.
     */
    private SimpleDateFormat timeFormat;
    private final String tag;
    /**
     * Local path from the last setSubTitle call; startLearn resets it to empty.
     */
    private String subtitlePath;
    /**
     * Cues in file order; findIndex's binary search relies on them being sorted by start time.
     * Parsing only appends, so only the task posted by startLearn empties this list.
     */
    private List<SRT> subTitleContentList = new ArrayList();

    public SubtitleManager() {
        this.tag = "SubtitleManger";
        this.subtitlePath = "";
        this.timeFormat = new SimpleDateFormat("HH:mm:ss,SSS", Locale.getDefault());
        this.currentIndex = -1;
    }



    // Binary search for the cue containing the position, or the one after it.
    private final int findIndex(long position) {
        int startIndex = 0;
        int endIndex = this.subTitleContentList.size() - 1;
        int foundIndex = 0;
        // An empty list or a negative position gives -1. Otherwise the loop narrows [startIndex,
        // endIndex], and a cue whose inclusive range holds the position is returned at once.
        if (endIndex >= 0 && position >= 0) {
            while (startIndex <= endIndex) {
                int middleIndex = (startIndex + endIndex) / 2;
                foundIndex = middleIndex;
                if (position < this.subTitleContentList.get(middleIndex).getStartTime()) {
                    endIndex = middleIndex - 1;
                } else if (position <= this.subTitleContentList.get(middleIndex).getEndTime()) {
                    return middleIndex;
                } else {
                    startIndex = middleIndex + 1;
                }
            }
            // When the loop ends without a hit, foundIndex is the last middle probed, which lies
            // on one side of the gap; if that cue ended before the position, the cue after it is
            // taken. With cues 0-1000, 2000-3000 and 4000-5000, position 1500 probes index 1 and
            // then 0, ends on 0, and because 1000 < 1500 the result is 1.
            if (this.subTitleContentList.get(foundIndex).getEndTime() < position) {
                foundIndex++;
            }
            // Past the last cue the index would run off the end, so it is clamped: in that
            // example, position 6000 ends at 3 and 2 is returned.
            return foundIndex > this.subTitleContentList.size() - 1 ? this.subTitleContentList.size() - 1 : foundIndex;
        }
        return -1;
    }

    /**
     * Drops every pending task on the handler, including a queued parse or reset, but keeps the
     * thread running, unlike release.
     */
    public final void cancelCallbacks() {
        Handler runnable = handler;
        if (runnable != null) {
            runnable.removeCallbacksAndMessages(null);
        }
    }


    public final String resolveSubtitlePath(Context context, String contentId, SubTitleItemData subTitleItemData, Pair download2Usb) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(contentId, "contentId");
        Intrinsics.checkNotNullParameter(subTitleItemData, "subTitleItemData");
        Intrinsics.checkNotNullParameter(download2Usb, "download2Usb");

        String language = subTitleItemData.getLanguage();
        List<SubTitleFileList> fileLists = subTitleItemData.getFile();


        if (!(fileLists == null || fileLists.isEmpty()) && fileLists.size() > 0) {
            // The first entry whose file type is "srt" is downloaded.
            for (SubTitleFileList fileListBean : fileLists) {
                String url = null;
                // The type is lowercased so that "SRT" also passes the check below; a null type
                // never matches.
                String fileType = fileListBean.getFileType() != null ? fileListBean.getFileType().toLowerCase() : null;
                // The name stem passed on as url comes from the URL, not from the file type. A URL
                // containing "srt" (case-sensitive) gives its last path segment minus its last
                // four characters, so ".../abc.srt" gives "abc".
                if (fileListBean.getUrl() != null && kotlin.text.StringsKt.contains(fileListBean.getUrl(), "srt", false)) {
                    String fileName = null;
                    if (fileListBean.getUrl() != null) {
                        int startIndex = kotlin.text.StringsKt.lastIndexOf(fileListBean.getUrl(), "/", kotlin.text.StringsKt.getLastIndex(fileListBean.getUrl()), false) + 1;
                        if (fileListBean.getUrl() != null) {
                            fileName = fileListBean.getUrl().substring(startIndex);
                        }
                    }
                    if (fileName != null && fileName.length() > 4) {
                        url = fileName.substring(0, fileName.length() - 4);
                    }
                } else {
                    // Other URLs keep the text after the last "preview/" and then, only when a "?"
                    // follows, the part before it; without a "?" the stem stays null.
                    String fileName = null;
                    if (fileListBean.getUrl() != null) {
                        int startIndex = kotlin.text.StringsKt.lastIndexOf(fileListBean.getUrl(), "preview/", kotlin.text.StringsKt.getLastIndex(fileListBean.getUrl()), false) + 8;
                        if (fileListBean.getUrl() != null) {
                            fileName = fileListBean.getUrl().substring(startIndex);
                        }
                    }
                    if (fileName != null && kotlin.text.StringsKt.contains(fileName, "?", false)) {
                        url = kotlin.text.StringsKt.substringBefore(fileName, "?", fileName);
                    }
                }
                Logger.debug("parseSubTitle", "fileType:" + fileType + ";fileLists:" + fileLists + ";url:" + url);

                // Entries that are not srt are logged and skipped; the first srt entry returns at
                // once, so the entries after it are never looked at.
                if (Intrinsics.areEqual(fileType, "srt")) {
                    return SubtitleLoader.paths.buildFilePath(context, contentId, language, fileType, url, download2Usb);
                }
            }
        }
        // An empty path comes back when the list is missing or empty or no entry has type srt;
        // parseSubTitle then returns without reading anything.
        return "";
    }

    /**
     * Kotlin default-argument bridge: bit 8 of mask marks download2Usb as omitted, and it then
     * defaults to the pair (false, ""); marker is ignored.
     */
    public static void setSubTitle$default(SubtitleManager subtitleManager, Context context, String contentId, SubTitleItemData subTitleItemData, Pair download2Usb, int mask, Object marker) {
        if ((mask & 8) != 0) {
            download2Usb = TuplesKt.to(Boolean.FALSE, "");
        }
        subtitleManager.setSubTitle(context, contentId, subTitleItemData, download2Usb);
    }

    // Receives the branch taken by updateTextView; does nothing.
    public final void onUpdateCurrentPosition(int state, long currentPosition, SRT current, SRT next) {
    }

    /**
     * Resolving and parsing both run on the caller's thread. Because parsing appends to the cue
     * list, a second file set without startLearn in between lands after the first file's cues;
     * sending this call through post after startLearn makes the clear run first, since the handler
     * thread runs its queue in order.
     */
    public final void setSubTitle(Context context, String contentId, SubTitleItemData subTitleItemData, Pair download2Usb) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(contentId, "contentId");
        Intrinsics.checkNotNullParameter(subTitleItemData, "subTitleItemData");
        Intrinsics.checkNotNullParameter(download2Usb, "download2Usb");
        String download2UsbResult = resolveSubtitlePath(context, contentId, subTitleItemData, download2Usb);
        this.subtitlePath = download2UsbResult;
        parseSubTitle(download2UsbResult, contentId);
    }

    /**
     * With no handler yet, startLearn runs first. It also posts the task that empties the cue
     * list, so the first task posted on a fresh manager runs after that reset.
     */
    public final void post(long delayMillis, Runnable runnable) {
        Intrinsics.checkNotNullParameter(runnable, "r");
        if (this.handler == null) {
            startLearn();
        }
        Handler handler = this.handler;
        if (handler != null) {
            handler.postDelayed(runnable, delayMillis);
        }
    }

    /**
     * quit drops any pending work and ends the looper; both fields are set to null, so the next
     * post or startLearn builds a new thread.
     */
    public final void release() {
        Handler handler = this.handler;
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        HandlerThread handlerThread = this.handlerThread;
        if (handlerThread != null) {
            handlerThread.quit();
        }
        this.handlerThread = null;
        this.handler = null;
    }

    /**
     * The first call creates and starts the "subTitle" thread; later calls keep that thread and
     * only drop its pending tasks. In both cases the reset task is posted last, so anything posted
     * afterwards sees an empty list.
     */
    public final void startLearn() {
        if (this.handlerThread == null) {
            this.handlerThread = new HandlerThread("subTitle");
            HandlerThread handlerThread = this.handlerThread;
            Intrinsics.checkNotNull(handlerThread);
            handlerThread.start();
            HandlerThread handlerThread2 = this.handlerThread;
            Intrinsics.checkNotNull(handlerThread2);
            this.handler = new Handler(handlerThread2.getLooper());
        } else {
            Handler handler = this.handler;
            Intrinsics.checkNotNull(handler);
            handler.removeCallbacksAndMessages(null);
        }
        // The path is cleared at once on the calling thread, while the list and cursor are cleared
        // later on the handler thread.
        this.subtitlePath = "";
        Handler handler2 = this.handler;
        Intrinsics.checkNotNull(handler2);
        handler2.post(() -> { startLearn$lambda$0(SubtitleManager.this); });
    }

    // Returns the delay in milliseconds until the next update, or -1 when no cue is left.
    public final long updateTextView(final TextView textView, long currentPosition) {
        Intrinsics.checkNotNullParameter(textView, "textView");
        // With no cues, -1 tells the caller there is nothing to wait for.
        if (this.subTitleContentList.size() == 0) {
            onUpdateCurrentPosition(0, currentPosition, this.currentSubtitle, this.nextSubtitle);
            return -1L;
        } else if (isVisiable(currentPosition, this.currentSubtitle)) {
            textView.post(() -> {
                updateTextView$lambda$1(SubtitleManager.this, textView);
            });
            onUpdateCurrentPosition(1, currentPosition, this.currentSubtitle, this.nextSubtitle);
            SRT cur = this.currentSubtitle;
            Intrinsics.checkNotNull(cur);
            return cur.getEndTime() - currentPosition;
        } else if (isVisiable(currentPosition, this.nextSubtitle)) {
            final SRT next = this.nextSubtitle;
            textView.post(() -> {
                updateTextView$lambda$2(SubtitleManager.this, textView);
            });
            onUpdateCurrentPosition(2, currentPosition, this.currentSubtitle, this.nextSubtitle);
            Intrinsics.checkNotNull(next);
            return next.getEndTime() - currentPosition;
        } else {
            // Between the end of the current cue and the start of the next, the text is cleared
            // and the wait lasts until the next start. For example, if current ends at 3000 and
            // next starts at 4000, position 3200 returns 800.
            SRT nextTemp = this.currentSubtitle;
            if (nextTemp != null && this.nextSubtitle != null) {
                Intrinsics.checkNotNull(nextTemp);
                if (currentPosition > nextTemp.getEndTime()) {
                    SRT next2 = this.nextSubtitle;
                    Intrinsics.checkNotNull(next2);
                    if (currentPosition < next2.getStartTime()) {
                        textView.post(() -> {
                            updateTextView$lambda$3(textView);
                        });
                        onUpdateCurrentPosition(3, currentPosition, this.currentSubtitle, this.nextSubtitle);
                        SRT next3 = this.nextSubtitle;
                        Intrinsics.checkNotNull(next3);
                        return next3.getStartTime() - currentPosition;
                    }
                }
            }
            // Neither cursor cue fits, as after a seek, a first call or a reset, so the cursor is
            // rebuilt from a binary search.
            final int index = findIndex(currentPosition);
            final SRT next4 = (SRT) CollectionsKt.getOrNull(this.subTitleContentList, index);
            boolean visiable = isVisiable(currentPosition, next4);
            // The found cue holds the position: it is shown, and the cursor moves to it and to the
            // cue after it, or null after the last one.
            if (visiable) {
                textView.post(() -> {
                    updateTextView$lambda$5(textView, next4, SubtitleManager.this);
                });
                this.currentSubtitle = next4;
                this.currentIndex = index;
                this.nextSubtitle = (SRT) CollectionsKt.getOrNull(this.subTitleContentList, index + 1);
                onUpdateCurrentPosition(4, currentPosition, this.currentSubtitle, this.nextSubtitle);
                Intrinsics.checkNotNull(next4);
                long delay2 = next4.getEndTime() - currentPosition;
                return delay2;
            }
            // The position lies before the found cue: the text is cleared, the cue before it
            // becomes current and the found cue becomes next.
            textView.post(() -> {
                updateTextView$lambda$4(textView);
            });
            int currentIndex = index - 1;
            this.currentIndex = currentIndex;
            this.currentSubtitle = (SRT) CollectionsKt.getOrNull(this.subTitleContentList, currentIndex);
            this.nextSubtitle = next4;
            // next4 is null only when findIndex returned -1, which with a non-empty list means a
            // negative position.
            if (next4 == null) {
                onUpdateCurrentPosition(5, currentPosition, this.currentSubtitle, next4);
                return -1L;
            }
            long startTime = next4.getStartTime() - currentPosition;
            SRT nextStart = this.nextSubtitle;
            Intrinsics.checkNotNull(nextStart);
            long delay3 = nextStart.getStartTime();
            SRT nextEnd = this.nextSubtitle;
            Intrinsics.checkNotNull(nextEnd);
            // isVisiable never counts a zero-length cue as visible, so waiting for its start would
            // show nothing; 200 ms is used instead.
            if (delay3 == nextEnd.getEndTime()) {
                startTime = 200;
            }
            // At position 0, a wait longer than 500 ms is cut to 500. For example, a first cue at
            // 3000 gives 500 instead of 3000.
            if ((startTime < 0 && currentPosition < this.subTitleContentList.size() - 1) || (currentPosition == 0 && startTime > 500)) {
                startTime = 500;
            }
            onUpdateCurrentPosition(6, currentPosition, this.currentSubtitle, this.nextSubtitle);
            return startTime;
        }
    }


    /**
     * Both the start and end bounds count as visible; null and zero-length cues never show.
     */
    private final boolean isVisiable(long position, SRT srt) {
        if (srt != null && srt.getEndTime() != srt.getStartTime()) {
            return position >= srt.getStartTime() && position <= srt.getEndTime();
        }
        return false;
    }

    /**
     * Returns the charset that UniversalDetector finds in chunks of up to 4096 bytes, read until
     * end of file or until the detector is sure. UTF-8 is kept when nothing is found or reading
     * fails.
     */
    private final String parseCharset(String path) throws IOException {
        FileInputStream fileInputStream = null;
        String charsetName = "UTF-8";
        try {
            byte[] buffer = new byte[4096];
            fileInputStream = new FileInputStream(path);
            UniversalDetector detector = new UniversalDetector(null);
            while (true) {
                int read = fileInputStream.read(buffer);
                if (read <= 0 || detector.isDone()) {
                    break;
                }
                detector.handleData(buffer, 0, read);
            }
            detector.dataEnd();
            String detected = detector.getDetectedCharset();
            // A null detection makes this check throw a NullPointerException, which the catch
            // below absorbs, so UTF-8 is kept.
            Intrinsics.checkNotNullExpressionValue(detected, "detector.detectedCharset");
            if (!TextUtils.isEmpty(detected)) {
                charsetName = detected;
            }
            detector.reset();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Closing happens in finally, and an IOException thrown by close leaves the method.
            if (fileInputStream != null) {
                fileInputStream.close();
            }
        }
        return charsetName;
    }

    /**
     * text is a file path, not subtitle content. An empty path or a missing or non-regular file
     * returns without touching the list.
     */
    private final void parseSubTitle(String text, String contentId) {
        try {
            if (TextUtils.isEmpty(text)) {
                return;
            }
            File file = new File(text);
            if (!file.exists() || !file.isFile()) {
                return;
            }
            StringBuffer stringBuffer = new StringBuffer();
            String charsetName = parseCharset(text);
            // The file is opened a second time, now decoded with the detected charset.
            BufferedReader rdr = new BufferedReader(new InputStreamReader(new FileInputStream(text), charsetName));
            try {
                while (true) {
                    String srtLine = rdr.readLine();
                    if (srtLine == null) {
                        // After the last cue is flushed the buffer is empty, so the next null read
                        // ends the loop.
                        if (stringBuffer.length() == 0) {
                            break;
                        }
                        // A final cue without a trailing blank line is ended as if one followed.
                        srtLine = "";
                    }
                    // Lines of one cue are joined with "@" until a blank line ends the cue.
                    if (!Intrinsics.areEqual(srtLine, "")) {
                        stringBuffer.append(srtLine);
                        stringBuffer.append("@");
                    } else {
                        // Every line added a trailing "@", so the split ends with an empty part:
                        // "1@00:00:01,000 --> 00:00:02,500@Hello@" gives four parts. Fewer than
                        // three parts means a block of at most one line, and such a block is
                        // dropped.
                        List<String> lines = kotlin.text.StringsKt.split(stringBuffer, new String[]{"@"}, false, 0);
                        if (lines.size() < 3) {
                            stringBuffer.delete(0, stringBuffer.length());
                        } else {
                            SRT srt = new SRT();
                            srt.setNode((String) lines.get(0));
                            // The time line is trimmed and split on "-->"; start and end times are
                            // set only when it has exactly two parts.
                            List<String> time = kotlin.text.StringsKt.split(kotlin.text.StringsKt.trim((String) lines.get(1)).toString(), new String[]{"-->"}, false, 0);
                            if (time.size() == 2) {
                                // Subtracting the parsed "00:00:00,000" cancels the default time
                                // zone that SimpleDateFormat applies, which leaves milliseconds
                                // from zero: "00:00:01,500" gives 1500.
                                srt.setStartTime(this.timeFormat.parse((String) time.get(0)).getTime() - this.timeFormat.parse("00:00:00,000").getTime());
                                srt.setEndTime(this.timeFormat.parse((String) time.get(1)).getTime() - this.timeFormat.parse("00:00:00,000").getTime());
                            }
                            StringBuffer sb2 = new StringBuffer();
                            // Text lines run from index 2 up to, but not including, the trailing
                            // empty part. They are joined with "<br>" so Html.fromHtml shows line
                            // breaks, and the final four-character "<br>" is cut, so "Hello" and
                            // "World" become "Hello<br>World". A block with only a number and a
                            // time gets empty content.
                            for (String contentLine : lines.subList(2, lines.size() - 1)) {
                                sb2.append(contentLine);
                                sb2.append("<br>");
                            }
                            if (kotlin.text.StringsKt.contains(sb2, "<br>", false)) {
                                String substring = sb2.substring(0, sb2.length() - 4);
                                Intrinsics.checkNotNullExpressionValue(substring, "srtContent");
                                srt.setContent(substring);
                            } else {
                                srt.setContent("");
                            }
                            stringBuffer.delete(0, stringBuffer.length());
                            this.subTitleContentList.add(srt);
                        }
                    }
                }
            } catch (Throwable t) {
                // Closes the reader, attaching any failure from closing to t, then rethrows t to
                // the outer catch.
                CloseableKt.closeFinally(rdr, t);
                throw t;
            }
            CloseableKt.closeFinally(rdr, (Throwable) null);
        } catch (Exception e) {
            // Any failure, such as a malformed timestamp, stops parsing, and cues added before it
            // stay in the list. Only the first line of the stack trace is logged and reported
            // together with contentId.
            e.printStackTrace();
            StringWriter errors = new StringWriter();
            e.printStackTrace(new PrintWriter(errors, true));
            String errorInfo = errors.toString();
            Intrinsics.checkNotNullExpressionValue(errorInfo, "sw.toString()");
            String errorLine = (String) kotlin.text.StringsKt.split(errorInfo, new String[]{"\n"}, false, 0).get(0);
            Logger.debug(this.tag, "parse error : " + errorLine);
            AnalyticsReporter2.INSTANCE.reportSubtitleDownloadError(contentId, errorLine);
        }
    }

    /**
     * Runs on the handler thread after startLearn: it empties the cue list and resets the cursor,
     * so the next updateTextView searches afresh.
     */
    private static final void startLearn$lambda$0(SubtitleManager subtitleManager) {
        Intrinsics.checkNotNullParameter(subtitleManager, "this$0");
        subtitleManager.subTitleContentList.clear();
        subtitleManager.currentIndex = -1;
        subtitleManager.currentSubtitle = null;
        subtitleManager.nextSubtitle = null;
    }

    /**
     * Reads currentSubtitle when it runs, so it shows whichever cue is current at that moment.
     */
    private static final void updateTextView$lambda$1(SubtitleManager subtitleManager, TextView textView) {
        Intrinsics.checkNotNullParameter(subtitleManager, "this$0");
        Intrinsics.checkNotNullParameter(textView, "$textView");
        SRT srt = subtitleManager.currentSubtitle;
        if (srt != null) {
            Intrinsics.checkNotNull(srt);
            textView.setText(Html.fromHtml(srt.getContent()));
        }
    }

    /**
     * Shows the next cue, then advances the cursor by one and takes the following cue as next, or
     * null past the end.
     */
    private static final void updateTextView$lambda$2(SubtitleManager subtitleManager, TextView textView) {
        Intrinsics.checkNotNullParameter(subtitleManager, "this$0");
        Intrinsics.checkNotNullParameter(textView, "$textView");
        SRT srt = subtitleManager.nextSubtitle;
        if (srt != null) {
            Intrinsics.checkNotNull(srt);
            textView.setText(Html.fromHtml(srt.getContent()));
            subtitleManager.currentSubtitle = subtitleManager.nextSubtitle;
            subtitleManager.currentIndex++;
            subtitleManager.nextSubtitle = (SRT) CollectionsKt.getOrNull(subtitleManager.subTitleContentList, subtitleManager.currentIndex + 1);
        }
    }

    /**
     * Clears the text during a gap between the current and next cue.
     */
    private static final void updateTextView$lambda$3(TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "$textView");
        textView.setText("");
    }

    private static final void updateTextView$lambda$4(TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "$textView");
        textView.setText("");
    }

    /**
     * Shows the cue captured when updateTextView found it; the cursor was already moved on the
     * calling thread.
     */
    private static final void updateTextView$lambda$5(TextView textView, SRT srt, SubtitleManager subtitleManager) {
        Intrinsics.checkNotNullParameter(textView, "$textView");
        Intrinsics.checkNotNullParameter(subtitleManager, "this$0");
        Intrinsics.checkNotNull(srt);
        textView.setText(Html.fromHtml(srt.getContent()));
    }
}
