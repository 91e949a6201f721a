/*
 * A RadioGroup whose children can use AutoLayout attributes. generateLayoutParams gives each child
 * params that read an AutoLayoutInfo from its XML attributes. Before each measure pass, the helper
 * adjusts the children from that info, except in the layout editor preview where the step is
 * skipped.
 */
package com.module.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioGroup;

import com.zhy.autolayout.AutoLayoutHelper;
import com.zhy.autolayout.AutoLayoutInfo;

@SuppressWarnings("unused")
public final class AutoRadioGroup extends RadioGroup  {

    /**
     * Bound to this group at construction; adjustChildren reads each child's AutoLayoutInfo
     * through the AutoLayoutParams interface.
     */
    private final AutoLayoutHelper autoLayoutHelper =
            new AutoLayoutHelper(this);

    public AutoRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public AutoRadioGroup.AutoLayoutParams generateLayoutParams(AttributeSet attrs) {
        Context context = getContext();
        return new AutoRadioGroup.AutoLayoutParams(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Runs before super.onMeasure, so children are measured with their adjusted values.
        if (!isInEditMode()) {
            autoLayoutHelper.adjustChildren();
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public static final class AutoLayoutParams extends RadioGroup.LayoutParams
            implements AutoLayoutHelper.AutoLayoutParams {

        private AutoLayoutInfo mAutoLayoutInfo;

        public AutoLayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
            // Parsed once when the params are created from XML; params built any other way do not
            // go through this constructor.
            AutoLayoutInfo autoLayoutInfo = AutoLayoutHelper.getAutoLayoutInfo(c, attrs);
            this.mAutoLayoutInfo = autoLayoutInfo;
        }

        @Override
        public AutoLayoutInfo getAutoLayoutInfo() {
            return this.mAutoLayoutInfo;
        }
    }

}
