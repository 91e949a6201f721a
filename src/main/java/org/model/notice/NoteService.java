/*
 * Polls a notice server on a Timer, parses each JSON reply into NoteInfo with Gson and signals the
 * UI through a Handler. The constructor resolves a main and a backup server through DomainManager,
 * then schedules setRequsetUrl to run at once and every mLoopTime minutes after. setRequsetUrl
 * builds the URL and calls downloadNoteInfo; on an empty reply, downloadNoteInfo switches to the
 * backup server once and retries. After a parse, CheckChannelNote picks the channel notice and
 * executeInfo sends MSG_SHOW_NOTICE. The server fields and mTimer are static, so all instances
 * share them.
 */
package org.model.notice;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import common.NoticeFetcher;
import common.NoticeLogger;

import com.galrirel.bean.DomainInfo;
import com.google.gson.JsonSyntaxException;

import app.domain.DomainManager;

import app.domain2.AppInfoProvider;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

public class NoteService {
    /**
     * Filled by String.format with server, package, version code, sn and userId, in that order;
     * setRequsetUrl may append a language parameter.
     */
    public static final String NOTICE_URL = "http://%s/notice/api/get_notice?pkg=%s&v=%s&sn=%s&userId=%s";
    public static final String NOTICE_URL_EN = "http://%s/notice/api/get_notice?pkg=%s&v=%s&language=en";
    public static DomainInfo NOTICE = null;
    public static String NOTICE_SERVER = null;
    public static String NOTICE_SERVER_MAIN = null;
    public static String NOTICE_SERVER_SECOND = null;
    /**
     * Message codes for the Handler: this class sends only MSG_SHOW_NOTICE, and NoticeManager's
     * hide runnable sends MSG_HIDE_NOTICE.
     */
    public static final int MSG_HIDE_NOTICE = 80;
    public static final int MSG_SHOW_NOTICE = 64;
    public static final int MSG_SHOW_CHANNEL_NOTICE = 96; // 0x60

    public final String TAG;
    private String mChannelName;
    private String mDefaultLanguage;
    private int mAppVerCode;
    private String mSn, mUserId;
    private String mPackageName;

    /**
     * Poll period in minutes; a loopTime of zero or less keeps 20, giving a timer period of 20 *
     * 60 * 1000 = 1,200,000 ms.
     */
    public int mLoopTime = 20;

    public static final String TEST_SERVER ="192.168.1.16:7000";

    /**
     * Replaced by each parsed reply and set to null by NoticeClose; hasSystemNote, getSystemNote
     * and CheckChannelNote read it.
     */
    private NoteInfo noteInfo = new NoteInfo();
    public static Timer mTimer;
    private Handler mHandler = null;

    /**
     * The channel entry chosen by CheckChannelNote; null means there is no channel notice.
     */
    private NoteInner CurChannelNotice = null;

    /**
     * True until the first empty reply uses up the single switch to the backup server; nothing
     * sets it back, so later empty replies are not retried.
     */
    private boolean isChangeServer = true;
    public NoteService(final int loopTime, final String packageName, final int appVerCode, final String sn, final String userId, String defaultLanguage, Handler handler) {
        TAG = "NoteService";
        mPackageName = packageName;
        mAppVerCode = appVerCode;
        mSn = sn;
        mUserId = userId;
        mDefaultLanguage = defaultLanguage;

        // The pair from AppInfoProvider.getInfo() and the key key_notice select the domain record;
        // its first and second entries become the main and backup servers.
        NOTICE = DomainManager.INSTANCE.resolveDomain(AppInfoProvider.getInfo().first.toString(), AppInfoProvider.getInfo().second.toString(), "key_notice");
        NOTICE_SERVER_MAIN = NOTICE.getFirst();
        NOTICE_SERVER_SECOND = NOTICE.getSecond();

        // Requests start against the main server.
        NOTICE_SERVER = NOTICE_SERVER_MAIN;

        mHandler = handler;

        if (loopTime > 0) {
            mLoopTime = loopTime;
        }
        // The Timer runs its task on its own background thread, so every fetch, parse and retry
        // happens off the Handler's thread, and results reach the UI only through mHandler.
        mTimer = new Timer();
        mTimer.schedule(new TimerTask() {

            @Override
            public void run() {
                setRequsetUrl(mPackageName, mAppVerCode, mSn, mUserId);
            }
        }, 0L, mLoopTime * 60 * 1000);
    }

