/*
 * Runs a four-box PIN entry panel for a child lock, which either checks an entered PIN or saves a
 * new one depending on the mode. Digits go into four single-character fields, and afterTextChanged
 * moves focus forward as each box fills. A confirm press joins the boxes into one string, then
 * checks it against ChildLockPasswordStore or saves it. setMode decides which confirm button is
 * visible, and that choice decides which of the two paths runs. On success the panel calls the
 * callback given to setCallBack, and it calls the key callback for most key events it receives.
 */
package com.live.view

import android.content.Context
import android.text.Editable
import android.text.Html
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import parental.AdultDialogs
import parental.ChildLockPasswordStore
import app.fragment.ChannelFragment
import app.live.content.LiveContentFragment as LiveContentFrag
import app.password.InputPasswordDialog
import app.dialog.PasswordCheckDialog
import app.ui.AnalyticsReporter2
import app.user.UserSession
import app.util.DeviceIdentity
import com.live.R
import com.module.view.DialogBottomBar
import com.rentarex.result.UserInfo

/**
 * 成人模式控制面板
 */
class AdultControlPanel : RelativeLayout, View.OnFocusChangeListener, TextWatcher,
    View.OnKeyListener {
    /**
     * Called after a correct PIN, after a new PIN is saved, and after the login-password dialog
     * verifies in the forget flow; while null, success is not reported to anyone.
     */
    private var successCallback: (() -> Unit)? = null
    private val tag: String = "AdultControlPanel"
    /**
     * Set through setKeyCallback and run from dispatchKeyEvent, so the host sees key activity on
     * the panel.
     */
    private var keyCallback: (() -> Unit)? = null
    /**
     * Counts consecutive wrong entries made on this panel instance. It is reset on success, on
     * saving a new PIN, and whenever the store reports the lock is active.
     */
    private var errorCount = 0
    /**
     * Used only when D-pad left is pressed on the first box, to hand focus back to the content
     * fragment's category or tab.
     */
    val fragment: ChannelFragment
    /**
     * Hosts the PasswordCheckDialog that the forget-PIN link opens.
     */
    val fragmentManager: FragmentManager

    /**
     * The layout is inflated with attachToRoot true, so findViewById on this panel finds its
     * children. bindListeners must run after inflation, because it looks those views up.
     */
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
        fragment: ChannelFragment,
        fragmentManager: FragmentManager
    ) : super(context, attrs, defStyleAttr) {
        this.fragment = fragment
        this.fragmentManager = fragmentManager
        layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        LayoutInflater.from(context).inflate(R.layout.layout_adult_control_panel_new, this, true)
        bindListeners()
    }

    /**
     * 选中确定按钮
     */
    private fun focusConfirmButton() {
        // The choice depends on which button setMode left visible: "type_check" shows
        // mButtonConfirm, and "type_set" shows mButtonSetConfirm.
        if (findViewById<Button>(R.id.mButtonConfirm).visibility == View.VISIBLE) {
            findViewById<Button>(R.id.mButtonConfirm).requestFocus()
        } else {
            findViewById<Button>(R.id.mButtonSetConfirm).requestFocus()
        }
    }

    /**
     * 事件绑定
     */
    private fun bindListeners() {
        // The two confirm buttons lead to separate paths: one verifies the PIN and the other saves
        // a new one.
        findViewById<Button>(R.id.mButtonConfirm).setOnClickListener { v: View? ->
            verifyPassword()
        }
        findViewById<Button>(R.id.mButtonSetConfirm).setOnClickListener { v: View? ->
            submitNewPassword()
        }
        // One panel instance serves as the text watcher, focus listener and key listener for all
        // four boxes. The callbacks therefore tell the boxes apart by focus or by view id.
        findViewById<EditText>(R.id.mEditFirst).addTextChangedListener(this)
        findViewById<EditText>(R.id.mEditSecond).addTextChangedListener(this)
        findViewById<EditText>(R.id.mEditThird).addTextChangedListener(this)
        findViewById<EditText>(R.id.mEditFourth).addTextChangedListener(this)
        findViewById<EditText>(R.id.mEditFirst).onFocusChangeListener = this
        findViewById<EditText>(R.id.mEditSecond).onFocusChangeListener = this
        findViewById<EditText>(R.id.mEditThird).onFocusChangeListener = this
        findViewById<EditText>(R.id.mEditFourth).onFocusChangeListener = this
        findViewById<EditText>(R.id.mEditFirst).setOnKeyListener(this)
        findViewById<EditText>(R.id.mEditSecond).setOnKeyListener(this)
        findViewById<EditText>(R.id.mEditThird).setOnKeyListener(this)
        findViewById<EditText>(R.id.mEditFourth).setOnKeyListener(this)
        // The forget link gets the key listener so that D-pad left on it returns focus to the
        // confirm button.
        findViewById<TextView>(R.id.mTextForget).setOnKeyListener(this)
        findViewById<TextView>(R.id.mTextForget).setOnClickListener { v: View? ->
            AnalyticsReporter2.INSTANCE.reportForgetChildPassword()
            val userInfo: UserInfo? = UserSession.INSTANCE.currentUser
            // A null user gives a null hasPwd, which is not equal to "0", so it falls through to
            // the password dialog. Only an explicit "0" shows a message instead.
            if (userInfo?.hasPwd == "0") {
                // needsLogin only selects which of two message strings is shown; both are shown
                // with the same flag.
                if (DeviceIdentity.needsLogin()) {
                    AdultDialogs.showMessage(
                        context,
                        context.getString(R.string.adult_reset_child_pwd_without_pwd_tips_other),
                        true
                    )
                } else {
                    AdultDialogs.showMessage(
                        context,
                        context.getString(R.string.adult_reset_child_pwd_without_pwd_tips_own),
                        true
                    )
                }
            } else {
                //判断有密码
                val checkDialog = PasswordCheckDialog()
                // Only onVerified acts. It calls the same success callback as a correct PIN, but
                // it does not touch errorCount or the store's attempt and time records.
                checkDialog.setCallback(object : InputPasswordDialog.Callback {
                    override fun onVerified() {
                        successCallback?.invoke()
                    }

                    override fun onDismiss() {
                    }

                    override fun cancel() {
                    }
                })
                checkDialog.show(fragmentManager, "CheckLoginPwdDialog")
            }
        }
    }

    /**
     * 提示信息
     */
    private fun showTip(msg: String, bSuccess: Boolean) {
        // Maps the boolean to the bar's SUCCESS or FAIL style.
        findViewById<DialogBottomBar>(R.id.mBottomBar).showNotify(msg, if (bSuccess) DialogBottomBar.NotifyType.SUCCESS else DialogBottomBar.NotifyType.FAIL)
    }

    /**
     * 校验密码
     */
    private fun verifyPassword() {
        // Empty boxes add nothing to the string, so boxes holding "1", "2", "" and "4" give "124".
        val password: String = (findViewById<EditText>(R.id.mEditFirst).text.toString() + "" +
                findViewById<EditText>(R.id.mEditSecond).text + "" +
                findViewById<EditText>(R.id.mEditThird).text + "" +
                findViewById<EditText>(R.id.mEditFourth).text)

        // The lock is checked before the PIN is compared, so even a correct PIN is rejected while
        // the store reports the lock as active.
        if (AdultDialogs.INSTANCE.isLocked()) {
            errorCount = 0
            clearInputs()
            showTip(resources.getString(R.string.input_more_error_tip), false)
        } else if (!TextUtils.isEmpty(password) && password == ChildLockPasswordStore.getPassword()) {
            // Attempts are reset and the unlock and last-verify times are recorded before the
            // callback runs, so the callback sees the store already updated.
            errorCount = 0
            ChildLockPasswordStore.Companion.resetAttempts()
            ChildLockPasswordStore.Companion.setUnlockTime(System.currentTimeMillis())
            clearInputs()
            findViewById<DialogBottomBar>(R.id.mBottomBar).hide()
            ChildLockPasswordStore.Companion.setLastVerifyTime(System.currentTimeMillis())
            successCallback?.invoke()
        } else {
            // The boxes are cleared before the tip is shown. Clearing fires afterTextChanged,
            // which hides the bottom bar, so showing the tip first would hide it again.
            clearInputs()
            // The lock is checked again here, so a failure made while the store reports the lock
            // shows the lockout tip rather than the wrong-PIN tip.
            if (AdultDialogs.INSTANCE.isLocked()) {
                errorCount = 0
                showTip(resources.getString(R.string.input_more_error_tip), false)
            } else {
                // Failures are counted per panel instance; the tenth consecutive wrong entry calls
                // ChildLockPasswordStore.lockOut(), and every later failure calls it again because the count is
                // not reset here.
                errorCount++
                if (errorCount >= 10) {
                    ChildLockPasswordStore.lockOut()
                }
                showTip(resources.getString(R.string.pwd_input_error), false)
            }
        }
    }

    /**
     * 提交新密码
     */
    private fun submitNewPassword() {
        // The boxes are joined without separators, in the same order that verifyPassword uses.
        val password: String = (findViewById<EditText>(R.id.mEditFirst).text.toString() +
                findViewById<EditText>(R.id.mEditSecond).text +
                findViewById<EditText>(R.id.mEditThird).text +
                findViewById<EditText>(R.id.mEditFourth).text)
        setPassword(password)
    }

    /**
     * 设置密码
     */
    private fun setPassword(password: String) {
        // A joined string shorter than four characters is rejected, so "123" shows the format
        // error and "1234" is saved.
        if (TextUtils.isEmpty(password) || password.length < 4) {
            showTip(resources.getString(R.string.pwd_input_format_error), false)
        } else {
            // Saving clears both the store's attempts and this panel's errorCount. It also sets
            // the last-verify time, so the new PIN counts as just verified before the callback
            // runs.
            ChildLockPasswordStore.Companion.resetAttempts()
            errorCount = 0
            ChildLockPasswordStore.savePassword(password)
            clearInputs()
            AdultDialogs.showMessage(
                context,
                resources.getString(R.string.pwd_set_suc)
            )
            ChildLockPasswordStore.Companion.setLastVerifyTime(System.currentTimeMillis())
            successCallback?.invoke()
        }
    }

    /**
     * 编辑完毕后
     */
    override fun afterTextChanged(s: Editable?) {
        // Any edit hides a tip left from an earlier attempt. Focus moves only when the focused box
        // holds exactly one character. Clearing a box leaves a length of 0, so deleting or
        // clearInputs never moves focus.
        findViewById<DialogBottomBar>(R.id.mBottomBar).hide()
        if (findViewById<EditText>(R.id.mEditFirst).hasFocus() && findViewById<EditText>(R.id.mEditFirst).length() == 1) {
            findViewById<EditText>(R.id.mEditSecond).requestFocus()
        } else if (findViewById<EditText>(R.id.mEditSecond).hasFocus() && findViewById<EditText>(R.id.mEditSecond).length() == 1) {
            findViewById<EditText>(R.id.mEditThird).requestFocus()
        } else if (findViewById<EditText>(R.id.mEditThird).hasFocus() && findViewById<EditText>(R.id.mEditThird).length() == 1) {
            findViewById<EditText>(R.id.mEditFourth).requestFocus()
        } else if (findViewById<EditText>(R.id.mEditFourth).hasFocus() && findViewById<EditText>(R.id.mEditFourth).length() == 1) {
            // When the last box fills, focus goes to whichever confirm button the current mode
            // shows.
            if (findViewById<Button>(R.id.mButtonConfirm).visibility == View.VISIBLE) {
                findViewById<Button>(R.id.mButtonConfirm).requestFocus()
            } else {
                findViewById<Button>(R.id.mButtonSetConfirm).requestFocus()
            }
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    /**
     * This method receives both the down and the up event of a key press, so the key callback can
     * run twice for one press. A digit pressed while the forget link has focus returns false
     * without dispatching. A digit pressed while a confirm button has focus is consumed there, so
     * it types nothing.
     */
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        when (event.keyCode) {
            KeyEvent.KEYCODE_0, KeyEvent.KEYCODE_1, KeyEvent.KEYCODE_2, KeyEvent.KEYCODE_3, KeyEvent.KEYCODE_4, KeyEvent.KEYCODE_5, KeyEvent.KEYCODE_6, KeyEvent.KEYCODE_7, KeyEvent.KEYCODE_8, KeyEvent.KEYCODE_9 -> {
                if (findViewById<TextView>(R.id.mTextForget).hasFocus()) {
                    return false
                } else if (findViewById<Button>(R.id.mButtonConfirm).hasFocus() || findViewById<Button>(
                        R.id.mButtonSetConfirm
                    ).hasFocus()
                ) {
                    if (keyCallback != null) {
                        keyCallback?.invoke()
                    }
                    return true
                }
            }
        }
        // For all other keys, the key callback runs before normal dispatch to the focused child.
        if (keyCallback != null) {
            keyCallback?.invoke()
        }
        return super.dispatchKeyEvent(event)
    }

    /**
     * 清空密码框
     */
    fun clearInputs() {
        // Each setText call goes through afterTextChanged. With a length of 0 the box keeps its
        // focus, and the bottom bar is hidden.
        findViewById<EditText>(R.id.mEditFirst).setText("")
        findViewById<EditText>(R.id.mEditSecond).setText("")
        findViewById<EditText>(R.id.mEditThird).setText("")
        findViewById<EditText>(R.id.mEditFourth).setText("")
    }

    /**
     * 显示类型
     */
    fun setMode(type: String) {
        // Any type other than these two strings leaves the panel as it was.
        if ("type_check" == type) {
            findViewById<TextView>(R.id.mTvCrTips).text = resources.getString(R.string.child_lock)
            findViewById<Button>(R.id.mButtonConfirm).visibility = View.VISIBLE
            findViewById<Button>(R.id.mButtonSetConfirm).visibility = View.GONE
            findViewById<TextView>(R.id.mTextForget).visibility = View.VISIBLE
            findViewById<TextView>(R.id.mTvTips).visibility = View.GONE
        } else if ("type_set" == type) {
            findViewById<TextView>(R.id.mTvCrTips).text =
                (resources.getString(R.string.adult_set_child_pwd_tips_1) + "\n" +
                        resources.getString(R.string.adult_set_child_pwd_tips_2))
            findViewById<Button>(R.id.mButtonConfirm).visibility = View.GONE
            findViewById<Button>(R.id.mButtonSetConfirm).visibility = View.VISIBLE
            findViewById<TextView>(R.id.mTextForget).visibility = View.GONE
            findViewById<TextView>(R.id.mTvTips).visibility = View.VISIBLE
            // Html.fromHtml renders the markup in the string resource as styled text.
            findViewById<TextView>(R.id.mTvTips).text =
                Html.fromHtml(resources.getString(R.string.adult_control_category_display_tips))
        }
    }

    /**
     * 按键回调
     */
    fun setKeyCallback(callback: () -> Unit) {
        this.keyCallback = callback
    }

    /**
     * Focus moving into or out of any box hides the tip.
     */
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        findViewById<DialogBottomBar>(R.id.mBottomBar).hide()
    }

    /**
     * D-pad moves are handled on key down, and Enter on key up. True is returned only for the
     * combinations listed here, and every other key goes on to normal handling. For example, D-pad
     * down on any box jumps to the visible confirm button.
     */
    override fun onKey(view: View, keyCode: Int, event: KeyEvent): Boolean {
        var bConsumed = false
        if (event.action == KeyEvent.ACTION_DOWN) {
            if (view.id == R.id.mEditFirst) {
                if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
                    findViewById<EditText>(R.id.mEditSecond).requestFocus()
                    bConsumed = true
                } else if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
                    // Casts the channel fragment's content fragment to the live content fragment
                    // to move focus out of the panel.
                    val contentFragment: Fragment? = fragment.contentFragment
                    (contentFragment as LiveContentFrag).focusCategoryOrTab()
                    bConsumed = true
                } else if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
                    focusConfirmButton()
                    bConsumed = true
                }
            } else if (view.id == R.id.mEditSecond) {
                if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
                    findViewById<EditText>(R.id.mEditThird).requestFocus()
                    bConsumed = true
                } else if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
                    findViewById<EditText>(R.id.mEditFirst).requestFocus()
                    bConsumed = true
                } else if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
                    focusConfirmButton()
                    bConsumed = true
                }
            } else if (view.id == R.id.mEditThird) {
                if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
                    findViewById<EditText>(R.id.mEditFourth).requestFocus()
                    bConsumed = true
                } else if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
                    findViewById<EditText>(R.id.mEditSecond).requestFocus()
                    bConsumed = true
                } else if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
                    focusConfirmButton()
                    bConsumed = true
                }
            } else if (view.id == R.id.mEditFourth) {
                if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
                    // Consumed with no move, so focus stays on the last box instead of leaving the
                    // row.
                    bConsumed = true
                } else if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
                    findViewById<EditText>(R.id.mEditThird).requestFocus()
                    bConsumed = true
                } else if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
                    focusConfirmButton()
                    bConsumed = true
                }
            } else if (view.id == R.id.mTextForget) {
                if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
                    focusConfirmButton()
                    bConsumed = true
                }
            }
        }
        if (event.action == KeyEvent.ACTION_UP) {
            if (view.id == R.id.mEditFirst) {
                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    findViewById<EditText>(R.id.mEditSecond).requestFocus()
                    bConsumed = true
                }
            } else if (view.id == R.id.mEditSecond) {
                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    findViewById<EditText>(R.id.mEditThird).requestFocus()
                    bConsumed = true
                }
            } else if (view.id == R.id.mEditThird) {
                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    findViewById<EditText>(R.id.mEditFourth).requestFocus()
                    bConsumed = true
                }
            } else if (view.id == R.id.mEditFourth) {
                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    // Enter on the last box is consumed with no action; confirming takes a press
                    // on the button itself.
                    bConsumed = true
                }
            }
        }
        return bConsumed
    }

    /**
     * 密码校验或设置成功后的回调方法
     */
    fun setCallBack(callBack: () -> Unit) {
        // Must be set before the user confirms, or a success is not passed on.
        this.successCallback = callBack
    }

    companion object
}
