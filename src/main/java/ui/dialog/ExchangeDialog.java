/*
 * Runs a redemption-code exchange inside a dialog and shows its outcome. onCreate finds the views,
 * wires the buttons and the dismiss listener, then initActivating draws the state chosen by
 * codeType. Only codeType -1 goes on to check a network clock on a worker thread and, if that
 * check passes, asks ExchangePresenter to redeem the code. Results come back through the
 * ExchangeCallback methods. Numeric return codes go to handleActivationResult and string codes to
 * handleReturnCode, and each sets the shared message field before showState redraws one of three
 * panels on the main thread. The prefs editor, message and exchangeResult are shared by these
 * steps and the worker threads.
 */
package ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.rentarex.result.ExchangeResult;
import com.rentarex.result.ExchangeResultData;
import com.pribera.R;
import com.zhy.autolayout.AutoLinearLayout;

import app.state.AppState;
import app.util.DateUtils;
import app.util.DeviceIdentity;

import exchange.ExchangeEvent;

import logging.Logger;

import callback.ExchangeCallback;

import app.bridge2.AppEnvironment;

import app.presenter.ExchangePresenter;
import app.coupon2.FreeTimeOverDialog;
import app.lifecycle.LifecycleTransformer;

import util.NetworkTimeUtils;
import app.util.NetworkUtils;
import util.ToastUtils;

import screen.ScreenUtils;

public class ExchangeDialog extends Dialog implements View.OnClickListener, ExchangeCallback {

    private final String TAG = "ExchangeDialog";

    private Context context;

    private LinearLayout layoutActiving;
    private LinearLayout layoutExit;
    private LinearLayout layoutExchangeFail, layoutFail2, layoutFail3, layoutFail4;
    private Button btnExit, btnConfirm, btnReEnter;
    private TextView tvShowCode;
    private TextView tvTips;
    private TextView tvRedeemTips, tvRedeemCode, tvRedeemStatus, tvRedeemOther, tvRedeemTime, tvRedeemTimeDesc;
    private TextView tvRedeemOtherDesc;
    private TextView tvTitle;
    private ImageView imgActiving;
    private AnimationDrawable loadingAnim;

    private String inputCode;
    private String code;
    /**
     * Starts as an empty string, so the equals checks in showState and the dismiss listener never
     * see null before a result arrives.
     */
    private String message = "";

    private ExchangePresenter codePresenter;
    /**
     * Set only in onExchange. A failure reported through onExchangeFailed leaves it null unless an
     * earlier result set it, and then state 2 shows only the plain message.
     */
    private ExchangeResult exchangeResult;

    /*激活失败码类型*/
    private int codeType;

    /**
     * Assigned in initActivating. fetchNetworkTime and checkNetworkTime read and write through
     * these two, so they must not run before initActivating.
     */
    SharedPreferences prefs;
    SharedPreferences.Editor prefsEditor;



    /**
     * Counts attempts made while offline in checkNetworkAndActivate and limits how many of them
     * raise a toast.
     */
    private int retryCount = 0;
    /**
     * Holds the last clock check result: -1 when no network time was fetched, 1 when
     * NetworkTimeUtils.isOverTwoHours reports true for the stored and fetched times, and 2
     * otherwise.
     */
    private int lastState = -1;

    /**
     * codeType chooses the first state drawn, code is the value shown and sent for redemption, and
     * inputCode prefills the re-entry dialog.
     */
    public ExchangeDialog(Context context, int theme, int codeType, String code, String inputCode) {
        super(context, theme);
        this.context = context;
        this.codeType = codeType;
        this.code = code;
        this.inputCode = inputCode;
    }

