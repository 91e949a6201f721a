/*
 * A lock-time entry panel inflates a layout with two time fields, a confirm button, an unlock
 * button and a hint text, and reports user actions to one LockTimeListener. Text watchers on both
 * fields keep firstTime and secondTime in step with the typed text. They also insert a colon once
 * two characters are typed and move focus onward when a field is filled to five characters. One
 * key listener, shared by the panel, both fields and both buttons, closes the panel on BACK and
 * keeps D-pad focus moves among these views. Confirm, whether pressed or run through confirm(),
 * passes the cached field texts to onConfirm.
 */
package com.live.view

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import app.ui.EditTextHelper
import com.live.R

/**
 * The view is its own key and click listener, so onKey and onClick tell the source apart by the id
 * of the view passed in.
 */
class LockTimeView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0)
    : LinearLayout(context, attrs, defStyleAttr), View.OnKeyListener,
    View.OnClickListener {

    /**
     * Receiver of every panel event; until setLockListener is called it is null and each callback
     * is skipped through the safe calls.
     */
    private var lockListener: LockTimeListener? = null

    /**
     * Latest non-empty text of each field, kept by the watchers and passed to onConfirm; null
     * until the user types, and again after the field is cleared.
     */
    private var firstTime: String? = null
    private var secondTime: String? = null

    init {
        // Inflation with attachToRoot true must come before setupListeners, since every
        // findViewById in this class looks inside the inflated layout.
        LayoutInflater.from(context).inflate(R.layout.layout_locked_time, this, true)
        setupListeners()
    }

    private fun setupListeners() {
        val mTimeOne = findViewById<EditText>(R.id.et_lock_time_one)
        val mTimeTwo = findViewById<EditText>(R.id.et_lock_time_two)
        val mBtnOk = findViewById<Button>(R.id.btn_pwd_time_ok)
        val btnUnlock = findViewById<Button>(R.id.btn_pwd_time_unlock)

        // Field one starts with focus, so the first keys typed go to it.
        mTimeOne.requestFocus()

        // The panel itself also gets the key listener, so BACK is handled when key events reach
        // the panel rather than a child.
        setOnKeyListener(this)
        mTimeOne.setOnKeyListener(this)
        mTimeTwo.setOnKeyListener(this)
        mBtnOk.setOnKeyListener(this)
        btnUnlock.setOnKeyListener(this)

        // Each watcher is bound to its own field, so its callbacks can tell by view id which field
        // changed.
        mTimeOne.addTextChangedListener(TimeTextWatcher(mTimeOne))
        mTimeTwo.addTextChangedListener(TimeTextWatcher(mTimeTwo))

        mBtnOk.setOnClickListener(this)
        btnUnlock.setOnClickListener(this)
    }

    /**
     * Goes through performClick so a programmatic confirm takes the same onClick path, and sends
     * the same cached values, as a real press.
     */
    fun confirm() {
        findViewById<Button>(R.id.btn_pwd_time_ok).performClick()
    }

    /**
     * Precondition: the view must be attached, since the cast of a null parent throws.
     */
    fun removeFromParent() {
        (parent as ViewGroup).removeView(this)
    }

    /**
     * INVISIBLE rather than GONE keeps the hint's space, so the layout does not shift when
     * showHint brings it back.
     */
    fun hideHint() {
        if (findViewById<TextView>(R.id.mTvLockTimeHint).visibility == VISIBLE) {
            findViewById<TextView>(R.id.mTvLockTimeHint).visibility = INVISIBLE
        }
    }

    fun isDetached(): Boolean {
        return parent == null
    }

    /**
     * Both arguments are resource ids: hint a string and color a color, each resolved through
     * resources before the hint is made visible.
     */
    fun showHint(hint: Int, color: Int) {
        findViewById<TextView>(R.id.mTvLockTimeHint).setText(hint)
        findViewById<TextView>(R.id.mTvLockTimeHint).setTextColor(
                resources.getColor(color)
        )
        findViewById<TextView>(R.id.mTvLockTimeHint).visibility = VISIBLE
    }

    /**
     * Setting text fires the TimeTextWatchers, so the hint is hidden and firstTime and secondTime
     * are refreshed just as when typing.
     */
    fun setTimes(startTime: String, endTime: String) {
        findViewById<EditText>(R.id.et_lock_time_one).setText(startTime)
        findViewById<EditText>(R.id.et_lock_time_two).setText(endTime)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_pwd_time_ok -> {
                // Sends the cached texts, not the fields' live text, so a field the user cleared
                // is reported as null.
                lockListener?.onConfirm(this, firstTime, secondTime)
            }
            R.id.btn_pwd_time_unlock -> {
                lockListener?.onUnlock(this)
            }
        }
    }

    /**
     * Returning true consumes the key; false lets default handling such as cursor moves and focus
     * search go on.
     */
    override fun onKey(view: View?, keyCode: Int, event: KeyEvent?): Boolean {
        // BACK is checked before the action filter and whatever view has focus; the panel is
        // removed before the listener hears of it.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            removeFromParent()
            lockListener?.onBackPressed()
            return true
        }

        // Every other key, down or up and of any code, reports activity to the listener before any
        // focus handling.
        lockListener?.onKeyInput()

        if (event?.action == KeyEvent.ACTION_DOWN) {
            if (view?.id == R.id.et_lock_time_one) {
                when (keyCode) {
                    // UP from field one is swallowed, so focus cannot leave the panel upward.
                    KeyEvent.KEYCODE_DPAD_UP -> return true

                    KeyEvent.KEYCODE_DPAD_DOWN -> {
                        findViewById<Button>(R.id.btn_pwd_time_ok).requestFocus()
                        return true
                    }

                    // LEFT is swallowed only with the cursor at 0, where it would move focus away;
                    // elsewhere it falls through to false and moves the cursor.
                    KeyEvent.KEYCODE_DPAD_LEFT -> {
                        val cursor = findViewById<EditText>(R.id.et_lock_time_one).selectionStart
                        if (cursor == 0) {
                            return true
                        }
                    }
                }
            } else if (view?.id == R.id.et_lock_time_two) {
                if (keyCode == KeyEvent.KEYCODE_DPAD_UP) {
                    return true
                } else if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
                    findViewById<Button>(R.id.btn_pwd_time_ok).requestFocus()
                    return true
                } else if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
                    // RIGHT is swallowed when selectionStart + 1 equals the length, e.g. text
                    // "12:30" (length 5) with the cursor at 4; with the cursor at 5 the test fails
                    // and the key passes on.
                    val cursor = findViewById<EditText>(R.id.et_lock_time_two).selectionStart
                    if (cursor + 1 == findViewById<EditText>(R.id.et_lock_time_two).text.length) {
                        return true
                    }
                }
            } else if (view?.id == R.id.btn_pwd_time_ok) {
                if (keyCode == KeyEvent.KEYCODE_DPAD_UP) {
                    // UP from the confirm button goes to field one, not field two.
                    findViewById<EditText>(R.id.et_lock_time_one).requestFocus()
                    return true
                } else if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT
                        || keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
                    // Sideways moves from the confirm button are consumed so focus stays on it.
                    return true
                }
            } else if (view?.id == R.id.btn_pwd_time_unlock) {
                when (keyCode) {
                    // From the unlock button only UP moves focus (to confirm); the other D-pad
                    // directions are consumed.
                    KeyEvent.KEYCODE_DPAD_UP -> {
                        findViewById<Button>(R.id.btn_pwd_time_ok).requestFocus()
                        return true
                    }
                    KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_LEFT,
                    KeyEvent.KEYCODE_DPAD_RIGHT -> {
                        return true
                    }
                }
            }
        }
        // Non-D-pad keys, key-up events and unhandled directions fall through to default handling.
        return false
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    fun setLockListener(listener: LockTimeListener) {
        lockListener = listener
    }

    /**
     * onConfirm may get null for either time; onBackPressed is called after the panel has already
     * been removed from its parent.
     */
    interface LockTimeListener {
        fun onUnlock(v: LockTimeView)
        fun onConfirm(v: LockTimeView, lockStartTime: String?, lockEndTime: String?)
        fun onBackPressed()
        fun onKeyInput()
    }


    /**
     * Inner class because it reads and writes the outer view's firstTime, secondTime and hint.
     */
    private inner class TimeTextWatcher(private val view: TextView) : TextWatcher {

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            // 空实现
        }

        /**
         * Runs before afterTextChanged, so firstTime and secondTime still hold the earlier text
         * here and can be compared with s by length.
         */
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            hideHint()
            val mTimeOne = findViewById<EditText>(R.id.et_lock_time_one)
            val mTimeTwo = findViewById<EditText>(R.id.et_lock_time_two)

            if (view.id == R.id.et_lock_time_one) {
                // When field one had cached text and the new text is over one character but of a
                // different length, EditTextHelper.removeCharAtCursor is called with both fields
                // and secondTime, then the cache takes the new text at once.
                if (!TextUtils.isEmpty(firstTime) && !TextUtils.isEmpty(s.toString()) && s.length > 1) {
                    if (s.length != firstTime?.length) {
                        EditTextHelper.INSTANCE.removeCharAtCursor(mTimeOne, mTimeTwo, secondTime)
                        firstTime = s.toString()
                    }
                }

                // Example: typing "1" then "2" gives s = "12", length 2 with no colon, so the
                // helper inserts ":"; once a colon is present the contains check stops further
                // inserts.
                if (!TextUtils.isEmpty(s.toString()) && s.length >= 2 && !s.toString().contains(":")) {
                    EditTextHelper.INSTANCE.insertText(mTimeOne, ":")
                }
            } else if (view.id == R.id.et_lock_time_two) {
                // Mirror of the field one logic, with field one and firstTime passed as the other
                // field.
                if (!TextUtils.isEmpty(secondTime) && !TextUtils.isEmpty(s.toString()) && s.length > 1) {
                    if (s.length != secondTime?.length) {
                        EditTextHelper.INSTANCE.removeCharAtCursor(mTimeTwo, mTimeOne, firstTime)
                        secondTime = s.toString()
                    }
                }
                if (!TextUtils.isEmpty(s.toString()) && s.length >= 2 && !s.toString().contains(":")) {
                    EditTextHelper.INSTANCE.insertText(mTimeTwo, ":")
                }
            }
        }

        override fun afterTextChanged(s: Editable) {
            // Clearing a field resets its cached time to null; non-empty text updates it.
            if (s.isEmpty()) {
                if (view.id == R.id.et_lock_time_one) firstTime = null
                else if (view.id == R.id.et_lock_time_two) secondTime = null
            }
            // Non-empty text always refreshes the cache here, including changes the length check
            // in onTextChanged did not catch.
            if (s.isNotEmpty()) {
                val mTimeOne = findViewById<EditText>(R.id.et_lock_time_one)
                val mTimeTwo = findViewById<EditText>(R.id.et_lock_time_two)

                if (view.id == R.id.et_lock_time_one) {
                    firstTime = s.toString()
                    // Auto-advance: once field one holds at least five characters and the cursor
                    // is at 5 or beyond, e.g. "08:30" typed to its end, focus jumps to field two.
                    if (EditTextHelper.INSTANCE.getCursorPosition(mTimeOne) >= 5
                            && mTimeOne.text.toString().length >= 5) {
                        mTimeTwo.requestFocus()
                        if (mTimeTwo.text.toString().length > 1) {
                            // If field two already holds more than one character, its cursor is
                            // placed at the start.
                            mTimeTwo.setSelection(0)
                        }
                    }
                } else if (view.id == R.id.et_lock_time_two) {
                    secondTime = s.toString()
                    // Field two hands focus to confirm only when both fields have at least five
                    // characters, so an incomplete field one keeps focus in field two.
                    if (EditTextHelper.INSTANCE.getCursorPosition(mTimeTwo) >= 5
                            && mTimeOne.text.toString().length >= 5
                            && mTimeTwo.text.toString().length >= 5) {
                        findViewById<Button>(R.id.btn_pwd_time_ok).requestFocus()
                    }
                }
            }
        }
    }
}
