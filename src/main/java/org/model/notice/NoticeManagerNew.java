/*
 * Shows system and channel notices in two TextViews through one shared instance, with all view
 * work done on the main-thread handler. start creates the service and hands it that handler. Each
 * check message reads the service's current notes, shows any new non-empty text, and schedules a
 * hide task after the note's duration in seconds. The last shown texts are remembered so a
 * repeated note is not shown again. closeNotice closes the service, drops pending handler work and
 * clears the views and remembered texts.
 */
package org.model.notice;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import common.NoticeLogger;

public class NoticeManagerNew {

  private static final String TAG = "NoticeManagerNew";

  public interface NoteCallback {
    /**
     * 系统公告显示或隐藏时，切换首页位置
     * @param mTvHideMode View.VISIBLE、View.INVISIBLE 或 View.GONE
     */
    void changeHomePagePosition(int mTvHideMode);
  }
  /**
   * volatile is needed so the double-checked locking in getInstance publishes a fully built
   * instance.
   */
  private volatile static NoticeManagerNew mIstance;
  private String mLastChannelNotice;
  private String mLastSysNotice;
  private volatile NoteService mNoteService;
  private String mChannelName;
  private int tvHideMode = View.INVISIBLE;
  private TextView mSysTextView;
  private TextView mChannelTextView;

  private HideTextViewTask mSysTextHideTask = new HideTextViewTask();
  private HideTextViewTask mChannelHideTask = new HideTextViewTask();

  private NoteCallback mNoteCallback;

  private NoticeManagerNew() {
  }

  public static NoticeManagerNew getInstance() {
    if (mIstance == null) {
      synchronized (NoticeManagerNew.class) {
        // The second check inside the lock stops two threads that both passed the first check from
        // each creating an instance.
        if (mIstance == null) {
          mIstance = new NoticeManagerNew();
        }
      }
    }
    return mIstance;
  }

  public void closeNotice() {
    if (mNoteService != null) {
      mNoteService.NoticeClose();
      mNoteService = null;
      // Removes pending hide tasks and queued checks; a hide task holds its own view reference, so
      // it could still run after the fields are cleared.
      mHandler.removeCallbacksAndMessages(null);
      mSysTextView = null;
      mChannelTextView = null;
      // Resetting the remembered texts lets the same notice show again after a restart.
      mLastSysNotice = "";
      mLastChannelNotice = "";
      mChannelName = "";
    }
  }

  public NoticeManagerNew setChannelName(String mChannelName) {
    this.mChannelName = mChannelName;
    // Clearing the remembered channel text lets the new channel's note show even when its text
    // matches the old one. The channel view is hidden at once using the hide mode.
    mLastChannelNotice = "";
    setViewVisibility(mChannelTextView, tvHideMode);

    if (mNoteService != null) {
      mNoteService.setChannelName(mChannelName);
      mNoteService.CheckChannelNote(mChannelName);
      // Queues a channel check on the main looper, so it runs after the current main-thread work
      // finishes.
      mHandler.sendEmptyMessage(CHECK_CHANNEL_NOTE);
    }
    return this;
  }

  public NoticeManagerNew setChannelTextView(TextView mChannelTextView, String mChannelName) {
    // The view is stored before setChannelName so that call can hide it.
    this.mChannelTextView = mChannelTextView;
    setChannelName(mChannelName);
    return this;
  }

  public void setNoteCallback(NoteCallback mNoteCallback) {
    this.mNoteCallback = mNoteCallback;
  }

  public NoticeManagerNew setSysTextView(TextView mSysTextView) {
    this.mSysTextView = mSysTextView;
    return this;
  }

  /**
   * 设置公告隐藏时 TextView 使用的可见性，其他值沿用默认
   * @param mTvHidMode {@link View#GONE} {@link View#VISIBLE} {@link View#INVISIBLE}
   */
  public NoticeManagerNew setTvHidMode(int mTvHidMode) {
    if (mTvHidMode == View.GONE
        || mTvHidMode == View.VISIBLE
        || mTvHidMode == View.INVISIBLE){
      this.tvHideMode = mTvHidMode;
    }else {
      NoticeLogger.log(TAG, "tvHideMode user default !!");
    }

    return this;
  }

  public NoticeManagerNew start(String url, int bussinessId, String channelName, String deviceid,
      String customKey) {

    // Calling start again keeps the first service and ignores the new arguments.
    if (mNoteService == null) {
      synchronized (this) {
        if (mNoteService == null) {
          mNoteService = new NoteService(-1, url, bussinessId,
              channelName, deviceid, customKey, mHandler);
          // Passes the name last stored by setChannelName or setChannelTextView, not the
          // channelName argument.
          mNoteService.setChannelName(mChannelName);
        }
      }
    }

    return this;
  }

