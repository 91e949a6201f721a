/*
 * Plays a downloaded video file, named by the launching intent's data URI, in an IjkVideoView,
 * with an MFInfoBar for title, progress and settings and a SubtitleManager drawing subtitles into
 * mTvSubtitle. initPresenter reads the download and its subtitles from the intent extras, then
 * wires the player and the bar. Once the player is prepared, a one-second progress timer starts,
 * the chosen subtitle loads and the audio tracks are scanned, and that scan unlocks the subtitle
 * chooser. Subtitle choice, size, color and switch are kept per content id in AudioInfoUtil and
 * reapplied from there. Remote keys drive the bar, the settings and play or pause in onKeyDown.
 */
package com.download.activity;

import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentManager;

import subtitle.SubtitleManager;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.TuplesKt;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import com.download.R;
import com.download.bean.DownloadModel;
import com.lzy.okgo.model.Progress;
import com.module.basemvp.BaseMVPActivity;
import com.module.bean.AudioInfoBean;
import com.module.bean.AudioInfoUtil;
import com.module.bean.DefinitionBean;
import com.module.bean.RecordSubtitleInfoBean;
import com.module.bean.SourceBean;
import com.module.playsetting.view.PlaySettingView;
import com.module.view.MFInfoBar;
import com.rentarex.bean.SubTitleItemData;
import com.rentarex.bean.SubTitleResult;
import home.items.ChipListItem;

import app.dialog.FeedbackDialog;

import base.BasePresenter;
import i3.BaseView;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import download.vod.detail.LocalPlayPresenter;

import l2.AudioSelectProvider;

import service.ServiceLocator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.download.PlayerManager;
import app.download.UsbStorageManager;

import app.net.RxUtils;

import tv.danmaku.ijk.media.player.misc.ITrackInfo;
import tv.danmaku.ijk.media.player.widget.IjkVideoView;

import rx.SchedulerTransformers;

import kotlin.text.StringsKt;

import app.ui.DeviceUtils;
import app.ui.PreferenceStore;
import app.ui.ToastHelper;

import z9.ErrorDialogView;

import screen.ScreenUtils;

public final class LocalPlayActivity extends BaseMVPActivity implements BaseView, PlaySettingView.SettingFunctionListener {

  public static final Companion Companion = new Companion(null);
  /**
   * Views found by findCachedView, keyed by resource id; only lookups that found a view are
   * stored.
   */
  public Map<Integer, View> viewCache = new LinkedHashMap();
  /**
   * Set from the extra Progress's extra1 in readProgressExtras; when it is null, every per-content
   * setting falls back to an empty content id.
   */
  private DownloadModel downloadModel;
  /**
   * Built by SubtitleHelperFactory on the first getSubtitleHelper call and reused for the
   * activity's life; onDestroy releases it.
   */
  private final Lazy subtitleHelperLazy = LazyKt.lazy(SubtitleHelperFactory.INSTANCE);
  /**
   * The intent's data URI. Its path is the file the player opens and, without a download model,
   * the source of the bar's title.
   */
  private Uri videoUri;
  private Progress progress;
  private List<SubTitleItemData> subtitles;
  /**
   * Index into subtitles of the track to show; showCurrentSubtitle shows nothing when it falls
   * outside the list.
   */
  private int subtitleIndex;
  /**
   * Set once the audio-track scan has finished; until then showSubtitleSelector only shows a tip.
   */
  private boolean subtitleLoaded;
  /**
   * Playback position in milliseconds, saved in onPause and sought back to in onResume when above
   * zero.
   */
  private int savedPosition;
  /**
   * The one-second progress timer. It is disposed on completion, on pause by key, on back and on
   * destroy, and startPositionTimer replaces it.
   */
  private Disposable positionTimer;
  /**
   * Audio source list built by buildAudioTracks and handed to the chooser; it stays null when no
   * audio track was found.
   */
  private DefinitionBean definition;
  /**
   * Handles the info bar's seek bar: rewind and forward stop the subtitle loop while seeking, and
   * a final seek restarts it at the new position.
   */
  private final MFInfoBar.SeekBarListener seekListener = new MFInfoBar.SeekBarListener() {
    @Override
    public void onRewind() {
      getSubtitleHelper().cancelCallbacks();
      ((MFInfoBar) findCachedView(R.id.mInfoBar)).setStatus(6);
    }

    @Override
    public void onForward() {
      getSubtitleHelper().cancelCallbacks();
      ((MFInfoBar) findCachedView(R.id.mInfoBar)).setStatus(7);
    }

    @Override
    public void onSeekTo(int i) {
      // The status set depends on whether playback runs. For the seek clamp, with a duration of
      // 100000 ms a target of 100000 becomes 99000, while 99999 is kept.
      if (!((IjkVideoView) findCachedView(R.id.mIvvPlayer)).isPlaying()) {
        ((MFInfoBar) findCachedView(R.id.mInfoBar)).setStatus(2);
      } else {
        ((MFInfoBar) findCachedView(R.id.mInfoBar)).setStatus(3);
      }
      // A target at or past the end is moved one second back.
      ((IjkVideoView) findCachedView(R.id.mIvvPlayer)).seekTo(i >= ((IjkVideoView) findCachedView(R.id.mIvvPlayer)).getDuration() ? (i - 1000) : i);
      scheduleSubtitleSync();
    }
  };
  private Disposable loadSubscription;

