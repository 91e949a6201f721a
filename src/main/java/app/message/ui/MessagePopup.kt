package app.message.ui

import android.app.Activity
import android.text.style.TextAppearanceSpan
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.FrameLayout
import android.widget.PopupWindow
import android.widget.TextView
import rx.SchedulerTransformers
import app.util.TaskRunner
import com.module.db.UmengPush
import com.module.db.UmengPushDao
import com.module.event.MsgUnReadSizeUpdateEvent
import com.prinolix.R
import com.prinolix.view.MainFocusListView
import dialog.PushMessageDialog
import dialog.UpgradeDialog
import app.vod.home.MessageListAdapter
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import ui.push.PushMessageDialog as PushProgramDialog
import screen.ScreenUtils
import app.util.DeviceInfo
import org.greenrobot.eventbus.EventBus

/**
 * 消息弹窗控制器
 */
class MessagePopup(private val activity: Activity) : PopupWindow() {
    private val daoHolder: UmengPushDao by lazy {
        UmengPushDao()
    }
    private val adapterHolder: MessageListAdapter by lazy {
        MessageListAdapter()
    }
    private lateinit var messageNumberView: TextView
    private lateinit var listView: MainFocusListView
    private lateinit var emptyView: TextView
    private lateinit var focusBorderView: FrameLayout

    private var disposable: Disposable? = null
    private var upgradeDialog: UpgradeDialog? = null
    private var programDialog: PushProgramDialog? = null
    private var eventDialog: dialog.PushMessageDialog? = null



    data class PushMsgList(val list: MutableList<UmengPush>, val unReadSize: Int)

    /**
     * 创建弹窗并初始化视图
     */
    init {
        val popupView = LayoutInflater.from(activity).inflate(R.layout.layout_news, null)
        contentView = popupView

        width = ScreenUtils.dp(580)
        height = ViewGroup.LayoutParams.MATCH_PARENT
        /**
         * The popup must be focusable so the list and the delete view can receive remote-control
         * key events.
         */
        isFocusable = true

        messageNumberView = popupView.findViewById(R.id.mTextMessageNumber)
        listView = popupView.findViewById(R.id.mListViewMessage)
        emptyView = popupView.findViewById(R.id.mTextEmpty)
        focusBorderView = popupView.findViewById(R.id.mFocusBorderView)

        setupListeners()
    }

    /**
     * 显示推送消息弹窗
     */
    private fun showEventDialog(push: UmengPush) {
        val fm = (activity as androidx.fragment.app.FragmentActivity).supportFragmentManager
        // An existing dialog is reused when isVisible holds: o9() is called on it first and the message
        // is shown in the same instance; otherwise a new dialog is created.
        if (eventDialog != null && eventDialog!!.isVisible) {
            eventDialog?.o9()
            eventDialog?.showWithMessage(fm, "pushUpgradeDialog", push)
        } else {
            eventDialog = PushMessageDialog().also {
                it.showWithMessage(fm, "pushUpgradeDialog", push)
            }
        }
    }

    /**
     * 从数据库加载消息列表和未读数量
     */
    private fun loadMessages(): PushMsgList {
        val versionName = DeviceInfo.getAppVersionName(activity)
        // 删除 msgId 与当前版本名相同的消息
        dao.deleteMessageByMsgId(versionName)
        // Runs off the main thread inside loadData, so every database call here must stay blocking
        // and must not touch views.
        val list = dao.queryAllMessage() as MutableList<UmengPush>
        val unRead = dao.queryMessageUnReadSize()
        return PushMsgList(list, unRead)
    }

    /**
     * 处理列表项点击事件，打开相应的弹窗并标记已读
     */
    private fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val message = adapter.getItem(position) as UmengPush? ?: return
        when (message.messageType) {
            UmengPush.TYPE_ORDER -> showProgramDialog(message)
            UmengPush.TYPE_UPGRADE -> showUpgradeDialog(message)
            UmengPush.TYPE_LOGIN -> handleLoginMessage(message)
            UmengPush.TYPE_EVENT -> showEventDialog(message)

        }