    private void downloadNoteInfo(String url){
        // An empty or null result counts as no reply.
        String notice = NoticeFetcher.fetch(url);
        // retry once against the backup server
        if (TextUtils.isEmpty(notice)&&isChangeServer)
        {
            // Cleared before the nested call, so the retry cannot switch again and the recursion
            // stops after one level.
            isChangeServer = false;
            NOTICE_SERVER = NOTICE_SERVER_SECOND;
            setRequsetUrl(mPackageName, mAppVerCode, mSn, mUserId);
        }

        // After a retry returns, this outer call still holds its own empty reply, so it also comes
        // here, logs and, with the backup now selected, calls saveDomainInfo.
        if (TextUtils.isEmpty(notice)) {
            NoticeLogger.debug(TAG, "notice is null");

            // Compares references: NOTICE_SERVER is only ever assigned from the main or backup
            // field, so this holds once the switch has happened, and also when both fields hold
            // the same object.
            if(NOTICE_SERVER==NOTICE_SERVER_SECOND)
                DomainManager.INSTANCE.saveDomainInfo(NOTICE, "key_notice");

            return;
        }

        NoticeLogger.debug(TAG, "notice=" + notice);
        com.google.gson.Gson gson = new com.google.gson.Gson();
        try {

            // The new reply replaces the previous noteInfo before the channel check, so
            // CheckChannelNote and hasSystemNote see fresh data.
            noteInfo = gson.fromJson(notice, NoteInfo.class);
            if (noteInfo != null) {
                NoticeLogger.debug(TAG, "noteInfo:" + noteInfo.toString());
            }

            // Uses the name last given to setChannelName; when that is null or empty, the previous
            // CurChannelNotice stays.
            CheckChannelNote(mChannelName);

            // Also runs when parsing gave null; NoticeManager then finds no system notice and
            // hides its views.
            executeInfo();

        } catch (JsonSyntaxException e) {
            // Parse and check failures are printed and swallowed, so the timer keeps polling and
            // no MSG_SHOW_NOTICE is sent for this reply.
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void executeInfo() {
        Handler handler = null;
        // Without a handler nothing is sent. The message carries no data: the receiver reads the
        // result back through hasSystemNote, getChannelNote and getSystemNote.
        if (mHandler != null) {
            handler = mHandler;
        } else {
            return;
        }

        Message msg = handler.obtainMessage(NoteService.MSG_SHOW_NOTICE);
        handler.sendMessage(msg);
    }

    private void setRequsetUrl(String packageName, int appVerCode, String sn, String userId) {
        String urlFormat = NOTICE_URL;
        // The device language takes priority, and mDefaultLanguage is used only when that is null
        // or empty; if both are empty, no language parameter is added. For example, "en" appends
        // &language=en after userId.
        String language = Locale.getDefault().getLanguage();
        if (language == null || language.isEmpty()) {
            language = mDefaultLanguage;
        }

        if (!TextUtils.isEmpty(language)) {
            urlFormat = NOTICE_URL + "&language=" + language;
        }
        // NOTICE_SERVER is read at call time, so after the switch the URL points at the backup
        // server.
        String url = String.format(Locale.US, urlFormat, NOTICE_SERVER, packageName, appVerCode, sn, userId);
        NoticeLogger.debug(TAG, "url: " + url);

        downloadNoteInfo(url);
    }

    /**
     * Also called from NoticeManager.CheckChannelNotice on that caller's thread, with whatever
     * noteInfo the last poll left.
     */
    public void CheckChannelNote(String channelName) {

        if (TextUtils.isEmpty(channelName)) {
            return;
        }

        if (noteInfo != null) {
            List<NoteInner> inner = noteInfo.getInner();
            if (inner != null) {
                // The first inner entry whose channels list the name decides; entries with
                // channels that miss clear the result until a match is found.
                for (int i = 0; i < inner.size(); i++) {
                    List<String> channels = inner.get(i).getChannels();
                    // Entries whose channels are null or empty are skipped and leave
                    // CurChannelNotice unchanged, so with only such entries the previous pick
                    // survives.
                    if (channels != null && channels.size() > 0) {
                        // Copied into an array and sorted because binarySearch needs sorted input;
                        // for example, channels ["b","a"] become ["a","b"], and a search for "a"
                        // returns 0, a match.
                        String[] strings = new String[channels.size()];
                        for (int k = 0; k < channels.size(); k++) {
                            strings[k] = channels.get(k);
                        }
                        Arrays.sort(strings);
                        int search = Arrays.binarySearch(strings, channelName);
                        if (search >= 0) {
                            CurChannelNotice = inner.get(i);
                            break;
                        } else {
                            CurChannelNotice = null;
                        }
                    }
                }
            }
        }
    }

    /**
     * Cancels the shared timer so no later polls are scheduled, then drops both notices so that
     * hasSystemNote and hasChannelNote return false.
     */
    public void NoticeClose() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }

        noteInfo = null;
        CurChannelNotice = null;
    }

    public NoteInner getChannelNote() {
        return CurChannelNotice;
    }

    public NoteInfo getSystemNote() {
        return noteInfo;
    }

    public boolean hasChannelNote() {
        return CurChannelNotice == null ? false : true;
    }

    public boolean hasSystemNote() {
        // Only a status of exactly "1" counts; null or any other value gives false.
        if (noteInfo != null && noteInfo.getStatus() != null && noteInfo.getStatus().equals("1")) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Only stored here; it takes effect at the next successful download.
     */
    public void setChannelName(String channelName) {
        mChannelName = channelName;
    }

    public interface OnNoteInfoDataListener {
        void OnNoteInfoDataReceived(NoteInfo noteInfo);

    }

}