  /**
   * Maps the choice to an IjkVideoView aspect ratio: 0 to 0, 1 to 2, 2 to 4, 3 to 5, anything else
   * to 0. The preference stores the choice itself, so i = 3 sets ratio 5 but saves 3 under
   * play_ratio. onSubtitleSelected also lands here.
   */
  @Override
  public void onSpeedSelected(int i) {
    int iRatioDefault;
    if (i == 0) {
      iRatioDefault = 0;
    } else if (i == 1) {
      iRatioDefault = 2;
    } else if (i != 2) {
      iRatioDefault = i != 3 ? 0 : 5;
    } else {
      iRatioDefault = 4;
    }
    ((IjkVideoView) findCachedView(R.id.mIvvPlayer)).setAspectRatio(iRatioDefault);
    PreferenceStore prefs = PreferenceStore.Companion.getInstance();
    prefs.putPreference("play_ratio", i);
  }

  /**
   * Disposes the audio-track scan while it is still running, so its subscriber is not called after
   * exit; a null or already disposed subscription is left alone.
   */
  private final void cancelLoadOnExit() {
    Disposable sub = this.loadSubscription;
    if (sub != null) {
      if (sub.isDisposed()) {
        return;
      }
      Disposable sub2 = this.loadSubscription;
      if (sub2 != null) {
        sub2.dispose();
      }
    }
  }

  private final SubtitleManager getSubtitleHelper() {
    return (SubtitleManager) this.subtitleHelperLazy.getValue();
  }

  /**
   * Scans the audio tracks through Observable.fromCallable under the
   * SchedulerTransformers.ioMain() composition. The returned string is ignored; only its arrival
   * matters, because it sets subtitleLoaded, which gates showSubtitleSelector. Called from the
   * prepared listener.
   */
  private final void loadSubtitleTracks() {
    Observable observable = Observable.fromCallable(() -> {
      return buildAudioTracks(LocalPlayActivity.this);
    });
    Disposable loaded = observable.compose(SchedulerTransformers.ioMain())
        .subscribe(o -> {
          LocalPlayActivity.this.subtitleLoaded = true;
        });
    this.loadSubscription = loaded;
  }

  // Collects the audio tracks of the player and remembers the selected one.
  private static final String buildAudioTracks(LocalPlayActivity activity) {
    int currentAudioIndex;
    try {
      List audioList = new ArrayList();
      int defaultIndex = 0;
      // Track type 2 is the audio type of ITrackInfo. getSelectedTrack(2) gives the player index
      // of the playing audio track, and the code treats -1 as none.
      ITrackInfo[] trackInfo = ((IjkVideoView) activity.findCachedView(R.id.mIvvPlayer)).getTrackInfo();
      int currentAudioIndex2 = ((IjkVideoView) activity.findCachedView(R.id.mIvvPlayer)).getSelectedTrack(2);
      if (trackInfo == null) {
        currentAudioIndex = 0;
      } else {
        // Only a non-empty array is scanned; a null or empty one leaves audioList empty, so
        // nothing is built.
        if ((trackInfo.length == 0 ? 1 : 0) == 0) {
          int idx = 0;
          // Each bean carries the track's position in the full trackInfo array, which selectTrack
          // later needs, and defaultIndex takes that bean's position in audioList as the list was
          // built. Example: tracks [video, audio, audio] with track 2 selected give beans for 1
          // and 2, and defaultIndex 1.
          for (ITrackInfo it : trackInfo) {
            int idx2 = idx + 1;
            if (it != null && it.getTrackType() == 2) {
              audioList.add(new AudioInfoBean("", "", it.getLanguage(), Integer.valueOf(idx)));
              if (currentAudioIndex2 != -1 && currentAudioIndex2 == idx) {
                defaultIndex = audioList.size() - 1;
              }
            }
            idx = idx2;
          }
          currentAudioIndex = defaultIndex;
        } else {
          currentAudioIndex = 0;
        }
      }
      // The list is sorted and definition replaced only when at least one audio track exists.
      // Every path, a caught exception included, returns an empty string, so the subscriber still
      // sets subtitleLoaded.
      if (!audioList.isEmpty()) {
        Collections.sort(audioList);
        DownloadModel download = activity.downloadModel;
        String contentId;
        if (download == null || (contentId = download.getContentId()) == null) {
          contentId = "";
        }
        // hasLicense keeps its default (true) for a local file.
        SourceBean source = new SourceBean(contentId, "11", audioList,
            true, currentAudioIndex);
        // Wraps the single source in a definition whose selected index 0 points at it.
        activity.definition = new DefinitionBean("480", CollectionsKt.mutableListOf(new SourceBean[]{source}), 0);
        return "";
      }
      return "";
    } catch (Exception e) {
      return "";
    }
  }

