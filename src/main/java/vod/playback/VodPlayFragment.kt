/*
 * Plays one title for the details screen. initPlayParams or setDetailData call requestPlay; the
 * presenter answers in onPlayStarted, which builds episodeList, qualityList and the licensed Media
 * list for the episode and hands them to SourceListLoadCallback, and playProgram opens a Program
 * on the IjkVideoView. currentProgram is the state that quality and audio switches, key handling
 * and history read: null before a start and after clearAsset, stopAndExit or a failure. The info
 * bar's status follows the flow: 0 on request, 1 on opening, 3 playing, 2 paused, 4 completed, -1
 * on error. Subtitle cues start only after the download event for linkId.
 */
package vod.playback

import android.graphics.Color
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import api.AlbumService
import app.account.AppConfig
import app.api.SubtitleLoader
import app.dialog.FeedbackDialog
import app.mvp.BaseMvpFragment
import app.play.info.QualitySelectDialog
import app.telveria.VodPlayPresenter
import app.ui.PreferenceStore
import app.util.LocaleUtils
import app.view.PlayVodView
import app.vod.home.QualityAdapter
import base.BaseDialogFragment
import base.BasePresenter
import com.module.bean.Album
import com.module.bean.AudioInfoBean
import com.module.bean.AudioInfoUtil
import com.module.bean.DefinitionBean
import com.module.bean.Link
import com.module.bean.QualityBean
import com.module.bean.QualityBeanKt
import com.module.bean.SourceBean
import com.module.bean.VodQualityBean
import com.module.event.AwakenVoiceAssistEvent
import com.module.event.StopVodPlayEvent
import com.module.playsetting.view.PlaySettingView
import com.module.view.MFInfoBar
import com.prinolix.R
import com.rentarex.bean.SubTitleItemData
import com.rentarex.bean.SubtitleDownloadErrorEvent
import com.rentarex.bean.SubtitleDownloadFinishEvent
import com.rentarex.result.AssetData
import com.rentarex.result.StartPlayVODResultData
import com.rentarex.result.TotalMovieListItem
import com.titan.ranger.bean.Media
import com.titan.ranger.bean.Program
import home.items.ChipListItem
import home.items.GridListItem
import l2.AudioSelectProvider
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import screen.ScreenUtils
import service.ServiceLocator
import tv.danmaku.ijk.media.player.widget.IjkVideoView

/**
 * The VOD player inside the details screen (VodPlayerWindow). It asks the portal to start the
 * title, keeps only the sources that carry a licence, plays the chosen one with the info bar on
 * top, and downloads the episode's subtitles.
 */
class VodPlayFragment : BaseMvpFragment<VodPlayPresenter>(), PlayVodView {

    /**
     * Empty until initPlayParams; requestPlay sends nothing while it is empty.
     */
    private var contentId = ""
    private var sourceId = 0
    private var type = ""
    /**
     * Text that requestPlay parses; a non-numeric value is sent as 0.
     */
    private var playType = "0"
    private var autoPlay = true
    /**
     * The 1-based episode number onPlayStarted looks for; setAlbum and seekTo derive it from
     * 0-based indexes by adding 1.
     */
    private var startEpisode = 1
    private var playEntrance = ""
    private var album: Album? = null
    private var episodeIndex = 0
    /**
     * When false, playProgram opens and seeks but does not start the player.
     */
    private var autoPlay2 = true
    private var fullScreen2 = false
    /** Whether the window shows the player in full screen (onFullScreenChanged); the source-list callbacks set fullScreen2. */
    private var inFullScreen = false
    /**
     * Set true only by a successful download event for linkId; applySubtitlesFor and a failure
     * event reset it, and while false showCurrentSubtitle loads no cues.
     */
    private var subtitlesReady = false
    /**
     * Built on first use; it holds the posted subtitle callbacks that cancelCallbacks drops and
     * stopAndExit releases.
     */
    private val subtitleManager by lazy { GroupFactory() }

