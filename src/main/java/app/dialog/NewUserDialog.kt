/*
 * A non-cancelable dialog fragment for new users with three entry points: a free-trial request
 * through FreePresenter, a redeem-code input dialog, and an account login dialog obtained from
 * ServiceLocator. Free-trial success and login success both post
 * LoginSuccessRequestDataEvent(true), and only the trial path also dismisses; a CloseDialogEvent
 * dismisses it from elsewhere. The back key needs two presses within two seconds, after which the
 * app is relaunched and the host activity finished.
 */
package app.dialog

import android.app.Activity
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.DialogFragment

import base.BaseDialogFragment
import callback.FreeDataCallback
import compat.ToastCompat
import app.util.DeviceInfo
import app.ui.ExitCountdown
import kotlinx.android.synthetic.main.dialog_new_user_first.*
import launcher.AppLauncher
import app.dialog3.DialogHost
import app.presenter.FreePresenter
import ui.dialog.InputCodeDialog
import screen.ScreenUtils
import service.ServiceLocator
import app.state.AppState
import tracking.EventTracker
import app.user.UserSession

import com.module.R
import com.module.event.CloseDialogEvent
import com.module.event.LoginSuccessRequestDataEvent
import com.rentarex.result.FreeDataBean

import org.greenrobot.eventbus.EventBus
import bus.EventBusManager
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 弹窗
 * 新用户首页弹窗
 */
class NewUserDialog : BaseDialogFragment(), FreeDataCallback {

    private var rootView: View? = null
    private var lastBackPressTime: Long = 0
    private var exitToast: Toast? = null
    private val TAG = NewUserDialog::class.java.simpleName

    /** 免费领取请求接口 */
    private val presenter by lazy {
        // Created on the first trial click; it receives this fragment as FreeDataCallback, so its
        // results arrive in onFreeData or onFreeDataFailed.
        FreePresenter(this)
    }

    private fun showLoading(){
        mLoadingView.visibility = View.VISIBLE
    }

    private fun hideLoading(){
        mLoadingView.visibility = View.GONE
    }

    private fun setupButtons() {
        //点击免费体验
        start_to_use.setOnClickListener {
            showLoading()
            // The loading view stays visible until one of the presenter callbacks hides it.
            presenter.loadFree()
        }

        //使用兑换码
        use_redeem_code.setOnClickListener {
            InputCodeDialog(activity, com.pribera.R.style.dialog, UserSession.INSTANCE.getUserId()).show()
        }

        //账号登录
        login_with_account.setOnClickListener {
            // If no DialogHost service is found, the ?. call skips the login dialog and the click
            // does nothing.
            val dialog = ServiceLocator.getService(DialogHost::class.java)
            dialog?.showLoginDialog(activity!!.supportFragmentManager, true) {
                // Posts the same event as a successful free trial, so subscribers reload data
                // whichever path succeeded; this dialog is not dismissed here.
                EventBus.getDefault().post(LoginSuccessRequestDataEvent(true))
            }
        }
    }

    /** 重新启动app */
    fun restartAfterLogout() {
        ExitCountdown.getLazyInstance().stop()

        // The countdown is stopped even when the fragment is detached; tracking and relaunch only
        // happen while an activity is attached.
        activity?.let {
            EventTracker.track("nuf")
            AppLauncher.launchApp(it, DeviceInfo.getPackageName(context))
        }
    }

    /**
     * The returned bean is not read; success is signalled only through the posted event before the
     * dialog closes.
     */
    override fun onFreeData(free: FreeDataBean?) {
        hideLoading()
        EventBus.getDefault().post(LoginSuccessRequestDataEvent(true))
        dismiss()
    }

    /**
     * Only the loading view is hidden; the dialog stays open so the trial button can be pressed
     * again.
     */
    override fun onFreeDataFailed(errCode: String) {
        hideLoading()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun OnEventCloseDialog(event: CloseDialogEvent) {
        dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.InputPasswordDialog)
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootView = inflater.inflate(R.layout.dialog_new_user_first, container, false)
        return rootView
    }

    override fun onStart() {
        super.onStart()
        EventBusManager.getInstance().register(this)
    }

    /**
     * Unregisters in onStop; onStart registers again when the dialog is shown again without its
     * view being recreated.
     */
    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Applied on every resume so the window keeps its 980 by 620 size after ScreenUtils
        // scaling.
        dialog?.window?.setLayout(ScreenUtils.scaleWidth(980), ScreenUtils.scaleHeight(620))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val txTime = requireView().findViewById<TextView>(R.id.tx_free_trial)
        // If the auth info, its data or the day count is null, null is passed as the format
        // argument.
        txTime.text = activity?.getString(R.string.dialog_free_experience, AppState.getAuthInfo()?.data?.getFreeAuthDays)

        dialog?.setOnKeyListener { dialog, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (event != null && event.action == KeyEvent.ACTION_DOWN) {
                    // A press 1800 ms after the previous one relaunches the app and finishes the
                    // host activity; one 2500 ms after shows the hint toast again and restarts the
                    // two-second window.
                    if (System.currentTimeMillis() - lastBackPressTime > 2000) {//大于两秒
                        exitToast?.cancel()
                        exitToast = Toast.makeText(activity, getString(R.string.press_again_to_exits), Toast.LENGTH_SHORT)
                        ToastCompat.show(exitToast)
                        if (!(context is Activity && (context as Activity).isFinishing)) {
                            //大于2000ms则认为是误操作，使用Toast进行提示
                            exitToast?.show()
                        }
                        //并记录下本次点击“返回键”的时刻，以便下次进行判断
                        lastBackPressTime = System.currentTimeMillis()
                    } else {
                        //小于两秒
                        //两秒内再次按下返回键则退出
                        exitToast?.cancel()
                        restartAfterLogout()
                        activity?.finish()
                    }
                }
                return@setOnKeyListener true
            }
            return@setOnKeyListener false
        }
        isCancelable = false
        setupButtons()
        EventBus.getDefault().register(this)
    }
}
