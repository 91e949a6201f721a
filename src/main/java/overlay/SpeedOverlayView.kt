/*
 * Floating overlay added straight to the WindowManager that shows a download speed or a pause
 * label beside a moving arrow. show and hide add or remove the view only when needed, and the
 * attach and detach callbacks start or cancel the arrow animator. setState switches between the
 * running state 0, where the arrow loops, and states 1 and 2, where it stops at a fixed offset and
 * the pause text is drawn. onSizeChanged computes the shapes that onDraw uses, so drawing depends
 * on layout having set a size first.
 */
package overlay

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.RectF
import android.os.Build
import android.util.Property
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.view.animation.LinearInterpolator
import app.download.DensityUtil
import com.download.R

class SpeedOverlayView(context: Context) : View(context) {
    private val paint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG)
    }
    private val windowManager by lazy {
        context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    }
    private val params by lazy {
        WindowManager.LayoutParams()
    }

    init {
        // TYPE_SYSTEM_ALERT is deprecated for apps from API 26, where overlays must use
        // TYPE_APPLICATION_OVERLAY.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            params.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
        } else {
            params.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT
        }
        params.format = PixelFormat.TRANSLUCENT
        // Not focusable, so key input keeps going to the window underneath.
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
        // With END and BOTTOM gravity, x and y are offsets from the right and bottom screen edges:
        // 40 dp in from the side and 50 dp up from the bottom.
        params.gravity = Gravity.END or Gravity.BOTTOM
        params.width = DensityUtil.dp2px(133f).toInt()
        params.height = DensityUtil.dp2px(39f).toInt()
        params.x = DensityUtil.dp2px(40f).toInt()
        params.y = DensityUtil.dp2px(50f).toInt()

    }

    private var speedText = ""
    /**
     * 0 means running (speed text and looping arrow); 1 and 2 both mean paused. Other values are
     * ignored by setState.
     */
    private var state = 0
    private val textBounds = Rect()
    /**
     * Set only in onSizeChanged; onDraw would throw if it ran before the first size change.
     */
    private lateinit var bgRect: RectF
    private var cornerRadius = 0f
    private val arrowPath = Path()
    /**
     * Stays 0, so the arrow's vertical place comes only from the canvas translation in onDraw.
     */
    private var arrowTop = 0f
    private var bottomOffset = 0f
    private var arrowDownFraction: Float = 0f
        set(value) {
            // Redrawing here makes every animator frame, and the fixed offset set for states 1 and
            // 2, show on screen.
            field = value
            invalidate()
        }

    /**
     * Created on first access and reused; the animator drives "arrowDownFraction" through an
     * explicit Property that calls its setter.
     */
    private var animator: ObjectAnimator? = null
        get() {
            if (field == null) {
                val animator = ObjectAnimator.ofFloat(this, object : Property<SpeedOverlayView, Float>(Float::class.javaObjectType, "arrowDownFraction") {
                    override fun get(view: SpeedOverlayView): Float = view.arrowDownFraction
                    override fun set(view: SpeedOverlayView, value: Float) {
                        view.arrowDownFraction = value
                    }
                }, -1f, 1f)
                // Runs from -1 to 1 in 1500 ms at constant speed and then jumps back, so the arrow
                // keeps sliding down through the circle.
                animator.duration = 1500
                animator.repeatMode = ValueAnimator.RESTART
                animator.repeatCount = ValueAnimator.INFINITE
                animator.interpolator = LinearInterpolator()
                field = animator
            }
            return field
        }

    fun show(): Boolean {
        // Checking attachment stops a second addView of the same view. The return value tells the
        // caller whether anything changed.
        if (!isAttachedToWindow) {
            windowManager.addView(this, params)
            return true
        }
        return false
    }

    fun hide(): Boolean {
        if (isAttachedToWindow) {
            windowManager.removeViewImmediate(this)
            return true
        }
        return false
    }

    fun updateSpeed(speed: Long) {
        speedText = "${DensityUtil.formatSize(speed)}/s"
        // No invalidate is needed when already running, because the looping animator redraws the
        // view on every frame.
        if (state != 0) {
            setState(0)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The animator only loops in the running state; a paused overlay keeps its arrow still.
        if (state == 0) {
            animator?.start()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        animator?.cancel()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        paint.color = Color.parseColor("#ff9500")
        canvas.drawRoundRect(bgRect, cornerRadius, cornerRadius, paint)

        paint.color = Color.parseColor("#855108")
        canvas.drawCircle(height / 2f, height / 2f, cornerRadius, paint)
        canvas.save()
        // The x shift centres the 21 dp wide arrow on the circle centre at height / 2. The y shift
        // is fraction × height: -1 puts it one full height above, so it starts hidden, and 1 puts
        // it one height below.
        canvas.translate(height / 2f - DensityUtil.dp2px(10.5f), arrowDownFraction * height)
        paint.color = Color.WHITE
        arrowPath.moveTo(DensityUtil.dp2px(7f), arrowTop)
        arrowPath.lineTo(DensityUtil.dp2px(14f), arrowTop)
        arrowPath.lineTo(DensityUtil.dp2px(14f), arrowTop + DensityUtil.dp2px(14f))
        arrowPath.lineTo(DensityUtil.dp2px(21f), arrowTop + DensityUtil.dp2px(14f))
        arrowPath.lineTo(DensityUtil.dp2px(10.5f), arrowTop + DensityUtil.dp2px(23f))
        arrowPath.lineTo(DensityUtil.dp2px(0f), arrowTop + DensityUtil.dp2px(14f))
        arrowPath.lineTo(DensityUtil.dp2px(7f), arrowTop + DensityUtil.dp2px(14f))
        arrowPath.close()
        canvas.drawPath(arrowPath, paint)
        // The path is rebuilt on every frame and must be cleared, or each frame would add another
        // arrow to it.
        arrowPath.reset()
        canvas.restore()

        paint.color = Color.WHITE
        paint.textSize = DensityUtil.dp2px(16f)
        val text = if (state == 0) speedText else resources.getString(R.string.download_pause)
        paint.getTextBounds(text, 0, text.length, textBounds)
        canvas.drawText(
            text,
            height.toFloat() + DensityUtil.dp2px(7f), height / 2f + (textBounds.bottom - textBounds.top) / 2f, paint
        )
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        bgRect = RectF(0f, 0f, width.toFloat(), height.toFloat())
        // A radius of half the height makes both ends of the background fully round and gives the
        // circle the full height as its diameter.
        cornerRadius = height / 2f
        bottomOffset = height - DensityUtil.dp2px(2f)
    }

    fun setState(state: Int) {
        if (this.state == state) return
        when (state) {
            0 -> {
                this.state = state
                animator?.start()
                invalidate()
            }
            1,2 -> {
                this.state = state
                animator?.cancel()
                // Fixes the arrow 8 dp below its drawn position: with a 39 dp height this gives a
                // fraction of about 0.205. The setter redraws, so no invalidate is needed here.
                arrowDownFraction = DensityUtil.dp2px(8f) / height
            }
            else -> {}
        }
    }

    companion object
}