    /** The subtitle chosen in the chooser (an index of episodeList2), -1 for none. */
    private var subtitleIndex = -1
    /**
     * findChildView's cache by id, emptied in clearViewCache so views of a destroyed layout are
     * not handed out again.
     */
    private val viewCache = HashMap<Int, View>()

    var assetData: AssetData? = null
    var assetTitle = ""
    var linkId = ""

    /** The qualities of the episode being played, each with its sources (one per audio). */
    var episodeList = ArrayList<DefinitionBean>()

    /** The subtitles of the episode being played. */
    var episodeList2: List<SubTitleItemData> = ArrayList()
    var qualityList = ArrayList<VodQualityBean>()
    /**
     * HD until onPlayStarted sets the first licensed quality.
     */
    var currentQuality: QualityBean = QualityBeanKt.getQUALITY_HD()
    /**
     * One index for both episodeList and qualityList, which onPlayStarted fills together so equal
     * positions name the same quality.
     */
    var definitionIndex = 0
    var pendingStartPosition = 0
    /**
     * Resume point in ms that showProgramInfo copies into the programme.
     */
    var startPosition = 0L
    var sourceIndex = 0L
    var subtitleOn = false
    var isLock = false
    var qualityTipShown = false
    var visibleState = false
    var pendingReload = false
    var currentProgram: Program? = null
    var adView: View? = null
    var playInfoProvider: BaseDialogFragment? = null

    override fun getLayoutId(): Int = R.layout.fragment_vod_play

    public override fun isEventBusEnabled(): Boolean = true

    override fun createPresenter(): BasePresenter = VodPlayPresenter(this, this)

    /**
     * Null before the fragment has a view; a failed lookup is not cached, so it is tried again
     * next time.
     */
    fun findChildView(id: Int): View? {
        viewCache[id]?.let { return it }
        val view = view?.findViewById<View>(id) ?: return null
        viewCache[id] = view
        return view
    }

    private fun infoBar(): MFInfoBar? = findChildView(R.id.mInfoBar) as MFInfoBar?

    private fun player(): IjkVideoView? = findChildView(R.id.mIvvPlayer) as IjkVideoView?

    private fun settingView(): PlaySettingView? = findChildView(com.module.R.id.mPlaySettingView) as PlaySettingView?

    override fun clearViewCache() {
        super.clearViewCache()
        viewCache.clear()
    }

