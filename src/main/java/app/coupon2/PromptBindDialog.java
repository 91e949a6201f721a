/*
 * Shows a fixed-size prompt whose only control, the confirm view, closes the dialog; focus starts
 * on that view. Every dismissal passes through onDismiss, which forwards it to the listener given
 * to setOnDismissListener, if one is set. Views come from findCachedView and are cached until
 * onDestroyView clears the cache.
 */
package app.coupon2;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;

import com.brivotra.R;

import java.util.LinkedHashMap;
import java.util.Map;

import screen.ScreenUtils;

/**
 * 提示绑定对话框。
 * <p>
 * 提示弹窗，带「确定」按钮，点击后直接关闭弹窗。
 * </p>
 * <p>
 * 布局文件：{@code dialog_prompt_bind}<br>
 * 样式：{@code InputPasswordDialog}
 * </p>
 */
public final class PromptBindDialog extends DialogFragment {

    /** 弹窗关闭回调监听器 */
    private DialogInterface.OnDismissListener dismissListener;

    /** 按 id 缓存已查找过的视图 */
    public Map viewCache = new LinkedHashMap<>();

    /**
     * 设置弹窗关闭监听器。
     */
    public final void setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        this.dismissListener = onDismissListener;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.InputPasswordDialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_prompt_bind, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Design sizes of 980 by 540 are scaled to the screen, and are applied once the
                // window exists in onStart.
                window.setLayout(ScreenUtils.scaleWidth(980), ScreenUtils.scaleHeight(540));
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Binding before super.onViewCreated still works, because getView() already returns the
        // view that onCreateView produced.
        bindClickListeners();
        super.onViewCreated(view, savedInstanceState);
        findCachedView(R.id.mTvConfirm).requestFocus();
    }

    /**
     * 绑定确定按钮点击事件。
     */
    public final void bindClickListeners() {
        findCachedView(R.id.mTvConfirm).setOnClickListener(v -> onConfirmClick(this, v));
    }

    /**
     * 确定按钮点击回调，直接关闭弹窗。
     *
     * @param promptBindDialog 弹窗实例
     * @param view             触发点击的 View
     */
    private static void onConfirmClick(PromptBindDialog promptBindDialog, View view) {
        // dismissAllowingStateLoss lets the dialog close even after the host has saved its state,
        // where a plain dismiss would throw.
        promptBindDialog.dismissAllowingStateLoss();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // The listener is optional; with none set, only the superclass dismissal runs.
        if (dismissListener != null) {
            DialogInterface.OnDismissListener onDismissListener = dismissListener;
            onDismissListener.onDismiss(dialog);
        }
    }

    public void clearViewCache() {
        viewCache.clear();
    }

    /**
     * Returns a cached view or finds it under getView(). It returns null when there is no view or
     * no match, and does not cache a miss.
     */
    public View findCachedView(int id) {
        Object v = viewCache.get(id);
        if (v == null) {
            View viewVFindViewById = getView();
            if (viewVFindViewById == null) {
                return null;
            }
            v = viewVFindViewById.findViewById(id);
            if (v == null) {
                return null;
            }
            viewCache.put(id, v);
        }
        return (View) v;
    }
}
