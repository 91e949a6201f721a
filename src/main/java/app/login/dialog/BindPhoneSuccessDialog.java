/*
 * Shows a dialog reporting a phone binding with the bound number and the current user's id, and
 * closes it when its button is pressed. A caller sets the number and an optional dismiss callback
 * before the view is built. k8 then wires the close button and fills both text views from string
 * resources rendered as HTML. Views are looked up through a map cache keyed by id, which S7
 * empties after running the callback, and g8 sizes the dialog window.
 */
package app.login.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import app.user.UserManager;

import com.login.R;
import com.rentarex.result.UserInfo;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import base.BaseDialogFragment;

import screen.ScreenUtils;

public final class BindPhoneSuccessDialog extends BaseDialogFragment {
    /**
     * Maps view ids to found views; findCachedView fills it lazily and clearFindViewByIdCache
     * empties it.
     */
    public Map viewCache;
    private View contentView;
    private Function0 dismissCallback;
    private final String tag = BindPhoneSuccessDialog.class.getSimpleName();
    /**
     * Starts empty so the success text still formats if setMobile is never called.
     */
    private String mobile = "";

    public BindPhoneSuccessDialog() {
        viewCache = new LinkedHashMap();

    }

    private void bindCloseListener() {
        final BindPhoneSuccessDialog fragment = BindPhoneSuccessDialog.this;
        ((Button) this.findCachedView(R.id.mBtnClose)).setOnClickListener((view) -> {
            onCloseClicked(fragment, view);
        });

    }

    /**
     * Static handler that receives the dialog as an argument; a null dialog fails the Kotlin null
     * check before o9 is reached.
     */
    private static final void onCloseClicked(BindPhoneSuccessDialog fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.o9();
    }

    /**
     * Runs only from k8, so a number set after the view is built is not shown until the view is
     * created again. Each resource string is a format pattern filled with one argument, and the
     * result is parsed as HTML, so markup in the resource or the argument is rendered.
     */
    private void showBindingInfo() {
        View textView = this.findCachedView(R.id.mTextSuccess);
        StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
        String text = this.getString(R.string.phone_binding_success);
        String format = text;
        Intrinsics.checkNotNullExpressionValue(format, "getString(R.string.phone_binding_success)");
        Object[] successArgs = new Object[]{mobile};
        text = String.format(format, successArgs);
        format = text;
        Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
        ((TextView) textView).setText(Html.fromHtml(format));
        textView = this.findCachedView(R.id.mTextAccount);
        stringCompanion = StringCompanionObject.INSTANCE;
        text = this.getString(R.string.phone_binding_account);
        format = text;
        Intrinsics.checkNotNullExpressionValue(format, "getString(R.string.phone_binding_account)");
        Object[] accountArgs = new Object[1];
        UserInfo userInfo = UserManager.INSTANCE.getUserInfo();
        // With no user info available, null is passed as the argument, so the pattern receives
        // null rather than an id.
        accountArgs[0] = userInfo != null ? userInfo.getUserId() : null;
        text = String.format(format, accountArgs);
        format = text;
        Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
        ((TextView) textView).setText(Html.fromHtml(format));

    }

    @Override
    public void clearFindViewByIdCache() {
        this.viewCache.clear();

    }

    // Looks up a view of the content view by id and caches it for later calls.
    public View findCachedView(int id) {
        Map cache = this.viewCache;
        Integer key = id;
        View view = (View) cache.get(key);
        // A miss is not cached, so lookups for ids absent from the view, or made before the view
        // exists, are retried on every call and return null.
        if (view == null) {
            // Searches the fragment's current view, not the stored contentView.
            View root = this.getView();
            if (root != null) {
                view = root.findViewById(id);
                if (view != null) {
                    cache.put(key, view);
                    return view;
                }
            }

            view = null;
        }

        return view;
    }

    @Override
    public void L7(Bundle savedInstanceState) {
        super.L7(savedInstanceState);
        // 1 = dialog without title
        this.setStyle(1, R.style.InputPasswordDialog);

    }

    public final void setDismissCallback(Function0 callback) {
        this.dismissCallback = callback;

    }

    /**
     * Call before k8 runs, since the value is read only when the text is filled; null is rejected
     * by the Kotlin check.
     */
    public final void setMobile(String mobile) {
        Intrinsics.checkNotNullParameter(mobile, "mobile");
        this.mobile = mobile;

    }

    @Override
    public View P7(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated without attaching to the container, so the caller places the view.
        this.contentView = inflater.inflate(R.layout.dialog_bind_phone_success, container, false);
        return this.contentView;
    }

    @Override
    public void S7() {
        super.S7();
        // The callback runs on every S7 call, before the cache is cleared.
        Function0 callback = this.dismissCallback;
        if (callback != null) {
            callback.invoke();
        }

        // Drops views from the old view so that a recreated view is looked up afresh instead of
        // reusing stale entries.
        this.clearFindViewByIdCache();

    }

    @Override
    public void g8() {
        super.g8();
        Dialog dialog = this.getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // The window is resized only when both the dialog and its window exist; otherwise
                // it keeps its default size.
                window.setLayout(ScreenUtils.scaleWidth(980), ScreenUtils.scaleHeight(640));
            }
        }

    }

    @Override
    public void k8(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The listener and text are set before the superclass call.
        this.bindCloseListener();
        this.showBindingInfo();
        Dialog dialog = this.getDialog();
        Window window;
        if (dialog != null) {
            window = dialog.getWindow();
            if (window != null) {
                // 2 = keep the soft keyboard hidden
                window.setSoftInputMode(2);
            }
        }

        super.k8(view, savedInstanceState);

    }

}