  /**
   * Reads the Serializable extra_progress from the intent: extra1 gives the download model and
   * extra2 the subtitle list. Each is kept only when it has the expected type, otherwise it is
   * null. With no extras or no Progress, nothing is recorded in AudioInfoUtil.
   */
  private final void readProgressExtras() {
    Bundle bundle = getIntent().getExtras();
    if (bundle != null) {
      Serializable serializable = bundle.getSerializable("extra_progress");
      Progress progress = serializable instanceof Progress ? (Progress) serializable : null;
      this.progress = progress;
      if (progress != null) {
        Serializable extra1 = progress.extra1;
        this.downloadModel = extra1 instanceof DownloadModel ? (DownloadModel) extra1 : null;
        Serializable extra2 = progress.extra2;
        SubTitleResult subTitleResult = extra2 instanceof SubTitleResult ? (SubTitleResult) extra2 : null;
        this.subtitles = subTitleResult != null ? subTitleResult.getData() : null;
        List subtitles = this.subtitles;
        // With subtitles, the first one is recorded as selected for this content. Without them, -1
        // records "none". An empty list counts as none.
        if (subtitles != null && !subtitles.isEmpty()) {
          this.subtitleIndex = 0;
          AudioInfoUtil audioInfoUtil = AudioInfoUtil.INSTANCE;
          DownloadModel download = this.downloadModel;
          String contentId;
          if (download == null || (contentId = download.getContentId()) == null) {
            contentId = "";
          }
          String language = ((SubTitleItemData) subtitles.get(0)).getLanguage();
          audioInfoUtil.putSelectSubtitle(contentId, 0, language != null ? language : "");
        } else {
          AudioInfoUtil audioInfoUtil2 = AudioInfoUtil.INSTANCE;
          DownloadModel download2 = this.downloadModel;
          String contentId2;
          if (download2 == null || (contentId2 = download2.getContentId()) == null) {
            contentId2 = "";
          }
          // subtitleIndex keeps its current value here; only the stored record says none.
          audioInfoUtil2.putSelectSubtitle(contentId2, -1, "");
          Unit unit = Unit.INSTANCE;
        }
      }
    }
  }

  /**
   * Titles the bar with the download's name, or else with the file name from the URI path.
   * Example: /data/a/b.mp4 gives b.mp4, and a path without a slash is used whole, since
   * lastIndexOf's -1 plus one is 0. This needs videoUri, which setupPlayer sets.
   */
  private final void setupInfoBar() {
    DownloadModel downloadModel = this.downloadModel;
    String strSubstring;
    if (downloadModel != null) {
      if (downloadModel == null || (strSubstring = downloadModel.getName()) == null) {
        strSubstring = "";
      }
    } else {
      Uri uri = this.videoUri;
      String path;
      if (uri == null || (path = uri.getPath()) == null) {
        strSubstring = "";
      } else {
        // File name: the part of the path after the last slash.
        strSubstring = path.substring(StringsKt.lastIndexOf(path, "/", StringsKt.getLastIndex(path), false) + 1, path.length());
      }
    }
    ((MFInfoBar) findCachedView(R.id.mInfoBar)).setLocalMode(strSubstring);
    ((MFInfoBar) findCachedView(R.id.mInfoBar)).setOnSeekBarSeekListener(this.seekListener);
    ((MFInfoBar) findCachedView(R.id.mInfoBar)).setSettingFunctionListener(this);
    // The download's subtitles, one chip each, in the settings' subtitle row, which opens the chooser.
    if (this.subtitles != null) {
      // A null transLanguage becomes an empty chip name, so the row keeps one chip per subtitle,
      // in list order.
      ArrayList<String> names = new ArrayList<>();
      for (SubTitleItemData sub : this.subtitles) {
        names.add(sub.getTransLanguage() != null ? sub.getTransLanguage() : "");
      }
      ChipListItem row = new ChipListItem();
      row.setItems(names);
      ((PlaySettingView) findCachedView(R.id.mPlaySettingView)).addOrReplaceItem(row, 2);
    }
    // The stored color, size and switch for this content are applied once at start; the chooser's
    // callbacks reapply them on change.
    applySubtitleColor();
    applySubtitleTextSize();
    applySubtitleSwitch();
  }

