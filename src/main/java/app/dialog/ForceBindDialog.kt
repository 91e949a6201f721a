/*
 * A non-cancelable dialog that hands each of its two buttons to a constructor callback and closes
 * only when a CloseForceBindEvent arrives, which first runs closeCallBack and then dismisses. The
 * back key is taken over: a first press shows a hint toast, and a second press within two seconds
 * stops the exit countdown, records a tracking event and relaunches the app's own package. The
 * dialog subscribes to the event bus while started and unsubscribes in onStop.
 */
package app.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
import android.widget.TextView
import android.widget.Toast

import com.module.R
import com.module.event.CloseForceBindEvent

import org.greenrobot.eventbus.EventBus
import bus.EventBusManager
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import compat.ToastCompat
import app.util.DeviceInfo
import app.ui.ExitCountdown
import kotlinx.android.synthetic.main.dialog_force_bind.*
import launcher.AppLauncher
import tracking.EventTracker

/**
 * 强制绑定
 */
class ForceBindDialog(val mContext: Context, private val loginOtherCallBack: () -> Unit, private val bindCallBack: () -> Unit, private val closeCallBack: () -> Unit) : Dialog(mContext, R.style.InputPasswordDialog) {

    /**
     * Starts at 0, so the first back press is always far more than 2000 ms after it and only shows
     * the hint.
     */
    private var lastBackPressTime: Long = 0
    private var toast: Toast? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_force_bind)
        setupViews()
    }

    override fun onStart() {
        super.onStart()
        EventBusManager.getInstance().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    private fun logoutAndRestart() {
        ExitCountdown.getLazyInstance().stop()
        EventTracker.track("nuf")
        AppLauncher.launchApp(getContext(), DeviceInfo.getPackageName(getContext()))
    }

    private fun setupViews() {
        setCancelable(false)

        // 点击返回键
        setOnKeyListener(DialogInterface.OnKeyListener { dialog, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (event != null && event.action == KeyEvent.ACTION_DOWN) {

                    // Example: with the last press at 8500 ms, a press at 10500 gives 2000, which
                    // is not above 2000, so the app relaunches; a press at 10501 gives 2001, so
                    // the toast shows again and the time is reset.
                    if (System.currentTimeMillis() - lastBackPressTime > 2000) {//大于两秒
                        toast?.cancel()
                        toast = Toast.makeText(mContext, mContext.resources.getString(R.string.press_again_to_exits), Toast.LENGTH_SHORT)
                        ToastCompat.show(toast)
                        if (!(getContext() is Activity && (getContext() as Activity).isFinishing)) {
                            //大于2000ms则认为是误操作，使用Toast进行提示
                            toast?.show()
                        }
                        //并记录下本次点击“返回键”的时刻，以便下次进行判断
                        lastBackPressTime = System.currentTimeMillis()
                    } else {//小于两秒
                        //两秒内再次点击则退出程序
                        toast?.cancel()
                        logoutAndRestart()
                    }
                }
                // Consumes both the down and up back events, so the dialog's default back handling
                // never runs.
                return@OnKeyListener true
            }
            false
        })

        //绑定
        findViewById<TextView>(R.id.mBtnBind).requestFocus()
        mBtnLoginOther.setOnClickListener { loginOtherCallBack.invoke() }
        mBtnBind.setOnClickListener { bindCallBack.invoke() }
        EventBus.getDefault().register(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun CloseForceBindEvent(event: CloseForceBindEvent){
        closeCallBack.invoke()
        dismiss()
    }
}
