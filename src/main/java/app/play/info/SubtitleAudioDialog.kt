/*
 * Shows a dialog for picking a video source and setting subtitle on/off, language, size and
 * colour, and passes each choice to the external AudioSelectListener. Callers first store state
 * through the public setters; F7 then reads those fields once to fill four RecyclerView adapters
 * and to lay out the source list. The source list is vertical and the three option lists are
 * horizontal. The switch shows or hides the three option rows through setOptionsVisible and saves
 * its state through AudioInfoUtil under contentId, and g8 sizes the dialog window from scaled
 * dimensions.
 */
package app.play.info

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import base.BaseDialogFragment
import androidx.recyclerview.widget.RecyclerView

import app.ui.ToastHelper
import app.vod.home.AudioListAdapter
import app.vod.home.AudioSelectListener
import app.vod.home.SubtitleAudioAdapter2
import app.vod.home.SubtitleColorAdapter
import com.module.bean.AudioInfoBean
import com.module.bean.AudioInfoUtil
import com.module.bean.DefinitionBean
import com.prinolix.R
import com.widget.recyclerView.LinearLayoutManagerTV
import com.widget.utils.SimpleItemDecoration
import com.zhy.autolayout.AutoFrameLayout
import com.zhy.autolayout.AutoLinearLayout
import kotlinx.android.synthetic.main.dialog_select_subtitle_audio.*
import me.jessyan.autosize.utils.AutoSizeUtils
import audio.AudioSourceItem
import com.rentarex.bean.SubTitleItemData
import screen.ScreenUtils
import subtitle.SubtitleOption

class SubtitleAudioDialog : BaseDialogFragment() {

    /**
     * 当前选中的视频源信息
     */
    private var definition: DefinitionBean? = null


    /**
     * 用于初始化字幕列表
     */
    private var subtitleList: List<SubTitleItemData>? = null

    /**
     * 字幕选项-音频列表
     */
    private val subtitleAdapter: AudioListAdapter by lazy { AudioListAdapter() }


    /**
     * 字幕语言-列表
     */
    private val languageAdapter: SubtitleAudioAdapter2 by lazy { SubtitleAudioAdapter2() }


    /**
     * 字幕大小-列表
     */
    private val sizeAdapter: SubtitleColorAdapter.SubtitleSizeAdapter by lazy { SubtitleColorAdapter.SubtitleSizeAdapter() }


    /**
     * 字幕色彩-列表
     */
    private val colorAdapter: SubtitleColorAdapter by lazy { SubtitleColorAdapter() }

    /**
     * Given to each of the three option adapters as their first string and used as the key when
     * the subtitle switch state is saved; it stays empty unless setContentId is called.
     */
    private var contentId: String = ""
    /**
     * Given to each of the three option adapters as their second string.
     */
    private var detailContentId: String = ""
    /**
     * Together with the next three fields, these are the defaults F7 uses when setSelectionState
     * is never called: switch on, language 0, size 1, colour 1.
     */
    private var subtitleEnabled: Boolean = true
    private var selectedLanguage: Int = 0
    private var sizeIndex: Int = 1
    private var colorIndex: Int = 1


    /**
     * Gets every user choice; when it is null, choices only update the adapters' own state and the
     * saved switch state.
     */
    var listener: AudioSelectListener? = null

    /**
     * 创建来源视频列表
     */
    private fun buildSourceItems(): List<AudioSourceItem> {
        val result = mutableListOf<AudioSourceItem>()
        // With no definition the list comes back empty, so the source list shows no rows.
        val currentDefinition = definition ?: return result
        val hasMultipleSources = currentDefinition.sourceList.size > 1
        // Each item holds its source, its index and a shared flag; for example, 3 sources give
        // indices 0, 1, 2 all flagged true, and a single source gives one item flagged false.
        currentDefinition.sourceList.indices.forEach { index ->
            result.add(AudioSourceItem(currentDefinition.sourceList[index], index, hasMultipleSources))
        }
        return result
    }

    /**
     * 创建字幕颜色列表
     */
    private fun buildColorItems(): List<SubtitleOption> {
        // All three entries share the same label and differ only by their number, in the order 2,
        // 1, 3, so adapter position 0 carries 2.
        val list = mutableListOf<SubtitleOption>()

        val mBean10 =
            SubtitleOption("""${context!!.getString(R.string.vod_subtitle_color_Aa)}""", 2)
        list.add(mBean10)

        val mBean4 =
            SubtitleOption("""${context!!.getString(R.string.vod_subtitle_color_Aa)}""", 1)
        list.add(mBean4)

        val mBean5 =
            SubtitleOption("""${context!!.getString(R.string.vod_subtitle_color_Aa)}""", 3)
        list.add(mBean5)
        return list
    }