  /**
   * Opens the intent's data URI path and starts playing at once; without a URI only the mTvPlayer
   * text is shown and nothing is played. The listeners then tie player events to the info bar, the
   * progress timer and the subtitle loop.
   */
  private final void setupPlayer() {
    Uri dataUri = getIntent().getData();
    this.videoUri = dataUri;
    if (dataUri != null) {
      ((AppCompatTextView) findCachedView(R.id.mTvPlayer)).setVisibility(View.GONE);
      ((IjkVideoView) findCachedView(R.id.mIvvPlayer)).setPlayMode(true);
      ((IjkVideoView) findCachedView(R.id.mIvvPlayer)).setVideoPath(this.videoUri.getPath());
      ((IjkVideoView) findCachedView(R.id.mIvvPlayer)).start();
      ((MFInfoBar) findCachedView(R.id.mInfoBar)).setStatus(0);
    } else {
      ((AppCompatTextView) findCachedView(R.id.mTvPlayer)).setVisibility(View.VISIBLE);
    }
    ((IjkVideoView) findCachedView(R.id.mIvvPlayer)).setOnPreparedListener((iMediaPlayer) -> {
      ((MFInfoBar) this.findCachedView(R.id.mInfoBar)).setStatus(4);
      ((MFInfoBar) this.findCachedView(R.id.mInfoBar)).setStatus(3);
      ((MFInfoBar) this.findCachedView(R.id.mInfoBar)).setTotalTime(((IjkVideoView) this.findCachedView(R.id.mIvvPlayer)).getDuration());
      // Progress, the subtitle and the track scan start only after prepare, since they read
      // duration, position and track info from the player.
      this.startPositionTimer();
      this.showCurrentSubtitle();
      this.loadSubtitleTracks();
    });
    ((IjkVideoView) findCachedView(R.id.mIvvPlayer)).setOnInfoListener((iMediaPlayer, i, i1) -> {
      // 701 and 702 are the buffering start and end codes of Android's media info events: start
      // sets status 1, end sets 3, and other codes change nothing.
      if (i != 701) {
        if (i == 702) {
          ((MFInfoBar) this.findCachedView(R.id.mInfoBar)).setStatus(3);
        }
      } else {
        ((MFInfoBar) this.findCachedView(R.id.mInfoBar)).setStatus(1);
      }
      return false;
    });
    ((IjkVideoView) findCachedView(R.id.mIvvPlayer)).setOnSeekCompleteListener((iMediaPlayer) -> {
      ((MFInfoBar) this.findCachedView(R.id.mInfoBar)).setStatus(3);
    });
    ((IjkVideoView) findCachedView(R.id.mIvvPlayer)).setOnCompletionListener((iMediaPlayer) -> {
      ((MFInfoBar) this.findCachedView(R.id.mInfoBar)).setStatus(2);
      // At the end the progress timer stops; it restarts only through startPositionTimer, from a
      // new prepare or a play key.
      Disposable disposable = this.positionTimer;
      if (disposable != null) {
        disposable.dispose();
      }
    });
    ((IjkVideoView) findCachedView(R.id.mIvvPlayer)).setOnErrorListener((iMediaPlayer, i, i1) -> {
      // A playback error only shows a centered toast; the player is not touched here.
      ToastHelper.INSTANCE.showToast(
          this, getString(R.string.download_play_failed), 1, android.view.Gravity.CENTER);
      return false;
    });
  }

  /**
   * Called from onQualitySelected. The index isn't range-checked here; showCurrentSubtitle ignores
   * one outside the list.
   */
  private final boolean selectSubtitle(int index) {
    this.subtitleIndex = index;
    showCurrentSubtitle();
    return true;
  }

  /**
   * Clears the text and starts the helper's learning, then hands the subtitle at subtitleIndex to
   * the helper with its file path and starts the sync loop. It does nothing while the activity is
   * finishing, and an index outside the list leaves the text empty.
   */
  private final void showCurrentSubtitle() {
    if (isFinishing()) {
      return;
    }
    TextView textView = (TextView) findCachedView(R.id.mTvSubtitle);
    if (textView != null) {
      textView.setText("");
    }
    getSubtitleHelper().startLearn();
    List list = this.subtitles;
    SubTitleItemData sub = list == null ? null : (SubTitleItemData) CollectionsKt.getOrNull(list, this.subtitleIndex);
    if (sub == null) {
      return;
    }
    // The load is posted through the helper rather than run here. Its path joins the USB device
    // path, a separator and the download's file path.
    getSubtitleHelper().post(0L, () -> {
      DownloadModel model = downloadModel;
      String contentId;
      if (model == null || (contentId = model.getContentId()) == null) {
        contentId = "";
      }
      String filePath = UsbStorageManager.Companion.getInstance().getDevicePath()
          + File.separator + (downloadModel == null ? null : downloadModel.getFilePath());
      getSubtitleHelper().setSubTitle(getApplicationContext(), contentId, sub, TuplesKt.to(Boolean.TRUE, filePath));
      scheduleSubtitleSync();
    });
  }

