/*
 * Manages a detachable overlay of four focusable cells in a two-by-two grid, inflated once and
 * added to a fixed parent on demand. attachAndFocus inserts it and focuses a cell. The owner then
 * forwards keys to onKeyEvent, which moves focus between cells with the D-pad and hands edge moves
 * back to the caller. Clicks and focus gains report the same cell indices that requestFocusAt
 * accepts, through clickCallback and focusCallback.
 */
package app.live.epg

import android.content.Context
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.live.R

class MosaicBorder(private val mContext: Context, private val mParent: ViewGroup) : View.OnFocusChangeListener, View.OnClickListener {
    private val TAG: String = "LiveMosaicoBorder"

    /**
     * Inflated with the parent only for layout params and not attached; attachAndFocus performs
     * the add.
     */
    private val rootView: ViewGroup = LayoutInflater.from(mContext).inflate(R.layout.layout_mosaico_border, mParent, false) as ViewGroup
    private var topLeftFocus: View

    private var bottomLeftFocus:View
    private var topRightFocus: View
    private var bottomRightFocus: View
    /**
     * Receives a focus direction when left is pressed in the left column; its Boolean result is
     * ignored.
     */
    private var keyCallback: ((Int) -> Boolean)? = null
    private var clickCallback: ((Int) -> Unit)? = null
    private var focusCallback: ((Int) -> Unit)? = null


    init {
        topLeftFocus = rootView.findViewById(R.id.topLeftFocus)
        bottomLeftFocus = rootView.findViewById(R.id.bottomLeftFocus)
        topRightFocus= rootView.findViewById(R.id.topRightFocus)
        bottomRightFocus = rootView.findViewById(R.id.bottomRightFocus)

        topLeftFocus.onFocusChangeListener = this
        bottomLeftFocus.onFocusChangeListener = this
        topRightFocus.onFocusChangeListener = this
        bottomRightFocus.onFocusChangeListener = this

        topLeftFocus.setOnClickListener(this)
        bottomLeftFocus.setOnClickListener(this)
        topRightFocus.setOnClickListener(this)
        bottomRightFocus.setOnClickListener(this)
    }

    fun attachAndFocus(index: Int) {
        // A view held by another parent is removed first. Adding is skipped when it is already in
        // mParent, since addView rejects a child that already has a parent.
        val exist = rootView.parent as? ViewGroup
        exist?.let {
            if (it != mParent) it.removeView(rootView)
        }

        if (exist != mParent) mParent.addView(rootView)

        // Posting runs the focus request on a later pass of the message loop, after the add has
        // been handled.
        mParent.post {
            requestFocusAt(index)
        }

    }

    // Indices: 0 top-left, 1 top-right, 2 bottom-left, 3 bottom-right
    private fun requestFocusAt(index: Int){
        when(index){
            0 -> topLeftFocus.requestFocus()
            1 -> topRightFocus.requestFocus()
            2 -> bottomLeftFocus.requestFocus()
            3 -> bottomRightFocus.requestFocus()
            else ->{
                topLeftFocus.requestFocus()
            }
        }
    }

    fun isAttached(): Boolean {
        val exist = rootView.parent as? ViewGroup
        // Counts as attached only while a cell holds focus, so keys are ignored when the overlay
        // sits in mParent unfocused.
        return exist == mParent && rootView.focusedChild != null
    }

    fun onKeyEvent(keyCode: Int,event: KeyEvent): Boolean {
        if (!isAttached())return false

        // Moves inside the grid return true. Leaving past the right, top or bottom edge returns
        // false so the caller handles it, while leaving the left column is consumed and passed to
        // keyCallback.
        return when(keyCode){
            KeyEvent.KEYCODE_DPAD_LEFT ->{
                if (bottomRightFocus.hasFocus()){
                    bottomLeftFocus.requestFocus()
                    return true
                }
                if(topRightFocus.hasFocus()){
                    topLeftFocus.requestFocus()
                    return true
                }
                if (bottomLeftFocus.hasFocus() || topLeftFocus.hasFocus()){
                    // 17 is View.FOCUS_LEFT
                    keyCallback?.invoke(17)
                    return true
                }
                return false
            }

            KeyEvent.KEYCODE_DPAD_RIGHT ->{
                if (bottomLeftFocus.hasFocus()){
                    bottomRightFocus.requestFocus()
                    return true
                }
                if (topLeftFocus.hasFocus()){
                    topRightFocus.requestFocus()
                    return true
                }
                return false
            }
            KeyEvent.KEYCODE_DPAD_UP ->{
                if (bottomLeftFocus.hasFocus()){
                    topLeftFocus.requestFocus()
                    return true
                }
                if (bottomRightFocus.hasFocus()){
                    topRightFocus.requestFocus()
                    return true
                }

                return false
            }

            KeyEvent.KEYCODE_DPAD_DOWN ->{
                if (topLeftFocus.hasFocus()){
                    bottomLeftFocus.requestFocus()
                    return true
                }
                if (topRightFocus.hasFocus()){
                    bottomRightFocus.requestFocus()
                    return true
                }
                return false
            }
            KeyEvent.KEYCODE_MENU,
            KeyEvent.KEYCODE_ENTER,
            KeyEvent.KEYCODE_DPAD_CENTER ->{
                return true
            }
            KeyEvent.KEYCODE_BACK ->{
                // Back is left to the caller.
                return false
            }
            else -> {
                return false
            }
        }

    }

    fun setKeyCallback(callback: ((Int) -> Boolean)?){
        this.keyCallback = callback
    }

    fun setClickCallback(callback: ((Int) -> Unit)?){
        this.clickCallback = callback
    }

    fun setFocusCallback(callback: ((Int) -> Unit)?){
        this.focusCallback = callback
    }

    /**
     * Removes the overlay from whichever parent holds it and does nothing when it is unattached.
     */
    fun detach(){
        (rootView.parent as? ViewGroup)?.removeView(rootView)
    }

    override fun onClick(v: View?) {
        val  index = when(v){
            topLeftFocus -> 0
            topRightFocus -> 1
            bottomLeftFocus -> 2
            bottomRightFocus -> 3

            else -> 0
        }
        clickCallback?.invoke(index)
    }

    override fun onFocusChange(
        v: View?,
        hasFocus: Boolean
    ) {
        // Only focus gains are reported; losses are ignored.
        if (hasFocus){
            val  index = when(v){
                topLeftFocus -> 0
                topRightFocus -> 1
                bottomLeftFocus -> 2
                bottomRightFocus -> 3
                else -> 0
            }
            focusCallback?.invoke(index)

        }
    }
}