    /**
     * 创建字幕语言列表
     */
    private fun buildLanguageItems(): List<SubTitleItemData> {
        val list = mutableListOf<SubTitleItemData>()

        // The list is copied so the adapter never holds the caller's list; a null subtitleList
        // gives an empty list.
        subtitleList?.let {
            list.addAll(it)
        }
        return list
    }

    /**
     * 创建字幕大小列表
     */
    private fun buildSizeItems(): List<SubtitleOption> {
        // The order is normal, big, small, carrying 1, 2, 3, so the default sizeIndex of 1 lines
        // up with the second row if the adapter treats it as a position.
        val list = mutableListOf<SubtitleOption>()

        val mBean8 =
            SubtitleOption(context!!.getString(R.string.vod_subtitle_size_normal), 1)
        list.add(mBean8)

        val mBean21 =
            SubtitleOption(context!!.getString(R.string.vod_subtitle_size_big), 2)
        list.add(mBean21)

        val mBean31 =
            SubtitleOption(context!!.getString(R.string.vod_subtitle_size_small), 3)
        list.add(mBean31)
        return list
    }

    /**
     * 弹窗view创建回调
     */
    override fun P7(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated without attaching to the container; the synthetic view properties that F7 uses
        // come from this same layout.
        return inflater.inflate(R.layout.dialog_select_subtitle_audio, container, false)
    }

    /**
     * 弹窗创建回调
     */
    override fun F7(savedInstanceState: Bundle?) {
        super.F7(savedInstanceState)

        // 初始化音频选择器
        mRvAudio.let { audioRv ->
            // 加载焦点
            mRvAudio.post {
                mRvAudio.findViewHolderForAdapterPosition(0)?.itemView?.requestFocus()
            }

            audioRv.layoutManager = LinearLayoutManagerTV(activity).apply { orientation = RecyclerView.VERTICAL }
            audioRv.addItemDecoration(
                SimpleItemDecoration(
                    AutoSizeUtils.dp2px(context, 32f),
                    false
                )
            )

            // Stable ids are set before the adapter is attached, because RecyclerView throws if
            // this changes while the adapter has observers.
            subtitleAdapter.setHasStableIds(true)
            audioRv.adapter = subtitleAdapter
            // The selection is set before the items and falls back to 0 when no definition was
            // given.
            subtitleAdapter.setSelectedIndex(definition?.selectSourceIndex ?: 0)
            subtitleAdapter.setItems(buildSourceItems())

            subtitleAdapter.setListener(object : Function2<Any?, Any?, Any?> {
                override fun invoke(position: Any?, item: Any?): Any {
                    // The highlight is updated before the choice is forwarded; the casts throw if
                    // the adapter passes other types.
                    subtitleAdapter.setSelectedIndex(position as Int)
                    listener?.onAudioSelected(position, item as AudioInfoBean?)
                    return Unit
                }
            })

            // When there is more than one source, the header sits at top 11, left 74 and the list
            // at left 30, top 59; otherwise the header drops to top 72 and the list is indented to
            // left 176 with its top margin unchanged. All of this is skipped when definition is
            // null.
            definition?.sourceList?.let {
                val layoutParams = mLayoutAudio.layoutParams as AutoLinearLayout.LayoutParams
                val rvLayoutParams = mRvAudio.layoutParams as AutoFrameLayout.LayoutParams
                if (it.size > 1) {
                    layoutParams.apply {
                        topMargin = ScreenUtils.scale(11)
                        leftMargin = ScreenUtils.scale(74)
                    }
                    rvLayoutParams.apply {
                        leftMargin = ScreenUtils.scale(30)
                        topMargin = ScreenUtils.scale(59)
                    }
                } else {
                    layoutParams.apply {
                        topMargin = ScreenUtils.scale(72)
                        leftMargin = ScreenUtils.scale(74)
                    }
                    rvLayoutParams.apply {
                        leftMargin = ScreenUtils.scale(176)
                    }
                }
                // Assigning the params back is what makes the new margins take effect.
                mLayoutAudio.layoutParams = layoutParams
                mRvAudio.layoutParams = rvLayoutParams

            }


        }

        // The four sections are always shown; the switch state below decides only the inner rows.
        mLayoutSwitch.visibility = View.VISIBLE

        mLayoutLanguage.visibility = View.VISIBLE

        mLayoutSize.visibility = View.VISIBLE

        mLayoutColor.visibility = View.VISIBLE


        // 开启关闭字幕设置初始状态
        mIvSwitch.isSelected = subtitleEnabled
        // Only the language, size and colour rows follow the switch; the switch row stays visible.
        setOptionsVisible(subtitleEnabled)

        mRvLanguage.layoutManager = LinearLayoutManagerTV(activity).apply { orientation = RecyclerView.HORIZONTAL }
        languageAdapter.setHasStableIds(true)
        mRvLanguage.adapter = languageAdapter
        // The same two strings also go to the size and colour adapters, under other setter names.
        languageAdapter.setAudioLanguage(contentId)
        languageAdapter.setAudioTitle(detailContentId)
        languageAdapter.setSelectedPosition(selectedLanguage)
        languageAdapter.setItems(buildLanguageItems())
        languageAdapter.setSelectListener { position, item ->
            listener?.onSubtitleSelected(position as Int, item as String)
        }

        mRvSize.layoutManager = LinearLayoutManagerTV(activity).apply { orientation = RecyclerView.HORIZONTAL }
        sizeAdapter.setHasStableIds(true)
        mRvSize.adapter = sizeAdapter
        sizeAdapter.setLabel(contentId)
        sizeAdapter.setHint(detailContentId)
        // When selectedLanguage is -1, size and colour are not preselected and the adapters keep
        // their own defaults, while the language adapter still receives -1.
        if (selectedLanguage != -1) {
            sizeAdapter.setSelectedSize(sizeIndex)
        }
        sizeAdapter.setItems(buildSizeItems())
        sizeAdapter.setListener { position ->
            listener?.onSizeSelected(position as Int)
        }

        mRvColor.layoutManager = LinearLayoutManagerTV(activity).apply { orientation = RecyclerView.HORIZONTAL }
        colorAdapter.setHasStableIds(true)
        mRvColor.adapter = colorAdapter
        colorAdapter.setColorLabel(contentId)
        colorAdapter.setSizeLabel(detailContentId)
        if (selectedLanguage != -1) {
            colorAdapter.setSelectedValue(colorIndex)
        }
        colorAdapter.setItems(buildColorItems())
        colorAdapter.setListener { position ->
            listener?.onColorSelected(position as Int)
        }

        mIvSwitch.setOnClickListener {
            // With no subtitles the switch does not change and only a toast appears.
            if (subtitleList.isNullOrEmpty()) {
                ToastHelper.showToast(context!!, getString(com.module.R.string.dialog_no_subtitles))
                return@setOnClickListener
            }
            // The new state comes from the view's current selection, not from subtitleEnabled,
            // which is never written after setup.
            val enabled = !mIvSwitch.isSelected
            mIvSwitch.isSelected = enabled
            setOptionsVisible(enabled)
            // The state is saved before the listener is told, so a listener that reads it back
            // sees the new value.
            AudioInfoUtil.INSTANCE.putSubtitleSwitch(contentId, enabled)
            listener?.onSwitchChanged(enabled)

        }
        mBtnExit.setOnClickListener {
            o9()
        }
    }

