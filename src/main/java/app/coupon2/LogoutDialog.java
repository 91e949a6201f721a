/*
 * Confirmation dialog for logging out. It sizes its window and wires two buttons. Confirm runs o9
 * and then posts an AccountLogoutEvent on the default EventBus, while cancel only runs o9. Button
 * views are found through a per-instance id cache that S7 empties through F9.
 */
package app.coupon2;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;

import androidx.fragment.app.DialogFragment;

import base.BaseDialogFragment;

import com.brivotra.R;
import com.module.event.AccountLogoutEvent;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import screen.ScreenUtils;

import org.greenrobot.eventbus.EventBus;

public final class LogoutDialog extends BaseDialogFragment {

    private View rootView;

    /**
     * Id-to-view cache filled by findViewCached and emptied by F9.
     */
    public Map viewCache = new LinkedHashMap();

    public LogoutDialog() {
    }

    @Override
    public void L7(Bundle savedInstanceState) {
        super.L7(savedInstanceState);

        // The style is set in this early step so that it applies when the dialog is created.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.InputPasswordDialog);
    }

    @Override
    public void g8() {
        super.g8();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Window size of 865 by 541, each value scaled through ScreenUtils.
                window.setLayout(ScreenUtils.scaleWidth(865), ScreenUtils.scaleHeight(541));
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        rootView = inflater.inflate(R.layout.dialog_logout_tip, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        // Buttons are bound only here, after inflation, because lookups need getView to be
        // non-null.
        bindButtons();
    }

    private final void bindButtons() {
        ((Button) findViewCached(R.id.mBtnConfirm)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                LogoutDialog.bindButtons$lambda$0(LogoutDialog.this,  v);
            }
        });

        ((Button) findViewCached(R.id.mBtnCancel)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                LogoutDialog.bindButtons$lambda$1(LogoutDialog.this,  v);
            }
        });
    }

    private static void bindButtons$lambda$0(LogoutDialog this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.o9();
        // The event is posted after o9 runs; subscribers handle it, so this dialog does no logout
        // work itself.
        EventBus.getDefault().post(new AccountLogoutEvent());

    }

    private static void bindButtons$lambda$1(LogoutDialog this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.o9();
    }


    @Override
    public void S7() {
        super.S7();
        // Clears the cached views so that none outlive the layout they came from.
        F9();
    }

    @Override
    public void F9() {
        this.viewCache.clear();
    }

    /**
     * Returns the cached view for the id or looks it up in getView; a null result is not cached,
     * and null is also returned before the view exists.
     */
    public View findViewCached(int i) {
        Map map = this.viewCache;
        View view = (View) map.get(i);
        if (view == null) {
            View root = getView();
            if (root != null) {
                view = root.findViewById(i);
                if (view != null) {
                    map.put(i, view);
                }
            } else {
                view = null;
            }
        }
        return view;
    }
}