        // The row, the adapter and the count are updated at once on the main thread while the
        // database write runs in the background, so the screen does not wait for the write.
        if (message.status != UmengPush.ALREADY_READ) {
            TaskRunner.execute("update msg status", {
                markMessageRead(message)
            }, false)
            message.status = UmengPush.ALREADY_READ
            adapter.markRead(listView, position)
            setNumberText(adapter.unreadCount)
        }
    }

    /**
     * 标记消息为已读
     */
    private fun markMessageRead(message: UmengPush) {
        dao.updateMessageStatusByMsgId(message.msgId)
    }

    /**
     * 删除所有消息
     */
    private fun onDeleteClick(view: View?) {
        // The list and count are cleared right away without waiting for the background delete to
        // finish.
        TaskRunner.execute("delete msg", {
            deleteAllMessages()
        }, false)
        setNumberText(0)
        adapter.clear()
    }

    /**
     * 删除所有消息记录
     */
    private fun deleteAllMessages() {
        dao.deleteAllMessage()
    }

    /**
     * 处理关闭键事件
     */
    private fun onDismissKey(view: View?, keyCode: Int, event: KeyEvent): Boolean {
        // Only ACTION_DOWN is handled, so one back press closes the popup once and the key up is
        // left alone.
        if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
            dismiss()
            return true
        }
        return false
    }

    /**
     * 处理列表按键事件
     */
    private fun onListKey(view: View?, keyCode: Int, event: KeyEvent): Boolean {
        if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
            dismiss()
            return true
        }
        return false
    }

    /**
     * 设置消息数量显示，带有特殊样式
     */
    private fun setNumberText(number: Int) {
        val hintStart = activity.getString(R.string.message_number_hint)
        val hintEnd = activity.getString(
            if (number > 1) R.string.message_number_hint_end_complex
            else R.string.message_number_hint_end
        )
        // Counts 1 to 9 are zero-padded, e.g. 5 shows as "05"; 0 and 10 or more are shown
        // unpadded.
        val text = if (number in 1..9) "0$number" else "$number"
        val hint = "$hintStart$text$hintEnd"

        val spannable = android.text.SpannableString(hint)
        // The span starts one character before the count, so the last character of hintStart is
        // styled together with the number.
        spannable.setSpan(
            TextAppearanceSpan(activity, R.style.style_msg_size_color),
            hintStart.length - 1,
            hintStart.length + text.length,
            android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        messageNumberView.text = spannable
    }

    /**
     * 显示弹窗并加载数据
     */
    fun show() {
        animationStyle = R.style.message_pop_style
        showAtLocation(activity.window.decorView.findViewById<View>(android.R.id.content), Gravity.LEFT, 0, 0)
        loadData()
    }

    /**
     * 登录消息暂不处理
     */
    fun handleLoginMessage(message: UmengPush) {
    }

    /**
     * 显示节目信息对话框
     */
    fun showProgramDialog(message: UmengPush) {
        val fm = (activity as androidx.fragment.app.FragmentActivity).supportFragmentManager
        if (programDialog != null && programDialog!!.isVisible) {
            programDialog?.o9()
            programDialog?.showWithMessage(fm, "pushProgramDialog", message)
        } else {
            programDialog = PushProgramDialog().also {
                it.showWithMessage(fm, "pushProgramDialog", message)
            }
        }
    }

    /**
     * 显示升级对话框
     */
    fun showUpgradeDialog(message: UmengPush) {
        val fm = (activity as androidx.fragment.app.FragmentActivity).supportFragmentManager
        if (upgradeDialog != null && upgradeDialog!!.isVisible) {
            upgradeDialog?.o9()
            // Uses the same "pushUpgradeDialog" tag as the push message dialog, so both kinds of
            // dialog are shown under one tag in the fragment manager.
            upgradeDialog?.showWithMessage(fm, "pushUpgradeDialog", message)
        } else {
            upgradeDialog = UpgradeDialog().also {
                it.showWithMessage(fm, "pushUpgradeDialog", message)
            }
        }
    }

    /**
     * 关闭弹窗并清理资源，发送未读数量更新事件
     */
    override fun dismiss() {
        // The unread-count event is posted before the window closes, on every dismiss, including
        // dismissal by the back key.
        EventBus.getDefault().post(MsgUnReadSizeUpdateEvent())
        focusBorderView.visibility = View.GONE
        super.dismiss()
        setWindowAlpha(1.0f)
        // Disposing stops a load that is still running from writing into views after the popup has
        // closed.
        if (disposable != null && !disposable!!.isDisposed) {
            disposable!!.dispose()
        }
    }

    /**
     * 设置窗口透明度
     */
    fun setWindowAlpha(alphaValue: Float) {
        val lp = activity.window.attributes
        lp.alpha = alphaValue
        activity.window.attributes = lp
    }

    /**
     * 异步加载消息和未读数量
     */
    fun loadData() {
        // The adapter is cleared first so rows from an earlier showing do not remain visible while
        // the new load runs.
        adapter.clear()
        disposable = Observable.fromCallable { loadMessages() }
            .compose(SchedulerTransformers.applySchedulers())
            .subscribe({ pushMsg ->
                setNumberText(pushMsg.unReadSize)
                adapter.replaceAll(pushMsg.list)
                // The 200 ms delay gives the list time to lay out the new rows before focus and
                // selection move to the first one; with an empty list focus stays where it was.
                listView.postDelayed({
                    if (pushMsg.list.size > 0) {
                        listView.requestFocus()
                        listView.setSelection(0)
                    }
                }, 200)
            }, { setNumberText(0) })
    }

    /**
     * 获取列表视图
     */
    fun getListView(): MainFocusListView {
        return listView
    }

    /**
     * 设置列表和交互事件监听
     */
    private fun setupListeners() {
        // The lazy adapter is created here, before the views ever use it.
        listView.adapter = adapter
        listView.isFocusable = true
        listView.isFocusableInTouchMode = true
        listView.setOnItemClickListener { parent, view, position, id ->
            onItemClick(parent, view, position, id)
        }
        emptyView.setOnClickListener { onDeleteClick(it) }
        emptyView.setOnKeyListener { v, keyCode, event -> onDismissKey(v, keyCode, event) }
        listView.setOnKeyListener { v, keyCode, event -> onListKey(v, keyCode, event) }
    }

    val dao: UmengPushDao
        get() = daoHolder
    val adapter: MessageListAdapter
        get() = adapterHolder
}
