/*
 * Shows a two-button tip dialog. Setters store the title, message, button labels, first-button
 * visibility, cancelability and listener, and bindContent applies them to the layout once, from
 * onViewCreated. Setters called after the view exists take effect only if bindContent runs again.
 * Views are found through findCachedView, which keeps them in viewCache until onDestroyView clears
 * it. Either button calls the listener first and then dismisses the dialog.
 */
package app.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.module.R;

import java.util.LinkedHashMap;
import java.util.Map;

import base.BaseDialogFragment;
import kotlin.jvm.internal.Intrinsics;
import screen.ScreenUtils;

// 通用提示弹窗, 2按钮版本
public final class CommonTipDialog2 extends BaseDialogFragment implements View.OnClickListener {
    /**
     * Maps a view id to its view. Cleared in onDestroyView, so a recreated layout never gets views
     * from the old one.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap();
    private final String tag = CommonTipDialog2.class.getSimpleName();
    private String message = "";
    private String firstText = "";
    private String secondText = "";
    private boolean cancelable = true;
    private boolean firstButtonHidden;
    private View contentView;
    private ButtonListener callback;
    private String titleText = "";

    /**
     * Both methods receive the dialog itself, and onClick calls them before dismiss(), so the
     * dialog is still showing during the callback.
     */
    public interface ButtonListener {
        void onSecondClick(CommonTipDialog2 dialog);

        void onFirstClick(CommonTipDialog2 dialog);
    }

    @Override
    // 清除视图缓存
    public void clearViewCache() {
        this.viewCache.clear();
    }

    /**
     * Returns the cached view for the id, or else searches the current root view and caches a hit.
     * It returns null before the root view exists or when the id is absent, and a miss is not
     * cached, so a later call searches again.
     */
    public View findCachedView(int id) {
        Map<Integer, View> cache = this.viewCache;
        View view = cache.get(Integer.valueOf(id));
        if (view == null) {
            View rootView = getView();
            if (rootView == null || (view = rootView.findViewById(id)) == null) {
                return null;
            }
            cache.put(Integer.valueOf(id), view);
        }
        return view;
    }

    public final void setFirstButtonHidden(boolean firstButtonHidden) {
        this.firstButtonHidden = firstButtonHidden;
    }

    public final void setCallback(ButtonListener dialogCallback) {
        // Throws on a null listener. If this setter is never called, clicks only dismiss the
        // dialog.
        Intrinsics.checkNotNullParameter(dialogCallback, "dialogCallback");
        this.callback = dialogCallback;
    }

    public final void setContent(String msg, String firstStr, String secondStr, String titleStr) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        Intrinsics.checkNotNullParameter(firstStr, "firstStr");
        Intrinsics.checkNotNullParameter(secondStr, "secondStr");
        Intrinsics.checkNotNullParameter(titleStr, "titleStr");
        this.message = msg;
        this.firstText = firstStr;
        this.secondText = secondStr;
        this.titleText = titleStr;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Style 1 is DialogFragment.STYLE_NO_TITLE, combined with the given theme.
        setStyle(1, R.style.InputPasswordDialog);
    }

    public final void setDialogCancelable(boolean cancelable) {
        this.cancelable = cancelable;
    }

    // 设置弹窗标题、内容、按钮文字和回调
    public final void bindContent() {
        // An empty title leaves the layout's own mDialogTitle text in place. Visibility 8 is
        // View.GONE and 0 is View.VISIBLE, so a hidden first button takes no space. Each lookup
        // below casts the result of findCachedView, so the root view must exist and hold all four
        // ids.
        if (!TextUtils.isEmpty(this.titleText)) {
            ((TextView) findCachedView(R.id.mDialogTitle)).setText(this.titleText);
        }
        ((Button) findCachedView(R.id.mBtnFirst)).setVisibility(this.firstButtonHidden ? 8 : 0);
        ((TextView) findCachedView(R.id.mDialogContent)).setText(this.message);
        ((Button) findCachedView(R.id.mBtnFirst)).setText(this.firstText);
        ((Button) findCachedView(R.id.mBtnSecond)).setText(this.secondText);
        ((Button) findCachedView(R.id.mBtnFirst)).setOnClickListener(this);
        ((Button) findCachedView(R.id.mBtnSecond)).setOnClickListener(this);
        setCancelable(this.cancelable);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        this.contentView = inflater.inflate(R.layout.dialog_common_tip_new, container, false);
        return this.contentView;
    }

    @Override
    // 销毁视图时清除视图缓存
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    // 设置弹窗大小
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Width and height pass through ScreenUtils scaling. onStart runs each time the
                // dialog becomes visible, so the size is set again each time.
                window.setLayout(ScreenUtils.scaleWidth(980), ScreenUtils.scaleHeight(580));
            }
        }
    }

    // 绑定内容
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // 绑定内容
        bindContent();
        // Mode 2 is SOFT_INPUT_STATE_HIDDEN, which keeps the keyboard closed when the window
        // opens.
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setSoftInputMode(2);
            }
        }
        // After super returns, focus goes to the second button, so that button holds focus when
        // the dialog opens.
        super.onViewCreated(view, savedInstanceState);
        ((Button) findCachedView(R.id.mBtnSecond)).requestFocus();
    }

    // 点击按钮后回调
    @Override
    public void onClick(View v) {
        // Only the two button ids are handled, and a click from any other view does nothing.
        Intrinsics.checkNotNullParameter(v, "v");
        int id = v.getId();
        if (id == R.id.mBtnFirst) {
            ButtonListener buttonListener = this.callback;
            if (buttonListener != null) {
                buttonListener.onFirstClick(this);
            }
            dismiss();
        } else if (id == R.id.mBtnSecond) {
            ButtonListener buttonListener2 = this.callback;
            if (buttonListener2 != null) {
                buttonListener2.onSecondClick(this);
            }
            dismiss();
        }
    }
}