  /**
   * The shadow is always applied. Stored color 1 selects the orange color, and any other value,
   * including none, selects white; color 3 stands on black, as the chooser shows it.
   */
  private final void applySubtitleColor() {
    AudioInfoUtil audioInfoUtil = AudioInfoUtil.INSTANCE;
    DownloadModel download = this.downloadModel;
    String contentId;
    if (download == null || (contentId = download.getContentId()) == null) {
      contentId = "";
    }
    Integer subtitleColor = audioInfoUtil.getSubtitleColor(contentId);
    TextView textView = (TextView) findCachedView(R.id.mTvSubtitle);
    if (textView != null) {
      // -16777216 is opaque black as an ARGB int, and a background of 0 is transparent.
      textView.setShadowLayer(1.0f, 2.0f, 2.0f, -16777216);
      textView.setBackgroundColor(subtitleColor != null && subtitleColor.intValue() == 3 ? -16777216 : 0);
    }
    if (subtitleColor != null && subtitleColor.intValue() == 1) {
      TextView textView2 = (TextView) findCachedView(R.id.mTvSubtitle);
      if (textView2 == null) {
        return;
      }
      textView2.setTextColor(getApplicationContext().getResources().getColor(R.color.color_ffaa00));
      return;
    }
    TextView textView3 = (TextView) findCachedView(R.id.mTvSubtitle);
    if (textView3 == null) {
      return;
    }
    textView3.setTextColor(getApplicationContext().getResources().getColor(R.color.color_ffffff));
  }

  /**
   * The switch stored for this download, as the chooser's switch sets it: off hides the subtitle, and none or on shows it.
   */
  private final void applySubtitleSwitch() {
    DownloadModel download = this.downloadModel;
    String contentId;
    if (download == null || (contentId = download.getContentId()) == null) {
      contentId = "";
    }
    findCachedView(R.id.mTvSubtitle).setVisibility(Boolean.FALSE.equals(AudioInfoUtil.INSTANCE.getSelectSwitch(contentId)) ? View.GONE : View.VISIBLE);
  }

  /**
   * A stored size of 2 gives 60 dp, 3 gives 28 dp, and anything else or none gives 45 dp. Unit 0
   * is TypedValue.COMPLEX_UNIT_PX, so the dpToPx result is taken as pixels.
   */
  private final void applySubtitleTextSize() {
    AudioInfoUtil audioInfoUtil = AudioInfoUtil.INSTANCE;
    DownloadModel download = this.downloadModel;
    String contentId;
    if (download == null || (contentId = download.getContentId()) == null) {
      contentId = "";
    }
    Integer subtitleSize = audioInfoUtil.getSubtitleSize(contentId);
    if (subtitleSize != null && subtitleSize.intValue() == 2) {
      TextView textView = (TextView) findCachedView(R.id.mTvSubtitle);
      if (textView == null) {
        return;
      }
      textView.setTextSize(0, ScreenUtils.dpToPx(60));
      return;
    }
    if (subtitleSize != null && subtitleSize.intValue() == 3) {
      TextView textView2 = (TextView) findCachedView(R.id.mTvSubtitle);
      if (textView2 == null) {
        return;
      }
      textView2.setTextSize(0, ScreenUtils.dpToPx(28));
      return;
    }
    TextView textView3 = (TextView) findCachedView(R.id.mTvSubtitle);
    if (textView3 == null) {
      return;
    }
    textView3.setTextSize(0, ScreenUtils.dpToPx(45));
  }

