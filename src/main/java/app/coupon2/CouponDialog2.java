/*
 * Shows a fixed-size dialog that lists coupons in a vertical RecyclerView and reports the user's
 * answer through a BindResultCallback: the back key calls cancel and the D-pad center key calls
 * onSuccess. setCoupons must run before the view is created, because setupRecyclerView attaches
 * whatever adapter exists at that moment. Views are found by id through findCachedView, which
 * keeps them in viewCache until onDestroyView clears it. Focus starts on the list, and on its
 * first row if a row is already laid out.
 */
package app.coupon2;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.coupon.CouponAdapter;
import app.dialog.BindResultCallback;

import com.brivotra.R;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import base.BaseDialogFragment;
import screen.ScreenUtils;

/**
 * 卡券弹窗。
 * <p>
 * 使用 RecyclerView 展示可领取的优惠券列表，焦点导航支持遥控器操作。
 * OK 键触发回调确认，返回键触发回调取消。
 * </p>
 * <p>
 * 布局：{@code dialog_receivable_coupon}<br>
 * 样式：{@code InputPasswordDialog}
 * </p>
 *
 * @see CouponAdapter 优惠券列表适配器
 */
public final class CouponDialog2 extends BaseDialogFragment {
    /** 绑定结果回调，由上层注入 */
    private BindResultCallback callback;
    /** 优惠券列表适配器 */
    private CouponAdapter couponAdapter;

    private View rootView;

    /** 按 id 缓存已查找过的视图 */
    public Map viewCache = new LinkedHashMap<>();

    /**
     * 设置绑定结果回调。
     *
     * @param callback 上层回调实例
     */
    public final void setCallback(BindResultCallback callback) {
        this.callback = callback;
    }

    /**
     * 获取当前绑定结果回调。
     */
    public final BindResultCallback getCallback() {
        return this.callback;
    }

    /** 空实现 */
    private void prepareInput() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle only takes effect if called before the dialog is built, which is why it runs in
        // onCreate; STYLE_NO_TITLE removes the title bar.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.InputPasswordDialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View viewVInflate = inflater.inflate(R.layout.dialog_receivable_coupon, container, false);
        this.rootView = viewVInflate;
        return viewVInflate;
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
        Window window = dialog != null ? dialog.getWindow() : null;
        if (window != null) {
            // Sizes are design units that ScreenUtils scales to the current screen. Setting them
            // in onStart overrides the size the style would give the window.
            window.setLayout(ScreenUtils.scaleWidth(931), ScreenUtils.scaleHeight(781));
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        prepareInput();
        Dialog dialog = getDialog();
        Window window = dialog != null ? dialog.getWindow() : null;
        if (window != null) {
            window.setSoftInputMode(2);
        }
        super.onViewCreated(view, savedInstanceState);
        // Uses the adapter created by setCoupons; if that was never called, the adapter is null
        // and the list stays empty.
        setupRecyclerView();
        findCachedView(R.id.mDialogRv).requestFocus();
        // getChildAt(0) is null while no row has been laid out, and in that case focus stays on
        // the RecyclerView itself.
        if (((RecyclerView) findCachedView(R.id.mDialogRv)).getChildAt(0) != null)
            ((RecyclerView) findCachedView(R.id.mDialogRv)).getChildAt(0).requestFocus();
        Dialog dialog2 = getDialog();
        if (dialog2 != null) {
            dialog2.setOnKeyListener(new DialogInterface.OnKeyListener() {

                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    // Only ACTION_DOWN triggers the callback, so each press fires it once. A
                    // back-key down always returns true even with no callback, so the framework
                    // does not close the dialog on back.
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        if ((event != null && event.getAction() == KeyEvent.ACTION_DOWN)) {
                            BindResultCallback cb = CouponDialog2.this.getCallback();
                            if (cb != null) {
                                cb.cancel();
                            }
                            return true;
                        }
                    } else if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER) {
                        // onSuccess fires only while the dialog is showing. Otherwise the key
                        // falls through to return false and is not consumed.
                        if (event != null && event.getAction() == KeyEvent.ACTION_DOWN) {
                            Dialog dialog3 = CouponDialog2.this.getDialog();
                            if (dialog3 != null && dialog3.isShowing()) {
                                BindResultCallback cb2 = CouponDialog2.this.getCallback();
                                if (cb2 != null) {
                                    cb2.onSuccess();
                                }
                                return true;
                            }
                        }
                    }
                    // Arrow keys and every other key return false, so the RecyclerView's own focus
                    // navigation still handles them.
                    return false;
                }
            });
        }
    }

    /**
     * 创建适配器并设置优惠券数据。
     *
     * @param data 优惠券数据列表
     */
    public final void setCoupons(List data) {
        // Each call replaces the adapter with a new one. The adapter is attached only in
        // onViewCreated, so a call after the view exists does not change the list on screen.
        CouponAdapter couponAdapter0 = new CouponAdapter();
        this.couponAdapter = couponAdapter0;
        couponAdapter0.setData(data);
    }

    private void setupRecyclerView() {
        ((RecyclerView) findCachedView(R.id.mDialogRv)).setAdapter(this.couponAdapter);
        ((RecyclerView) findCachedView(R.id.mDialogRv)).setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
    }

    @Override
    public void clearViewCache() {
        viewCache.clear();
    }

    /**
     * Returns the cached view, or else looks the id up under getView() and caches it. It returns
     * null when there is no view yet or the id is not found, and null results are not cached, so
     * the next call searches again.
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