    override fun initPresenter() {
        super.initPresenter()
        player()?.apply {
            // The duration is only known once prepared, so status 3 and the total time are set
            // here.
            setOnPreparedListener {
                infoBar()?.setStatus(3)
                infoBar()?.setTotalTime(duration.toLong())
            }
            setOnCompletionListener {
                infoBar()?.setStatus(4)
            }
            setOnErrorListener { _, _, _ ->
                infoBar()?.setStatus(-1)
                true
            }
        }
        infoBar()?.setOnSeekBarSeekListener(object : MFInfoBar.SeekBarListener {
            override fun onRewind() {
                // Key seeking stops the subtitle loop while status 6 (back) or 7 (forward) shows,
                // so stale cues are not drawn; onSeekTo starts it again.
                subtitleManager.cancelCallbacks()
                infoBar()?.setStatus(6)
            }

            override fun onForward() {
                subtitleManager.cancelCallbacks()
                infoBar()?.setStatus(7)
            }

            override fun onSeekTo(position: Int) {
                player()?.seekTo(position)
                // After the seek the bar shows 3 when the player runs, else 2.
                infoBar()?.setStatus(if (player()?.isPlaying == true) 3 else 2)
                scheduleSubtitleSync()
            }
        })
        infoBar()?.setSettingFunctionListener(object : PlaySettingView.SettingFunctionListener {
            override fun onSpeedSelected(index: Int) {}
            override fun onDisplaySelected(index: Int) {}
            // PlaySettingView hands the subtitle row's (type 2) choice on here: that subtitle is shown, and kept for this
            // episode as the chooser keeps it.
            override fun onRatioSelected(index: Int) {
                subtitleIndex = index
                // An index past episodeList2 stores an empty language, and showCurrentSubtitle
                // then draws nothing.
                AudioInfoUtil.INSTANCE.putSelectSubtitle(linkId, index, episodeList2.getOrNull(index)?.language ?: "")
                showCurrentSubtitle()
            }
            override fun onQualitySelected(index: Int) = switchDefinition(qualityList, index)
            // PlaySettingView hands the VIDEO SIZE row's (type 4) choice on here. As the local player: the picture
            // takes the ratio chosen, and the choice is kept for the players.
            override fun onSubtitleSelected(index: Int) {
                // Menu index to the view's ratio value: 1 gives 2, 2 gives 4, 3 gives 5, anything
                // else 0; the menu index itself is what is stored.
                player()?.setAspectRatio(when (index) { 1 -> 2; 2 -> 4; 3 -> 5; else -> 0 })
                PreferenceStore.getInstance().putPreference("play_ratio", index)
            }
            // The index picks a source of the current quality; out of range it passes null and
            // selectAudio changes nothing.
            override fun onAudioSelected(index: Int) =
                selectAudio(episodeList.getOrNull(definitionIndex)?.sourceList?.getOrNull(index)?.getSelectAduio())
            // As the local player: its entry opens the feedback dialog on the title played.
            override fun onFeedbackSelected(index: Int) {
                val title = infoBar()?.programTitle
                // Only entry 0 opens the dialog, and only once a title is known.
                if (index == 0 && !title.isNullOrEmpty()) {
                    FeedbackDialog.newInstance("vod", title).show(childFragmentManager, "FeedbackDialog")
                }
            }
        })
        // The details screen may ask to play before this fragment was attached.
        requestPlay()
    }

    fun initPlayParams(
        contentId: String, sourceId: Int,
        type: String, playType: String,
        sourceNumber: Int, autoPlay: Boolean,
        fromHistory: Boolean, umengEventKey: String,
        umengEventCategory: String,
        isOverseas: Boolean,
        skipTailTime: Int, startEpisode: Int
    ) {
        this.contentId = contentId
        this.sourceId = sourceId
        this.type = type
        this.playType = playType
        this.autoPlay = autoPlay
        this.startEpisode = startEpisode
        this.episodeIndex = startEpisode
        // With fromHistory the value already in startPosition is kept for showProgramInfo;
        // otherwise playback starts at 0.
        this.startPosition = if (fromHistory) startPosition else 0L
        // The details screen plays the title as soon as its account is ready; the flag it passes
        // here is its restrict flag, not a request to hold the play back.
        requestPlay()
    }

    private fun requestPlay() {
        // A request needs both a content id and a presenter; whichever of initPlayParams,
        // setDetailData or initPresenter comes last is the one that sends it.
        if (contentId.isEmpty() || !hasPresenter()) return
        // hasLoadingView counts status 0 as loading. The episode number is sent as a one-element
        // array.
        infoBar()?.setStatus(0)
        (getPresenter() as VodPlayPresenter).requestPlay(playType.toIntOrNull() ?: 0, contentId, "", type, sourceId, "", intArrayOf(episodeIndex))
    }

    fun setDetailData(detailData: AssetData, shouldPlay: Boolean) {
        assetData = detailData
        // A null from pickLocalized leaves the title empty.
        assetTitle = LocaleUtils.pickLocalized(detailData.name, detailData.alias) ?: ""
        infoBar()?.setProgramTitle(assetTitle)
        if (shouldPlay) {
            requestPlay()
        }
    }

