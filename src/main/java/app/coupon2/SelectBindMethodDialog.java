/*
 * Lets the user choose email or phone binding from two focusable rows. Choosing a row asks the
 * LoginDialogProvider obtained from ServiceLocator to open the matching bind dialog on the parent
 * fragment manager, and then closes this dialog. When a row gains focus, AnimationHelper scales it
 * by 1.1, and scaleDown runs with the same factor when it loses focus. The window is sized in
 * onStart, and the row views come from findCachedView, whose cache is cleared in onDestroyView.
 */
package app.coupon2;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.brivotra.R;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.LinkedHashMap;
import java.util.Map;

import app.ui.AnimationHelper;
import base.BaseDialogFragment;
import login.LoginDialogProvider;
import service.ServiceLocator;
import screen.ScreenUtils;

/**
 * 绑定方式选择对话框。
 * <p>
 * 继承 {@link BaseDialogFragment}，提供邮箱绑定和手机绑定两种
 * 绑定方式的选择入口。选择后分别委托 {@link LoginDialogProvider}
 * 打开对应的邮箱登录或手机登录对话框。
 * </p>
 * <p>
 * 布局文件：{@code dialog_select_bind_method}<br>
 * 样式：{@code InputPasswordDialog}<br>
 * 尺寸：980x700，支持焦点缩放动画。
 * </p>
 */
public final class SelectBindMethodDialog extends BaseDialogFragment implements
        View.OnClickListener,
        View.OnFocusChangeListener {

    /** 焦点缩放动画辅助类 */
    private final AnimationHelper focusScaler = new AnimationHelper();

    private View rootView;

    /** 按 id 缓存已查找过的视图 */
    public Map viewCache = new LinkedHashMap<>();

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The style must be set here, before the dialog is created, so that the title bar is
        // dropped.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.InputPasswordDialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        View viewVInflate = inflater.inflate(R.layout.dialog_select_bind_method, container, false);
        this.rootView = viewVInflate;
        return viewVInflate;
    }

    /**
     * 绑定邮箱/手机绑定按钮点击与焦点事件。
     */
    private void bindClickListeners() {
        ((AutoLinearLayout) findCachedView(R.id.mLLEmail)).setOnClickListener(this);
        ((AutoLinearLayout) findCachedView(R.id.mLLEmail)).setOnFocusChangeListener(this);
        ((AutoLinearLayout) findCachedView(R.id.mLLPhone)).setOnClickListener(this);
        ((AutoLinearLayout) findCachedView(R.id.mLLPhone)).setOnFocusChangeListener(this);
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
            // A design size of 980 by 700 is scaled to the screen when the window exists.
            window.setLayout(ScreenUtils.scaleWidth(980), ScreenUtils.scaleHeight(700));
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Listeners are bound after the view exists, so findCachedView can find both rows.
        bindClickListeners();
    }

    @Override
    public void onClick(View view) {
        // The id is boxed so that a null view leaves it null, which matches neither branch and
        // does nothing.
        Integer valueOf = null;
        if (view != null) {
            valueOf = view.getId();
        }
        if (valueOf != null && valueOf == R.id.mLLEmail) {
            // If no provider is registered, no bind dialog opens, but this dialog is still
            // dismissed.
            LoginDialogProvider loginDialogProvider = ServiceLocator.getService(LoginDialogProvider.class);
            if (loginDialogProvider != null) {
                FragmentManager fragmentManager = getParentFragmentManager();
                // EmptyCallback.INSTANCE is the callback passed in, so nothing runs here after the
                // email dialog finishes.
                LoginDialogProvider.DefaultImpls.showBindEmailDialog$default(loginDialogProvider, fragmentManager, EmptyCallback.INSTANCE, false, 4, null);
            }
            dismissAllowingStateLoss();
        } else {
            if (valueOf != null) {
                // A click from any view other than the two rows returns without dismissing the
                // dialog.
                if (valueOf != R.id.mLLPhone) {
                    return;
                }
                LoginDialogProvider loginDialogProvider0 = ServiceLocator.getService(LoginDialogProvider.class);
                if (loginDialogProvider0 != null) {
                    FragmentManager fragmentManager0 = getParentFragmentManager();
                    // Opens the phone dialog on the parent fragment manager, so it outlives this
                    // dialog, which closes right after.
                    LoginDialogProvider.DefaultImpls.showBindPhoneDialog$default(loginDialogProvider0, fragmentManager0, false, null, 6, null);
                }
                dismissAllowingStateLoss();
            }
        }
    }

    @Override
    public void onFocusChange(View view, boolean z) {
        // z is true on gaining focus. Both directions pass the same factor, 1.1.
        if (z) {
            focusScaler.scaleUp(view, 1.1f);
        } else {
            focusScaler.scaleDown(view, 1.1f);
        }
    }

    @Override
    public void clearViewCache() {
        viewCache.clear();
    }

    /**
     * Returns a cached view or finds it under getView(). It returns null when there is no view or
     * no match, and a miss is not cached.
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
