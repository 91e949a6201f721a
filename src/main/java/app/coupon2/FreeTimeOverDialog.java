/*
 * Dialog shown when the free trial has ended, offering to bind, buy a plan or enter a redeem code.
 * It fills its message with the program type from AppState and wires the three buttons to itself.
 * It also subscribes to the default EventBus so that a CloseDialogEvent runs o9. Child views are
 * found through a per-instance id cache that S7 empties through F9.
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

import app.user.UserSession;

import app.state.AppState;

import base.BaseDialogFragment;

import com.brivotra.R;
import com.module.event.CloseDialogEvent;

import java.util.LinkedHashMap;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;

import kotlin.jvm.internal.Intrinsics;

import screen.ScreenUtils;

import ui.dialog.InputCodeDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public final class FreeTimeOverDialog extends BaseDialogFragment implements View.OnClickListener {

    private View rootView;

    /**
     * Maps view ids to found views; findViewCached fills it lazily and F9 empties it.
     */
    public Map viewCache = new LinkedHashMap();

    public FreeTimeOverDialog() {
    }

    @Override
    public void L7(Bundle savedInstanceState) {
        super.L7(savedInstanceState);
        // Applies the no-title style with the InputPasswordDialog theme; DialogFragment only
        // honours setStyle before the dialog is created, so it belongs in this early step.
        setStyle(STYLE_NO_TITLE, R.style.InputPasswordDialog);
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.requestWindowFeature(1);
        }
    }

    @Override
    public void Q7() {
        super.Q7();
        // Undoes the registration made in onViewCreated; EventBus rejects registering the same
        // subscriber twice, so the two calls must stay paired.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void g8() {
        super.g8();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Sizes the window to 980 by 620, each value scaled through ScreenUtils for the
                // current screen.
                window.setLayout(ScreenUtils.scaleWidth(980), ScreenUtils.scaleHeight(620));
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        rootView = inflater.inflate(R.layout.dialog_freetime_over, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        TextView daysForBind = (TextView) findViewCached(R.id.daysForBind);
        Context mContext = getActivity();
        // With no attached activity the text is set to null; otherwise the program type is
        // inserted into the format string.
        daysForBind.setText(mContext != null ? mContext.getString(R.string.dialog_free_trial_over, AppState.INSTANCE.getProgramType()) : null);

        bindButtons();
        EventBus.getDefault().register(this);
    }

    private final void bindButtons() {
        ((Button) findViewCached(R.id.bind_now)).setOnClickListener(this);
        ((Button) findViewCached(R.id.purchase_plan)).setOnClickListener(this);
        ((Button) findViewCached(R.id.use_a_redeem_code)).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // A null view yields a null id, which matches none of the branches.
        Integer valueOf = view != null ? Integer.valueOf(view.getId()) : null;

        if ((valueOf != null && valueOf.intValue() == R.id.bind_now)) {

        } else if ((valueOf != null && valueOf.intValue() == R.id.purchase_plan)) {

        } else if ((valueOf != null && valueOf.intValue() == R.id.use_a_redeem_code)) {
            // Opens the redeem-code dialog for the current user id from UserSession.
            new InputCodeDialog(getActivity(), com.pribera.R.style.dialog, UserSession.INSTANCE.getUserId()).show();
        }
    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread, whichever thread posted it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void OnEventCloseDialog(CloseDialogEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        o9();
    }

    @Override
    public void S7() {
        super.S7();
        F9();
    }

    @Override
    public void F9() {
        this.viewCache.clear();
    }

    /**
     * Returns the view for an id and caches only hits; a miss, or a call before the view exists or
     * after it is gone, returns null and is looked up again next time.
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