    /**
     * Must run after initViews because it reads imgActiving. The drawable is cast to
     * AnimationDrawable, which showState later starts and stops.
     */
    public void initActivating(){
        imgActiving.setImageResource(R.drawable.animation_activing);
        loadingAnim = (AnimationDrawable) imgActiving.getDrawable();

        if (!NetworkUtils.isNetworkAvailable(context)) {
            ToastUtils.showToast(context, context.getString(R.string.net_state_tip_new));
        }
        prefs = context.getSharedPreferences("AuthSharedPreferences", Context.MODE_PRIVATE);
        prefsEditor = prefs.edit();

        // The first state is drawn from codeType. For example, -1 shows the activating panel, and
        // 7 sets the empty-code message and shows the exit panel.
        handleActivationResult(codeType);

        if (codeType == -1) {
            // The callback runs on the worker thread. Result 1 goes on to redeem, 2 shows the
            // input-error message, and -1 shows the server-timeout failure through case 6.
            checkNetworkTime(new NetworkCheckCallback() {
                @Override
                public void onResult(long result) {
                    if (result == 1L) {
                        checkNetworkAndActivate();
                    } else if (result == 2L) {
                        handleActivationResult(3);
                    } else {
                        handleActivationResult(6);
                    }
                }
            });
        }
    }

    public void initViews() {
        tvTitle = findViewById(R.id.mTextTitle);
        layoutActiving = findViewById(R.id.llActiving);
        tvShowCode = findViewById(R.id.mTextShowCode);
        tvTips = findViewById(R.id.mTextTips);
        layoutExit = findViewById(R.id.mLayoutExit);
        imgActiving = findViewById(R.id.mImageActiving);
        btnExit = findViewById(R.id.mButtonExit);
        layoutExchangeFail = findViewById(R.id.llExchangeFail);
        layoutFail2 = findViewById(R.id.llRemeedFail2);
        layoutFail3 = findViewById(R.id.llRemeedFail3);
        layoutFail4 = findViewById(R.id.llRemeedFail4);
        tvRedeemStatus = findViewById(R.id.tvRedeemCodeStatus);
        tvRedeemTimeDesc = findViewById(R.id.tvRedeemTimeDes);
        tvRedeemOtherDesc = findViewById(R.id.tvRedeemOtherDes);
        tvRedeemOther = findViewById(R.id.tvRedeemOther);
        tvRedeemTime = findViewById(R.id.tvRedeemTime);
        tvRedeemCode = findViewById(R.id.tvRedeemCode);
        tvRedeemTips = findViewById(R.id.tvRedeemTips);
        btnConfirm = findViewById(R.id.btnConfirm);
        btnReEnter = findViewById(R.id.btnReEnter);
    }

