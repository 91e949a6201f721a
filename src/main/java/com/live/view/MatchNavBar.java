/*
 * Builds a horizontal bar of focusable tabs for D-pad use. setNavData rebuilds one item per
 * MatchNavData, each a frame holding a label and an indicator line that follow the item's drawable
 * state. The first item starts highlighted. Each item's key listener asks OnMatchNavListener
 * whether up/down should be handled by the bar, and stops left/right at the ends. The focus
 * listener reports newly focused items. selectedIndex keeps the last focused index so restoreFocus
 * can return to it.
 */
package com.live.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.live.R;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.net.RxUtils;
import screen.ScreenUtils;

public final class MatchNavBar extends AutoLinearLayout {
    /**
     * Stays -1 until addNavItems first runs and sets it to 0.
     */
    private int selectedIndex = -1; //焦点index

    public Map _$_clearFindViewByIdCache = new LinkedHashMap<>();
    private OnMatchNavListener listener;
    /**
     * Item views in index order; the key lambda checks positions against its size.
     */
    private final ArrayList navItemViews = new ArrayList();

    /**
     * 创建 Nav Items
     */
    private final View createNavItem(int index, MatchNavData data) {
        AutoFrameLayout itemView = new AutoFrameLayout(getContext());
        itemView.setBackgroundResource(R.drawable.bg_match_nav);
        itemView.setDescendantFocusability(393216);
        itemView.setFocusable(true);
        itemView.setFocusableInTouchMode(true);

        //左右 padding
        int padding = ScreenUtils.scaleSize(30);
        itemView.setPadding(padding, 0, padding, 0);

        /**
         * 一级菜单名字
         */
        TextView tv = new TextView(getContext());
        // The label and the line copy the item's drawable state, so the colour selector and
        // indicator background react when the item is selected or focused.
        tv.setDuplicateParentStateEnabled(true);
        tv.setText(data.getNavDescResId());
        tv.setTextColor(ContextCompat.getColorStateList(getContext(), R.color.selector_match_nav_text));
        tv.setTextSize(0, (float)ScreenUtils.scaleSize(32));

        AutoFrameLayout.LayoutParams tvLp = new AutoFrameLayout.LayoutParams(-2, -2);
        tvLp.gravity = 17;
        itemView.addView(tv, tvLp);

        /**
         * 菜单下面的红线
         */
        View redLineView= new View(getContext());
        redLineView.setBackgroundResource(R.drawable.bg_match_nav_indicator);
        redLineView.setDuplicateParentStateEnabled(true);

        AutoFrameLayout.LayoutParams redLp = new AutoFrameLayout.LayoutParams(ScreenUtils.scaleSize(48), ScreenUtils.scaleSize(6));
        redLp.gravity = 81;
        itemView.addView(redLineView, redLp);

        /**
         *  Item 点击按键事件
         */
        itemView.setOnKeyListener((v, code, event )->{
            // For down/up, a true answer from the listener selects this item and consumes the key,
            // so the framework's own focus move is skipped. A false answer lets the key pass on.
            if(event != null && event.getAction() == 0) {   //按下键盘
                switch (code) {
                    case KeyEvent.KEYCODE_DPAD_DOWN://下按钮
                        if(listener != null && listener.canNavigateDown(index)){
                            highlightItem(index);
                            return true;
                        }
                        break;
                    case KeyEvent.KEYCODE_DPAD_UP://上按钮
                        if(listener != null && listener.canNavigateUp(index)){
                            highlightItem(index);
                            return true;
                        }
                        break;

                    case KeyEvent.KEYCODE_DPAD_RIGHT://右按钮
                        // At the last item, right is consumed so focus cannot leave the bar.
                        // Otherwise every highlight is cleared and the key passes on, so the
                        // neighbour can take focus. Left does the same at index 0.
                        if(index >= navItemViews.size() - 1){
                            return true;
                        }
                        highlightItem(-1);
                        break;
                    case KeyEvent.KEYCODE_DPAD_LEFT: //左按钮
                        if(index <= 0) // 最左一个不要
                            return true;

                        highlightItem(-1);
                        break;
                }

            }
            return false;
        });

        /**
         * 设置焦点变化监听
         */
        itemView.setOnFocusChangeListener((view, hasFocus)->{
            // Only a change of focused index is reported, so when restoreFocus refocuses the same
            // item, onNavSelected is not called again.
            if(hasFocus && selectedIndex != index) {
                selectedIndex= index;
                view.setSelected(false);
                if(listener != null){
                    listener.onNavSelected(index);//当前选中的数组下标
                }
            }

        });

        return itemView;
    }

    /**
     * Each lambda captures its own index value; a null or empty list adds nothing.
     */
    private final void addNavItems(List<MatchNavData> navDatas) {
        if (RxUtils.isNullOrEmptyList(navDatas)) {
            return;
        }

        int index = 0;
        for (Iterator it = navDatas.iterator(); it.hasNext(); ) {    //一级菜单
            Object item = it.next();
            //创建 Nav ITem View
            View navItemView = createNavItem(index, (MatchNavData) item);

            //添加到 FrameLayout
            addView(navItemView,ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.MATCH_PARENT);

            //记住 Nav Item View 存到容器中
            navItemViews.add(navItemView);

            index++;
        }
        // Item 0 is highlighted and recorded without requesting focus, so onNavSelected is not
        // called for it here.
        highlightItem(0);
        selectedIndex = 0;
    }

    /**
     * 清除选中状态，并让当前项重新获取焦点
     */
    public final void restoreFocus() {
        // Clears every selected flag and requests focus only for the item at selectedIndex; at -1
        // no item is asked.
        Iterator t = navItemViews.iterator();
        int index = 0;
        while (t.hasNext()) {
            Object item = t.next();
            View view = (View) item;
            view.setSelected(false);
            if (selectedIndex == index) {
                view.requestFocus();
            }
            index++;
        }
    }

    /**
     * 设置是否选中Item
     */
    public final void highlightItem(int position) {
        // A position that matches no index, such as -1, clears the selection on every item.
        Iterator iterator = navItemViews.iterator();

        for(int index=0; iterator.hasNext(); ++index) {
            Object item = iterator.next();

            ((View)item).setSelected(position == index);
        }
    }

    public MatchNavBar(Context context, AttributeSet attrs ) {
        super(context, attrs);
    }

    public final void setNavData(@NonNull List<MatchNavData> navDatas) {
        // A null or empty list returns early and keeps the current items. Otherwise the stored
        // views and the children are cleared before rebuilding.
        if (RxUtils.isNullOrEmptyList(navDatas)) {
            return;
        }
        navItemViews.clear();
        removeAllViews();
        addNavItems(navDatas);
    }

    public final void setOnMatchNavListener(@NonNull OnMatchNavListener listener) {
        this.listener = listener;
    }

}
