/*
 * Makes D-pad seeking speed up while left or right is pressed repeatedly. setMax sets a base step
 * of max/500 and applies it. setDuration chooses a ceiling for the multiplier and recomputes the
 * base step from getMax(); a later setMax overwrites that step with max/500 again. Each left/right
 * key-down runs accelerate before the default handling, so the step can grow. Key-up restores the
 * base step, and setPause blocks left/right key-downs.
 */
package com.live.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.LinkedHashMap;
import java.util.Map;

public final class AccelerationSeekBar extends SeekBar {

    public Map _$_clearFindViewByIdCache = new LinkedHashMap<>();
    private final String TAG = AccelerationSeekBar.class.getSimpleName();

    /**
     * Starts at 2, so the first acceleration doubles the base step; onKeyUp resets it to 2.
     */
    private int multiple = 2; //扩大的倍数

    /**
     * Counts the key-downs left before the next step increase; it is refilled to 3 after every
     * third press.
     */
    private int counter = 3; //触发加速的次数

    private int duration = 1;//视频时长

    private int increment = 1;//递增值

    private int maxMultiple = 10;//最大倍数

    private boolean paused;//是否暂停

    /**
     * On every third left/right key-down, the step becomes increment times multiple, and then
     * multiple goes up by one. With max 1000 the base step is 2: the 3rd press sets 4, the 6th
     * sets 6 and the 9th sets 8. This goes on until multiple exceeds maxMultiple, so the largest
     * step is increment*maxMultiple. An increment of 0 (a max under 500) leaves the step
     * unchanged.
     */
    private final void accelerate() {
        counter--;
        if (counter <= 0) {
            if (multiple <= maxMultiple && increment != 0) {

                setKeyProgressIncrement(increment * multiple);

                multiple++;
            }
            // Reset even when the multiplier is capped, so the three-press cycle keeps running
            // without overflowing downward.
            counter = 3;
        }
    }

    public final String getTAG() {
        return TAG;
    }

    protected final int getC() {
        return counter;
    }

    protected final void setC(int counter) {
        this.counter = counter;
    }

    protected final int getD() {
        return multiple;
    }

    protected final void setD(int multiple) {
        this.multiple = multiple;
    }

    protected final int getIncrement() {
        return increment;
    }

    protected final void setIncrement(int increment) {
        this.increment = increment;
    }

    protected final int getMDuration() {
        return duration;
    }

    protected final void setMDuration(int duration) {
        this.duration = duration;
    }

    protected final int getMaxMultiple() {
        return maxMultiple;
    }

    protected final void setMaxMultiple(int maxMultiple) {
        this.maxMultiple = maxMultiple;
    }

    public AccelerationSeekBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AccelerationSeekBar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    protected void onFocusChanged(boolean gainFocus, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
    }

    @Override
    public synchronized void setProgress(int progress) {
        super.setProgress(progress);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT || keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
            // Releasing the key clears the acceleration, so the next press sequence starts again
            // at the base step.
            counter = 3;
            multiple = 2;
            setKeyProgressIncrement(increment);//还原seekbar的速度
        }
        return super.onKeyUp(keyCode, event);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // accelerate runs before super.onKeyDown, so a step change takes effect on the same press
        // that triggered it.
        if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT || keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
            // Returns false without calling super, so the bar does not move and the key is
            // reported as unhandled.
            if (paused) {
                return false;
            }
            accelerate();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Non-positive durations become 1 and fall into the shortest tier; the thresholds are in
     * milliseconds. The new increment is stored but not applied here. It takes effect at the next
     * accelerate or key-up. Example: max 6000 and duration 700000 give maxMultiple 10 and
     * increment 10, so the step can reach 100.
     */
    public final void setDuration(int duration) {
        if (duration > 0) {
            this.duration = duration;
        } else {
            this.duration = 1;
        }

        if (this.duration >= 3600000) {//1个小时
            maxMultiple = 30;
            increment = getMax() / 500;
        } else if (this.duration >= 1800000) {//半个小时
            maxMultiple = 20;
            increment = getMax() / 500;
        } else if (this.duration >= 600000) {//十分钟
            maxMultiple = 10;
            increment = getMax() / 600;
        } else {
            maxMultiple = 8;
            increment = getMax() / 600;
        }
    }

    @Override
    public void setMax(int max) {
        super.setMax(max);
        // Integer division, e.g. max 1000 gives 2; a max below 500 gives 0, which also disables
        // acceleration.
        increment = max / 500;

        /**
         * 设置按键调节的步进值
         */
        setKeyProgressIncrement(increment);
    }

    public final void setPause(boolean paused) {
        this.paused = paused;
    }
}
