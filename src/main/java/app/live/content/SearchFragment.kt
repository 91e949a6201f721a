/*
 * Runs an on-screen keyboard search over the live channel list and shows the matches in a TV
 * RecyclerView. Text reaches the search box through the keyboard's onClick, and the TextWatcher
 * re-runs filterChannels on every edit. filterChannels fills searchResults and maps each shown
 * channel name back to its index in channelList through searchPositions, which the item-click
 * handler uses to pick the channel for the presenter. refreshFavorites must fill channelList and
 * fullPositions before a search can match anything. The D-pad handlers and the focusView,
 * keyFocusView and prevFocusView fields decide where focus goes between the box, the keys and the
 * results.
 */
package app.live.content

import android.graphics.Bitmap
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.View.OnFocusChangeListener
import android.view.View.OnKeyListener
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import app.account.AppConfig
import app.adapter.ChannelAdapter2
import app.channel.ChannelManager
import app.bridge2.AppEnvironment
import app.live.channel.ChannelSortPresenter
import app.live.ui.FavoriteView
import app.mvp.BaseMvpFragment
import rx.SchedulerTransformers
import app.state.AppState
import app.user.UserSession
import app.util.DeviceInfo
import app.util.QrCodeGenerator
import com.core.sysopt.mark.live.SearchLiveRootView
import com.live.R
import com.live.bean.SearchBean
import com.rentarex.result.Channel
import com.widget.recyclerView.LinearLayoutManagerTV
import com.widget.recyclerView.RecyclerViewTV
import io.reactivex.Observable
import me.jessyan.autosize.utils.AutoSizeUtils
import java.util.Collections
import java.util.Date
import java.util.Locale

