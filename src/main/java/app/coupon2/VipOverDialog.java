/*
 * Tells the user that their VIP time has ended and offers actions. The code button opens an
 * InputCodeDialog for the current user id, and the bind button opens UserCenterActivity. Which of
 * the purchase, bind and cancel buttons are visible depends on whether the VIP config marks an
 * enterprise user. The message is formatted with the program type once the view exists. The dialog
 * registers on the default EventBus in onViewCreated and unregisters in onDestroy; a
 * CloseDialogEvent posted in between dismisses it on the main thread.
 */
package app.coupon2;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import app.state.AppState;
import app.ui.ActivityNavigator;
import app.user.UserManager;
import ui.dialog.InputCodeDialog;

import com.brivotra.R;
import com.brivotra.ui.activity.UserCenterActivity;
import com.module.event.CloseDialogEvent;

import app.bridge2.AppEnvironment;

import java.util.LinkedHashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import base.BaseDialogFragment;
import screen.ScreenUtils;

/**
 * VIP 到期提示对话框。
 * <p>
 * 提供以下操作：
 * <ul>
 *   <li>输入码</li>
 *   <li>购买（企业用户显示）</li>
 *   <li>绑定，跳转用户中心（企业用户显示）</li>
 *   <li>取消（非企业用户显示）</li>
 * </ul>
 * </p>
 * <p>
 * 布局文件：{@code dialog_viptime_over}
 * </p>
 */
public final class VipOverDialog extends BaseDialogFragment implements View.OnClickListener {

    private View rootView;

    /** 按 id 缓存已查找过的视图 */
    public Map viewCache = new LinkedHashMap<>();

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.InputPasswordDialog);
        // The feature request applies only if a dialog already exists at this point;
        // STYLE_NO_TITLE above removes the title from a dialog built later.
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void OnEventCloseDialog(CloseDialogEvent closeDialogEvent) {
        // Any CloseDialogEvent closes this dialog, whatever the event holds; the subscription runs
        // it on the main thread.
        dismiss();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View viewVInflate = inflater.inflate(R.layout.dialog_viptime_over, container, false);
        this.rootView = viewVInflate;
        return viewVInflate;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onViewCreated, so the bus stops delivering
        // CloseDialogEvent once the fragment is destroyed.
        EventBus.getDefault().unregister(this);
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
            // A design size of 980 by 620 is scaled to the screen.
            window.setLayout(ScreenUtils.scaleWidth(980), ScreenUtils.scaleHeight(620));
        }
        ((Button) findCachedView(R.id.vipOverToPurchase)).setVisibility(AppEnvironment.INSTANCE.getVipConfig().isEnterpriseUser() ? View.VISIBLE : View.GONE);
        ((Button) findCachedView(R.id.vipOverToBind)).setVisibility(AppEnvironment.INSTANCE.getVipConfig().isEnterpriseUser() ? View.VISIBLE : View.GONE);
        ((Button) findCachedView(R.id.vipOverToCancel)).setVisibility(AppEnvironment.INSTANCE.getVipConfig().isEnterpriseUser() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        Context context = getActivity();
        ((TextView) findCachedView(R.id.tx_vip_over)).setText(context != null ? context.getString(R.string.dialog_vip_over, AppState.INSTANCE.getProgramType()) : null);
        bindClickListeners();
        EventBus.getDefault().register(this);
    }

    /**
     * Listeners go on the bind, code and purchase buttons, and every click is routed to onClick.
     */
    private void bindClickListeners() {
        ((Button) findCachedView(R.id.vipOverToBind)).setOnClickListener(this);
        ((Button) findCachedView(R.id.vipOverToCode)).setOnClickListener(this);
        ((Button) findCachedView(R.id.vipOverToPurchase)).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // A null view gives a null id, which skips every branch. No branch dismisses this dialog.
        Integer valueOf = view != null ? view.getId() : null;
        if (valueOf == null || valueOf != R.id.vipOverToCode) {
            if (valueOf == null || valueOf != R.id.vipOverToPurchase) {
                if (valueOf != null && valueOf == R.id.vipOverToBind) {
                    FragmentActivity fragmentActivity = getActivity();
                    if (fragmentActivity != null) {
                        // Opens the user center only when an activity is attached; otherwise the
                        // click has no effect.
                        ActivityNavigator.INSTANCE.navigateTo(fragmentActivity, UserCenterActivity.class);
                    }
                }
            }
        } else {
            // Clicking the code button shows an input-code dialog built with the dialog style and
            // the current user id from UserManager.
            new InputCodeDialog(getActivity(), R.style.dialog, UserManager.INSTANCE.getUserId()).show();
        }
    }

    @Override
    public void clearViewCache() {
        viewCache.clear();
    }

    /**
     * Returns a cached view or finds it under getView(). It returns null when there is no view or
     * no match, and a miss is retried on the next call.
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
