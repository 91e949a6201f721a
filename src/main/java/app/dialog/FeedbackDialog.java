/*
 * Shows a full-screen feedback dialog where the user picks one playback problem from a radio group
 * and submits it. Next to the options it shows a QR code that links to a web feedback form, and a
 * link to a help-center page. Callers get the dialog from Companion.create or newInstance, which
 * store it in a static field and set businessType and programName before it is shown. Once the
 * view exists, the window is stretched, listeners are bound and the first option is checked; then
 * the QR URL is built and rendered through an Rx pipeline into an ImageView. The checked option's
 * text lives in selectedFeedback, and submitFeedback sends it with user and device fields to
 * FeedbackPresenter.
 */
package app.dialog;

import app.presenter.FeedbackPresenter;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import app.base.BaseApplication;
import base.BaseDialogFragment;
import app.account.AppConfig;
import app.bridge2.AppEnvironment;
import app.bridge2.QualitySorter;
import app.state.AppState;
import rx.SchedulerTransformers;
import app.ui.DeviceUtils;
import app.user.UserSession;
import app.util.DeviceInfo;

import callback.FeedBackCallback;

import com.module.R;
import com.module.ui.activity.WebActivity;
import com.module.view.AutoRadioGroup;
import com.rentarex.result.GetAuthInfoResult;
import com.rentarex.result.GetAuthInfoResultData;
import com.rentarex.result.UserFeedBackResult;
import com.rentarex.result.UserInfo;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * The dialog is its own click, checked-change, key and FeedBackCallback listener, so one instance
 * receives every UI event it binds and every presenter result.
 */