    fun setAlbum(album: Album) {
        this.album = album
        // postiveplayIndex is 0-based and episodes 1-based: index 4 resumes episode 5; index 0
        // keeps the start episode.
        if (album.postiveplayIndex > 0) {
            episodeIndex = album.postiveplayIndex + 1
            startEpisode = album.postiveplayIndex + 1
        }
    }

    fun setPlayEntrance(playEntrance: String) {
        this.playEntrance = playEntrance
    }

    fun getEpisodeIndex(): Int = episodeIndex

    fun isAudioInfoEmpty(): Boolean = episodeList.isEmpty()

    /** The portal answered: only licensed sources are played; without one the title does not start. */
    override fun onPlayStarted(response: StartPlayVODResultData, index: Int) {
        val episodes = response.episodeList
        // Falls back to the first episode in the response: asking for 5 of a 3-episode list plays
        // episode 1.
        val episode = episodes?.firstOrNull { it.episodeNumber == startEpisode } ?: episodes?.firstOrNull()
        if (episode == null) {
            infoBar()?.setStatus(9)
            onPlayFailed()
            return
        }
        // The episode actually found wins, and its programContentId becomes linkId, the key for
        // subtitle choices, downloads and history.
        episodeIndex = episode.episodeNumber
        linkId = episode.programContentId
        episodeList2 = episode.subtitleList ?: ArrayList()
        // The subtitle kept for the episode (chosen in the menu or the chooser), else the first, is shown until another is chosen.
        subtitleIndex = if (episodeList2.isEmpty()) -1 else AudioInfoUtil.INSTANCE.getSelectSubtitle(linkId)?.subtitleIndex ?: 0
        // Writes the choice back with its language, so an episode seen for the first time records
        // subtitle 0.
        episodeList2.getOrNull(subtitleIndex)?.let { AudioInfoUtil.INSTANCE.putSelectSubtitle(linkId, subtitleIndex, it.language ?: "") }
        episodeList.clear()
        qualityList.clear()
        val mediaList = ArrayList<Media>()
        var firstQuality: TotalMovieListItem? = null
        for (quality in episode.totalMovieList ?: emptyList()) {
            if (firstQuality == null) firstQuality = quality
            val qualityName = quality.quality ?: ""
            val sources = ArrayList<SourceBean>()
            for (movie in quality.movieList ?: emptyList()) {
                // audioInfo is comma-separated: "en,fr" gives two AudioInfoBean, and the empty
                // pieces of "" or "en," are dropped.
                val audios = (movie.audioInfo ?: "").split(",").filter { it.isNotEmpty() }
                    .map { AudioInfoBean(movie.contentId ?: "", qualityName, it) }
                // Only the first licence counts; a movie without one stays in sources marked
                // unlicensed but gets no Media, so it cannot be played.
                val license = movie.licenseList?.firstOrNull()
                sources.add(SourceBean(movie.contentId ?: "", movie.audioInfo ?: "", audios, license != null))
                if (license != null) {
                    mediaList.add(Media(movie.contentId ?: "", license.license, movie.audioInfo ?: "", qualityName,
                        movie.videoType ?: "", movie.encodeFormat ?: ""))
                }
            }
            // A quality is listed only with a licensed source, so episodeList and qualityList grow
            // together and keep matching indexes.
            if (sources.any { it.hasLicense }) {
                episodeList.add(DefinitionBean(qualityName, sources))
                qualityList.add(VodQualityBean(qualityName, qualityName, false, true))
            }
        }
        // No licensed source means qualityList is empty as well; returning here is what keeps
        // qualityList[0] below from failing.
        if (mediaList.isEmpty()) {
            // Unlicensed: no source may be played.
            NoSourceRetryCallback(firstQuality, this).showNoSourceRetry(requireContext())
            return
        }
        // The first listed quality starts; it has at least one licensed source.
        definitionIndex = 0
        currentQuality = qualityList[0]
        // The quality row is type 3 and subtitles type 2; replacing by type keeps a single row of
        // each across episodes.
        settingView()?.apply { addOrReplaceItem(GridListItem().apply { setItems(qualityList) }, 3); setQualitySelection(0) }
        // The episode's subtitles, one chip each, in the menu's subtitle row.
        if (episodeList2.isEmpty()) settingView()?.removeItemByType(2)
        else settingView()?.addOrReplaceItem(ChipListItem().apply { setItems(ArrayList(episodeList2.map { it.transLanguage ?: "" })) }, 2)
        // Playback goes on in SourceListLoadCallback with a copy and the list of licensed media,
        // the first quality, this fragment and the episode number as text.
        SourceListLoadCallback(ArrayList(mediaList), firstQuality, this, mediaList, episode.episodeNumber.toString())
            .onSourcesLoaded(ArrayList())
    }

