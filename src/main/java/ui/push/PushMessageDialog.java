/*
 * Shows a pushed message in a fixed-size dialog and lets the user open its details screen or
 * leave. A caller passes the message to showWithMessage, which stores it for onViewCreated. That
 * callback wires both buttons and fills the title and texts from the message. The watch button
 * passes the message to openVodDetails, which starts VodDetailsActivity with a
 * VodDetailsIntentSetter to fill the intent and then calls o9. View lookups are cached per id
 * until S7 clears them.
 */
package ui.push;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import org.jetbrains.annotations.NotNull;

import com.module.db.UmengPush;
import com.prinolix.R;
import com.prinolix.ui.activity.VodDetailsActivity;

import java.util.LinkedHashMap;
import java.util.Map;

import app.ui.ActivityNavigator;
import kotlin.jvm.internal.Intrinsics;
import base.BaseDialogFragment;
import screen.ScreenUtils;

public final class PushMessageDialog extends BaseDialogFragment {

    @NotNull
    private final String tag = PushMessageDialog.class.getSimpleName();

    @NotNull
    public Map<Integer, View> views = new LinkedHashMap();
    private View dialogView;
    private UmengPush pushMessage;

    @Override
    public void clearViews() {
        this.views.clear();
    }

    /**
     * A cache hit is returned directly. On a miss the id is looked up under getView(), and only a
     * non-null result is stored, so null is returned, and retried on a later call, while no view
     * exists.
     */
    public View findCachedView(int i) {
        Map<Integer, View> map = this.views;
        View r0 = map.get(Integer.valueOf(i));
        if (r0 != null) {
            return r0;
        }
        View view = getView();
        if (view == null || (r0 = view.findViewById(i)) == null) {
            return null;
        }
        map.put(Integer.valueOf(i), r0);
        return r0;
    }

    /**
     * Does nothing when no message has been stored, so a tap before showWithMessage has stored one
     * opens nothing.
     */
    private static final void onWatchClick(PushMessageDialog dialog, View view) {
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        UmengPush umengPush = dialog.pushMessage;
        if (umengPush != null) {
            dialog.openVodDetails(umengPush);
        }
    }

    private static final void onReturnClick(PushMessageDialog dialog, View view) {
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        dialog.o9();
    }

    /**
     * Needs the created view, since both buttons are found through getView(); onViewCreated calls
     * it after the super call.
     */
    public final void setupButtons() {
        final PushMessageDialog dialog = PushMessageDialog.this;

        ((Button) findCachedView(R.id.mBtnToWatch)).setOnClickListener(view -> onWatchClick(dialog, view));
        ((Button) findCachedView(R.id.mBtnToReturn)).setOnClickListener(view -> onReturnClick(dialog, view));

    }

    @Override
    public void L7(Bundle bundle) {
        super.L7(bundle);
        setStyle(1, R.style.InputPasswordDialog);
    }

    /**
     * The message is stored only after E9 returns, so it is shown only if the view is created
     * after this point; otherwise bindPushContent leaves the layout's texts.
     */
    public final void showWithMessage(FragmentManager manager, String tag, UmengPush message) {
        Intrinsics.checkNotNullParameter(manager, "manager");
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(message, "message");
        super.E9(manager, tag);
        pushMessage = message;
    }

    /**
     * Navigation is skipped when the fragment has no context, but o9 runs in both cases.
     */
    public final void openVodDetails(@NotNull UmengPush bean) {
        Intrinsics.checkNotNullParameter(bean, "bean");
        Context context = getContext();
        if (context != null) {
            ActivityNavigator.navigate(ActivityNavigator.INSTANCE, context,
                    VodDetailsActivity.class, null, new VodDetailsIntentSetter(bean), 2, null);
        }
        o9();
    }

    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflate = inflater.inflate(R.layout.dialog_msg_push_program, viewGroup, false);
        dialogView = inflate;
        return inflate;
    }

    @Override
    public void S7() {
        super.S7();
        clearViews();
    }

    public final void bindPushContent() {
        if (pushMessage != null) {
            UmengPush umengPush = pushMessage;
            Intrinsics.checkNotNull(umengPush);
            // Type "1" selects the program title; any other value, null included, selects the
            // other title string.
            if (Intrinsics.areEqual(umengPush.getType(), "1")) {
                ((TextView) findCachedView(R.id.mDialogTitle)).setText(getString(R.string.push_program_title));
            } else {
                ((TextView) findCachedView(R.id.mDialogTitle)).setText(getString(R.string.push_dram_title));
            }
            TextView textView = (TextView) findCachedView(R.id.mProgramTitle);
            UmengPush umengPush2 = pushMessage;
            String title = umengPush2 != null ? umengPush2.getTitle() : null;
            String str2 = "";
            // A missing title or text becomes an empty string, so the layout's placeholder text is
            // always replaced.
            if (title == null) {
                title = str2;
            }
            textView.setText(title);
            TextView textView2 = (TextView) findCachedView(R.id.mProgramUpdateContent);
            UmengPush umengPush3 = pushMessage;
            if (umengPush3 != null) {
                String text = umengPush3.getText();
                if (text != null) {
                    str2 = text;
                }
            }
            textView2.setText(str2);
        }
    }

    @Override
    public void i8() {
        Window window;
        super.i8();
        Dialog dialog = getDialog();
        if (dialog != null) {
            window = dialog.getWindow();
        } else {
            window = null;
        }
        if (window != null) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            // The sizes 980 by 580 are passed through ScreenUtils scaling and applied both to the
            // window attributes and through setLayout; nothing happens when there is no dialog
            // window.
            attributes.width = ScreenUtils.scaleWidth(980);
            attributes.height = ScreenUtils.scaleHeight(580);
            window.setLayout(attributes.width, attributes.height);
        }
    }

    @Override
    public void onViewCreated(@NotNull View view, Bundle bundle) {
        Window window;
        Intrinsics.checkNotNullParameter(view, "view");
        Dialog dialog = getDialog();
        if (!(dialog == null || (window = dialog.getWindow()) == null)) {
            // Mode 2 is SOFT_INPUT_STATE_HIDDEN.
            window.setSoftInputMode(2);
        }
        super.onViewCreated(view, bundle);
        // Buttons and content are bound after the super call, once findCachedView can reach the
        // view.
        setupButtons();
        bindPushContent();
    }

    @Override
    public void o9() {
        super.o9();
    }
}