public final class FeedbackDialog extends BaseDialogFragment implements View.OnClickListener, CompoundButton.OnCheckedChangeListener,
        DialogInterface.OnKeyListener, FeedBackCallback {

    /**
     * Kotlin-style companion object. Its methods read and write the static instance field through
     * the access$ bridges below.
     */
    public static final Companion Companion = new Companion();
    /**
     * Holds the last dialog built by Companion.create. Each create call overwrites it, so only the
     * most recent dialog is reachable here.
     */
    private static FeedbackDialog instance;
    /**
     * Maps a view id to its looked-up view. It is filled lazily by findCachedView and emptied in
     * onDestroyView.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();
    private final String tag;

    /** Current business type: "vod", "live" or "back". */
    private String businessType;

    /** Name of the program the feedback refers to. */
    private String programName;

    /** Text of the checked feedback option; it is sent with the feedback. */
    private String selectedFeedback;

    /** Text of the last checked feedback option. */
    private String selectedFeedbackText;

    /**
     * The presenter is given this dialog as its callback, so its results arrive in onFeedBack or
     * onFeedBackFailed.
     */
    private final FeedbackPresenter presenter;

    /**
     * Defaults: businessType "vod" and empty strings. The empty selectedFeedback makes a submit
     * with nothing checked show the tip toast.
     */
    public FeedbackDialog() {
        this.tag = FeedbackDialog.class.getSimpleName();
        this.businessType = "vod";
        this.programName = "";
        this.selectedFeedback = "";
        this.selectedFeedbackText = "";
        this.presenter = new FeedbackPresenter(this);
    }

    /**
     * Static bridges that let Companion read and write the private static and instance fields.
     */
    public static final FeedbackDialog access$getInstance$cp() {
        return instance;
    }

    public static final void access$setInstance$cp(FeedbackDialog feedbackDialog) {
        instance = feedbackDialog;
    }

    public static final void access$setBusinessType$p(FeedbackDialog feedbackDialog, String str) {
        feedbackDialog.businessType = str;
    }

    public static final void access$setProgramName$p(FeedbackDialog feedbackDialog, String str) {
        feedbackDialog.programName = str;
    }

    /**
     * Holds the shared dialog instance and builds new dialogs.
     */
    /** Kotlin callers' form of Companion.create (Kotlin resolves FeedbackDialog.Companion to the nested class). */
    public static FeedbackDialog newInstance(String bussinessType, String programName) {
        // Same as Companion.create: it replaces the shared instance and returns it.
        return Companion.create(bussinessType, programName);
    }

    public static final class Companion {
        private Companion() {
        }

        /** Returns the currently held dialog instance, if any. */
        public final FeedbackDialog getInstance() {
            return FeedbackDialog.access$getInstance$cp();
        }

        /**
         * Replaces the held instance with a new dialog configured with the
         * supplied values and returns it.
         */
        public final FeedbackDialog create(String bussinessType, String programName) {
            // Each getInstance call below rereads the static field just set. The same object is
            // configured only because nothing else writes the field between these calls.
            setInstance(new FeedbackDialog());
            FeedbackDialog instance = getInstance();
            FeedbackDialog.access$setBusinessType$p(instance, bussinessType);
            FeedbackDialog instance2 = getInstance();
            FeedbackDialog.access$setProgramName$p(instance2, programName);
            FeedbackDialog instance3 = getInstance();
            return instance3;
        }

        public final void setInstance(FeedbackDialog feedbackDialog) {
            FeedbackDialog.access$setInstance$cp(feedbackDialog);
        }
    }

    @Override
    public void clearViewCache() {
        this.viewCache.clear();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Style 1 is DialogFragment.STYLE_NO_TITLE, so the dialog has no title bar and uses the
        // given theme.
        setStyle(1, R.style.InputPasswordDialog);
    }

    /**
     * Returns the cached view when there is one. Otherwise it searches the fragment's root view
     * and caches only non-null hits. It returns null before onCreateView has produced a view, or
     * when the id is absent from the layout.
     */
    public View findCachedView(int id) {
        Map<Integer, View> map = this.viewCache;
        View view = map.get(Integer.valueOf(id));
        if (view == null) {
            View view2 = getView();
            if (view2 != null) {
                view = view2.findViewById(id);
                if (view != null) {
                    map.put(Integer.valueOf(id), view);
                } else {
                    return null;
                }
            } else {
                return null;
            }
        }
        return view;
    }

    @Override
    public void onFeedBackFailed(String str) {
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Passing false leaves attaching the inflated layout to the dialog framework.
        return layoutInflater.inflate(R.layout.feedback_dialog_common, viewGroup, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Emptying the cache after the view is destroyed stops findCachedView from returning views
        // of a discarded hierarchy when the view is created again.
        clearViewCache();
    }

    @Override
    public void onFeedBack(UserFeedBackResult userFeedBackResult) {
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Window sizing runs first. Listener binding and the default check follow. loadQrCode runs
        // last and reads programName and businessType, which create set before the dialog was
        // shown.
        adjustDialogWindow();
        initViews();
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setOnKeyListener(this);
        }
        loadQrCode();
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Unchecks are ignored, so unchecking a button leaves selectedFeedback holding the text of
        // the last checked option.
        if (isChecked) {
            if (compoundButton instanceof RadioButton) {
                // Only RadioButtons update the submitted value; selectedFeedbackText takes the
                // text of any compound button.
                this.selectedFeedback = ((RadioButton) compoundButton).getText().toString();
            }
            this.selectedFeedbackText = compoundButton.getText().toString();
        }
    }

    @Override
    public void onClick(View view) {
        // Both checks compare against cached views and run independently, so each view triggers
        // only its own action.
        if (Intrinsics.areEqual((Button) findCachedView(R.id.vod_feedback_submit), view)) {
            submitFeedback();
        }
        if (Intrinsics.areEqual((TextView) findCachedView(R.id.mTvVodHelpCenter), view)) {
            Context context = getContext();
            if (context != null) {
                StringBuilder sb = new StringBuilder();
                sb.append("http://");
                sb.append(AppConfig.INSTANCE.getHost());
                sb.append("/#/tv-help?appId=");
                sb.append(AppEnvironment.VipConfig.getSorter().getAppId(getContext()));
                sb.append("&lang=");
                sb.append(Locale.getDefault().getLanguage());
                sb.append("&userType=");
                GetAuthInfoResult authInfo = AppState.INSTANCE.getAuthInfo();
                GetAuthInfoResultData data = authInfo != null ? authInfo.getData() : null;
                String userType = data != null ? data.getUserType() : null;
                if (userType == null) {
                    userType = "";
                }
                sb.append(userType);
                sb.append("&timestamp=");
                sb.append(new Date().getTime());
                sb.append("&portalCode=");
                sb.append(UserSession.INSTANCE.resolvePortalCode());
                String url = sb.toString();
                WebActivity.Companion.start(context, url);
            }
        }
    }

    @Override
    public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
        // Codes 21 and 22 are KEYCODE_DPAD_LEFT and KEYCODE_DPAD_RIGHT; while the dialog is
        // showing, they move focus to the submit button. Code 82 is KEYCODE_MENU and calls o9().
        // Returning true consumes the event. Any other key, or a dialog that is not showing,
        // returns false so default handling runs. The event action is not checked, so key down and
        // key up both reach these branches.
        boolean z = false;
        if (keyCode == 21) {
            Dialog dialog = getDialog();
            if (dialog != null) {
                z = dialog.isShowing();
            }
            if (z) {
                focusSubmitButton();
                return true;
            }
        } else if (keyCode == 22) {
            Dialog dialog2 = getDialog();
            if (dialog2 != null) {
                z = dialog2.isShowing();
            }
            if (z) {
                focusSubmitButton();
                return true;
            }
        } else if (keyCode == 82) {
            Dialog dialog3 = getDialog();
            if (dialog3 != null) {
                z = dialog3.isShowing();
            }
            if (z) {
                o9();
                return true;
            }
        }
        return false;
    }

    private final void initViews() {
        // Only on API 19 is each radio button's indicator replaced with a transparent
        // ColorDrawable, which hides the radio circle. Children that are not RadioButtons are
        // skipped.
        if (Build.VERSION.SDK_INT == 19) {
            int childCount = ((AutoRadioGroup) findCachedView(R.id.feedback_vod_grp)).getChildCount();
            for (int i = 0; i < childCount; i++) {
                View childAt = ((AutoRadioGroup) findCachedView(R.id.feedback_vod_grp)).getChildAt(i);
                RadioButton radioButton = childAt instanceof RadioButton ? (RadioButton) childAt : null;
                if (radioButton != null) {
                    radioButton.setButtonDrawable(new ColorDrawable(0));
                }
            }
        }
        ((Button) findCachedView(R.id.vod_feedback_submit)).setOnClickListener(this);
        ((RadioButton) findCachedView(R.id.fb_btn_vod_abnormal_exit)).setOnCheckedChangeListener(this);
        ((RadioButton) findCachedView(R.id.fb_btn_vod_blank_screen_or_video_not_sync)).setOnCheckedChangeListener(this);
        ((RadioButton) findCachedView(R.id.fb_btn_vod_audio_and_video_not_sync)).setOnCheckedChangeListener(this);
        ((RadioButton) findCachedView(R.id.fb_btn_vod_not_play)).setOnCheckedChangeListener(this);
        ((RadioButton) findCachedView(R.id.fb_btn_vod_repeat_play)).setOnCheckedChangeListener(this);
        ((RadioButton) findCachedView(R.id.fb_btn_vod_image_resolution_not_suitable)).setOnCheckedChangeListener(this);
        ((RadioButton) findCachedView(R.id.fb_btn_vod_resolution_too_low)).setOnCheckedChangeListener(this);
        ((RadioButton) findCachedView(R.id.fb_btn_vod_program_details_error)).setOnCheckedChangeListener(this);
        ((RadioButton) findCachedView(R.id.fb_btn_sync_error)).setOnCheckedChangeListener(this);
        ((RadioButton) findCachedView(R.id.fb_btn_vod_others)).setOnCheckedChangeListener(this);
        ((RadioButton) findCachedView(R.id.fb_btn_vod_abnormal_exit)).setChecked(true);
        ((RadioButton) findCachedView(R.id.fb_btn_vod_blank_screen_or_video_not_sync)).setChecked(false);
        ((RadioButton) findCachedView(R.id.fb_btn_vod_audio_and_video_not_sync)).setChecked(false);
        ((RadioButton) findCachedView(R.id.fb_btn_vod_not_play)).setChecked(false);
        ((RadioButton) findCachedView(R.id.fb_btn_vod_repeat_play)).setChecked(false);
        ((RadioButton) findCachedView(R.id.fb_btn_vod_image_resolution_not_suitable)).setChecked(false);
        ((RadioButton) findCachedView(R.id.fb_btn_vod_resolution_too_low)).setChecked(false);
        ((RadioButton) findCachedView(R.id.fb_btn_vod_program_details_error)).setChecked(false);
        ((RadioButton) findCachedView(R.id.fb_btn_sync_error)).setChecked(false);
        ((RadioButton) findCachedView(R.id.fb_btn_vod_others)).setChecked(false);
        // Touch listeners replace the default touch handling. Listeners are attached before the
        // first option is checked. So when that setChecked(true) changes the state,
        // onCheckedChanged runs and seeds selectedFeedback with its text.
        RadioButton radioButton2 = (RadioButton) findCachedView(R.id.fb_btn_vod_abnormal_exit);
        bindTouchToggle(radioButton2);
        RadioButton radioButton3 = (RadioButton) findCachedView(R.id.fb_btn_vod_blank_screen_or_video_not_sync);
        bindTouchToggle(radioButton3);
        RadioButton radioButton4 = (RadioButton) findCachedView(R.id.fb_btn_vod_audio_and_video_not_sync);
        bindTouchToggle(radioButton4);
        RadioButton radioButton5 = (RadioButton) findCachedView(R.id.fb_btn_vod_not_play);
        bindTouchToggle(radioButton5);
        RadioButton radioButton6 = (RadioButton) findCachedView(R.id.fb_btn_vod_repeat_play);
        bindTouchToggle(radioButton6);
        RadioButton radioButton7 = (RadioButton) findCachedView(R.id.fb_btn_vod_image_resolution_not_suitable);
        bindTouchToggle(radioButton7);
        RadioButton radioButton8 = (RadioButton) findCachedView(R.id.fb_btn_vod_resolution_too_low);
        bindTouchToggle(radioButton8);
        RadioButton radioButton9 = (RadioButton) findCachedView(R.id.fb_btn_vod_program_details_error);
        bindTouchToggle(radioButton9);
        RadioButton radioButton10 = (RadioButton) findCachedView(R.id.fb_btn_sync_error);
        bindTouchToggle(radioButton10);
        RadioButton radioButton11 = (RadioButton) findCachedView(R.id.fb_btn_vod_others);
        bindTouchToggle(radioButton11);
        ((TextView) findCachedView(R.id.mTvVodHelpCenter)).setPaintFlags(8);
        ((TextView) findCachedView(R.id.mTvVodHelpCenter)).getPaint().setAntiAlias(true);
        ((TextView) findCachedView(R.id.mTvVodHelpCenter)).setOnClickListener(this);
    }

    /**
     * Used by the left and right key handling so focus always lands on the submit button.
     */
    private final void focusSubmitButton() {
        ((Button) findCachedView(R.id.vod_feedback_submit)).requestFocus();
    }

    private final void submitFeedback() {
        // With no option selected, the user only gets the "nothing selected" toast and the dialog
        // stays open.
        if (TextUtils.isEmpty(this.selectedFeedback)) {
            Context context = getContext();
            Context context2 = getContext();
            DeviceUtils.showToastThrottled(context, context2.getString(R.string.feedback_back_no_selete_tip), 0);
            return;
        }
        if (TextUtils.isEmpty(this.programName)) {
            // An empty program name is sent as the literal "empty".
            this.programName = "empty";
        }
        UserSession userSession = UserSession.INSTANCE;
        // The presenter is called only when a current user with a non-null userId exists. Null
        // email, mobile and customer values are sent as empty strings.
        if (userSession.getCurrentUser() != null) {
            UserInfo currentUser = userSession.getCurrentUser();
            if ((currentUser != null ? currentUser.getUserId() : null) != null) {
                FeedbackPresenter feedbackPresenter = this.presenter;
                // Passing false means "back" maps to "10" here, unlike in the QR URL.
                String businessCode = getBusinessCode(false);
                BaseApplication.Companion companion = BaseApplication.Companion;
                String versionCode = String.valueOf(DeviceInfo.getAppVersionCode(companion.getContext()));
                QualitySorter sorter = AppEnvironment.VipConfig.getSorter();
                Context appContext = companion.getContext();
                String appId = sorter.getAppId(appContext);
                String buildInfo = DeviceInfo.getBuildInfo();
                UserInfo currentUser2 = userSession.getCurrentUser();
                String email = currentUser2 != null ? currentUser2.getEmail() : null;
                if (email == null) {
                    email = "";
                }
                UserInfo currentUser3 = userSession.getCurrentUser();
                String mobile = currentUser3 != null ? currentUser3.getMobile() : null;
                if (mobile == null) {
                    mobile = "";
                }
                UserInfo currentUser4 = userSession.getCurrentUser();
                String customer = currentUser4 != null ? currentUser4.getCustomer() : null;
                if (customer == null) {
                    customer = "";
                }
                feedbackPresenter.submitFeedback(businessCode, this.selectedFeedback, email, mobile, versionCode, appId, userSession.getUserName(), buildInfo, this.programName, customer);
            }
        }
        DeviceUtils.showToastThrottled(getContext(), getString(R.string.feedback_submit_success), 0);
        o9();
    }

    /**
     * Maps the business type to the server's code; "back" only has a code
     * when forQrCode is false.
     */
    private final String getBusinessCode(boolean forQrCode) {
        // hashCode screens the value and equals confirms it, so a hash match alone never picks a
        // code. Results: "vod" gives "6", "live" gives "7", "back" gives "10" (or "" when
        // forQrCode is true), and anything else gives "".
        String str = this.businessType;
        int hashCode = str.hashCode();
        if (hashCode != 116939) {
            if (hashCode == 3015911 && str.equals("back")) {
                return forQrCode ? "" : "10";
            }
        } else if (str.equals("vod")) {
            return "6";
        }
        return str.equals("live") ? "7" : "";
    }

    /**
     * Clears the decor view's padding and sets the window width and height to -1 (MATCH_PARENT),
     * so the dialog covers the whole screen. Nothing changes when there is no dialog or no window.
     */
    private final void adjustDialogWindow() {
        Window window;
        Window window2;
        WindowManager.LayoutParams layoutParams = null;
        Dialog dialog = getDialog();
        if (!(dialog == null || (window2 = dialog.getWindow()) == null)) {
            View decorView = window2.getDecorView();
            if (decorView != null) {
                decorView.setPadding(0, 0, 0, 0);
            }
        }
        Dialog dialog2 = getDialog();
        if (!(dialog2 == null || (window = dialog2.getWindow()) == null)) {
            layoutParams = window.getAttributes();
        }
        if (layoutParams != null) {
            layoutParams.width = -1;
        }
        if (layoutParams != null) {
            layoutParams.height = -1;
        }
        if (layoutParams != null) {
            Dialog dialog3 = getDialog();
            Window window3 = dialog3 != null ? dialog3.getWindow() : null;
            if (window3 != null) {
                window3.setAttributes(layoutParams);
            }
        }
    }

    /**
     * Each button's touch handler captures that button, so a touch toggles the button that
     * received it.
     */
    private final void bindTouchToggle(RadioButton radioButton) {
        radioButton.setOnTouchListener((view, motionEvent) -> toggleOnTouch(radioButton, view, motionEvent));
    }

    /** Toggles the button when the touch is released and consumes every touch event. */
    private static final boolean toggleOnTouch(RadioButton radioButton, View view, MotionEvent motionEvent) {
        // Action 1 is MotionEvent.ACTION_UP. Because the handler flips the state, touching a
        // checked option unchecks it, and onCheckedChanged still keeps the old selectedFeedback.
        if (motionEvent.getAction() == 1) {
            radioButton.setChecked(!radioButton.isChecked());
        }
        return true;
    }

    private final void loadQrCode() {
        String showFlag = "";
        String replace;
        try {
            // URLEncoder uses form encoding, where a space becomes "+". Replacing "+" with "%20"
            // gives path-style escaping, e.g. "My Show" becomes "My+Show" and then "My%20Show". If
            // encoding fails, the program name is sent empty.
            String encode = URLEncoder.encode(this.programName, "UTF-8");
            replace = encode.replace("+", "%20");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            replace = "";
        }
        // The order of args must match the ten %s placeholders in the format string: host, appId,
        // userId, lang, appVersion, email, userType, timeStamp, programName, editType.
        Object[] args = new Object[10];
        args[0] = AppConfig.INSTANCE.getHost();
        Context context = getContext();
        // With no attached context, appId is null, and String.format writes it as "null".
        args[1] = context != null ? AppEnvironment.VipConfig.getSorter().getAppId(context) : null;
        UserSession userSession = UserSession.INSTANCE;
        args[2] = userSession.getUserId();
        args[3] = Locale.getDefault().getLanguage();
        args[4] = DeviceInfo.getAppVersionCode(getContext());
        UserInfo currentUser = userSession.getCurrentUser();
        String email;
        if (currentUser == null || (email = currentUser.getEmail()) == null) {
            email = "";
        }
        args[5] = email;
        GetAuthInfoResult authInfo = AppState.INSTANCE.getAuthInfo();
        if (authInfo != null) {
            GetAuthInfoResultData data = authInfo.getData();
            if (data != null) {
                // userType in the QR URL comes from the auth result's show flag, not its user
                // type. A missing auth result, data or flag leaves it empty.
                String flag = data.getShowFlag();
                if (flag != null) {
                    showFlag = flag;
                }
            }
        }
        args[6] = showFlag;
        args[7] = Long.valueOf(new Date().getTime());
        args[8] = replace;
        // Passing true sends an empty editType for "back".
        args[9] = getBusinessCode(true);
        String format = String.format("http://%s/#/feedback?appId=%s&userId=%s&lang=%s&appVersion=%s&email=%s&tvType=1&userType=%s&timeStamp=%s&programName=%s&editType=%s", Arrays.copyOf(args, 10));
        // Pipeline: the URL string becomes a QR bitmap through QrCodeMapper, then passes through
        // N3() and SchedulerTransformers.applySchedulers(). A bitmap goes to QrBitmapConsumer; an
        // error goes to ErrorLogger, which prints its stack trace.
        Observable<String> just = Observable.just(format);
        QrCodeMapper qrCodeMapper = QrCodeMapper.INSTANCE;
        Observable subscribe = just.map(o -> qrCodeMapper.toQrBitmap((String) o)).compose(N3()).compose(SchedulerTransformers.applySchedulers());
        QrBitmapConsumer qrBitmapConsumer = new QrBitmapConsumer();
        Consumer consumer = o -> qrBitmapConsumer.showQrBitmap((Bitmap) o);
        ErrorLogger errorLogger = ErrorLogger.INSTANCE;
        subscribe.subscribe(consumer, o -> errorLogger.logError((Throwable) o));
    }

    /** Shows the rendered QR code bitmap. */
    final class QrBitmapConsumer extends Lambda implements Function1 {
        /**
         * An inner class, so it reads the enclosing dialog's view cache.
         */
        QrBitmapConsumer() {
            super(1);
        }

        /**
         * A null bitmap is ignored. A missing ImageView, e.g. once the view cache has been cleared
         * and there is no root view, means the bitmap is dropped.
         */
        public final void showQrBitmap(Bitmap bitmap) {
            if (bitmap != null) {
                ImageView imageView = (ImageView) findCachedView(R.id.ivVodQrCode);
                if (imageView != null) {
                    imageView.setImageBitmap(bitmap);
                }
            }
        }

        /**
         * Function1 entry point; it casts the argument to Bitmap and returns Unit.
         */
        @Override
        public Object invoke(Object o) {
            showQrBitmap((Bitmap) o);
            return Unit.INSTANCE;
        }
    }
}