    override fun onPlayVod(vodRecID: String, playIndex: Int) {
        infoBar()?.setStatus(-1)
    }

    /** Clears what was playing before a new start, or after a start that failed. */
    override fun onPlayFailed() {
        // The lists stay; with currentProgram null, quality and audio switches, history and resume
        // by key do nothing until the next start.
        player()?.stopPlayback()
        currentProgram = null
    }

    fun handleDefinition(definition: DefinitionBean) {
        // Found by equals in episodeList; a definition not in it leaves the choice as it was.
        val position = episodeList.indexOf(definition)
        if (position >= 0) {
            definitionIndex = position
            currentQuality = qualityList[position]
        }
    }

    fun switchDefinition(qualities: List<QualityBean>, position: Int) {
        // Returns before changing anything when the index is outside qualities or nothing has been
        // played.
        val quality = qualities.getOrNull(position) ?: return
        val program = currentProgram ?: return
        currentQuality = quality
        definitionIndex = position
        settingView()?.setQualitySelection(definitionIndex)
        // The new quality's source with the audio playing, else its first.
        val lang = program.medias.firstOrNull { it.name == program.media }?.lang
        // Example: with the French source at HD, choosing SD takes the French SD source if there
        // is one, else the first SD source; with no SD media at all the stream is left as it was.
        val media = program.medias.firstOrNull { it.quality == quality.qualityValue && it.lang == lang }
            ?: program.medias.firstOrNull { it.quality == quality.qualityValue } ?: return
        // Marks which source of the quality plays; a name not in its list gives -1, raised to 0.
        episodeList.getOrNull(definitionIndex)?.let { d -> d.selectSourceIndex = d.sourceList.indexOfFirst { it.contentId == media.name }.coerceAtLeast(0) }
        program.media = media.name
        // Starting the new source at the current position keeps the switch from restarting the
        // episode.
        program.start = (player()?.currentPosition ?: 0).toLong()
        playProgram(program)
    }

    /** An audio chosen in the menu or the chooser: the source of the episode that carries it is played. */
    private fun selectAudio(audio: AudioInfoBean?) {
        val program = currentProgram ?: return
        // A null audio or an id not among the programme's media leaves playback as it is.
        val media = program.medias.firstOrNull { it.name == audio?.contentId } ?: return
        episodeList.getOrNull(definitionIndex)?.let { d -> d.selectSourceIndex = d.sourceList.indexOfFirst { it.contentId == media.name }.coerceAtLeast(0) }
        program.media = media.name
        // Like switchDefinition, the new source resumes at the current position.
        program.start = (player()?.currentPosition ?: 0).toLong()
        playProgram(program)
    }

    fun showProgramInfo(program: Program) {
        infoBar()?.setProgramTitle(program.title)
        // The resume position replaces the programme's own start, so history or 0 decides where it
        // opens.
        program.start = startPosition
        startProgram(program)
    }

    fun startProgram(program: Program) {
        playProgram(program)
    }

