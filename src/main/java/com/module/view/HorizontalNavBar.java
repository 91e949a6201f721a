/*
 * Lays out a row of tabs whose views come from an ItemHost listener, and tracks the current tab
 * for D-pad and touch navigation. setNavData rebuilds the row through populateTabs and createTab.
 * Each tab gets key, focus and touch listeners that call back into this bar. Two states are kept
 * apart: selectedIndex records the tab that last took focus and was reported through onItemClick,
 * while each tab's selected flag is set by selectTab. setOnNavListener must come before
 * setNavData, because without a listener populateTabs adds nothing.
 */
package com.module.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.data.ItemHost;
import app.net.RxUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class HorizontalNavBar extends LinearLayout {
    /**
     * Stays -1 until tabs are built; populateTabs sets it to 0, and focus changes move it after
     * that.
     */
    private int selectedIndex;
    /**
     * Tab views in position order, matching the children added to this layout.
     */
    private  ArrayList tabViews;
    private ItemHost navListener;

    public  Map viewCache = new LinkedHashMap();

    public HorizontalNavBar( Context context,  AttributeSet set) {
        super(context, set);
        this.selectedIndex = -1;
        this.tabViews = new ArrayList();
        this.initOrientation();
    }

    private final View createTab(final int position,  Object data) {
        if (this.navListener != null) {
            View itemView = this.navListener.createItemView(position, data);
            if (itemView != null) {
                final View container = itemView;
                // Blocking descendant focus keeps focus on the container itself, so the listeners
                // set below receive the tab's key and focus events.
                if (container instanceof ViewGroup) {
                    ((ViewGroup)container).setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
                }

                container.setFocusable(true);
                container.setFocusableInTouchMode(true);
                container.setOnKeyListener((v, keyCode, event) -> handleKey(this, position, v, keyCode, event));
                container.setOnFocusChangeListener((v, hasFocus) -> handleFocusChange(this, position, v, hasFocus));
                container.setOnTouchListener((v, event) -> handleTouch(this, container, v, event));
                return container;
            }
        }

        // Reached when there is no listener or it returns no view. The checked
        // InstantiationException is thrown unwrapped through rethrow.
        throw rethrow(new InstantiationException("tab container instantiation error."));
    }

    // D-pad handling: the listener may consume up/down, and left/right at the edges.
    private static final boolean handleKey(HorizontalNavBar this$0, int position, View view, int keyCode, KeyEvent event) {
        // Only the first key-down of a press is handled. Repeats and key-ups fall through to false
        // and are left to the default handling.
        if (event != null && event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() == 0) {
            switch (keyCode) {
                // Returning true consumes the key so the default focus handling does not act on
                // it; otherwise the key passes on.
                case KeyEvent.KEYCODE_DPAD_UP:
                    if (this$0.navListener != null && this$0.navListener.isItemEnabled(position)) {
                        return true;
                    }
                    break;
                case KeyEvent.KEYCODE_DPAD_DOWN:
                    if (this$0.navListener != null && this$0.navListener.canSelectItem(position)) {
                        return true;
                    }
                    break;
                case KeyEvent.KEYCODE_DPAD_LEFT:
                    // At the first tab the listener may claim the key. Otherwise all selected
                    // flags are cleared and false is returned, so default focus handling can move
                    // focus, which then reaches handleFocusChange.
                    if (position <= 0) {
                        if (this$0.navListener != null && this$0.navListener.canFocusItem(position)) {
                            return true;
                        }
                    }
                    this$0.selectTab(-1);
                    break;
                case KeyEvent.KEYCODE_DPAD_RIGHT:
                    // With three tabs the last position is 2, so only a right press on tab 2 asks
                    // the listener.
                    if (position >= this$0.tabViews.size() - 1) {
                        if (this$0.navListener != null && this$0.navListener.isItemSelected(position)) {
                            return true;
                        }
                    }
                    this$0.selectTab(-1);
                    break;
                default:
                    break;
            }
        }
        return false;
    }

    private static final void handleFocusChange(HorizontalNavBar this$0, int position, View view, boolean hasFocus) {
        // Focusing the tab already recorded reports nothing. Because populateTabs records 0,
        // focusing the first tab stays silent until another tab has taken focus.
        if (hasFocus && this$0.selectedIndex != position) {
            this$0.selectedIndex = position;
            view.setSelected(false);
            if (this$0.navListener != null) {
                this$0.navListener.onItemClick(position);
            }
        }
    }

    private static final boolean handleTouch(HorizontalNavBar this$0, View $tabContainer, View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            this$0.selectTab(-1);
            $tabContainer.requestFocus();
        }
        // Every touch event is consumed. On release the selected flags are cleared and the tab
        // requests focus, and handleFocusChange then reports it if it is a different tab.
        return true;
    }

    private final void populateTabs( List dataList) {
        if (!RxUtils.isNullOrEmptyList(dataList)) {
            if (this.navListener != null) {
                int idx = 0;
                Iterator iterator = dataList.iterator();
                while (iterator.hasNext()) {
                    Object data = iterator.next();
                    int innerPosition = idx++;

                    View resView = this.createTab(innerPosition, data);
                    // Each tab defaults to full width and wrapped height, and the listener may
                    // adjust the params before the view is added.
                    LinearLayout.LayoutParams layoutParam = new LinearLayout.LayoutParams(-1, -2);
                    if (this.navListener != null) {
                        this.navListener.setItemLayoutParams(innerPosition, layoutParam);
                    }

                    this.addView(resView, layoutParam);
                    this.tabViews.add(resView);
                }

                // The first tab starts selected and recorded as current, without calling
                // onItemClick for it.
                this.selectTab(0);
                this.selectedIndex = 0;
            }
        }
    }

    private final void initOrientation() {
        this.setOrientation(HORIZONTAL);
    }

    public final int getSelectedIndex() {
        // A selected tab takes precedence over a focused one. When neither exists, -1 is returned.
        int idx = 0;
        Iterator iterator = this.tabViews.iterator();

        int i;
        Object item;
        while(iterator.hasNext()) {
            item = iterator.next();
            i = idx++;

            if (((View)item).isSelected()) {
                return i;
            }
        }

        idx = 0;
        iterator = this.tabViews.iterator();

        while(iterator.hasNext()) {
            item = iterator.next();
            i = idx++;

            if (((View)item).isFocused()) {
                return i;
            }
        }

        return -1;
    }

    public final boolean requestSelectedFocus() {
        int idx = 0;

        // Selected flags are cleared up to and including the recorded tab, which is then asked for
        // focus. If selectedIndex matches no tab, false is returned.
        for(Iterator iterator = this.tabViews.iterator(); iterator.hasNext(); ++idx) {
            Object item = iterator.next();
            int pos = idx;

            View child = (View)item;
            child.setSelected(false);
            if (this.selectedIndex == pos) {
                return child.requestFocus();
            }
        }

        return false;
    }

    public final void selectTab(int position) {
        int idx = 0;

        for(Iterator iterator = this.tabViews.iterator(); iterator.hasNext(); ++idx) {
            Object item = iterator.next();
            int it = idx;

            View child = (View)item;
            // Passing -1, as the handlers do, matches no position and clears every tab's selected
            // flag.
            child.setSelected(position == it);
        }

    }

    public final void setNavData( List<? extends Object> dataList) {
        // A null or empty list is ignored and the current tabs stay. Any other list rebuilds the
        // row from scratch.
        if (!RxUtils.isNullOrEmptyList(dataList)) {
            this.tabViews.clear();
            this.removeAllViews();
            this.populateTabs(dataList);
        }
    }

    public final void setOnNavListener( ItemHost listener) {
        this.navListener = listener;
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type at the call site and the cast is erased, so the same
        // exception object leaves as it is. The RuntimeException return type only lets callers
        // write throw rethrow(...).
        throw (T) thrown;
    }
}