    public void bindListeners() {
        btnExit.setOnClickListener(this);
        btnConfirm.setOnClickListener(this);
        btnReEnter.setOnClickListener(this);

        this.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                context = getContext();
                // The dialog's context can be a wrapper, so it is unwrapped to the base context
                // before the FragmentActivity cast below.
                if (context instanceof ContextWrapper) {
                    context = ((ContextWrapper) context).getBaseContext();
                }
                if (DeviceIdentity.INSTANCE.needsLogin()) {
                    // The bind prompt appears only after a successful redemption, when login is
                    // required and both the mail and mobile fields read "0".
                    if (AppState.INSTANCE.getAuthInfo().getData().getBindMail().equals("0") && AppState.INSTANCE.getAuthInfo().getData().getBindMobile().equals("0") && message.equals(context.getString(R.string.redemption_success_see_result))) {
                        AppEnvironment.INSTANCE.getVipConfig().showBindPrompt(((FragmentActivity)context).getSupportFragmentManager(), context);
                    }
                }
            }
        });
    }


    @Override
    public LifecycleTransformer bindLifecycle() {
        return null;
    }

    @Override
    public void onExchangeFailed(String returnCode) {
        handleReturnCode(returnCode);
    }

    @Override
    public void dismiss() {
        // The presenter is detached and cleared on every dismiss, so a later startActivation
        // builds a fresh one.
        super.dismiss();
        if (codePresenter != null) {
            codePresenter.detach();
            codePresenter = null;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_exchange_brasiliptv);
        initViews();
        bindListeners();
        // Runs last because it draws states and may start the network check, both of which need
        // the views and listeners in place.
        initActivating();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.mButtonExit) {
            dismiss();
        } else if (id == R.id.btnConfirm) {
            dismiss();
        } else if (id == R.id.btnReEnter) {
            // The re-entry dialog is shown before this one is dismissed, with inputCode as its
            // starting value.
            InputCodeDialog dialog = new InputCodeDialog(context, R.style.dialog, inputCode);
            dialog.show();
            dismiss();
        }
    }

    // 0 shows the activating animation, 1 shows the message with the exit button, 2 shows the redeem failure details
    public void showState(final int state) {
        // Callers include the worker threads in checkNetworkTime, so view updates are posted to
        // the main looper, where Android requires view changes to happen.
        new Handler(Looper.getMainLooper()).post(new Runnable() {

            @Override
            public void run() {

                layoutActiving.setVisibility(state == 0 ? View.VISIBLE : View.GONE);
                // The code text is shown only while activating and is cleared in every other
                // state.
                tvShowCode.setText(state == 0 ? code : "");

                layoutExit.setVisibility(state == 1 ? View.VISIBLE : View.GONE);
                tvTips.setText(state == 1 ? message : "");
                // Text color follows the message, not the state. The three success strings give
                // green and everything else gives red.
                if (message.equals(context.getString(R.string.redemption_success_see_result)) || message.equals(context.getString(R.string.redemption_success)) || message.equals(context.getString(R.string.redemption_code_used_see_result))) {
                    tvTips.setTextColor(context.getResources().getColor(R.color.color_green));
                } else {
                    tvTips.setTextColor(context.getResources().getColor(R.color.color_red));
                }
                if (state == 1) {
                    btnExit.requestFocus();
                }


                layoutExchangeFail.setVisibility(state == 2 ? View.VISIBLE : View.GONE);
                if (state == 2) {
                    tvRedeemCode.setText(code);
                    btnConfirm.requestFocus();
                    tvTitle.setText(context.getString(R.string.redeem_failed));

                    // Without result data there are no details to fill, so the detail rows are
                    // hidden and only the message is shown. This return also skips the animation
                    // update at the end.
                    if (exchangeResult==null||exchangeResult.getData()==null) {
                        layoutFail2.setVisibility(View.GONE);
                        layoutFail3.setVisibility(View.GONE);
                        layoutFail4.setVisibility(View.GONE);
                        tvRedeemTips.setText(message);
                        return;
                    }else {
                        String returnCode = exchangeResult.getReturnCode();
                        ExchangeResultData data = exchangeResult.getData();
                        // The codes aaa40006, aaa40005 and aaa40004 fill the same status,
                        // valid-until and service-days rows and differ only in the tip text.
                        if (returnCode.equals("aaa40006")) {
                            tvRedeemStatus.setText(R.string.redeem_unuse);
                            tvRedeemTimeDesc.setText(R.string.redeem_valid_until);
                            // Converts the invalid-time value from the "yyyy-MM-dd HH:mm:ss"
                            // pattern to "dd/MM/yyyy". setTextSafe shows an empty string when the
                            // result is null.
                            setTextSafe(tvRedeemTime, DateUtils.reformatDate("yyyy-MM-dd HH:mm:ss", "dd/MM/yyyy", data.getCodeInvalidTime()));
                            tvRedeemOtherDesc.setText(R.string.redeem_service_days);
                            Integer days = data.getAssAuthDays();

                            // When the server sends no day count, the days row keeps whatever text
                            // the layout already had.
                            if (days != null) {
                                setTextSafe(tvRedeemOther, days + "");
                            }
                            tvRedeemTips.setText(R.string.redeem_already_used_tips);

                            // The time row is hidden when there is no invalid time to show.
                            if (TextUtils.isEmpty(data.getCodeInvalidTime())) {
                                layoutFail3.setVisibility(View.GONE);
                            }
                        } else if (returnCode.equals("aaa40005")) {
                            tvRedeemStatus.setText(R.string.redeem_unuse);
                            tvRedeemTimeDesc.setText(R.string.redeem_valid_until);
                            setTextSafe(tvRedeemTime, DateUtils.reformatDate("yyyy-MM-dd HH:mm:ss", "dd/MM/yyyy", data.getCodeInvalidTime()));
                            tvRedeemOtherDesc.setText(R.string.redeem_service_days);
                            Integer days = data.getAssAuthDays();
                            if (days != null) {
                                setTextSafe(tvRedeemOther, days + "");
                            }
                            tvRedeemTips.setText(R.string.redeem_only_mobile_tips);

                            if (TextUtils.isEmpty(data.getCodeInvalidTime())) {
                                layoutFail3.setVisibility(View.GONE);
                            }
                        } else if (returnCode.equals("aaa40004")) {
                            tvRedeemStatus.setText(R.string.redeem_unuse);
                            tvRedeemTimeDesc.setText(R.string.redeem_valid_until);
                            setTextSafe(tvRedeemTime, DateUtils.reformatDate("yyyy-MM-dd HH:mm:ss", "dd/MM/yyyy", data.getCodeInvalidTime()));
                            tvRedeemOtherDesc.setText(R.string.redeem_service_days);
                            Integer days = data.getAssAuthDays();
                            if (days != null) {
                                setTextSafe(tvRedeemOther, days + "");
                            }
                            tvRedeemTips.setText(R.string.redeem_only_expires_tips);

                            if (TextUtils.isEmpty(data.getCodeInvalidTime())) {
                                layoutFail3.setVisibility(View.GONE);
                            }
                        } else if (returnCode.equals("aaa40003")) {//code err
                            tvRedeemStatus.setText(R.string.redeem_invalid);
                            layoutFail3.setVisibility(View.GONE);
                            layoutFail4.setVisibility(View.GONE);
                            adjustTitleMargin(ScreenUtils.scaleVertical(55));
                            tvRedeemTips.setText(R.string.redeem_invalid_tips);
                        } else if (returnCode.equals("aaa40002")) {//code used
                            tvRedeemStatus.setText(R.string.redeem_used);
                            tvRedeemTimeDesc.setText(R.string.redeem_time_use);
                            // Here the exchange date keeps hours and minutes, using "dd/MM/yyyy
                            // HH:mm" instead of the date-only pattern.
                            setTextSafe(tvRedeemTime, DateUtils.reformatDate("yyyy-MM-dd HH:mm:ss", "dd/MM/yyyy HH:mm", data.getExchangeDate()));
                            layoutFail4.setVisibility(View.GONE);
                            tvRedeemTips.setText(R.string.redeem_used_tips);

                            if (TextUtils.isEmpty(data.getExchangeDate())) {
                                layoutFail3.setVisibility(View.GONE);
                            }
                        } else if (returnCode.equals("aaa40001")) {//code expires
                            tvRedeemStatus.setText(R.string.redeem_expired);
                            tvRedeemTimeDesc.setText(R.string.redeem_valid_until);
                            setTextSafe(tvRedeemTime, DateUtils.reformatDate("yyyy-MM-dd HH:mm:ss", "dd/MM/yyyy", data.getCodeInvalidTime()));
                            layoutFail4.setVisibility(View.GONE);
                            // For this code the tip view itself is hidden rather than filled.
                            tvRedeemTips.setVisibility(View.GONE);

                            if (TextUtils.isEmpty(data.getCodeInvalidTime())) {
                                layoutFail3.setVisibility(View.GONE);
                            }
                        } else {
                            // Any other return code falls back to the plain message with all
                            // detail rows hidden.
                            layoutFail2.setVisibility(View.GONE);
                            layoutFail3.setVisibility(View.GONE);
                            layoutFail4.setVisibility(View.GONE);
                            tvRedeemTips.setText(message);
                        }
                    }



                }


                // The loading animation runs only in state 0 and is stopped in the other states.
                if (loadingAnim != null) {
                    if (state == 0) {
                        loadingAnim.start();
                    } else {
                        loadingAnim.stop();
                    }
                }

            }
        });
    }

    // Tries Baidu first and falls back to Google, remembering which source answered
    public String fetchNetworkTime() {
        // Both callers run this on a new thread. Trace with the stored flag true: a Baidu answer
        // returns at once and keeps the flag true. An empty Baidu answer sets it false and Google
        // is tried; if Google is also empty, the flag goes back to true and Baidu is asked once
        // more. At most three fetches happen, and an empty return means the last fetch attempted
        // came back empty.
        String networkTime = "";

        if (prefs.getBoolean("is_baidu", true)) {
            networkTime = NetworkTimeUtils.fetchNetworkTime("http://www.baidu.com");
            if (TextUtils.isEmpty(networkTime)) {
                prefsEditor.putBoolean("is_baidu", false);
                prefsEditor.commit();
            } else {
                prefsEditor.putBoolean("is_baidu", true);
                prefsEditor.commit();
            }
        }


        // The flag is read again here, so a Baidu failure in the first block leads straight into
        // the Google attempt.
        if (!prefs.getBoolean("is_baidu", true)) {
            networkTime = NetworkTimeUtils.fetchNetworkTime("http://www.google.com");
            if (TextUtils.isEmpty(networkTime)) {
                prefsEditor.putBoolean("is_baidu", true);
                prefsEditor.commit();
            } else {
                prefsEditor.putBoolean("is_baidu", false);
                prefsEditor.commit();
            }

            // This second Baidu attempt runs only when Google has just failed, because a Google
            // success leaves the flag false.
            if (prefs.getBoolean("is_baidu", true)) {
                networkTime = NetworkTimeUtils.fetchNetworkTime("http://www.baidu.com");
                if (TextUtils.isEmpty(networkTime)) {
                    prefsEditor.putBoolean("is_baidu", false);
                    prefsEditor.commit();
                } else {
                    prefsEditor.putBoolean("is_baidu", true);
                    prefsEditor.commit();
                }
            }

        }


        return networkTime;
    }

    @Override
    public void onExchange(ExchangeResult result) {
        exchangeResult = result;
        if (result == null || TextUtils.isEmpty(result.getReturnCode())) {
            handleActivationResult(6);
            return;
        }
        // A return code of "3" that carries data stores a fresh network time. That stored time is
        // the one checkNetworkTime compares against on the next redemption.
        if(result.getData() != null && result.getReturnCode().equals("3")){ //更新网络时间
            saveLastTime();
        }
        // Digit-only codes go through the numeric switch: for example "0" becomes case 0, the
        // success path. A code like "aaa40003" goes to handleReturnCode instead.
        if (TextUtils.isDigitsOnly(result.getReturnCode())) {
            handleActivationResult(Integer.parseInt(result.getReturnCode()));
        } else {
            handleReturnCode(result.getReturnCode());
        }
    }

    /**
     * Fetches off the main thread and stores the result under LastTime; an empty fetch stores an
     * empty string.
     */
    private void saveLastTime(){
        new Thread(new Runnable() {
            @Override
            public void run() {
                String networkTime = fetchNetworkTime();
                prefsEditor.putString("LastTime", networkTime);
                prefsEditor.commit();
            }
        }).start();
    }



    public interface NetworkCheckCallback {
        void onResult(long result);
    }


    private void checkNetworkTime(NetworkCheckCallback callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // LastTime is read before the fetch and defaults to an empty string when nothing
                // was saved.
                String lastTime = prefs.getString("LastTime", "");
                String time = fetchNetworkTime();


                if (TextUtils.isEmpty(time)) {
                    lastState = -1;
                } else {
                    if (NetworkTimeUtils.isOverTwoHours(lastTime, time)) {
                        lastState = 1;
                    } else {
                        lastState = 2;
                    }
                }

                callback.onResult(lastState);
            }
        }).start();
    }

    private void checkNetworkAndActivate() {
        if (NetworkUtils.isNetworkAvailable(context)) {
            startActivation();
        } else {
            // The toast shows while the counter is 0 through 5, so only the first six offline
            // attempts warn; the counter keeps rising after that.
            if (retryCount <= 5) {
                ToastUtils.showToast(context, context.getString(R.string.net_state_tip_new));
            }
            retryCount++;
        }
    }

    private void startActivation() {
        // An existing presenter is reused; dismiss clears it.
        if (codePresenter == null) {
            codePresenter = new ExchangePresenter(this);
        }
        // Dashes are removed and then the ends are trimmed: "AB-CD " becomes "ABCD ", then "ABCD".
        codePresenter.exchange(code.replaceAll("-", "").trim());
    }

    /**
     * Maps a numeric result to a message and a state: 0, 3 and 7 use the exit panel (state 1); 5,
     * 6, 10 and any unlisted value use the failure panel (state 2); -1 shows activating (state 0).
     */
    private void handleActivationResult(int errorCode) {
        switch (errorCode) {
            case -1:
                Logger.error(TAG, "Activing");
                showState(0);
                break;
            case 0:
                message = context.getString(R.string.redemption_success_see_result);
                showState(1);
                // On success an ExchangeEvent is posted on the default EventBus and the VIP
                // configuration is refreshed, after the success panel has been queued.
                org.greenrobot.eventbus.EventBus.getDefault().post(new ExchangeEvent());
                AppEnvironment.INSTANCE.getVipConfig().refresh();
                break;
            case 3:
                message = context.getString(R.string.input_error_tip_new);
                showState(1);
                break;
            case 5:
                message = context.getString(R.string.redemption_code_used);
                showState(2);
                break;
            case 6:
                message = context.getString(R.string.server_timeout_new);
                showState(2);
                break;
            case 7:
                message = context.getString(R.string.empty_sn_new);
                showState(1);
                break;
            // Case 10 leaves message untouched, so the caller must set it first, as
            // handleReturnCode does.
            case 10:
                showState(2);
                break;
            default:
                message = context.getString(R.string.server_timeout_new);
                showState(2);
                break;
        }

    }

    /**
     * Does nothing for a null view and shows an empty string instead of a null text.
     */
    private void setTextSafe(TextView textView, String text) {
        if (textView == null) return;
        textView.setText(text == null ? "" : text);
    }

    private void adjustTitleMargin(int margin) {
        // Replaces the tip's layout params outright, with scaled left and right margins of 74 and
        // a text size of 24 pixels times the screen scale.
        ViewGroup.MarginLayoutParams params = new AutoLinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.topMargin = margin;
        params.leftMargin = ScreenUtils.scaleHorizontal(74);
        params.rightMargin = ScreenUtils.scaleHorizontal(74);
        tvRedeemTips.setLayoutParams(params);
        tvRedeemTips.setTextSize(TypedValue.COMPLEX_UNIT_PX, 24F * ScreenUtils.getScale());
    }



    private void handleReturnCode(String returnCode) {
        // An empty code is ignored, leaving the dialog in its current state.
        if (TextUtils.isEmpty(returnCode)) {
            return;
        }
        // These three codes close this dialog and, when the context is a FragmentActivity, open
        // FreeTimeOverDialog in its place.
        if ("aaa100028".equals(returnCode) || "aaa100027".equals(returnCode) || "aaa100083".equals(returnCode)) {
            if (context instanceof FragmentActivity) {
                new FreeTimeOverDialog().show(((FragmentActivity) context).getSupportFragmentManager(), "FreeTimeOverDialog");
            }
            dismiss();
        } else if (returnCode.equals("diamond100004")) {
            // Case 5 replaces any message with the code-used string and shows the failure panel.
            handleActivationResult(5);
        } else if (returnCode.equals("diamond100000")) {
            message = context.getString(R.string.redemption_invalid_code);
            handleActivationResult(10);
        } else if (returnCode.equals("diamond100003")) {
            message = context.getString(R.string.redemption_invalid_code);
            handleActivationResult(10);
        } else if (returnCode.equals("diamond100005")) {
            message = context.getString(R.string.redemption_invalid_code);
            handleActivationResult(10);
        } else if (returnCode.equals("diamond100009")) {
            // This code reuses the input-error message and shows the exit panel (state 1) rather
            // than the failure panel.
            handleActivationResult(3);
        } else if (returnCode.equals("diamond100020")) {
            message = context.getString(R.string.redemption_code_limited);
            handleActivationResult(10);
        } else if (returnCode.equals("aaa100005")) {
            // The message joins two string resources, a specific one followed by the general
            // activation-failed text.
            message = context.getString(R.string.activation_eg7) + context.getString(R.string.activation_failed);
            handleActivationResult(10);
        } else if (returnCode.equals("aaa100033")) {
            message = context.getString(R.string.activation_eg8) + context.getString(R.string.activation_failed);
            handleActivationResult(10);
        } else if (returnCode.equals("diamond100006")) {
            message = context.getString(R.string.redemption_code_expired);
            handleActivationResult(10);
        } else if (returnCode.equals("aaa300003")) {
            message = context.getString(R.string.activation_eg10) + context.getString(R.string.activation_failed_and_code_used);
            handleActivationResult(10);
        } else {
            // Any code not listed above shows the general activation-failed text on the failure
            // panel.
            message = context.getString(R.string.activation_failed);
            handleActivationResult(10);
        }

    }
}