    override fun L7(savedInstanceState: Bundle?) {
        super.L7(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.InputPasswordDialog)
    }

    override fun S7() {
        super.S7()
    }

    override fun g8() {
        super.g8()
        // Width and height are scaled from 1145 and 881; if there is no dialog or window, nothing
        // is set.
        dialog?.window?.setLayout(
            ScreenUtils.scaleWidth(1145),
            ScreenUtils.scale(881)
        )
    }

    /**
     * 切换字幕选项-显示状态
     */
    private fun setOptionsVisible(visible: Boolean) {
        if (visible) {
            mTvLanguageTitle.visibility = View.VISIBLE
            mRvLanguage.visibility = View.VISIBLE
            mTvSizeTitle.visibility = View.VISIBLE
            mRvSize.visibility = View.VISIBLE
            mTvStyleTitle.visibility = View.VISIBLE
            mRvColor.visibility = View.VISIBLE
        } else {
            // GONE rather than INVISIBLE, so the hidden rows take up no space.
            mTvLanguageTitle.visibility = View.GONE
            mRvLanguage.visibility = View.GONE
            mTvSizeTitle.visibility = View.GONE
            mRvSize.visibility = View.GONE
            mTvStyleTitle.visibility = View.GONE
            mRvColor.visibility = View.GONE
        }
    }

    fun setContentId(contentId: String) {
        // Like the other setters, this only stores the value; it must be called before F7 runs,
        // because later calls do not refresh the adapters.
        this.contentId = contentId
    }

    fun setDefinition(bean: DefinitionBean?) {
        definition = bean
    }

    fun setDetailContentId(detailContentId: String) {
        this.detailContentId = detailContentId
    }

    fun setSubtitleList(list: List<SubTitleItemData>?) {
        subtitleList = list
    }

    fun setSelectionState(
        enabled: Boolean,
        position: Int,
        size: Int,
        color: Int
    ) {
        // A position of -1 skips the size and colour preselection in F7.
        subtitleEnabled = enabled
        selectedLanguage = position
        sizeIndex = size
        colorIndex = color
    }
}