  /**
   * Opens the subtitle and audio chooser found through ServiceLocator. Before the track scan has
   * finished only a tip toast shows, and without a registered provider nothing happens.
   */
  private final void showSubtitleSelector() {
    if (!this.subtitleLoaded) {
      DeviceUtils.showCenterToast(this, getString(R.string.load_audio_tip));
      return;
    }
    AudioSelectProvider provider = (AudioSelectProvider) ServiceLocator.get(AudioSelectProvider.class);
    if (provider == null) {
      return;
    }
    FragmentManager supportFragmentManager = getSupportFragmentManager();
    DownloadModel download = this.downloadModel;
    String contentId;
    if (download == null || (contentId = download.getContentId()) == null) {
      contentId = "";
    }
    // The callbacks, in order: audio track chosen, subtitle changed, size changed, color changed,
    // and the switch, which hides the subtitle or shows it again.
    provider.show(supportFragmentManager, contentId, this.definition, this.subtitles, (Function1) (obj -> {
      // selectTrack gets the trackInfo position stored by buildAudioTracks; a bean without one is
      // ignored.
      if ((obj instanceof AudioInfoBean) && ((AudioInfoBean) obj)
          .getAudioPlayIndex() != null) {
        ((IjkVideoView) this.findCachedView(R.id.mIvvPlayer)).selectTrack(((AudioInfoBean) obj).getAudioPlayIndex());
      }
      return Unit.INSTANCE;
    }), (Function0) (() -> {
      DownloadModel model = downloadModel;
      String selectedContentId;
      if (model == null || (selectedContentId = model.getContentId()) == null) {
        selectedContentId = "";
      }
      // Reads back the choice stored in AudioInfoUtil, keeps subtitleIndex when no record exists,
      // then redraws.
      RecordSubtitleInfoBean info = AudioInfoUtil.INSTANCE.getSelectSubtitle(selectedContentId);
      subtitleIndex = info == null ? subtitleIndex : info.getSubtitleIndex();
      String otherInfo = "showSelectSubtitleAndAudio: " + info;
      showCurrentSubtitle();
      return Unit.INSTANCE;
    }), (Function0) (() -> {
      applySubtitleTextSize();
      return Unit.INSTANCE;
    }), (Function0) (() -> {
      applySubtitleColor();
      return Unit.INSTANCE;
    }), (Function0) (() -> {
      // The switch callback reapplies the color as well before showing or hiding the text.
      applySubtitleColor();
      applySubtitleSwitch();
      return Unit.INSTANCE;
    }));
  }

  /**
   * Runs the self-reposting loop that keeps mTvSubtitle in step with the player position. Pending
   * helper callbacks are cancelled first and then one runnable is posted; with no subtitles
   * nothing is posted.
   */
  private final void scheduleSubtitleSync() {
    getSubtitleHelper().cancelCallbacks();
    List<SubTitleItemData> list = this.subtitles;
    if ((list == null ? 0 : list.size()) <= 0) {
      return;
    }
    getSubtitleHelper().post(0L, new Runnable() {
      @Override
      public void run() {
        if (((MFInfoBar) LocalPlayActivity.this.findCachedView(R.id.mInfoBar)) == null) {
          return;
        }
        // updateTextView returns the delay to the next update. Examples: 5 becomes 20, 300 stays
        // 300, and -1 ends the loop.
        long delay = getSubtitleHelper().updateTextView((TextView) findCachedView(R.id.mTvSubtitle),
            ((IjkVideoView) findCachedView(R.id.mIvvPlayer)).getCurrentPosition());
        // Re-run after at least 20 ms; a negative delay ends the loop.
        if (0 <= delay && delay < 20) {
          delay = 20;
        }
        if (delay < 0) {
          return;
        }
        getSubtitleHelper().post(delay, this);
      }
    });
  }

  /**
   * Disposes any live timer before creating the next, then every second, observed on the main
   * thread, refreshes the bar through updateProgress.
   */
  private final void startPositionTimer() {
    Disposable disposable = this.positionTimer;
    if (disposable != null) {
      if (!disposable.isDisposed()) {
        Disposable sub2 = this.positionTimer;
        if (sub2 != null) {
          sub2.dispose();
        }
      }
    }
    Disposable disposable2 = Flowable.interval(1000, TimeUnit.MILLISECONDS)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(l -> {
          updateProgress();
        });
    this.positionTimer = disposable2;
  }

  /**
   * The bar's progress moves only while the player reports playing, so ticks while paused leave it
   * as is.
   */
  private final void updateProgress() {
    if (((IjkVideoView) findCachedView(R.id.mIvvPlayer)).isPlaying()) {
      ((MFInfoBar) findCachedView(R.id.mInfoBar)).updateProgress(((IjkVideoView) findCachedView(R.id.mIvvPlayer)).getCurrentPosition(), ((IjkVideoView) findCachedView(R.id.mIvvPlayer)).getDuration());
    }
  }

  @Override
  public BasePresenter createPresenter() {
    return new LocalPlayPresenter(this, this);
  }

  @Override
  protected void initPresenter() {
    // Order matters: the extras come first, because both setup steps read downloadModel and
    // subtitles, and setupPlayer runs before setupInfoBar, which titles the bar from videoUri.
    readProgressExtras();
    setupPlayer();
    setupInfoBar();
    // The USB manager's pending action stops the track scan, releases the player and finishes the
    // activity; onDestroy clears it again.
    UsbStorageManager.Companion.getInstance().setPendingAction(() -> {
      cancelLoadOnExit();
      IjkVideoView ijkVideoView = (IjkVideoView) findCachedView(R.id.mIvvPlayer);
      if (ijkVideoView != null) {
        ijkVideoView.release(true);
      }
      finish();
      return Unit.INSTANCE;
    });
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_local_play;
  }

