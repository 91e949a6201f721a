/*
 * Shows a focusable popup with a vertical RecyclerView of nations, fed by NationAdapter.
 * Construction inflates the layout first and wires the listeners second, so the list exists before
 * any listener touches it. A selection in the adapter goes straight to the outside
 * OnNationSelectListener. BACK dismisses the popup whether an item or the list itself has focus.
 */
package app.data

import android.content.Context
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter3.NationAdapter
import com.module.R
import screen.ScreenUtils

class NationPopupWindow(
    private val context: Context
) : PopupWindow(){

    lateinit var mRecyclerNation : RecyclerView
    private var listener: OnNationSelectListener? = null

    /**
     * This is declared above the init block, so it is already built when initView attaches it to
     * the list. Property initializers and init blocks run in source order.
     */
    private val adapter = NationAdapter(context)

    interface OnNationSelectListener {
        fun onNationSelected(position: Int, nation: String, nationCode: String)
    }

    init {
        // This must run before initListeners. mRecyclerNation is lateinit and is assigned only in
        // initView, so swapping the two calls would throw on first access.
        initView()

        initListeners()
    }

    fun getListener(): OnNationSelectListener? {
        return listener
    }

    /**
     * Until this is called, selections are dropped, because the forwarder calls getListener() with
     * ?.
     */
    fun setListener(listener: OnNationSelectListener) {
        this.listener = listener
    }

    fun initListeners() {
        adapter.setFocusListener(object : NationAdapter.NationFocusListener {
            override fun onFocusChange(v: View, hasFocus: Boolean) {}
        })

        adapter.setSelectListener(object : NationAdapter.NationSelectListener {
            override fun onNationSelected(position: Int, nation: String, nationCode: String) {
                getListener()?.onNationSelected(position,nation,nationCode)

            }
        })

        adapter.setKeyListener(object : NationAdapter.NationKeyListener {
            override fun onKey(v: View, keyCode: Int, event: KeyEvent, position: Int): Boolean {
                var processed = false
                if (event.action == KeyEvent.ACTION_DOWN){
                    when(keyCode){
                        KeyEvent.KEYCODE_BACK -> {
                            processed = true
                            dismiss()
                        }
                        KeyEvent.KEYCODE_DPAD_UP -> {
                            // Pressing up on adapter position 1 scrolls position 0 into view and
                            // consumes the key. Focus therefore stays on position 1 instead of
                            // moving by default handling.
                            if(position == 1) {
                                processed = true
                                mRecyclerNation.scrollToPosition(0)
                            }
                        }
                    }
                }

                return processed
            }

        })

        // This handles BACK while the list view itself, not one of its items, holds focus.
        mRecyclerNation.setOnKeyListener { v, keyCode, event ->
            when (keyCode){
                KeyEvent.KEYCODE_BACK -> {
                    if (event.action == KeyEvent.ACTION_DOWN) {
                        dismiss()
                        true
                    }else false
                }
                else -> false
            }
        }

        mRecyclerNation.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus && mRecyclerNation.getChildAt(1) != null && adapter.getFocusedPosition() == -1){
                mRecyclerNation.getChildAt(1).requestFocus()
            }
        }
    }

    fun initView() {
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.layout_nation_popupwindow,null)

        width = ScreenUtils.scaleWidth(360)
        height = ScreenUtils.scaleWidth(640)

        mRecyclerNation = view.findViewById(R.id.mRecyclerNation)
        mRecyclerNation.adapter = adapter
        mRecyclerNation.layoutManager = LinearLayoutManager(
            context,
            LinearLayoutManager.VERTICAL,
            false
        )
        this.contentView = view
        // Focusable lets the popup take input focus, so its key listeners receive D-pad and BACK
        // events.
        this.isFocusable = true
    }


}
