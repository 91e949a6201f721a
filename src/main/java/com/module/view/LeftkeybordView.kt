/*
 * Custom on-screen search keyboard that keeps its own copy of the query in inputBuffer and pushes
 * it into the etSearchInput field with setText after each key press. Button clicks go through
 * onClick, hardware digit and delete keys through dispatchKeyEvent, and both edit inputBuffer
 * before writing it back. The field's TextWatcher copies changes from other sources into the
 * buffer and marks the text dirty. The search button trims the latest text and reports it only if
 * it changed since the last report. Right-arrow presses on chosen keys are offered to the host
 * through two callbacks.
 */
package com.module.view

import android.content.Context
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannedString
import android.text.TextWatcher
import android.text.style.AbsoluteSizeSpan
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewStub
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import com.module.R

/**
 * 描述 左边键盘
 */
class LeftkeybordView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs), View.OnClickListener, View.OnKeyListener {

    /**
     * Receives the trimmed query when the search button is pressed and the text changed since the
     * previous report.
     */
    var textChangeListener: ((String) -> Unit)? = null
    /**
     * Called when the flKeyFeedback view is clicked.
     */
    var feedbackClickListener: (() -> Unit)? = null
    /**
     * Asked on a first right-arrow key-down while the caret is at the end of etSearchInput; its
     * result says whether the key was consumed, and a null listener counts as false.
     */
    var inputRightKeyListener: (() -> Boolean)? = null
    /**
     * Asked on right-arrow key-down from every key registered with this view as OnKeyListener; its
     * result says whether the key was consumed.
     */
    var searchRightKeyListener: (() -> Boolean)? = null

    /**
     * Views found by findCachedView, keyed by resource id, so repeated lookups skip the tree
     * search.
     */
    var viewCache: MutableMap<Int, View> = mutableMapOf()
    /**
     * Goes through the cache and casts to TextView, so flKeyFeedback must be a TextView or the
     * cast throws.
     */
    val feedbackView: View
        get() =
            findCachedView(R.id.flKeyFeedback) as TextView

    /**
     * Returns the cached view, otherwise searches this layout and stores only a non-null hit; a
     * miss is not cached, so views that appear later, such as those inflated from the ViewStub,
     * are found on a later call.
     */
    fun findCachedView(resId: Int): View? {
        var view = viewCache[resId]
        if (view == null) {
            view = findViewById(resId)
            if (view != null) {
                viewCache[resId] = view
            }
        }
        return view
    }

    /**
     * Bound to clicks on the search field in bindListeners; hides the soft keyboard using that
     * field's window token.
     */
    private fun hideKeyboard() {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        //隐藏软键盘
        imm.hideSoftInputFromWindow((findCachedView(R.id.etSearchInput) as EditText).windowToken, 0)
    }

    private val tag = LeftkeybordView::class.java.simpleName

    /**
     * Holds the typed text: key handlers edit it and then call setText with it, and the
     * TextWatcher rewrites it when the field changes in other ways.
     */
    private val inputBuffer: StringBuilder by lazy { StringBuilder() }
    /**
     * Set by every text change and cleared when a search is reported, so two search presses with
     * no edit between them report only once.
     */
    private var textDirty: Boolean = false
    /**
     * Latest text seen by the TextWatcher; the search button trims this value and the back key
     * checks its length.
     */
    private var lastText: CharSequence? = ""
    /**
     * Needs the layout already inflated, as init does. Binds the keys of the letter layout to
     * onClick, a subset to onKey for right-arrow handling, and the search field to the TextWatcher
     * and its own right-arrow listener.
     */
    private fun bindListeners() {
        (findCachedView(R.id.etSearchInput) as EditText).setOnClickListener { hideKeyboard() }

        (findCachedView(R.id.etSearchInput) as EditText).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                // After setText(inputBuffer) from a key press the two strings are equal, so the
                // buffer is rewritten only when the field was changed by another source.
                if (inputBuffer.toString() != charSequence.toString()) { //软键盘同步内容
                    inputBuffer.clear().append(charSequence.toString())
                }
                // Every change, including this view's own setText calls, makes the next search
                // press report the text.
                textDirty = true

                lastText = charSequence
            }

