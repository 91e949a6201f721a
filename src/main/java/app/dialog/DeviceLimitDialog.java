/*
 * Lists the devices on an account that has hit its device limit, lets the user select some for
 * removal and sends the removal with the temporary token. Companion.create builds the dialog and
 * shows it when the context is an AppCompatActivity; onViewCreated fills the content through
 * updateContent and then wires the button, the back key and the selection listener. The delete
 * button's label picks its action: the confirm label goes straight to login, the remove label asks
 * for confirmation and then calls DevicePresenter2.bindDevices. The dialog hands itself to the
 * presenter as SimpleResultCallback, and onDone and onFailureMessage hide the loading view and
 * forward to ResultListener.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Html;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import app.adapter3.BaseAdapter2;
import adapter.DeviceAdapter;

import base.BaseDialogFragment;

import callback.SimpleResultCallback;

import com.module.R;
import com.module.view.LoadingView;
import com.open.leanback.widget.VerticalGridView;
import com.rentarex.result.DeviceData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.StringCompanionObject;

import app.dialog3.DialogHost;

import app.presenter.DevicePresenter2;

import screen.ScreenUtils;

import service.ServiceLocator;

import app.ui.AppUtils;
import app.ui.DialogHelper;

public final class DeviceLimitDialog extends BaseDialogFragment implements View.OnClickListener, SimpleResultCallback {
    /**
     * Map from view id to view, filled by findCachedView and cleared in onDestroyView so views
     * from a destroyed hierarchy are not returned.
     */
    public Map viewCache;
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    private final Context context;
    /**
     * Devices passed at construction; its size decides the empty state, the count in the tips text
     * and the grid height.
     */
    private final List deviceList;
    /**
     * Token sent with bindDevices when the user confirms a removal.
     */
    private final String temToken;
    /**
     * Forwarded to the login dialog only on the back-key path through
     * DeviceLimitDialog$ConfirmListener; the empty-list confirm path in onClick passes false
     * instead.
     */
    private final boolean needLogin;
    /**
     * Set through setListener and may be null; every call site checks it before calling.
     */
    private ResultListener listener;
    /**
     * Both delegates build their object on the first getValue; the adapter is first needed in
     * updateContent or bindListeners, the presenter only when a removal is confirmed.
     */
    private final Lazy adapter$delegate;
    private final Lazy presenter$delegate;
    private final String tag;
    private View rootView;

    /**
     * Only stores the arguments and sets up the lazies; nothing is shown until create or the
     * caller calls show. A null argument fails the Kotlin parameter check with an exception naming
     * the parameter.
     */
    public DeviceLimitDialog(Context context2, List list, String str, boolean z) {
        Intrinsics.checkNotNullParameter(context2, "mContext");
        Intrinsics.checkNotNullParameter(list, "deviceList");
        Intrinsics.checkNotNullParameter(str, "temToken");
        this.viewCache = new LinkedHashMap();
        this.context = context2;
        this.deviceList = list;
        this.temToken = str;
        this.needLogin = z;
        this.adapter$delegate = LazyKt.lazy(DeviceLimitDialog$adapter$2.INSTANCE);
        this.presenter$delegate = LazyKt.lazy(new DeviceLimitDialog$presenter$2(this));
        this.tag = DeviceLimitDialog.class.getSimpleName();
    }

    /** Kotlin callers' form of Companion.create (shows the dialog on an AppCompatActivity). */
    public static DeviceLimitDialog create(Context context, List list, String temToken, boolean needLogin) {
        return Companion.create(context, list, temToken, needLogin);
    }

    public final String getTemToken() {
        return this.temToken;
    }

    public final boolean needLogin() {
        return this.needLogin;
    }

    private final DeviceAdapter getAdapter() {
        return (DeviceAdapter) this.adapter$delegate.getValue();
    }

    private final DevicePresenter2 getPresenter() {
        return (DevicePresenter2) this.presenter$delegate.getValue();
    }

    /**
     * Replaces any earlier listener; results that arrive before this call reach no one.
     */
    public final void setListener(ResultListener resultListener) {
        Intrinsics.checkNotNullParameter(resultListener, "listener");
        this.listener = resultListener;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // 1 is DialogFragment.STYLE_NO_TITLE, used together with the dialog theme.
        setStyle(1, R.style.InputPasswordDialog);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false because the DialogFragment adds the returned view itself.
        View inflate = layoutInflater.inflate(R.layout.dialog_device_limit, viewGroup, false);
        this.rootView = inflate;
        return inflate;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        // updateContent runs before bindListeners so the button label and grid are set first;
        // setCancelable(false) stops outside touches and the back key from cancelling, leaving the
        // key listener to handle back.
        updateContent();
        bindListeners();
        setCancelable(false);
        super.onViewCreated(view, bundle);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Design size 1640 by 948, scaled to the screen through ScreenUtils; set in
                // onStart, when the dialog window exists.
                window.setLayout(ScreenUtils.scaleWidth(1640), ScreenUtils.scaleHeight(948));
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops cached views so a recreated view is looked up afresh.
        clearViewCache();
    }

    /**
     * Sets one of two states from deviceList. Empty: tips and content are hidden (8 is GONE), the
     * no-devices text is shown (0 is VISIBLE) and the button gets the confirm label. Otherwise the
     * grid gets the adapter and a copy of the list with its first device selected, and the tips
     * show the device count.
     */
    private final void updateContent() {
        if (this.deviceList.isEmpty()) {
            ((TextView) findCachedView(R.id.tvTips)).setVisibility(8);
            ((TextView) findCachedView(R.id.tvContent)).setVisibility(8);
            int i = R.id.mTvNoDevices;
            ((TextView) findCachedView(i)).setVisibility(0);
            Button button = (Button) findCachedView(R.id.btnDelete);
            Context context2 = getContext();
            // onClick compares the button text with this same confirm string to choose the login
            // path, so the two must stay the same resource.
            button.setText(context2 != null ? context2.getString(R.string.commmon_confirm_text) : null);
            return;
        }
        ((TextView) findCachedView(R.id.tvTips)).setVisibility(0);
        ((TextView) findCachedView(R.id.tvContent)).setVisibility(0);
        int i2 = R.id.mTvNoDevices;
        ((TextView) findCachedView(i2)).setVisibility(8);
        Button button2 = (Button) findCachedView(R.id.btnDelete);
        Context context3 = getContext();
        button2.setText(context3 != null ? context3.getString(R.string.device_limit_reached_remove) : null);
        ((VerticalGridView) findCachedView(R.id.mGridDevice)).setAdapter(getAdapter());
        BaseAdapter2 adapter = getAdapter();
        // toMutableList makes a new list but keeps the same DeviceData objects, so setSelected
        // below also marks the item inside deviceList.
        List copyList = CollectionsKt.toMutableList(this.deviceList);
        // The first device starts out selected.
        if (!copyList.isEmpty() && copyList.size() > 0) {
            ((DeviceData) copyList.get(0)).setSelected(true);
        }
        adapter.setData(copyList);
        TextView textView = (TextView) findCachedView(R.id.tvTips);
        StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
        String string5 = getString(R.string.device_limit_reached);
        Intrinsics.checkNotNullExpressionValue(string5, "getString(R.string.device_limit_reached)");
        // The device count fills the first format argument, so five devices put 5 into the string;
        // Html.fromHtml then renders any markup the resource holds.
        String format = String.format(string5, Arrays.copyOf(new Object[]{Integer.valueOf(this.deviceList.size())}, 1));
        Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
        textView.setText(Html.fromHtml(format));
        ((VerticalGridView) findCachedView(R.id.mGridDevice)).post(() -> updateContent$lambda$3(this));
        VerticalGridView verticalGridView = (VerticalGridView) findCachedView(R.id.mGridDevice);
        Intrinsics.checkNotNullExpressionValue(verticalGridView, "mGridDevice");
        AppUtils.setupGridTouchDefault$default(verticalGridView, true, false, null, 6, null);
    }

    // Shrinks the grid to a fixed height when it holds at most two devices.
    private static final void updateContent$lambda$3(DeviceLimitDialog deviceLimitDialog) {
        Intrinsics.checkNotNullParameter(deviceLimitDialog, "this$0");
        ViewGroup.LayoutParams layoutParams = ((VerticalGridView) deviceLimitDialog.findCachedView(R.id.mGridDevice)).getLayoutParams();
        // With one or two devices the height becomes scaleHeight(251); with three or more it is
        // -1, MATCH_PARENT.
        layoutParams.height = deviceLimitDialog.deviceList.size() <= 2 ? ScreenUtils.scaleHeight(251) : -1;
        ((VerticalGridView) deviceLimitDialog.findCachedView(R.id.mGridDevice)).setLayoutParams(layoutParams);
    }

    private final void bindListeners() {
        Button button = (Button) findCachedView(R.id.btnDelete);
        Intrinsics.checkNotNullExpressionValue(button, "btnDelete");
        // Clicks reach onClick through AppUtils.setDebouncedClickListener.
        AppUtils.setDebouncedClickListener(button, this);
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Without a dialog no key listener is set and the back key is not intercepted.
            dialog.setOnKeyListener((dialogInterface, i, keyEvent) -> bindListeners$lambda$4(this, dialogInterface, i, keyEvent));
        }
        // The adapter passes a boolean to this listener, which enables or disables the delete
        // button.
        getAdapter().setSelectionListener(new EnableButtonListener());
    }

    // The back key asks whether to log in again instead of closing the dialog.
    private static final boolean bindListeners$lambda$4(DeviceLimitDialog deviceLimitDialog, DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        String str;
        String str2;
        String str3;
        Intrinsics.checkNotNullParameter(deviceLimitDialog, "this$0");
        // 0 is ACTION_DOWN and 4 is KEYCODE_BACK; anything else, including the back key-up,
        // returns false and gets the dialog's usual handling.
        if (keyEvent.getAction() != 0 || keyEvent.getKeyCode() != 4) {
            return false;
        }
        DialogHelper dialogHelper = DialogHelper.instance;
        FragmentManager requireFragmentManager = deviceLimitDialog.requireFragmentManager();
        Intrinsics.checkNotNullExpressionValue(requireFragmentManager, "requireFragmentManager()");
        Context context2 = deviceLimitDialog.getContext();
        String str4 = "";
        // Each label falls back to an empty string when the fragment has no context.
        if (context2 == null || (str = context2.getString(R.string.relogin_tips)) == null) {
            str = str4;
        }
        Context context3 = deviceLimitDialog.getContext();
        if (context3 == null || (str2 = context3.getString(R.string.commmon_cancel_text)) == null) {
            str2 = str4;
        }
        Context context4 = deviceLimitDialog.getContext();
        if (!(context4 == null || (str3 = context4.getString(R.string.commmon_confirm_text)) == null)) {
            str4 = str3;
        }
        // Returning true consumes the back press, so the device dialog stays open behind the
        // relogin tip.
        DialogHelper.showNewCommonTipDialog$default(dialogHelper, requireFragmentManager, str, str2, str4, false, new DeviceLimitDialog$ConfirmListener(deviceLimitDialog), false, null, false, 384, null);
        return true;
    }

    @Override
    public void onClick(View view) {
        String str;
        String str2;
        String str3;
        Intrinsics.checkNotNullParameter(view, "v");
        // Only btnDelete is handled; what it does depends on the label last set by updateContent
        // or setDeviceList.
        if (view.getId() == R.id.btnDelete) {
            CharSequence text = ((Button) findCachedView(R.id.btnDelete)).getText();
            Context context2 = getContext();
            // With no devices left the button only confirms and goes on to log in.
            if (Intrinsics.areEqual(text, context2 != null ? context2.getString(R.string.commmon_confirm_text) : null)) {
                // Dismisses first, then opens login on the parent fragment manager with needLogin
                // false; with no DialogHost registered the dialog is still dismissed and nothing
                // else happens.
                dismiss();
                DialogHost dialogHost = (DialogHost) ServiceLocator.get(DialogHost.class);
                if (dialogHost != null) {
                    FragmentManager parentFragmentManager = getParentFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(parentFragmentManager, "parentFragmentManager");
                    // LoginEventNoSession is the result callback; the mask 4 leaves the null
                    // argument to its default.
                    DialogHost.DialogHostDefaults.showLoginDialogDefault(dialogHost, parentFragmentManager, false, null, DeviceLimitDialog$LoginEventNoSession.INSTANCE, 4, null);
                    return;
                }
                return;
            }
            // With devices listed, the button asks for confirmation before any removal.
            DialogHelper dialogHelper = DialogHelper.instance;
            FragmentManager requireFragmentManager = requireFragmentManager();
            Intrinsics.checkNotNullExpressionValue(requireFragmentManager, "requireFragmentManager()");
            Context context3 = getContext();
            String str5 = "";
            if (context3 == null || (str = context3.getString(R.string.remove_device_tips)) == null) {
                str = str5;
            }
            Context context4 = getContext();
            if (context4 == null || (str2 = context4.getString(R.string.commmon_cancel_text)) == null) {
                str2 = str5;
            }
            Context context5 = getContext();
            if (!(context5 == null || (str3 = context5.getString(R.string.commmon_confirm_text)) == null)) {
                str5 = str3;
            }
            // The first button does nothing here; the second gathers the selection and starts the
            // removal.
            DialogHelper.showNewCommonTipDialog$default(dialogHelper, requireFragmentManager, str, str2, str5, false, new CommonTipDialog2.ButtonListener() {
                @Override
                public void onFirstClick(CommonTipDialog2 commonTipDialog2) {
                    Intrinsics.checkNotNullParameter(commonTipDialog2, "dialog");
                }

                @Override
                public void onSecondClick(CommonTipDialog2 commonTipDialog2) {
                    Intrinsics.checkNotNullParameter(commonTipDialog2, "dialog");
                    getAdapter().getData().size();
                    List data = getAdapter().getData();
                    ArrayList arrayList2 = new ArrayList();
                    for (Object next : data) {
                        if (((DeviceData) next).isSelected()) {
                            arrayList2.add(next);
                        }
                    }
                    arrayList2.size();
                    // The selected devices are collected again, and this list feeds the mapping
                    // below.
                    List data2 = getAdapter().getData();
                    ArrayList arrayList3 = new ArrayList();
                    for (Object next2 : data2) {
                        if (((DeviceData) next2).isSelected()) {
                            arrayList3.add(next2);
                        }
                    }
                    // Serial numbers of the selected devices.
                    ArrayList arrayList4 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList3, 10));
                    Iterator it = arrayList3.iterator();
                    while (it.hasNext()) {
                        arrayList4.add(((DeviceData) it.next()).getSn());
                    }
                    // With nothing selected no request is sent and the loading view stays hidden.
                    if (arrayList4.isEmpty()) {
                        return;
                    }
                    ((LoadingView) DeviceLimitDialog.this.findCachedView(R.id.loadingView)).setVisibility(0);
                    // The loading view stays visible until onDone or onFailureMessage hides it;
                    // for example two selected devices send a list holding their two getSn values.
                    DeviceLimitDialog.this.getPresenter().bindDevices(DeviceLimitDialog.this.getTemToken(), arrayList4);
                }
            }, false, null, false, 384, null);
        }
    }

    @Override
    public void onFailureMessage(String str) {
        Intrinsics.checkNotNullParameter(str, "errCode");
        ((LoadingView) findCachedView(R.id.loadingView)).setVisibility(8);
        // Six codes break out to onGenericError, aaa100096 goes to onSessionExpired and any other
        // code to onUnknownError; for example "500" gives onGenericError and "42" gives
        // onUnknownError.
        switch (str) {
            case "portal100000":
            case "aaa100095":
            case "1":
            case "500":
            case "800":
            case "1000":
                break;
            case "aaa100096": {
                ResultListener resultListener = this.listener;
                if (resultListener != null) {
                    resultListener.onSessionExpired();
                }
                // Returns at once so the generic callback after the switch is skipped.
                return;
            }
            default: {
                ResultListener resultListener2 = this.listener;
                if (resultListener2 != null) {
                    resultListener2.onUnknownError();
                }
                return;
            }
        }
        // Reached only by the codes that break out of the switch.
        ResultListener resultListener3 = this.listener;
        if (resultListener3 != null) {
            resultListener3.onGenericError();
        }
    }

    @Override
    public void onDone() {
        ((LoadingView) findCachedView(R.id.loadingView)).setVisibility(8);
        // Success ends in onSessionExpired, the same callback that error code aaa100096 triggers.
        ResultListener resultListener = this.listener;
        if (resultListener != null) {
            resultListener.onSessionExpired();
        }
    }

    /**
     * Applies the same two states as updateContent but only replaces the adapter data: no
     * first-device selection, no new count in the tips, no grid resize. It needs the view to
     * exist, since findCachedView returns null without one and the calls on that result then
     * throw.
     */
    public final void setDeviceList(List list) {
        Intrinsics.checkNotNullParameter(list, "deviceList");
        if (list.isEmpty()) {
            ((TextView) findCachedView(R.id.tvTips)).setVisibility(8);
            ((TextView) findCachedView(R.id.tvContent)).setVisibility(8);
            int i = R.id.mTvNoDevices;
            ((TextView) findCachedView(i)).setVisibility(0);
            Button button = (Button) findCachedView(R.id.btnDelete);
            Context context2 = getContext();
            button.setText(context2 != null ? context2.getString(R.string.commmon_confirm_text) : null);
            return;
        }
        ((TextView) findCachedView(R.id.tvTips)).setVisibility(0);
        ((TextView) findCachedView(R.id.tvContent)).setVisibility(0);
        int i2 = R.id.mTvNoDevices;
        ((TextView) findCachedView(i2)).setVisibility(8);
        Button button2 = (Button) findCachedView(R.id.btnDelete);
        Context context3 = getContext();
        button2.setText(context3 != null ? context3.getString(R.string.device_limit_reached_remove) : null);
        // The caller's list is copied, so later changes to that list do not reach the adapter.
        getAdapter().setData(CollectionsKt.toMutableList(list));
    }

    // Enables the delete button only while a device is selected.
    final class EnableButtonListener extends Lambda implements Function1 {

        EnableButtonListener() {
            super(1);
        }

        public final void setConfirmEnabled(boolean z) {
            ((Button) DeviceLimitDialog.this.findCachedView(R.id.btnDelete)).setEnabled(z);
        }

        @Override
        public Object invoke(Object obj) {
            // The argument must be a Boolean; anything else fails the cast.
            setConfirmEnabled(((Boolean) obj).booleanValue());
            return Unit.INSTANCE;
        }
    }

    @Override
    public void clearViewCache() {
        this.viewCache.clear();
    }

    /**
     * Returns the cached view for an id, else looks it up under getView and caches a hit. Misses
     * are not cached, so a lookup made before the view exists returns null and is tried again on
     * the next call.
     */
    public View findCachedView(int i) {
        View view;
        Map map = this.viewCache;
        Integer valueOf = Integer.valueOf(i);
        View view2 = (View) map.get(valueOf);
        if (view2 == null) {
            View view3 = getView();
            if (view3 == null || (view = view3.findViewById(i)) == null) {
                view2 = null;
            } else {
                this.viewCache.put(valueOf, view);
                view2 = view;
            }
        }
        return view2;
    }

    /**
     * Receives the outcome of a removal; set through setListener.
     */
    public interface ResultListener {
        void onSessionExpired();

        void onUnknownError();

        void onGenericError();
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Kotlin default-argument bridge: bit 8 of the mask replaces needLogin with true, so with
         * a mask of 8 the dialog gets true whatever z holds.
         */
        public static DeviceLimitDialog create$default(Companion companion, Context context, List list, String str, boolean z, int i, Object obj) {
            return companion.create(context, list, str, (i & 8) != 0 ? true : z);
        }

        /**
         * Returns the dialog in every case but shows it, under the tag device_limit_dialog, only
         * when the context is an AppCompatActivity with a fragment manager; otherwise the caller
         * must show it.
         */
        public final DeviceLimitDialog create(Context context, List list, String str, boolean z) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(list, "deviceList");
            Intrinsics.checkNotNullParameter(str, "temToken");
            DeviceLimitDialog deviceLimitDialog = new DeviceLimitDialog(context, list, str, z);
            AppCompatActivity appCompatActivity = context instanceof AppCompatActivity ? (AppCompatActivity) context : null;
            if (appCompatActivity != null) {
                FragmentManager supportFragmentManager = appCompatActivity.getSupportFragmentManager();
                if (supportFragmentManager != null) {
                    deviceLimitDialog.show(supportFragmentManager, "device_limit_dialog");
                }
            }
            return deviceLimitDialog;
        }

        /**
         * Constructor taking Kotlin's DefaultConstructorMarker, used to create the static
         * Companion field.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