    fun playProgram(program: Program) {
        // Set before the view check, so switches and history see the programme even if the view is
        // gone.
        currentProgram = program
        val player = player() ?: return
        infoBar()?.setStatus(1)
        player.setVideoPath(program.url)
        // Seek before start; the Long is cut to an Int of ms, which holds about 24 days.
        if (program.start > 0) {
            player.seekTo(program.start.toInt())
        }
        if (autoPlay2) {
            player.start()
        }
    }

    /**
     * Shows the info bar once a programme has started in full screen, so the title and progress are seen. The details
     * screen's small window keeps it hidden, as onFullScreenChanged does: shown there, it took the focus (its seek bar)
     * from the details and dropped it when it hid.
     */
    fun W3() {
        if (inFullScreen) infoBar()?.showInfoBar()
    }

    fun hideQualityTip() {
        qualityTipShown = false
    }

    fun setAutoPlay2(autoPlay: Boolean) {
        autoPlay2 = autoPlay
    }

    fun setFullScreen2(fullScreen: Boolean) {
        fullScreen2 = fullScreen
    }

    /** Downloads the episode's subtitles; subtitleOn is set once the programme may show them. */
    fun applySubtitlesFor(subtitles: List<SubTitleItemData>, programId: String) {
        subtitlesReady = false
        // Without subtitleOn, subtitles or an id nothing is fetched, and subtitlesReady stays
        // false so no cue is shown.
        if (subtitleOn && subtitles.isNotEmpty() && programId.isNotEmpty()) {
            SubtitleLoader().downloadSubtitles(requireContext(), programId, subtitles)
        }
    }

    /**
     * Opens the chooser (as the local player does); a subtitle chosen there is shown over the video, in the size and
     * colour chosen, and the switch hides it or shows it again.
     */
    fun showSubtitleSelector() {
        // Nothing opens when no AudioSelectProvider is registered.
        val provider = ServiceLocator.get(AudioSelectProvider::class.java) ?: return
        // The second callback re-reads the stored choice, keeping the current index when none is
        // stored; the last three all reapply the style.
        provider.show(childFragmentManager, linkId, episodeList.getOrNull(definitionIndex), episodeList2,
            { audio: Any? -> selectAudio(audio as AudioInfoBean?) }, {
                subtitleIndex = AudioInfoUtil.INSTANCE.getSelectSubtitle(linkId)?.subtitleIndex ?: subtitleIndex
                showCurrentSubtitle()
            }, { applySubtitleStyle() }, { applySubtitleStyle() }, { applySubtitleStyle() })
    }

