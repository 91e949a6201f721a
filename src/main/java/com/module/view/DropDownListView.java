/*
 * Builds a focusable drop-down picker in code. It lays out a single-line text, a thin divider and
 * an arrow in a row, and a DropdownPopupWindow holds the choices. A click rotates the arrow open
 * and shows the popup below this view. Picking an entry writes the string at that index of items
 * into the text. Dismissing the popup rotates the arrow back and restores the red background.
 * setData fills both items and the popup, and the pick listener indexes into items with the
 * popup's position, so the two must stay in step.
 */
package com.module.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.module.R;
import com.zhy.autolayout.AutoLinearLayout;

import app.data.DropdownPopupWindow;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.text.StringsKt;

import screen.ScreenUtils;

public final class DropDownListView extends AutoLinearLayout {

    private  DropdownPopupWindow popupWindow;
    private TextView textView;
    private ImageView arrowImage;
    /**
     * Kept in the same order as the popup's data, so a picked index maps to the same string.
     */
    private ArrayList<String> items;
    public Map viewCache = new LinkedHashMap();

    public DropDownListView( Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        this.popupWindow = new DropdownPopupWindow(context);
        this.items = new ArrayList();
        this.initViews();
        this.initPopup();
    }


    private final void initPopup() {
        // Shows the picked item in the text view.
        this.popupWindow.setListener(index -> {
            this.textView.setText((CharSequence) this.items.get(((Number) index).intValue()));
            return Unit.INSTANCE;
        });
        // On dismiss the background returns to the red drawable that onFocusChanged uses for the
        // focused state, undoing the gray set in performClick.
        this.popupWindow.setOnDismissListener(() -> restoreBackground(this));
    }

    private static final void restoreBackground(DropDownListView this$0) {
        this$0.animateArrow(false);
        this$0.setBackgroundResource(R.drawable.bg_pop_rounded_rectangle_red);
    }

    private final void initViews() {
        this.setFocusable(true);
        this.setClickable(true);
        this.setOrientation(HORIZONTAL);
        this.setGravity(Gravity.CENTER_VERTICAL);
        this.setBackgroundResource(R.drawable.bg_pop_rounded_rectangle_gray);
        int padding = ScreenUtils.scaleWidth(20);
        this.setPadding(padding, 0, padding, 0);
        this.textView = new TextView(this.getContext());
        this.textView.setTextColor(-1);
        this.textView.setSingleLine();
        this.textView.setGravity(16);
        this.textView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        this.textView.setTextSize(0, (float)ScreenUtils.scaleWidth(32));
        // A width of 0 with weight 1 gives the text all the width left after the divider and the
        // arrow, so long text is cut to fit.
        LinearLayout.LayoutParams param = new AutoLinearLayout.LayoutParams(0, -2);
        param.weight = 1.0F;
        this.addView(this.textView, param);
        View line = new View(this.getContext());
        LinearLayout.LayoutParams lineParams = new AutoLinearLayout.LayoutParams(ScreenUtils.scaleWidth(1), ScreenUtils.scaleHeight(38));
        lineParams.leftMargin = ScreenUtils.scaleWidth(15);
        lineParams.rightMargin = ScreenUtils.scaleWidth(15);
        line.setBackgroundColor(Color.parseColor("#5c6066"));
        this.addView(line, lineParams);
        this.arrowImage = new ImageView(this.getContext());
        this.arrowImage.setImageResource(R.drawable.icon_dropdown_arrow);
        AutoLinearLayout.LayoutParams arrowParams = new AutoLinearLayout.LayoutParams(ScreenUtils.scaleWidth(20), ScreenUtils.scaleHeight(14));
        this.addView(this.arrowImage, arrowParams);
    }

    private final void animateArrow(boolean show) {
        if (show) {
            // Opening turns the arrow from 0 to 180 degrees in 200 ms, and closing runs the
            // reverse. Each animation starts from a fixed angle, not from the arrow's current one.
            ObjectAnimator openAnimator = ObjectAnimator.ofFloat((Object)this.arrowImage, "rotation", new float[]{0.0F, 180.0F});
            openAnimator.setDuration(200L);
            openAnimator.start();
        } else {
            ObjectAnimator closeAnimator = ObjectAnimator.ofFloat((Object)this.arrowImage, "rotation", new float[]{180.0F, 0.0F});
            closeAnimator.setDuration(200L);
            closeAnimator.start();
        }

    }

    public final void setData( ArrayList data) {
        this.items.clear();
        // The same list goes to the popup, so items and popup entries line up index for index.
        this.items.addAll(data);
        this.popupWindow.setData(data);
    }

    public final String getText() {
        CharSequence sequence = this.textView.getText();
        // Surrounding whitespace is trimmed, so a text of only spaces comes back as an empty
        // string.
        return StringsKt.trim(sequence).toString();
    }

    @Override
    protected void onFocusChanged(boolean gainFocus, int direction,  Rect previouslyFocusedRect) {
        // Red marks focus and gray marks its absence. performClick and the dismiss listener also
        // switch between these two drawables.
        if (gainFocus) {
            this.setBackgroundResource(R.drawable.bg_pop_rounded_rectangle_red);
        } else {
            this.setBackgroundResource(R.drawable.bg_pop_rounded_rectangle_gray);
        }

        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
    }

    @Override
    public boolean performClick() {
        this.animateArrow(true);
        this.setBackgroundResource(R.drawable.bg_pop_rounded_rectangle_gray);
        // The x offset of -20 scaled units moves the popup left of this view's edge by the same
        // amount used for the horizontal padding.
        this.popupWindow.showAsDropDown((View)this, ScreenUtils.scaleWidth(-20), 0);
        return super.performClick();
    }

    public final void setText( String content) {
        this.textView.setText((CharSequence)content);
    }

}