            override fun afterTextChanged(editable: Editable?) {
            }
        })

        (findCachedView(R.id.mIbSwitch) as ImageButton).setOnClickListener(this)
        (findCachedView(R.id.a) as Button).setOnClickListener(this)
        (findCachedView(R.id.Á) as Button).setOnClickListener(this)
        (findCachedView(R.id.b) as Button).setOnClickListener(this)
        (findCachedView(R.id.c) as Button).setOnClickListener(this)
        (findCachedView(R.id.d) as Button).setOnClickListener(this)
        (findCachedView(R.id.e) as Button).setOnClickListener(this)
        (findCachedView(R.id.É) as Button).setOnClickListener(this)
        (findCachedView(R.id.f) as Button).setOnClickListener(this)
        (findCachedView(R.id.g) as Button).setOnClickListener(this)
        (findCachedView(R.id.h) as Button).setOnClickListener(this)
        (findCachedView(R.id.i) as Button).setOnClickListener(this)
        (findCachedView(R.id.Í) as Button).setOnClickListener(this)
        (findCachedView(R.id.j) as Button).setOnClickListener(this)
        (findCachedView(R.id.k) as Button).setOnClickListener(this)
        (findCachedView(R.id.l) as Button).setOnClickListener(this)
        (findCachedView(R.id.m) as Button).setOnClickListener(this)
        (findCachedView(R.id.n) as Button).setOnClickListener(this)
        (findCachedView(R.id.Ñ) as Button).setOnClickListener(this)
        (findCachedView(R.id.o) as Button).setOnClickListener(this)
        (findCachedView(R.id.Ó) as Button).setOnClickListener(this)
        (findCachedView(R.id.p) as Button).setOnClickListener(this)
        (findCachedView(R.id.q) as Button).setOnClickListener(this)
        (findCachedView(R.id.r) as Button).setOnClickListener(this)
        (findCachedView(R.id.s) as Button).setOnClickListener(this)
        (findCachedView(R.id.t) as Button).setOnClickListener(this)
        (findCachedView(R.id.u) as Button).setOnClickListener(this)
        (findCachedView(R.id.Ú) as Button).setOnClickListener(this)
        (findCachedView(R.id.Ü) as Button).setOnClickListener(this)
        (findCachedView(R.id.v) as Button).setOnClickListener(this)
        (findCachedView(R.id.w) as Button).setOnClickListener(this)
        (findCachedView(R.id.X) as Button).setOnClickListener(this)
        (findCachedView(R.id.Y) as Button).setOnClickListener(this)
        (findCachedView(R.id.Z) as Button).setOnClickListener(this)

        (findCachedView(R.id.ibKeyDelete) as ImageButton).setOnClickListener(this)
        (findCachedView(R.id.ibKeySpace) as ImageButton).setOnClickListener(this)
        (findCachedView(R.id.ibKeyClear) as ImageButton).setOnClickListener(this)
        (findCachedView(R.id.flKeyFeedback) as TextView).setOnClickListener(this)
        (findCachedView(R.id.mBtKeySearch) as Button).setOnClickListener(this)

        //这些按键的右键事件交给 searchRightKeyListener
        (findCachedView(R.id.É) as Button).setOnKeyListener(this)
        (findCachedView(R.id.k) as Button).setOnKeyListener(this)
        (findCachedView(R.id.p) as Button).setOnKeyListener(this)
        (findCachedView(R.id.Ü) as Button).setOnKeyListener(this)

        (findCachedView(R.id.ibKeySpace) as ImageButton).setOnKeyListener(this)
        (findCachedView(R.id.mBtKeySearch) as Button).setOnKeyListener(this)
        (findCachedView(R.id.flKeyFeedback) as TextView).setOnKeyListener(this)
        (findCachedView(R.id.etSearchInput) as EditText).setOnKeyListener { _, keycode, event ->
            var callback = false
            // Only right-arrow is handled here; any other key returns false and the EditText
            // handles it as usual.
            if (keycode == KeyEvent.KEYCODE_DPAD_RIGHT && event != null) {
                if (event.action == KeyEvent.ACTION_DOWN) {
                    if (event.repeatCount == 0) { //只处理首次按下
                        // The caret counts as at the end when selectionEnd reaches the text
                        // length, e.g. "ab" with the caret at 2; with the caret at 1 the arrow
                        // just moves the caret.
                        if ((findCachedView(R.id.etSearchInput) as EditText).selectionEnd >= (findCachedView(R.id.etSearchInput) as EditText).text.length) {
                            callback = inputRightKeyListener?.invoke() ?: false
                        }
                    }
                }
            }
            callback
        }
    }

    /**
     * True while the letter rows are shown; init sets it after binding, and toggleKeyboardMode
     * flips it.
     */
    private var letterMode: Boolean = false
    /**
     * Guards the one-time ViewStub inflation, since a ViewStub leaves the view tree once inflated
     * and cannot be inflated again.
     */
    private var numberKeyboardInflated = false

    /**
     * The layout is inflated into this LinearLayout before bindListeners, because every lookup
     * there needs the views present.
     */
    init {
        orientation = VERTICAL
        LayoutInflater.from(context).inflate(R.layout.layout_search_keybord_full_uni, this, true)
        bindListeners()
        //默认显示字母键盘
        letterMode = true
    }

    private fun toggleKeyboardMode() {
        if (!numberKeyboardInflated) {
            (findCachedView(R.id.mVbNumberKeyboard) as ViewStub).inflate()
            (findCachedView(R.id.key_0) as Button).setOnClickListener(this)
            (findCachedView(R.id.key_1) as Button).setOnClickListener(this)
            (findCachedView(R.id.key_2) as Button).setOnClickListener(this)
            (findCachedView(R.id.key_3) as Button).setOnClickListener(this)
            (findCachedView(R.id.key_4) as Button).setOnClickListener(this)
            (findCachedView(R.id.key_5) as Button).setOnClickListener(this)
            (findCachedView(R.id.key_6) as Button).setOnClickListener(this)
            (findCachedView(R.id.key_7) as Button).setOnClickListener(this)
            (findCachedView(R.id.key_8) as Button).setOnClickListener(this)
            (findCachedView(R.id.key_9) as Button).setOnClickListener(this)
            (findCachedView(R.id.ibKeySpace1) as ImageButton).setOnClickListener(this)

            (findCachedView(R.id.key_7) as Button).setOnKeyListener(this)
            (findCachedView(R.id.ibKeySpace1) as ImageButton).setOnKeyListener(this)

            numberKeyboardInflated = true
        }

        // Because init left letterMode true, the first toggle goes to the digit pad.
        letterMode = !letterMode
        if (letterMode) {
            (findCachedView(R.id.mIbSwitch) as ImageButton).setImageResource(R.drawable.selector_vod_search_123)
            findViewWithTag<TextView>("mTvSwitch").text = "123"
            (findCachedView(R.id.mKeyboardLine1) as LinearLayout).visibility = View.VISIBLE
            (findCachedView(R.id.mKeyboardLine2) as LinearLayout).visibility = View.VISIBLE
            (findCachedView(R.id.mKeyboardLine3) as LinearLayout).visibility = View.VISIBLE
            (findCachedView(R.id.mKeyboardLine4) as LinearLayout).visibility = View.VISIBLE
            (findCachedView(R.id.mKeyboardLine5) as LinearLayout).visibility = View.VISIBLE
            (findCachedView(R.id.mKeyboardLine6) as LinearLayout).visibility = View.GONE
        } else {
            (findCachedView(R.id.mIbSwitch) as ImageButton).setImageResource(R.drawable.selector_vod_search_abc)
            findViewWithTag<TextView>("mTvSwitch").text = "ABC"
            (findCachedView(R.id.mKeyboardLine1) as LinearLayout).visibility = View.GONE
            (findCachedView(R.id.mKeyboardLine2) as LinearLayout).visibility = View.GONE
            (findCachedView(R.id.mKeyboardLine3) as LinearLayout).visibility = View.GONE
            (findCachedView(R.id.mKeyboardLine4) as LinearLayout).visibility = View.GONE
            (findCachedView(R.id.mKeyboardLine5) as LinearLayout).visibility = View.GONE
            (findCachedView(R.id.mKeyboardLine6) as LinearLayout).visibility = View.VISIBLE
        }
    }

    /**
     * Sees key-downs before the children do. Back with non-empty text moves focus to the search
     * button. Digit and delete keys edit inputBuffer while focus is outside the search field.
     */
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        if (event.action == KeyEvent.ACTION_DOWN && event.keyCode == KeyEvent.KEYCODE_BACK) {
            // Back is consumed only when there is text and the search button is not already
            // focused; a second back, with the button focused, falls through to super.
            if (lastText?.length!! > 0 && !(findCachedView(R.id.mBtKeySearch) as Button).hasFocus()) {
                (findCachedView(R.id.etSearchInput) as EditText).clearFocus()
                (findCachedView(R.id.mBtKeySearch) as Button).requestFocus()
                return true
            }
        }
        if (event.action == KeyEvent.ACTION_DOWN) {
            // While the field itself has focus these keys are left to it, and the TextWatcher
            // syncs the buffer.
            if (!(findCachedView(R.id.etSearchInput) as EditText).hasFocus()) {
                when (val key = event.keyCode) {
                    // Subtracting KEYCODE_0 gives the digit because the digit key codes are
                    // consecutive, e.g. KEYCODE_7 appends 7. This branch does not return, so the
                    // event still reaches super.dispatchKeyEvent.
                    KeyEvent.KEYCODE_0,
                    KeyEvent.KEYCODE_1,
                    KeyEvent.KEYCODE_2,
                    KeyEvent.KEYCODE_3,
                    KeyEvent.KEYCODE_4,
                    KeyEvent.KEYCODE_5,
                    KeyEvent.KEYCODE_6,
                    KeyEvent.KEYCODE_7,
                    KeyEvent.KEYCODE_8,
                    KeyEvent.KEYCODE_9 -> (findCachedView(R.id.etSearchInput) as EditText).setText(
                        inputBuffer.append(
                            key - KeyEvent.KEYCODE_0
                        )
                    )
                    // Delete is consumed only when there is something to remove; on an empty
                    // buffer it falls through to super.
                    KeyEvent.KEYCODE_DEL -> {
                        if (inputBuffer.isNotEmpty()) {
                            inputBuffer.delete(inputBuffer.length - 1, inputBuffer.length)
                            (findCachedView(R.id.etSearchInput) as EditText).setText(inputBuffer)
                            return true
                        }
                    }
                }
            }
        }
        return super.dispatchKeyEvent(event)
    }

    fun focusFirstKey() {
        (findCachedView(R.id.a) as Button).requestFocus()
    }

    /**
     * Focuses a key in whichever layout is visible; key_7 exists only once toggleKeyboardMode has
     * inflated the digit pad, which letterMode being false implies.
     */
    fun focusDefaultKey() {
        if (letterMode) {
            (findCachedView(R.id.g) as Button).requestFocus()
        } else {
            (findCachedView(R.id.key_7) as Button).requestFocus()
        }
    }

    /**
     * Dispatches by view id. Every unmatched view, including the character buttons from
     * bindListeners and the digit keys, appends its tag, so each must carry a String tag or the
     * cast throws.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.mIbSwitch -> this.toggleKeyboardMode()
            // Removes only the last character; an empty buffer leaves the field untouched.
            R.id.ibKeyDelete -> if (inputBuffer.isNotEmpty()) {
                inputBuffer.delete(inputBuffer.length - 1, inputBuffer.length)
                (findCachedView(R.id.etSearchInput) as EditText).setText(inputBuffer)
            }
            // Both space keys, one in each layout, append the same space.
            R.id.ibKeySpace, R.id.ibKeySpace1 -> (findCachedView(R.id.etSearchInput) as EditText).setText(
                inputBuffer.append(" ")
            )
            // Clears buffer and field together, so the TextWatcher sees equal strings and leaves
            // the buffer alone.
            R.id.ibKeyClear -> {
                inputBuffer.delete(0, inputBuffer.length)
                (findCachedView(R.id.etSearchInput) as EditText).setText("")
            }
            R.id.flKeyFeedback -> {
                feedbackClickListener?.invoke()
            }
            // textDirty is reset before the listener is called.
            R.id.mBtKeySearch -> {
                if (textDirty) {
                    textDirty = false
                    val str = lastText.toString()
                    // Trims characters at or below the space code from both ends. For "  ab "
                    // start moves to 2, then end moves from 4 to 3, giving "ab". An all-space
                    // string leaves start past end and yields an empty string.
                    var start = 0
                    var end = str.length - 1
                    var leadingEdge = false
                    while (start <= end) {
                        val index = if (leadingEdge) end else start
                        val match = str[index] <= ' '
                        if (!leadingEdge) {
                            if (!match) {
                                leadingEdge = true
                            } else {
                                start++
                            }
                        } else {
                            if (!match) {
                                break
                            } else {
                                end--
                            }
                        }
                    }
                    val trim = str.subSequence(start, end + 1).toString()
                    // Called even when the trimmed result is empty.
                    textChangeListener?.invoke(trim)
                }
            }
            else -> {
                val value = v.tag as String
                (findCachedView(R.id.etSearchInput) as EditText).setText(inputBuffer.append(value))
            }
        }
    }

    /**
     * Shared right-arrow handler for keys registered in bindListeners and toggleKeyboardMode. Only
     * key-down is offered to searchRightKeyListener; false lets focus move as usual.
     */
    override fun onKey(view: View?, keycode: Int, event: KeyEvent?): Boolean {
        var callback = false
        if (keycode == KeyEvent.KEYCODE_DPAD_RIGHT && event != null) {
            if (event?.action == KeyEvent.ACTION_DOWN) {
                callback = searchRightKeyListener?.invoke() ?: false
            }
        }

        return callback
    }

    /**
     * Applies a 16 dip absolute size to the whole hint text from resId, so the hint size does not
     * follow the field's text size.
     */
    fun setHintSize(resId: Int) {
        //设置提示字体大小
        val etSearchInputHint: String = context.getString(resId)
        val etSearchInputHintSS: SpannableString = SpannableString(etSearchInputHint)
        val ass: AbsoluteSizeSpan = AbsoluteSizeSpan(16, true)
        etSearchInputHintSS.setSpan(ass, 0, etSearchInputHintSS.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        val newHint: SpannedString = SpannedString(etSearchInputHintSS)
        (findCachedView(R.id.etSearchInput) as EditText).hint = newHint
    }
}
