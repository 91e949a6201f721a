/*
 * Shows a titleless confirmation dialog with confirm and cancel buttons, sized through
 * ScreenUtils. Button lookups go through a per-id view cache, which clearViewCache empties.
 * Confirm opens the AdultDialogs instance and hands it the stored SetPasswordDialog.Listener. Both
 * the cancel button and a cancel of the dialog itself report onCancelled to that listener. Every
 * dismissal is passed on to the optional dismiss listener.
 */
package app.password

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import base.BaseDialogFragment
import androidx.fragment.app.FragmentActivity
import com.module.R
import parental.AdultDialogs
import screen.ScreenUtils

class AttentionDialog : BaseDialogFragment(), View.OnClickListener {

    private var dismissListener: DialogInterface.OnDismissListener? = null

    private var passwordCallback: SetPasswordDialog.Listener? = null
    /**
     * Holds views of the current layout by id. clearViewCache empties it, so later lookups query
     * the view again.
     */
    val viewCache: MutableMap<Int, View> = mutableMapOf()

    private val TAG = "AttentionDialog"

    override fun clearViewCache() {
        viewCache.clear()
    }

    /**
     * Lookups are cached by id; a miss before getView() yields a view returns null and stores nothing,
     * so a later call retries.
     */
    fun findViewCached(id: Int): View? {
        var view = viewCache[id]
        if (view == null) {
            view = this.view?.findViewById(id) ?: return null
            viewCache[id] = view
        }
        return view
    }

    override fun L7(savedInstanceState: Bundle?) {
        super.L7(savedInstanceState)
        setStyle(STYLE_NO_TITLE,R.style.InputPasswordDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) : View{
        return inflater.inflate(R.layout.dialog_attention,container,true)
    }

    override fun S7() {
        super.S7()
        clearViewCache()
    }

    override fun i8() {
        super.i8()
        // If the window is null, sizing is skipped. Otherwise the scaled 820 by 480 values are
        // written to the attributes and then applied through setLayout.
        dialog?.window?.run {
            attributes.width = ScreenUtils.scaleWidth(820)
            attributes.height = ScreenUtils.scaleHeight(480)
            setLayout(
                attributes.width,
                attributes.height
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // getView() already returns the inflated layout here, so the cached lookups succeed. The
        // non-null Button casts would throw if either id were missing.
        bindButtons()
        dialog?.window?.run {
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        }
        super.onViewCreated(view, savedInstanceState)

        (findViewCached(R.id.mButtonConfirm) as Button).requestFocus()
    }

    fun bindButtons(){
        (findViewCached(R.id.mButtonCancel) as Button).setOnClickListener(this)
        (findViewCached(R.id.mButtonConfirm) as Button).setOnClickListener(this)
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Reports onCancelled when the dialog is cancelled some other way than the buttons.
        // Without a callback set, nothing is reported.
        passwordCallback?.onCancelled()
    }

    override fun onClick(v: View) {
        when (v.id){
            R.id.mButtonConfirm ->{
                p9()
                var dialogs = AdultDialogs.getInstance()
                // The host context must be a FragmentActivity or the cast throws. passwordCallback
                // is passed along even if it is still null.
                dialogs.show((context as FragmentActivity).supportFragmentManager,passwordCallback)
            }
            R.id.mButtonCancel -> {
                passwordCallback?.onCancelled()
                p9()
            }
        }
    }

    fun setDismissListener(listener: DialogInterface.OnDismissListener) {
        dismissListener = listener
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The outside listener hears of the dismissal only after the base class has handled it.
        dismissListener?.onDismiss(dialog)
    }

    fun setPasswordCallback(passwordCallback : SetPasswordDialog.Listener) {
        this.passwordCallback = passwordCallback
    }

}