class SearchFragment : BaseMvpFragment<ChannelSortPresenter>(), FavoriteView, View.OnClickListener,
        OnFocusChangeListener {
    /**
     * Caches views by resource id for findCachedView; it is emptied in onDestroyView so views from
     * a destroyed hierarchy are never returned.
     */
    private val viewCache: MutableMap<Int, View> = LinkedHashMap()
    private val tag = "SearchLiveFragment"
    private var keyFocusView: View? = null
    /**
     * The list the adapter is built with; it is changed in place and then followed by
     * notifyDataSetChanged, so it must stay this same object.
     */
    private val searchResults = ArrayList<Channel>()
    private val channelList = ArrayList<Channel>()
    /**
     * Maps each channel name in searchResults to its index in channelList; the click handler
     * depends on it, so it must change together with searchResults.
     */
    private val searchPositions = HashMap<String, Int>()
    /**
     * Maps every channel name to its index in channelList; showAllChannels copies it into
     * searchPositions. When two channels share a name, the later index wins.
     */
    private val fullPositions = HashMap<String, Int>()
    /**
     * Only read in this class: the click handler searches it by channelCode, and getFavorites
     * returns this same list object.
     */
    private val freeColumns = ArrayList<Channel>()
    private val dataLoaded = false
    private var channelAdapter: ChannelAdapter2? = null
    /**
     * The result item that receives focus when D-pad right is pressed from the keys; it is cleared
     * on every text change and on reset, so a new search starts at the first row.
     */
    private var focusView: View? = null
    /**
     * Holds the last item reported with isSearch true, so that focusView lags one report behind
     * for that kind of focus event.
     */
    private var prevFocusView: View? = null
    /**
     * Called whenever the search box or a registered key gains focus.
     */
    private var callback: (() -> Unit)? = null
    /**
     * The cache is cleared after super, so findCachedView does not hand out views of the old
     * layout once it is inflated again.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    override fun clearViewCache() {
        viewCache.clear()
    }

    /**
     * 查找视图并缓存结果
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : View> findCachedView(id: Int): T? {
        // A null lookup result is returned without being cached, so a later call tries
        // findViewById again. The unchecked cast means a wrong T fails only where the result is
        // used.
        var cached = viewCache[id]
        if (cached == null) {
            // Returns null when the fragment has no view yet, as happens before onCreateView or
            // after the view is destroyed.
            cached = view?.findViewById<View>(id) ?: return null
            viewCache[id] = cached
        }
        return cached as T
    }

    override fun isEventBusEnabled(): Boolean {
        return dataLoaded
    }

    /**
     * Hiding the fragment wipes the query and the result state; showing it again only restores the
     * cursor, because the box is already empty.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            resetSearch()
        } else {
            val editSearch = findCachedView<EditText>(R.id.mEditSearch)
            editSearch?.isCursorVisible = true
        }
    }

    /**
     * 清空搜索内容并隐藏结果
     */
    private fun resetSearch() {
        // Clearing the text also fires the TextWatcher, which runs the empty-query branch and then
        // sets focusView to null. The explicit nulling here and the hidden result layout below
        // therefore come after that branch.
        findCachedView<EditText>(R.id.mEditSearch)?.text?.clear()
        focusView = null
        keyFocusView = null
        showResultLayout(false)
    }

    fun setCallback(callback: () -> Unit) {
        this.callback = callback
    }

    /**
     * Moves focus to the Button with id a. The !! throws if the view is not inflated.
     */
    fun focusSearchButton() {
        findCachedView<Button>(R.id.a)!!.requestFocus()
    }

    /**
     * Shared listener for the delete and clear buttons and every key button; only focus gain is
     * reported to the callback.
     */
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (hasFocus) {
            callback?.invoke()
        }
    }

    override fun createPresenter(): ChannelSortPresenter = ChannelSortPresenter(this, this)

    override fun getLayoutId(): Int = R.layout.fragment_search_live

    /**
     * Builds the result list with the adapter over searchResults. bindListeners must run after the
     * adapter is created because it attaches the item listeners to it.
     */
    override fun onInitViews() {
        findCachedView<EditText>(R.id.mEditSearch)!!.isCursorVisible = true
        channelAdapter = ChannelAdapter2(context!!, searchResults)
        findCachedView<RecyclerViewTV>(R.id.mRecyclerResult)!!.setHasFixedSize(true)
        findCachedView<RecyclerViewTV>(R.id.mRecyclerResult)!!.layoutManager =
                LinearLayoutManagerTV(context, LinearLayoutManagerTV.VERTICAL, false)
        findCachedView<RecyclerViewTV>(R.id.mRecyclerResult)!!.adapter = channelAdapter
        bindListeners()
    }

    /**
     * Handles D-pad left on the keys it is attached to: it asks the parent LiveContentFragment to
     * focus its category or tab. The key is consumed even when the parent is some other type, so
     * focus never leaves through the default path.
     */
    private var onButtonKeyListener = OnKeyListener { v, keyCode, event ->
        if (event.action == KeyEvent.ACTION_DOWN) {
            if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
                if (parentFragment is LiveContentFragment) {
                    val liveContentFragment = parentFragment as LiveContentFragment?
                    liveContentFragment!!.focusCategoryOrTab()
                }
                // Only ACTION_DOWN of left is handled; any other key or action returns false and
                // keeps the default focus search.
                return@OnKeyListener true
            }
        }
        false
    }
    /**
     * Handles D-pad left and right for the search box, several keys, the delete and feedback
     * buttons and the result list. Each view's id selects the branch.
     */
    private var onEditKeyListener = OnKeyListener { v, keyCode, event ->
        if (event.action == KeyEvent.ACTION_DOWN) {
            if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
                // Left from the search box leaves the fragment for the parent's category or tab.
                if (v.id == R.id.mEditSearch) {
                    if (parentFragment is LiveContentFragment) {
                        val liveContentFragment = parentFragment as LiveContentFragment?
                        liveContentFragment!!.focusCategoryOrTab()
                    }
                    return@OnKeyListener true
                } else if (v.id == R.id.mRecyclerResult) {
                    findCachedView<Button>(R.id.f)!!.requestFocus()
                    return@OnKeyListener true
                }
            } else if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
                // Right inside the result list is consumed so that focus stays in the list.
                if (v.id == R.id.mRecyclerResult) {
                    return@OnKeyListener true
                }
                // Right from the box or a key enters the results only while the result layout is
                // visible; otherwise the event is still consumed and focus stays where it is.
                if (findCachedView<RelativeLayout>(R.id.mLayoutResult)!!.visibility ==
                        View.VISIBLE) {
                    // Reuses the last remembered result item; otherwise the list is made focusable
                    // and its first visible child is focused when one exists.
                    if (focusView != null) {
                        focusView!!.requestFocus()
                    } else {
                        findCachedView<RecyclerViewTV>(R.id.mRecyclerResult)!!.isFocusable = true
                        findCachedView<RecyclerViewTV>(R.id.mRecyclerResult)!!.requestFocus()
                        if (findCachedView<RecyclerViewTV>(R.id.mRecyclerResult)!!.getChildAt(
                                0) != null) {
                            findCachedView<RecyclerViewTV>(R.id.mRecyclerResult)!!.getChildAt(
                                    0).requestFocus()
                        }
                    }
                    // Remembers which view was left, so that D-pad left in onKeyDown can return
                    // focus to it.
                    keyFocusView = v
                }
                return@OnKeyListener true
            }
        }
        false
    }

    /**
     * ImageView is checked first, so the image buttons run their own actions. Every other TextView
     * that reaches here appends its tag text to the query.
     */
    override fun onClick(v: View?) {
        if (v is ImageView) {
            if (v.getId() == R.id.mImageDelete) {
                if (findCachedView<EditText>(R.id.mEditSearch)!!.length() > 0) {
                    // Deletes only the last character, so with "abc" the range 2..3 is removed and
                    // "ab" is left; an empty box is left as it is.
                    findCachedView<EditText>(R.id.mEditSearch)!!.text.delete(findCachedView<EditText>(
                            R.id.mEditSearch)!!.length() - 1, findCachedView<EditText>(
                            R.id.mEditSearch)!!.length())

                }
            } else if (v.getId() == R.id.mImageClear) {
                findCachedView<EditText>(R.id.mEditSearch)!!.text.clear()

            } else if (v.getId() == R.id.mImageSpace) {
                findCachedView<EditText>(R.id.mEditSearch)!!.text.append(" ")

            } else if (v.getId() == R.id.mImageFeedBack) {
                findCachedView<LinearLayout>(R.id.mLayoutFeedBack)!!.visibility = View.VISIBLE
                loadFeedbackQr()
            }
        } else if (v is TextView) {
            // The inserted text comes from the view's tag, not from its label. Every edit then
            // triggers afterTextChanged and a new search.
            findCachedView<EditText>(R.id.mEditSearch)!!.text.append(v.tag.toString())
        }
    }

    /**
     * Case-insensitive substring search over channelList. Each hit records where in the name the
     * match starts and the channel's index in the full list.
     */
    private fun filterChannels(targetChannel: String) {
        // With no channels loaded, the result layout is hidden whatever the query is.
        if (channelList.size > 0) {
            searchResults.clear()
            searchPositions.clear()

            //从频道列表中查找相关
            val searchBeans = ArrayList<SearchBean>()
            for (i in channelList.indices) {
                val name = channelList[i].name
                // A name shorter than the query cannot contain it, so indexOf is skipped.
                if (targetChannel.length <= name.length) {
                    // For the query "ne", the channels "News" at index 0 and "One" at index 1
                    // produce the beans (0, News, 0) and (1, One, 1).
                    val findIndex = name.indexOf(targetChannel, ignoreCase = true)
                    if (findIndex != -1) {
                        val bean = SearchBean(findIndex, channelList[i], i)
                        searchBeans.add(bean)
                    }
                }
            }
            if (searchBeans.size > 0) {
                // The order follows SearchBean's natural ordering; a single hit needs no sort.
                if (searchBeans.size > 1) Collections.sort(searchBeans)
                for (bean in searchBeans) {
                    searchResults.add(bean.channel)
                    // The name is the key, so two matching channels with the same name leave only
                    // the later bean's index.
                    searchPositions[bean.channel.name] = bean.pos
                }
            }

            if (channelAdapter != null) channelAdapter!!.notifyDataSetChanged()
            // The layout is shown only when something matched; otherwise it is hidden and
            // onEmptySearch runs.
            if (searchResults.size > 0) showResultLayout(true)
            else {
                showResultLayout(false)
                onEmptySearch()
            }
        } else {
            showResultLayout(false)
            onEmptySearch()
        }
    }

    /**
     * 搜索无结果
     */
    private fun onEmptySearch() {}
    /**
     * Does nothing when the view is not inflated, because findCachedView returns null then.
     */
    private fun showResultLayout(show: Boolean) {
        val resultView = findCachedView<RelativeLayout>(R.id.mLayoutResult)
        resultView?.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * 显示全部频道
     */
    private fun showAllChannels() {
        // Fills the results with every channel and copies the full name-to-index map, so a click
        // on the unfiltered list resolves the same way as a click on a filtered one.
        searchResults.clear()
        searchResults.addAll(channelList)
        searchPositions.clear()
        searchPositions.putAll(fullPositions)
        channelAdapter?.notifyDataSetChanged()
    }

    /**
     * 加载FeedBack  二维码
     */
    private fun loadFeedbackQr() {
        // Falls back to an empty string when there is no signed-in user or no email.
        val uid =
                if (UserSession.INSTANCE.currentUser != null && UserSession.INSTANCE.currentUser!!.email != null) UserSession.INSTANCE.currentUser!!.email!! else ""
        // Fills the placeholders in order from the app config, the resolved VIP config, the user
        // id, the default locale language, the app version code, the email, the auth show flag
        // (empty when absent) and the current time in milliseconds.
        val _url = String.format(
                "http://%s/#/feedback?appId=%s&userId=%s&lang=%s&appVersion=%s&email=%s&tvType=1&userType=%s&timeStamp=%s",
                AppConfig.appId,
                context?.let { AppEnvironment.VipConfig.current().resolve(it) },
                if (UserSession.INSTANCE.currentUser != null) UserSession.INSTANCE.currentUser?.userId else null,
                Locale.getDefault().language,
                DeviceInfo.getAppVersionCode(context),
                uid,
                if (AppState.authInfo?.data?.showFlag != null) AppState.authInfo?.data?.showFlag else "",
                Date().time)

        // Renders the URL as a QR bitmap 213 dp square, converted to pixels. Threading is set by
        // applySchedulers, and bindLifecycle is applied to the stream before it.
        Observable.just(_url)
                .map { url: String ->
                    val qrSize = AutoSizeUtils.dp2px(context, 213f)
                    QrCodeGenerator.createQrBitmapRgb565(url,
                            qrSize, qrSize)
                }
                .compose(bindLifecycle())
                .compose(SchedulerTransformers.applySchedulers())
                .subscribe(
                        { bitmap: Any? ->
                            // 成功后调用这里
                            if (bitmap != null) findCachedView<ImageView>(R.id.mQrFeedBack)!!.setImageBitmap(
                                    bitmap as Bitmap)
                        }
                ) { throwable ->
                    // 错误时调用这里
                    throwable.printStackTrace()
                }
    }

    /**
     * Wires the focus, text, click and key listeners. Every lookup uses !!, so each listed id must
     * exist in the layout.
     */
    private fun bindListeners() {
        findCachedView<EditText>(R.id.mEditSearch)!!.onFocusChangeListener =
                OnFocusChangeListener { v: View, hasFocus: Boolean ->
                    onSearchFocusChanged(v, hasFocus)
                }
        findCachedView<ImageButton>(R.id.mImageFeedBack)!!.onFocusChangeListener =
                OnFocusChangeListener { v: View, hasFocus: Boolean ->
                    onFeedbackFocusChanged(v, hasFocus)
                }
        findCachedView<EditText>(R.id.mEditSearch)!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable) {

                // Any edit drops the remembered result item, so the next D-pad right starts at the
                // top of the new results.
                focusView = null
                var str = findCachedView<EditText>(R.id.mEditSearch)!!.text.toString()
                var st = 0
                var end = str.length - 1
                var charSequence: CharSequence = ""
                // Trims from both ends every character whose code is at most the space character.
                // For "  ab " the loop stops with st=2 and end=3, which yields "ab"; an empty
                // string skips the loop.
                while (st <= end) {
                    val bo = if (charSequence.isEmpty()) (str[st].code <= ' '.code) else (str[end].code <= ' '.code)
                    if (charSequence.isEmpty()) {
                        if (!bo) charSequence = str[st].toString() else st++
                    } else {
                        if (!bo) break else end--
                    }
                }
                str = str.subSequence(st, end + 1).toString()
                // An empty or blank query shows the whole channel list, and the hint image appears
                // again only when the box is not focused.
                if (TextUtils.isEmpty(str)) {
                    if (!findCachedView<EditText>(R.id.mEditSearch)!!.hasFocus()) findCachedView<ImageView>(
                            R.id.ivSearchHint)!!.visibility = View.VISIBLE
                    showResultLayout(true)
                    showAllChannels()
                } else {
                    findCachedView<ImageView>(R.id.ivSearchHint)!!.visibility = View.GONE
                    // The query passed on is trimmed again with String.trim. This usually matches
                    // str, but that trim uses a different whitespace rule.
                    filterChannels(findCachedView<EditText>(
                            R.id.mEditSearch)!!.text.toString().trim())
                }
            }
        })
        if (channelAdapter != null) {
            channelAdapter!!.setOnItemClickListener(object :
                    ChannelAdapter2.OnItemClickListener {
                // pos indexes searchResults. The name is mapped back to the channel's index in
                // channelList, whose channelCode is then looked up in freeColumns.
                override fun onClick(pos: Int) {
                    val key = searchResults[pos].name
                    var index = searchPositions[key]
                    // The !! throws if the clicked name has no entry in searchPositions.
                    val searchId = channelList[index!!].channelCode
                    var isFree = false
                    // A match in freeColumns replaces index with the position in that list and
                    // switches the source list, so the channel passed on comes from freeColumns
                    // rather than channelList.
                    if (freeColumns.size > 0) {
                        for (i in freeColumns.indices) {
                            val bean = freeColumns[i]
                            if (bean.channelCode == searchId) {
                                index = i
                                isFree = true
                                break
                            }
                        }
                    }
                    val safeColumns = if (isFree) freeColumns else channelList
                    val channel = safeColumns[index!!]
                    // The presenter receives whether the channel was found in freeColumns, the
                    // whole freeColumns list and the chosen channel.
                    presenter.targetChannel(isFree, freeColumns, channel)
                }
            })
        }
        if (channelAdapter != null) {
            channelAdapter!!.setOnItemFocusListener(object :
                    ChannelAdapter2.OnItemFocusListener {
                // For isSearch events focusView gets the previous reported view, not the current
                // one; for other events it gets the current view.
                override fun onFocusChange(isSearch: Boolean, pos: Int, view: View) {
                    if (isSearch) {
                        focusView = prevFocusView
                        prevFocusView = view
                    } else {
                        focusView = view
                    }
                }
            })
        }
        // The image buttons and every key share onClick in this fragment, which tells them apart
        // by view type and id.
        findCachedView<ImageButton>(R.id.mImageDelete)!!.setOnClickListener(this)
        findCachedView<ImageButton>(R.id.mImageSpace)!!.setOnClickListener(this)
        findCachedView<ImageButton>(R.id.mImageClear)!!.setOnClickListener(this)
        findCachedView<ImageButton>(R.id.mImageFeedBack)!!.setOnClickListener(this)
        findCachedView<Button>(R.id.a)!!.setOnClickListener(this)
        findCachedView<Button>(R.id.`Á`)!!.setOnClickListener(this)
        findCachedView<Button>(R.id.b)!!.setOnClickListener(this)
        findCachedView<Button>(R.id.c)!!.setOnClickListener(this)
        findCachedView<Button>(R.id.d)!!.setOnClickListener(this)
        findCachedView<Button>(R.id.e)!!.setOnClickListener(this)
        findCachedView<Button>(R.id.`É`)!!.setOnClickListener(this)
        findCachedView<Button>(R.id.f)!!.setOnClickListener(this)
        findCachedView<Button>(R.id.g)!!.setOnClickListener(this)
        findCachedView<Button>(R.id.h)!!.setOnClickListener(this)
        findCachedView<Button>(R.id.i)!!.setOnClickListener(this)
        findCachedView<Button>(R.id.`Í`)!!.setOnClickListener(this)
        findCachedView<Button>(R.id.j)!!.setOnClickListener(this)
        findCachedView<Button>(R.id.k)!!.setOnClickListener(this)
        findCachedView<Button>(R.id.l)!!.setOnClickListener(this)
        findCachedView<Button>(R.id.m)!!.setOnClickListener(this)
        findCachedView<Button>(R.id.n)!!.setOnClickListener(this)
        findCachedView<Button>(R.id.`Ñ`)!!.setOnClickListener(this)
        findCachedView<Button>(R.id.o)!!.setOnClickListener(this)
        findCachedView<Button>(R.id.`Ó`)!!.setOnClickListener(this)
        findCachedView<Button>(R.id.p)!!.setOnClickListener(this)
        findCachedView<Button>(R.id.q)!!.setOnClickListener(this)
        findCachedView<Button>(R.id.r)!!.setOnClickListener(this)
        findCachedView<Button>(R.id.s)!!.setOnClickListener(this)
        findCachedView<Button>(R.id.t)!!.setOnClickListener(this)
        findCachedView<Button>(R.id.u)!!.setOnClickListener(this)
        findCachedView<Button>(R.id.`Ú`)!!.setOnClickListener(this)
        findCachedView<Button>(R.id.`Ü`)!!.setOnClickListener(this)
        findCachedView<Button>(R.id.v)!!.setOnClickListener(this)
        findCachedView<Button>(R.id.w)!!.setOnClickListener(this)
        findCachedView<Button>(R.id.x)!!.setOnClickListener(this)
        findCachedView<Button>(R.id.y)!!.setOnClickListener(this)
        findCachedView<Button>(R.id.z)!!.setOnClickListener(this)
        findCachedView<Button>(R.id.key_0)!!.setOnClickListener(this)
        findCachedView<Button>(R.id.key_1)!!.setOnClickListener(this)
        findCachedView<Button>(R.id.key_2)!!.setOnClickListener(this)
        findCachedView<Button>(R.id.key_3)!!.setOnClickListener(this)
        findCachedView<Button>(R.id.key_4)!!.setOnClickListener(this)
        findCachedView<Button>(R.id.key_5)!!.setOnClickListener(this)
        findCachedView<Button>(R.id.key_6)!!.setOnClickListener(this)
        findCachedView<Button>(R.id.key_7)!!.setOnClickListener(this)
        findCachedView<Button>(R.id.key_8)!!.setOnClickListener(this)
        findCachedView<Button>(R.id.key_9)!!.setOnClickListener(this)
        // onButtonKeyListener goes on one group of keys and the clear button; the rest of the
        // listed views use onEditKeyListener below.
        findCachedView<Button>(R.id.a)!!.setOnKeyListener(onButtonKeyListener)
        findCachedView<Button>(R.id.É)!!.setOnKeyListener(onButtonKeyListener)
        findCachedView<Button>(R.id.j)!!.setOnKeyListener(onButtonKeyListener)
        findCachedView<Button>(R.id.o)!!.setOnKeyListener(onButtonKeyListener)
        findCachedView<Button>(R.id.t)!!.setOnKeyListener(onButtonKeyListener)
        findCachedView<Button>(R.id.x)!!.setOnKeyListener(onButtonKeyListener)
        findCachedView<Button>(R.id.key_3)!!.setOnKeyListener(onButtonKeyListener)
        findCachedView<ImageButton>(R.id.mImageClear)!!.setOnKeyListener(onButtonKeyListener)
        findCachedView<Button>(R.id.key_9)!!.setOnKeyListener(onButtonKeyListener)
        // The search box, several keys, the delete and feedback buttons and the result list share
        // this listener, which branches on the view's id.
        findCachedView<EditText>(R.id.mEditSearch)!!.setOnKeyListener(onEditKeyListener)
        findCachedView<Button>(R.id.e)!!.setOnKeyListener(onEditKeyListener)
        findCachedView<Button>(R.id.Í)!!.setOnKeyListener(onEditKeyListener)
        findCachedView<Button>(R.id.Ñ)!!.setOnKeyListener(onEditKeyListener)
        findCachedView<Button>(R.id.s)!!.setOnKeyListener(onEditKeyListener)
        findCachedView<Button>(R.id.w)!!.setOnKeyListener(onEditKeyListener)
        findCachedView<Button>(R.id.key_2)!!.setOnKeyListener(onEditKeyListener)
        findCachedView<Button>(R.id.key_8)!!.setOnKeyListener(onEditKeyListener)
        findCachedView<ImageButton>(R.id.mImageDelete)!!.setOnKeyListener(onEditKeyListener)
        findCachedView<ImageButton>(R.id.mImageFeedBack)!!.setOnKeyListener(onEditKeyListener)
        findCachedView<RecyclerViewTV>(R.id.mRecyclerResult)!!.setOnKeyListener(onEditKeyListener)
        // The fragment itself is the focus listener for the delete and clear buttons and every
        // key, so focusing any of them invokes the callback.
        findCachedView<ImageButton>(R.id.mImageDelete)!!.onFocusChangeListener = this
        findCachedView<ImageButton>(R.id.mImageClear)!!.onFocusChangeListener = this
        findCachedView<Button>(R.id.a)!!.onFocusChangeListener = this
        findCachedView<Button>(R.id.`Á`)!!.onFocusChangeListener = this
        findCachedView<Button>(R.id.b)!!.onFocusChangeListener = this
        findCachedView<Button>(R.id.c)!!.onFocusChangeListener = this
        findCachedView<Button>(R.id.d)!!.onFocusChangeListener = this
        findCachedView<Button>(R.id.e)!!.onFocusChangeListener = this
        findCachedView<Button>(R.id.`É`)!!.onFocusChangeListener = this
        findCachedView<Button>(R.id.f)!!.onFocusChangeListener = this
        findCachedView<Button>(R.id.g)!!.onFocusChangeListener = this
        findCachedView<Button>(R.id.h)!!.onFocusChangeListener = this
        findCachedView<Button>(R.id.i)!!.onFocusChangeListener = this
        findCachedView<Button>(R.id.`Í`)!!.onFocusChangeListener = this
        findCachedView<Button>(R.id.j)!!.onFocusChangeListener = this
        findCachedView<Button>(R.id.k)!!.onFocusChangeListener = this
        findCachedView<Button>(R.id.l)!!.onFocusChangeListener = this
        findCachedView<Button>(R.id.m)!!.onFocusChangeListener = this
        findCachedView<Button>(R.id.n)!!.onFocusChangeListener = this
        findCachedView<Button>(R.id.`Ñ`)!!.onFocusChangeListener = this
        findCachedView<Button>(R.id.o)!!.onFocusChangeListener = this
        findCachedView<Button>(R.id.`Ó`)!!.onFocusChangeListener = this
        findCachedView<Button>(R.id.p)!!.onFocusChangeListener = this
        findCachedView<Button>(R.id.q)!!.onFocusChangeListener = this
        findCachedView<Button>(R.id.r)!!.onFocusChangeListener = this
        findCachedView<Button>(R.id.s)!!.onFocusChangeListener = this
        findCachedView<Button>(R.id.t)!!.onFocusChangeListener = this
        findCachedView<Button>(R.id.u)!!.onFocusChangeListener = this
        findCachedView<Button>(R.id.`Ú`)!!.onFocusChangeListener = this
        findCachedView<Button>(R.id.`Ü`)!!.onFocusChangeListener = this
        findCachedView<Button>(R.id.v)!!.onFocusChangeListener = this
        findCachedView<Button>(R.id.w)!!.onFocusChangeListener = this
        findCachedView<Button>(R.id.x)!!.onFocusChangeListener = this
        findCachedView<Button>(R.id.y)!!.onFocusChangeListener = this
        findCachedView<Button>(R.id.z)!!.onFocusChangeListener = this
        findCachedView<Button>(R.id.key_0)!!.onFocusChangeListener = this
        findCachedView<Button>(R.id.key_1)!!.onFocusChangeListener = this
        findCachedView<Button>(R.id.key_2)!!.onFocusChangeListener = this
        findCachedView<Button>(R.id.key_3)!!.onFocusChangeListener = this
        findCachedView<Button>(R.id.key_4)!!.onFocusChangeListener = this
        findCachedView<Button>(R.id.key_5)!!.onFocusChangeListener = this
        findCachedView<Button>(R.id.key_6)!!.onFocusChangeListener = this
        findCachedView<Button>(R.id.key_7)!!.onFocusChangeListener = this
        findCachedView<Button>(R.id.key_8)!!.onFocusChangeListener = this
        findCachedView<Button>(R.id.key_9)!!.onFocusChangeListener = this
    }

    /**
     * 搜索框 Focus 获取 失去
     *
     * @param v        搜索框
     * @param hasFocus 是否获取焦点
     */
    private fun onSearchFocusChanged(v: View, hasFocus: Boolean) {
        // Losing focus shows the hint image again only when the text is blank after trimming
        // spaces and control characters.
        if (!hasFocus) {
            val content = findCachedView<EditText>(R.id.mEditSearch)!!.text.toString().trim { it <= ' ' }
            if (TextUtils.isEmpty(content)) findCachedView<ImageView>(R.id.ivSearchHint)!!.visibility = View.VISIBLE
        } else {
            // Gaining focus removes the text hint and the hint image, then notifies the callback
            // just like the keys do.
            findCachedView<EditText>(R.id.mEditSearch)!!.hint = ""
            findCachedView<ImageView>(R.id.ivSearchHint)!!.visibility = View.GONE
            callback?.invoke()
        }
    }

    /**
     * The feedback panel is shown, and the QR code is generated again, every time the feedback
     * button gains focus; losing focus hides the panel.
     */
    private fun onFeedbackFocusChanged(v: View, hasFocus: Boolean) {
        if (hasFocus) {
            findCachedView<LinearLayout>(R.id.mLayoutFeedBack)!!.visibility = View.VISIBLE
            loadFeedbackQr()
        } else {
            findCachedView<LinearLayout>(R.id.mLayoutFeedBack)!!.visibility = View.GONE
        }
    }

    /**
     * 按键事件
     *
     * @param keyCode 键盘值
     * @param event   事件
     * @return 是否消费事件
     */
    fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Returns true to consume the key. Each case consumes only at a list edge or at a return
        // point; everything else falls through to false.
        when (event.keyCode) {
            KeyEvent.KEYCODE_DPAD_UP -> if (findCachedView<RecyclerViewTV>(
                            R.id.mRecyclerResult)!!.hasFocus()) {
                // Up on the first adapter position is consumed, so focus does not leave the top of
                // the results.
                if (findCachedView<RecyclerViewTV>(
                                R.id.mRecyclerResult)!!.getChildAdapterPosition(findCachedView<RecyclerViewTV>(
                                R.id.mRecyclerResult)!!
                                .focusedChild) == 0) {
                    return true
                }
            }
            KeyEvent.KEYCODE_DPAD_DOWN -> {
                if (findCachedView<RecyclerViewTV>(
                                R.id.mRecyclerResult)!!.hasFocus()) {
                    // Down on the last result, at index searchResults.size - 1, is consumed. With
                    // 5 results that is position 4.
                    if (findCachedView<RecyclerViewTV>(
                                    R.id.mRecyclerResult)!!.getChildAdapterPosition(findCachedView<RecyclerViewTV>(
                                    R.id.mRecyclerResult)!!
                                    .focusedChild) == searchResults.size - 1) {
                        return true
                    }
                }
                // Down is also consumed while the feedback button has focus.
                if (findCachedView<ImageButton>(
                                R.id.mImageFeedBack)!!.hasFocus()) {
                    return true
                }
            }
            KeyEvent.KEYCODE_DPAD_LEFT -> {
                if (findCachedView<RecyclerViewTV>(
                                R.id.mRecyclerResult)!!.hasFocus()) {
                    // Left from the results returns to the view saved by onEditKeyListener. When
                    // none was saved, the event is not consumed.
                    if (keyFocusView != null) {
                        keyFocusView!!.requestFocus()
                        return true
                    }
                }
            }
            // Right is consumed inside the results and inside the feedback panel.
            KeyEvent.KEYCODE_DPAD_RIGHT -> {
                if (findCachedView<RecyclerViewTV>(
                                R.id.mRecyclerResult)!!.hasFocus() || findCachedView<LinearLayout>(
                                R.id.mLayoutFeedBack)!!.hasFocus()) return true
            }
        }
        return false
    }

    /**
     * The !! throws if the root view is not inflated yet.
     */
    fun showRoot() {
        findCachedView<SearchLiveRootView>(R.id.mRootView)!!.visibility = View.VISIBLE
    }

    /**
     * Returns the field itself, so changes made through the returned list are what the click
     * handler searches.
     */
    override fun getFavorites(): ArrayList<Channel> {
        return freeColumns
    }

    /**
     * Rebuilds channelList from ChannelManager and records each name's index. fullPositions is
     * written but not cleared first, so names from an earlier load keep their old entries.
     */
    override fun refreshFavorites() {
        val list = ChannelManager.allChannels()
        channelList.clear()
        for (i in list.indices) {
            val key = list[i].name
            channelList.add(list[i])
            // With duplicate names the last index wins, which matches how filterChannels fills
            // searchPositions.
            fullPositions[key] = i
        }
    }

}