  @Override
  protected void onDestroy() {
    // Teardown stops the timer, the subtitle helper and the scan, unregisters the USB action and
    // releases the player.
    super.onDestroy();
    Disposable disposable = this.positionTimer;
    if (disposable != null) {
      disposable.dispose();
    }
    getSubtitleHelper().release();
    cancelLoadOnExit();
    UsbStorageManager.Companion.getInstance().setPendingAction(null);
    ((IjkVideoView) findCachedView(R.id.mIvvPlayer)).release(true);
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // Any key while the settings or the bar are showing restarts their hide timer. The switch
    // reads event.getKeyCode(), and keys it doesn't consume return false.
    if (((MFInfoBar) findCachedView(R.id.mInfoBar)).isSettingVisible()
        || ((MFInfoBar) findCachedView(R.id.mInfoBar)).isInfoBarVisible()) {
      ((MFInfoBar) findCachedView(R.id.mInfoBar)).resetHideTimer();
    }
    switch (event.getKeyCode()) {
      // Back closes the bar first, then the settings, and only after that stops the timer and
      // finishes; it is consumed in every case.
      case 4: {
        if (((MFInfoBar) findCachedView(R.id.mInfoBar)).isInfoBarVisible()) {
          ((MFInfoBar) findCachedView(R.id.mInfoBar)).hideInfoBar();
          return true;
        } else if (((MFInfoBar) findCachedView(R.id.mInfoBar)).isSettingVisible()) {
          ((MFInfoBar) findCachedView(R.id.mInfoBar)).setSettingVisibility(false);
          return true;
        }
        Disposable disposable = this.positionTimer;
        if (disposable != null) {
          disposable.dispose();
        }
        finish();
        return true;
      }
      // KEYCODE_0 clicks the ad shown while playback is paused.
      case 7: {
        if (!((IjkVideoView) findCachedView(R.id.mIvvPlayer)).isPlaying()
            && ((MFInfoBar) findCachedView(R.id.mInfoBar)).isAdShowing()) {
          ((MFInfoBar) findCachedView(R.id.mInfoBar)).performAdClick();
          return true;
        }
        break;
      }
      // Down hides a paused ad first; with settings open it moves focus there and leaves the key
      // unconsumed; otherwise it opens settings.
      case 20: {
        if (!((IjkVideoView) findCachedView(R.id.mIvvPlayer)).isPlaying()
            && ((MFInfoBar) findCachedView(R.id.mInfoBar)).isAdShowing()) {
          ((MFInfoBar) findCachedView(R.id.mInfoBar)).setAdVisible(false);
          return true;
        } else if (((MFInfoBar) findCachedView(R.id.mInfoBar)).isSettingVisible()) {
          ((MFInfoBar) findCachedView(R.id.mInfoBar)).requestSettingFocus();
          break;
        } else if (!((MFInfoBar) findCachedView(R.id.mInfoBar)).isSettingVisible()) {
          ((MFInfoBar) findCachedView(R.id.mInfoBar)).setSettingVisibility(true);
          return true;
        }
        break;
      }
      // Up, with settings open, moves focus there unconsumed; otherwise it toggles the bar.
      case 19: {
        if (((MFInfoBar) findCachedView(R.id.mInfoBar)).isSettingVisible()) {
          ((MFInfoBar) findCachedView(R.id.mInfoBar)).requestSettingFocus();
          break;
        } else if (((MFInfoBar) findCachedView(R.id.mInfoBar)).isInfoBarVisible()) {
          ((MFInfoBar) findCachedView(R.id.mInfoBar)).hideInfoBar();
          return true;
        } else {
          ((MFInfoBar) findCachedView(R.id.mInfoBar)).showInfoBar();
          return true;
        }
      }
      // Left and right show a hidden bar and are consumed; with the settings or the bar visible
      // they go unconsumed.
      case 21:
      case 22: {
        if (((MFInfoBar) findCachedView(R.id.mInfoBar)).isSettingVisible()) {
          break;
        } else if (!((MFInfoBar) findCachedView(R.id.mInfoBar)).isInfoBarVisible()) {
          ((MFInfoBar) findCachedView(R.id.mInfoBar)).showInfoBar();
          return true;
        } else {
          break;
        }
      }
      // Center acts only on the first press, not on repeats, and not while settings are open.
      case 23: {
        if (event.getRepeatCount() == 0) {
          if (((MFInfoBar) findCachedView(R.id.mInfoBar)).isSettingVisible()) {
            break;
          } else {
            // In these states the key is consumed without toggling playback.
            if (((MFInfoBar) findCachedView(R.id.mInfoBar)).getState() == 7
                || ((MFInfoBar) findCachedView(R.id.mInfoBar)).getState() == 6
                || ((MFInfoBar) findCachedView(R.id.mInfoBar)).getState() == 4
                || ((MFInfoBar) findCachedView(R.id.mInfoBar)).getState() == 0
                || ((MFInfoBar) findCachedView(R.id.mInfoBar)).getState() == 9
                || ((MFInfoBar) findCachedView(R.id.mInfoBar)).getState() == -1
                || ((MFInfoBar) findCachedView(R.id.mInfoBar)).getState() == -3
                || ((MFInfoBar) findCachedView(R.id.mInfoBar)).getState() == -2
                || ((MFInfoBar) findCachedView(R.id.mInfoBar)).getState() == 10) {
              return true;
            } else {
              // State 1 is the one the buffering-start event sets, so a press while buffering
              // takes the start branch; states 6 and 7 above are the ones rewind and forward set.
              // Pausing also stops the timer and the subtitle loop, and starting restarts both.
              if (((MFInfoBar) findCachedView(R.id.mInfoBar)).getState() != 1
                  && ((IjkVideoView) findCachedView(R.id.mIvvPlayer)).isPlaying()) {
                ((IjkVideoView) findCachedView(R.id.mIvvPlayer)).pause();
                ((MFInfoBar) findCachedView(R.id.mInfoBar)).setStatus(2);
                Disposable disposable = this.positionTimer;
                if (disposable != null) {
                  disposable.dispose();
                }
                getSubtitleHelper().cancelCallbacks();
                return true;
              }
              ((IjkVideoView) findCachedView(R.id.mIvvPlayer)).start();
              ((MFInfoBar) findCachedView(R.id.mInfoBar)).setStatus(3);
              startPositionTimer();
              scheduleSubtitleSync();
              return true;
            }
          }
        } else {
          break;
        }
      }
    }
    return false;
  }

