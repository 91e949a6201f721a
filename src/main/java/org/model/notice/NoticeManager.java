/*
 * Shows notices from a NoteService in up to two TextViews. The constructor creates the service
 * with this class's Handler, and each MSG_SHOW_NOTICE decides what to show. A matching channel
 * notice goes to both views; otherwise the system notice goes to tv_notice or, when there is no
 * tv_notice, to the registered NoticeLinstener. A positive duration schedules runnable, which
 * sends MSG_HIDE_NOTICE to hide both views using tvHideMode. CloseNotice stops polling and drops
 * the service and the handler.
 */
package org.model.notice;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import common.NoticeLogger;

public class NoticeManager {
    public static final String TAG = "NoticeManager";
    NoteService notice = null;
    /**
     * The no-argument constructor binds the Handler to the Looper of the thread that builds this
     * NoticeManager, so the view updates below run there, while NoteService sends from its timer
     * thread.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case NoteService.MSG_SHOW_NOTICE:
                    // With no service, or a system status other than "1", both views are hidden
                    // and no hide timer is set; a channel notice is not shown either, since the
                    // system status gates both.
                    if (notice == null || !notice.hasSystemNote()) {
                        if (tv_notice != null) {
                            tv_notice.setVisibility(tvHideMode);
                        }
                        if (mLiveTextView != null) {
                            mLiveTextView.setVisibility(tvHideMode);
                        }
                        return;
                    }
                    // Both views are made visible first; the branches below may hide them again.
                    if (tv_notice != null) {
                        tv_notice.setVisibility(View.VISIBLE);
                    }
                    if (mLiveTextView != null) {
                        mLiveTextView.setVisibility(View.VISIBLE);
                    }
                    // A channel notice takes precedence over the system notice text.
                    if (notice.hasChannelNote()) {
                        NoteInner noteInner = notice.getChannelNote();
                        // getInfo() is checked for null before it is dereferenced, so a null info
                        // hides the views here.
                        if (noteInner == null || noteInner.getInfo() == null || noteInner.getInfo().equals("")) {
                            if (tv_notice != null) {
                                tv_notice.setVisibility(tvHideMode);
                            }
                            if (mLiveTextView != null) {
                                mLiveTextView.setVisibility(tvHideMode);
                            }
                        } else {
                            if (tv_notice != null) {
                                tv_notice.setText(noteInner.getInfo());
                            }
                            if (mLiveTextView != null) {
                                mLiveTextView.setText(noteInner.getInfo());
                            }
                            // time is a field, so a branch that sets no duration keeps the
                            // previous message's value for the delay below.
                            time = noteInner.getDuration();
                        }
                    } else {
                        // In the system-notice branch the live view is always hidden, and only
                        // tv_notice or the listener gets the text.
                        if (mLiveTextView != null) {
                            mLiveTextView.setVisibility(tvHideMode);
                        }
                        if (notice == null || notice.getSystemNote() == null || notice.getSystemNote().getInfo() == null || notice.getSystemNote().getInfo().equals("")) {
                            NoticeLogger.debug(NoticeManager.TAG, "不显示公告");
                            if (tv_notice != null) {
                                tv_notice.setVisibility(tvHideMode);
                            }
                        } else {
                            NoticeLogger.debug(NoticeManager.TAG, "显示公告");
                            if (tv_notice != null) {
                                tv_notice.setText(notice.getSystemNote().getInfo());
                                time = notice.getSystemNote().getDuration();
                            } else if (!(notice.getSystemNote().getType() == null || notice.getSystemNote().getType().equals("") || mNoticeListener == null)) {
                                mNoticeListener.notice(notice.getSystemNote().getInfo(), notice.getSystemNote().getDuration(), notice.getSystemNote().getType());
                            }
                        }
                    }
                    // hide the notice again after its duration in seconds
                    if (time > 0) {
                        // Removing the pending runnable first restarts the countdown, so only the
                        // latest notice's hide fires; for example, a duration of 10 posts the hide
                        // 10,000 ms later.
                        mHandler.removeCallbacks(runnable);
                        mHandler.postDelayed(runnable, time * 1000);
                    }

                    return;
                case NoteService.MSG_HIDE_NOTICE:
                    // Sent by runnable when the duration ends; it hides both views with
                    // tvHideMode.
                    if (tv_notice != null) {
                        tv_notice.setVisibility(tvHideMode);
                    }
                    if (mLiveTextView != null) {
                        mLiveTextView.setVisibility(tvHideMode);
                        return;
                    }
                    return;
                default:
                    return;
            }
        }
    };
    private NoticeLinstener mNoticeListener;
    private TextView tv_notice;
    private TextView mLiveTextView;
    private long time;
    /**
     * Visibility applied when hiding; 4 is View.INVISIBLE, and setTvHidMode may change it to GONE
     * or VISIBLE.
     */
    private int tvHideMode = 4;

    public NoticeManager(Context context, TextView tv, String packageName, int versionCode, TextView mLiveTx2,String notice_server) {
        tv_notice = tv;
        mLiveTextView = mLiveTx2;

        // Field initializers run before this body, so mHandler is already set. notice_server goes
        // into NoteService's sn parameter, userId and defaultLanguage are empty, and -1 keeps the
        // 20-minute poll; the first fetch starts at once on the timer thread.
        notice = new NoteService(-1, packageName, versionCode, notice_server, "", "", mHandler);
    }

    /**
     * Re-selects the channel notice from the current data without refetching or posting
     * MSG_SHOW_NOTICE, so the views change only at the next show message.
     */
    public void CheckChannelNotice(String channelName) {
        if (notice != null) {
            notice.CheckChannelNote(channelName);
        }
    }

    /**
     * A second call does nothing because notice is already null. A hide runnable posted earlier
     * still runs; it then finds mHandler null, and its NullPointerException is caught and printed,
     * so the views stay as they are.
     */
    public void CloseNotice() {
        if (notice != null) {
            notice.NoticeClose();
            notice = null;
            mHandler = null;
        }
    }

    Runnable runnable = new Runnable() {

        @Override
        public void run() {
            // Reads mHandler when it runs, not when it was posted, which is why a closed manager
            // reaches the catch below.
            try {
                Message msg = mHandler.obtainMessage(NoteService.MSG_HIDE_NOTICE);
                mHandler.sendMessage(msg);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Holds a single listener; a later call replaces it.
     */
    public void addNoticeLinstener(NoticeLinstener linstener) {
        mNoticeListener = linstener;
    }

    /**
     * Values other than GONE, VISIBLE or INVISIBLE are ignored with a log line, and the current
     * mode stays.
     */
    public void setTvHidMode(int visibility) {
        if (visibility == View.GONE || visibility == View.VISIBLE || visibility == View.INVISIBLE) {
            tvHideMode = visibility;
        } else {
            NoticeLogger.debug(TAG, "tvHideMode user default !!");
        }
    }

    /**
     * Receives the system notice text, its duration in seconds and its type when there is no
     * tv_notice to show them.
     */
    public interface NoticeLinstener {
        void notice(String str, long time, String type);
    }
}
