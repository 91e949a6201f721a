/*
 * Shows the coupon list handed in through the constructor in a vertical RecyclerView inside a
 * no-title dialog. The fragment lifecycle drives the steps: onCreate sets the style, onCreateView
 * inflates the layout, onViewCreated fills and focuses the list and installs a key listener, and
 * onResume sizes the window. A D-pad center press while the dialog shows closes it.
 */
package app.coupon2

import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.recyclerview.widget.LinearLayoutManager

import com.brivotra.R

import com.rentarex.result.CouponCodeList

import kotlinx.android.synthetic.main.dialog_received_coupon.*

import app.coupon.CouponAlreadyGetAdapter
import base.BaseDialogFragment
import screen.ScreenUtils

class CouponDialog(data:List<CouponCodeList>) : BaseDialogFragment() {
    private lateinit var couponAdapter: CouponAlreadyGetAdapter
    private var rootView: View? = null
    private val coupons = data
    private fun setupRecyclerView() {
        couponAdapter = CouponAlreadyGetAdapter()
        mDialogRv.adapter = couponAdapter
        mDialogRv.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false) // 设置为垂直布局
        couponAdapter.setData(coupons as MutableList<CouponCodeList>)
    }
    private fun makeCancelable() {
        isCancelable = true // 确保对话框可取消
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE ,R.style.InputPasswordDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootView = inflater.inflate(R.layout.dialog_received_coupon, container, false)
        return rootView
    }

    override fun onResume() {
        super.onResume()
        // 获取 Dialog 的 Window 对象
        val window = dialog?.window
        // Runs on every resume, after the dialog window exists, so the fixed scaled width and
        // height replace the default dialog size each time the dialog comes back.
        window?.setLayout(
            ScreenUtils.scaleWidth(931),
            ScreenUtils.scaleHeight(781)
        )
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Lets the back key cancel the dialog.
        makeCancelable()
        // Keeps the soft keyboard hidden when the dialog opens.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        mDialogRv.requestFocus()
        // Before the first layout pass the list has no children, so getChildAt(0) can be null and
        // focus then stays on the RecyclerView itself.
        mDialogRv.getChildAt(0)?.requestFocus()
        dialog?.setOnKeyListener(object : DialogInterface.OnKeyListener {
            override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
                // Only the down event of a center press is consumed. The up event and every other
                // key return false, so the dialog's default handling, such as cancelling on back,
                // still runs.
                if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER) {
                    if (event != null && event.action == KeyEvent.ACTION_DOWN) {
                        if (this@CouponDialog.dialog?.isShowing == true){
                            dismiss()
                            return true
                        }
                    }
                    return false
                }
                return false
            }

        })

    }
    override fun onDestroyView() {
        super.onDestroyView()
    }


}