  @Override
  protected void onPause() {
    super.onPause();
    ((IjkVideoView) findCachedView(R.id.mIvvPlayer)).pause();
    // The position is read after pausing and is restored in onResume.
    this.savedPosition = ((IjkVideoView) findCachedView(R.id.mIvvPlayer)).getCurrentPosition();
    PlayerManager.Companion.getInstance(this).pause();
  }

  @Override
  protected void onResume() {
    super.onResume();
    ((IjkVideoView) findCachedView(R.id.mIvvPlayer)).start();
    // Zero means no position was saved, so a resume without one starts without seeking.
    if (this.savedPosition > 0) {
      ((IjkVideoView) findCachedView(R.id.mIvvPlayer)).seekTo(this.savedPosition);
    }
    PlayerManager.Companion.getInstance(this).resume();
  }

  @Override
  protected void onStop() {
    super.onStop();
    ((IjkVideoView) findCachedView(R.id.mIvvPlayer)).stopPlayback();
  }

  /**
   * Returns the view for an id and caches it when found; a missing id returns null and is looked
   * up again next time.
   */
  public View findCachedView(int i) {
    Map map = this.viewCache;
    View view = (View) map.get(Integer.valueOf(i));
    if (view == null) {
      view = findViewById(i);
      if (view != null) {
        map.put(Integer.valueOf(i), view);
      }
    }
    return view;
  }

  @Override
  public void onQualitySelected(int i) {
    // The choice is used directly as the subtitle index.
    selectSubtitle(i);
  }

  /** PlaySettingView hands the VIDEO SIZE row's (type 4) choice on here: the picture takes that ratio. */
  @Override
  public void onSubtitleSelected(int i) {
    onSpeedSelected(i);
  }

  /** PlaySettingView hands the subtitle row's (type 2) choice on here: it opens the subtitles chooser. */
  @Override
  public void onRatioSelected(int i) {
    showSubtitleSelector();
  }

  @Override
  public void onAudioSelected(int i) {
  }

  @Override
  public void onFeedbackSelected(int i) {
    // Only feedback option 0 acts, and only when the bar has a non-empty program title; the dialog
    // gets "vod" and that title.
    if (i != 0) {
      return;
    }
    String infoTitle = ((MFInfoBar) findCachedView(R.id.mInfoBar)).getProgramTitle();
    if (RxUtils.isNotEmptyString(infoTitle)) {
      ErrorDialogView dialog = FeedbackDialog.Companion.create("vod", infoTitle);
      FragmentManager childFragmentManager = getSupportFragmentManager();
      dialog.show(childFragmentManager, "FeedbackDialog");
    }
  }

  @Override
  public void onDisplaySelected(int i) {
  }

  public static final class Companion {
    private Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }
}