    /**
     * As the local player's applySubtitleTextSize and applySubtitleColor, with this episode's choices: size 2 large,
     * 3 small, else normal; colour 1 orange, 3 white on black, else white; the switch off hides the subtitle.
     */
    private fun applySubtitleStyle() {
        val view = findChildView(R.id.mTvSubtitle) as TextView? ?: return
        val color = AudioInfoUtil.INSTANCE.getSubtitleColor(linkId)
        // Size choice to dp, then to px since the text size unit is px: 2 gives 60, 3 gives 28,
        // others 45.
        val size = when (AudioInfoUtil.INSTANCE.getSubtitleSize(linkId)) { 2 -> 60; 3 -> 28; else -> 45 }
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenUtils.dpToPx(size).toFloat())
        view.setShadowLayer(1f, 2f, 2f, Color.BLACK)
        view.setTextColor(resources.getColor(if (color == 1) com.download.R.color.color_ffaa00 else com.download.R.color.color_ffffff))
        // Colour 3 keeps the white text from the line above and adds the black background.
        view.setBackgroundColor(if (color == 3) Color.BLACK else Color.TRANSPARENT)
        // Only an explicit false hides the view; null, with nothing stored, keeps it visible.
        view.visibility = if (AudioInfoUtil.INSTANCE.getSelectSwitch(linkId) == false) View.GONE else View.VISIBLE
    }

    /** Loads the chosen subtitle once its file is downloaded and starts showing it at the play position. */
    private fun showCurrentSubtitle() {
        (findChildView(R.id.mTvSubtitle) as TextView?)?.text = ""
        applySubtitleStyle()
        subtitleManager.startLearn()
        val sub = episodeList2.getOrNull(subtitleIndex) ?: return
        // The download-finished event calls this again once the file is there.
        if (!subtitlesReady) return
        // The application context is kept because the load runs later, when the fragment may have
        // gone.
        val context = requireContext().applicationContext
        subtitleManager.post(0L) {
            subtitleManager.setSubTitle(context, linkId, sub, kotlin.Pair(false, ""))
            // A subtitle chosen meanwhile is queued behind this one: the sync's cancelCallbacks would drop it.
            if (episodeList2.getOrNull(subtitleIndex) === sub) scheduleSubtitleSync()
        }
    }

    /** Restarts the loop that puts the cue of the play position into the subtitle view. */
    private fun scheduleSubtitleSync() {
        subtitleManager.cancelCallbacks()
        // Without a current subtitle the loop is only stopped, so no cue is drawn.
        if (episodeList2.getOrNull(subtitleIndex) == null) return
        subtitleManager.post(0L, object : Runnable {
            override fun run() {
                val view = findChildView(R.id.mTvSubtitle) as TextView? ?: return
                // The result is used as a wait in ms: negative ends the loop, and below 20 is
                // raised to 20, so the view is polled at most every 20 ms.
                var delay = subtitleManager.updateTextView(view, (player()?.currentPosition ?: 0).toLong())
                if (delay < 0) return
                if (delay < 20) delay = 20
                subtitleManager.post(delay, this)
            }
        })
    }

    fun onFullScreenChanged(fullScreen: Boolean) {
        // inFullScreen also gates W3; leaving full screen closes both the bar and the menu.
        fullScreen2 = fullScreen
        inFullScreen = fullScreen
        if (!fullScreen) {
            infoBar()?.hideInfoBar()
            infoBar()?.setSettingVisibility(false)
        }
    }

    fun handleVoiceCommand(event: AwakenVoiceAssistEvent) {
        val player = player() ?: return
        // Toggles pause and resume; resuming needs a programme.
        if (player.isPlaying) {
            player.pause()
            infoBar()?.setStatus(2)
        } else if (currentProgram != null) {
            player.start()
            infoBar()?.setStatus(3)
        }
    }

    fun hasLoadingView(): Boolean {
        val state = infoBar()?.state ?: return false
        // Status 0 (request sent) and 1 (opening) count as loading.
        return state == 0 || state == 1
    }

    /** The MENU key is left to the details screen. */
    fun redirectToUserCenterIfNeeded(): Boolean = false

    fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        val infoBar = infoBar() ?: return false
        when (keyCode) {
            KeyEvent.KEYCODE_DPAD_CENTER, KeyEvent.KEYCODE_ENTER -> {
                val player = player() ?: return false
                // Same toggle as the voice command, and the bar is shown either way.
                if (player.isPlaying) {
                    player.pause()
                    infoBar.setStatus(2)
                } else if (currentProgram != null) {
                    player.start()
                    infoBar.setStatus(3)
                }
                infoBar.showInfoBar()
                return true
            }
            // Left and right show the bar if nothing is open, restart its hide timer, and return
            // false so the key still reaches the focused view.
            KeyEvent.KEYCODE_DPAD_LEFT, KeyEvent.KEYCODE_DPAD_RIGHT -> {
                if (!infoBar.isInfoBarVisible() && !infoBar.isSettingVisible()) {
                    infoBar.showInfoBar()
                }
                infoBar.resetHideTimer()
                return false
            }
            KeyEvent.KEYCODE_MENU -> {
                infoBar.setSettingVisibility(!infoBar.isSettingVisible())
                return true
            }
            KeyEvent.KEYCODE_BACK -> {
                // Back closes the menu first, then the bar; with neither open it returns false and
                // the screen handles Back.
                if (infoBar.isSettingVisible()) {
                    infoBar.setSettingVisibility(false)
                    return true
                }
                if (infoBar.isInfoBarVisible()) {
                    infoBar.hideInfoBar()
                    return true
                }
            }
        }
        return false
    }

    /** The details screen's episode choice (the episode's index in its list): that episode is played from its start. */
    fun seekTo(offset: Int) {
        // List index to 1-based episode: index 2 plays episode 3, from its start.
        startEpisode = offset + 1
        episodeIndex = startEpisode
        startPosition = 0L
        requestPlay()
    }

    /**
     * The details screen's Quality button (VodDetailsActivity's action 6, through VodPlayerWindow.isPlaying, whose answer
     * it drops): the quality chooser. Another quality plays its stream and closes it (DefinitionSwitchCallback).
     */
    fun isPlaying(): Boolean {
        // Each call builds a new adapter and dialog, with the row of definitionIndex selected.
        val adapter = QualityAdapter()
        adapter.setData(qualityList)
        adapter.setSelectedPosition(definitionIndex)
        adapter.setClickListener(object : Function1<Any?, Any?> {
            // The clicked position arrives as Any and is cast to Int.
            override fun invoke(arg: Any?): Any = DefinitionSwitchCallback(adapter, this@VodPlayFragment).onDefinitionSelected(arg as Int)
        })
        playInfoProvider = QualitySelectDialog(adapter).also { it.E9(childFragmentManager, "QualitySelectDialog") }
        return true
    }

    /** The details screen's Subtitles button (action 2, through VodPlayerWindow.isCompleted): the subtitle and audio chooser. */
    fun isCompleted(): Boolean {
        showSubtitleSelector()
        return true
    }

    fun clearAsset() {
        player()?.stopPlayback()
        episodeList.clear()
        qualityList.clear()
        currentProgram = null
    }

    fun stopPlayback() {
        player()?.stopPlayback()
    }

    fun stopAndExit() {
        // History is written first, while currentProgram and the player position are still there.
        recordHistory()
        subtitleManager.release()
        player()?.stopPlayback()
        player()?.release(true)
        currentProgram = null
    }

    /** Keeps the title in the watch history (user_vod.db): the episode reached, and in its link the position. */
    private fun recordHistory() {
        val service = ServiceLocator.get(AlbumService::class.java) ?: return
        val data = assetData ?: return
        // Nothing is saved before the details data arrived or without a programme played.
        if (currentProgram == null) return
        // The record for this title and account is updated, else a new Album is filled.
        val album = service.getAlbum(contentId, AppConfig.getAccountId()) ?: Album()
        album.contentId = contentId
        album.typeId = AppConfig.getAccountId()
        album.albumTitle = data.name
        album.alias = data.alias
        album.shelveType = type
        album.totalNum = data.volumnCount
        // Stored 0-based: episode 5 becomes 4, which setAlbum turns back into 5.
        album.postiveplayIndex = episodeIndex - 1
        album.playIndexTitle = episodeIndex.toString()
        album.time = System.currentTimeMillis().toString()
        service.saveAlbum(album)
        // The link row keeps linkId and the play position in ms; with no player view the position
        // is 0.
        service.saveLink(Link().apply { contentId = album.contentId; programId = linkId; recordTime = player()?.currentPosition ?: 0 })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun stopVodPlayMessage(event: StopVodPlayEvent) {
        stopPlayback()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun subTitleDowmloadCompleteMessage(event: SubtitleDownloadFinishEvent) {
        // Events for another linkId are ignored, so a late download for an earlier episode does
        // not show its cues.
        if (event.programId == linkId) {
            subtitlesReady = !event.isError
            showCurrentSubtitle()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleSubtitleDownloadFailReport(event: SubtitleDownloadErrorEvent) {
        if (event.programId == linkId) {
            // Later calls to showCurrentSubtitle load nothing until a new download succeeds.
            subtitlesReady = false
        }
    }
}