  private static final int CHECK_SYS_NOTE = 1 << 6;
  private static final int CHECK_CHANNEL_NOTE = 96;
  private Handler mHandler = new Handler(Looper.getMainLooper()) {

    @Override
    public void handleMessage(Message msg) {
      // Messages that arrive after closeNotice are ignored.
      if (mNoteService == null) {
        return;
      }
      String info ;
      switch (msg.what) {
        case CHECK_SYS_NOTE:
          if (mNoteService.hasSystemNote()) {
            NoteInfo noteInfo = mNoteService.getSystemNote();
            info = noteInfo.getInfo();
            NoticeLogger.log(TAG,   "systemNote:  " + info + "  time : "
                + noteInfo.getDuration() + "   mLastSysNotice : " + mLastSysNotice);
            // Duplicate and empty texts are skipped, so repeated checks do not restart the hide
            // timer.
            if (!TextUtils.isEmpty(info) && !info.equals(mLastSysNotice)) {
              long time = noteInfo.getDuration();
              if (setViewVisibility(mSysTextView, View.VISIBLE)) {
                if (mNoteCallback != null) {
                  mNoteCallback.changeHomePagePosition(View.VISIBLE);
                  mSysTextHideTask.setHideNoteCallback(new HideTextViewTask.HideNoteCallback() {

                    @Override
                    public void hideNote(int hideMode) {
                      mNoteCallback.changeHomePagePosition(hideMode);
                    }
                  });
                }
                mSysTextView.setText(info);
                sendHideMesg(mSysTextView, mSysTextHideTask, time);
                mLastSysNotice = info;
              }else if (setViewVisibility(mChannelTextView, View.VISIBLE)) {
                mChannelTextView.setText(info);
                sendHideMesg(mChannelTextView, mChannelHideTask, time);
                mLastSysNotice = info;
              }
            }
            // The channel note is checked only inside the system-note branch.
            if (mNoteService.hasChannelNote()) {
              NoteInner channelInfo = mNoteService.getChannelNote();
              info = channelInfo.getInfo();
              long time = channelInfo.getDuration();
              NoticeLogger.log(TAG,   "channel :  info  " + info + "  time : "
                  + time + "   mLastChannelNotice : " + mLastChannelNotice);
              if (!TextUtils.isEmpty(info) && !info.equals(mLastChannelNotice)) {
                if (setViewVisibility(mChannelTextView, View.VISIBLE)) {
                  mChannelTextView.setText(info);
                  sendHideMesg(mChannelTextView, mChannelHideTask, time);
                  mLastChannelNotice = info;
                }
              }
            }
          }
          break;
        case CHECK_CHANNEL_NOTE:
          // The channel note is shown only when the service also reports a system note.
          if (mNoteService.hasSystemNote() && mNoteService.hasChannelNote()) {
            NoteInner channelInfo = mNoteService.getChannelNote();
            info = channelInfo.getInfo();
            long time = channelInfo.getDuration();
            if (!TextUtils.isEmpty(info) && !info.equals(mLastChannelNotice)) {
              if (setViewVisibility(mChannelTextView, View.VISIBLE)) {
                mChannelTextView.setText(info);
                sendHideMesg(mChannelTextView, mChannelHideTask, time);
                mLastChannelNotice = info;
              }
            }
          }
          break;
        default:
          break;
      }
    }
  };

  private boolean setViewVisibility(View view, int visibility) {
    if (view != null) {
      NoticeLogger.log("NoticeTextView", "visibility:" + visibility);
      view.setVisibility(visibility);
    }
    // Returning whether the view exists lets callers fall back or skip, since a null view is left
    // untouched.
    return view != null;
  }

  private void sendHideMesg(TextView tv, HideTextViewTask hideTask, long time) {
    hideTask.setTextView(tv, tvHideMode);
    // Cancels any pending hide of the same task, so a new note restarts the timer. A duration of 5
    // posts the hide after 5000 ms. A duration of zero or less leaves the note shown until
    // something else hides it.
    mHandler.removeCallbacks(hideTask);
    if (time > 0) {
      mHandler.postDelayed(hideTask, time * 1000);
      NoticeLogger.log("NoticeTextView", "sendHideMesg:");
    }
  }

  /**
   * One instance per view is reused. run applies the stored hide mode to the stored view, then
   * reports that mode to the callback.
   */
  static class HideTextViewTask implements Runnable {
    private HideNoteCallback mHideNoteCallback;
    private TextView mTv;
    private int mTvHideMode;

    public interface HideNoteCallback {
      void hideNote(int hideMode);
    }

    @Override
    public void run() {
      if (mTv != null) {
        mTv.setVisibility(mTvHideMode);
        if (mHideNoteCallback != null){
          mHideNoteCallback.hideNote(mTvHideMode);
        }
      }
    }

    /**
     * The gone parameter receives whichever hide mode the caller passes.
     */
    void setTextView(TextView tv, int gone) {
      this.mTv = tv;
      this.mTvHideMode = gone;
    }

    public void setHideNoteCallback(HideNoteCallback mHideNoteCallback) {
      this.mHideNoteCallback = mHideNoteCallback;
    }
  }
}
