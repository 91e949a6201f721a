/*
 * Drives a settings page that shows a feedback QR code, a help-center link and contact details: a
 * website, an email and two WhatsApp entries. initViews styles the help-center label and wires its
 * click, which opens WebActivity on a help URL. It then calls loadQrCode, which builds a feedback
 * URL and renders it as a QR bitmap through an Rx chain. Each onResume runs updateTips, which
 * fills the contact views from ConfigManager when a customer email is present and otherwise asks
 * the presenter for config. onTextResult fills the same views from a config JSON string, and every
 * view lookup goes through findViewCached, whose id cache is emptied in onDestroyView.
 */
package app.account2;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.account.AppConfig;
import app.util4.GsonProvider;
import rx.SchedulerTransformers;
import app.contract.LoadingBaseView;
import app.contract.ProgressView;
import app.bridge2.AppEnvironment;
import app.presenter2.BeanPresenter;
import app.state.AppState;
import app.net.RxUtils;
import app.ui.ActivityNavigator;
import app.ui.AppUtils;
import app.ui.ConfigManager;
import app.ui.FileStorage;
import app.user.UserSession;
import app.util.DeviceInfo;

import com.brivotra.R;
import com.module.ui.activity.WebActivity;
import com.rentarex.result.ConfigInfoBean;
import com.rentarex.result.GetAuthInfoResult;
import com.rentarex.result.GetAuthInfoResultData;
import com.rentarex.result.UserInfo;

import io.reactivex.Observable;

import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

/**
 * 意见反馈 + 联系我们（同一页面）
 */
public final class FeedbackFragment extends SettingsFragmentBase<LoadingBaseView> implements ProgressView {

    /**
     * Tag for the debug logs that print the raw WhatsApp config values in updateTips.
     */
    private final String logTag = "FeedBackFragment";

    /**
     * Never assigned in this class, so it keeps its default false and isEventBusEnabled reports
     * false.
     */
    private boolean eventBusEnabled;

    /**
     * Click handler for the help-center label. It stops quietly when the fragment has no context
     * or when AppUtils.isWebViewAvailable returns false, so WebActivity is only opened when both
     * checks pass.
     */
    private static void onHelpCenterClick(FeedbackFragment fragment, View it) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Context context = fragment.getContext();
        if (context == null) {
            return;
        }
        if (!AppUtils.isWebViewAvailable(context)) {
            return;
        }
        String baseUrl = AppConfig.INSTANCE.getHost();
        String appId = AppEnvironment.VipConfig.getConfig().getAppId(context);
        String language = Locale.getDefault().getLanguage();
        GetAuthInfoResult result = AppState.INSTANCE.getAuthInfo();
        GetAuthInfoResultData data;
        String userType;
        // A null anywhere along auth info, then data, then userType leaves userType empty, so the
        // query still carries the userType key with no value.
        if (result == null || (data = result.getData()) == null || (userType = data.getUserType()) == null) {
            userType = "";
        }
        // The timestamp is milliseconds since the epoch from a new Date, so each click builds a
        // different URL; the portal code comes from UserSession at click time.
        String url = "http://" + baseUrl + "/#/tv-help?appId=" + appId + "&lang=" + language + "&userType=" + userType + "&timestamp=" + new Date().getTime() + "&portalCode=" + UserSession.INSTANCE.resolvePortalCode();
        // UrlIntentBuilder is the one-argument function handed to navigate; given an Intent, it
        // adds this URL as the extra_url extra.
        ActivityNavigator.navigate(ActivityNavigator.INSTANCE, context, WebActivity.class, null, new UrlIntentBuilder(url), 2, null);
    }

    /**
     * Builds the feedback URL and shows it as a QR code in setting_feedback_scan_qr. It is called
     * once, at the end of initViews.
     */
    private final void loadQrCode() {
        // Eight values, one for each %s in the template below, in this order: host, appId, userId,
        // language, app version code, email, the userType slot and the timestamp.
        Object[] args = new Object[8];
        args[0] = AppConfig.INSTANCE.getHost();
        Context context = getContext();
        // With no context, appId is null, and String.format prints that as the text null in the
        // query.
        args[1] = context != null ? AppEnvironment.VipConfig.getConfig().getAppId(context) : null;
        args[2] = UserSession.INSTANCE.getUserId();
        args[3] = Locale.getDefault().getLanguage();
        args[4] = DeviceInfo.getAppVersionCode(getContext());
        // A missing current user or a null email becomes an empty string, so the email parameter
        // is present but blank.
        UserInfo user = UserSession.INSTANCE.getCurrentUser();
        String email;
        if (user == null || (email = user.getEmail()) == null) {
            email = "";
        }
        args[5] = email;
        // The userType query parameter is filled from the auth data's showFlag. It is empty when
        // the auth info, its data or the flag is missing.
        String showFlag = "";
        GetAuthInfoResult authInfo = AppState.INSTANCE.getAuthInfo();
        if (authInfo != null) {
            GetAuthInfoResultData data = authInfo.getData();
            if (data != null && data.getShowFlag() != null) {
                showFlag = data.getShowFlag();
            }
        }
        args[6] = showFlag;
        // Current time in milliseconds; it fills the timeStamp parameter, the last %s in the
        // template.
        args[7] = new Date().getTime();
        // Arrays.copyOf passes a same-length copy of args as the varargs array. tvType is fixed at
        // 1 in the template rather than taken from args.
        String url = String.format("http://%s/#/feedback?appId=%s&userId=%s&lang=%s&appVersion=%s&email=%s&tvType=1&userType=%s&timeStamp=%s", Arrays.copyOf(args, args.length));
        Intrinsics.checkNotNullExpressionValue(url, "format(format, *args)");

        // Puts the generated QR code into the feedback image view.
        final class QrBitmapRenderer extends Lambda implements Function1 {
            QrBitmapRenderer() {
                super(1);
            }

            /**
             * A null bitmap is skipped, so the image view keeps whatever it showed before.
             */
            public final void render(Bitmap bitmap) {
                if (bitmap != null) {
                    ((ImageView) findViewCached(R.id.setting_feedback_scan_qr)).setImageBitmap(bitmap);
                }
            }

            @Override
            public Object invoke(Object obj) {
                render((Bitmap) obj);
                return Unit.INSTANCE;
            }
        }

        // just emits the URL once, and toQrBitmap turns it into a 420 dp square QR bitmap. The two
        // compose steps apply bindToLifecycle and SchedulerTransformers.applySchedulers. The
        // bitmap then goes to a new QrBitmapRenderer, while any error is only printed by
        // ErrorLogger, so a failure leaves the image view unchanged.
        Observable.just(url)
                .map(QrBitmapMapper.INSTANCE::toQrBitmap)
                .compose(bindToLifecycle())
                .compose(SchedulerTransformers.applySchedulers())
                .subscribe(bitmap -> new QrBitmapRenderer().render((Bitmap) bitmap), e -> ErrorLogger.INSTANCE.printStackTrace((Throwable) e));
    }

    @Override
    public boolean isEventBusEnabled() {
        return eventBusEnabled;
    }

    /**
     * Nothing is loaded here; data arrives through initViews, onResume and onTextResult.
     */
    @Override
    protected void initData() {
    }

    /**
     * Handles a config response that arrives as a JSON string. It saves the string under the name
     * Properties, parses it with Gson into ConfigInfoBean, marks ConfigManager as loaded and asks
     * it to reload its cache before any view is touched.
     */
    @Override
    public void onTextResult(String bean) {
        FileStorage.INSTANCE.writeFile("Properties", bean);
        ConfigInfoBean configBean = GsonProvider.getGson().fromJson(bean, ConfigInfoBean.class);

        // These config steps run before the visibility check below, so they take effect even when
        // the feedback layout is hidden.
        ConfigManager.INSTANCE.setLoaded(true);
        ConfigManager.INSTANCE.loadCacheConfigAsync(true);
        View layoutFeedback = findViewCached(R.id.mLayoutFeedback);
        // Views are filled only when mLayoutFeedback exists and its visibility is 0
        // (View.VISIBLE); otherwise the method ends after the config steps.
        if (layoutFeedback == null || layoutFeedback.getVisibility() != 0) {
            return;
        }
        // A non-empty website link shows tvWebTips and puts the link into the
        // feedback_offical_website resource string, which is used as a format; the result is
        // parsed as HTML. When the link is empty, only mTvWebsite is hidden and tvWebTips keeps
        // its current visibility.
        if (RxUtils.isNotEmptyString(configBean.getOfficialWebsiteLink())) {
            View webTips = findViewCached(R.id.tvWebTips);
            if (webTips != null) {
                webTips.setVisibility(View.VISIBLE);
            }
            // The cast to TextView is done on the cached lookup; a null result simply skips the
            // text update.
            TextView website = (TextView) findViewCached(R.id.mTvWebsite);
            if (website != null) {
                String format = getResources().getString(R.string.feedback_offical_website);
                website.setText(Html.fromHtml(String.format(format, configBean.getOfficialWebsiteLink())));
            }
        } else {
            View website = findViewCached(R.id.mTvWebsite);
            if (website != null) {
                website.setVisibility(View.GONE);
            }
        }

        // The customer email follows the same pattern, using the feedback_email format. When the
        // email is empty, only mTvEmail is hidden.
        if (RxUtils.isNotEmptyString(configBean.getCustomerEmail())) {
            View emailTips = findViewCached(R.id.mTvEmailTips);
            if (emailTips != null) {
                emailTips.setVisibility(View.VISIBLE);
            }
            TextView emailView = (TextView) findViewCached(R.id.mTvEmail);
            if (emailView != null) {
                String format = getResources().getString(R.string.feedback_email);
                emailView.setText(Html.fromHtml(String.format(format, configBean.getCustomerEmail())));
            }
        } else {
            View emailView = findViewCached(R.id.mTvEmail);
            if (emailView != null) {
                emailView.setVisibility(View.GONE);
            }
        }

        // WhatsApp A shows llWhatsAppTips and splits the value into a number and a time. When the
        // value is empty, the row and both text views are hidden.
        if (RxUtils.isNotEmptyString(configBean.getWhatsAppA())) {
            View whatsAppTips = findViewCached(R.id.llWhatsAppTips);
            if (whatsAppTips != null) {
                whatsAppTips.setVisibility(View.VISIBLE);
            }
            String whatsApp = configBean.getWhatsAppA();
            // The text between /“ and ”/ is the number, the rest after ”/ is the time
            Integer openIndex = whatsApp != null ? StringsKt.indexOf(whatsApp, "/\u201c", 0, false) : null;
            Integer closeIndex = whatsApp != null ? StringsKt.indexOf(whatsApp, "\u201d/", 0, false) : null;
            String number = null;
            // Example: x/“123”/9-18 has /“ at index 1 and ”/ at index 6, so start is 3 and the
            // number is 123. If ”/ is missing, closeIndex is -1, start is larger than it and the
            // number stays null. If /“ is missing, openIndex is -1 and start becomes 1.
            if (closeIndex != null && whatsApp != null && whatsApp.length() > 0) {
                int start = RangesKt.coerceAtLeast(openIndex != null ? openIndex + 2 : 0, 0);
                if (start <= closeIndex && closeIndex <= whatsApp.length()) {
                    number = whatsApp.substring(start, closeIndex);
                }
            }
            String time = null;
            if (whatsApp != null && whatsApp.length() > 0) {
                // The time starts two characters past ”/, clamped to the string length. In the
                // example above it starts at index 8, giving 9-18. With no ”/ the start is 1, so
                // abc gives bc.
                time = whatsApp.substring(RangesKt.coerceIn(closeIndex != null ? closeIndex + 2 : 0, 0, whatsApp.length()), whatsApp.length());
            }

            TextView tvWhatsApp = (TextView) findViewCached(R.id.tvWhatsApp);
            if (tvWhatsApp != null) {
                // Any left quote “ still inside the number or time is removed before display; a
                // null number or time is passed through as null text.
                tvWhatsApp.setText(number != null ? StringsKt.replace(number, "\u201c", "", false) : null);
            }
            TextView tvWhatsAppTime = (TextView) findViewCached(R.id.tvWhatsAppTime);
            if (tvWhatsAppTime != null) {
                tvWhatsAppTime.setText(time != null ? StringsKt.replace(time, "\u201c", "", false) : null);
            }
        } else {
            View whatsAppTips = findViewCached(R.id.llWhatsAppTips);
            if (whatsAppTips != null) {
                whatsAppTips.setVisibility(View.GONE);
            }
            View tvWhatsApp = findViewCached(R.id.tvWhatsApp);
            if (tvWhatsApp != null) {
                tvWhatsApp.setVisibility(View.GONE);
            }
            View tvWhatsAppTime = findViewCached(R.id.tvWhatsAppTime);
            if (tvWhatsAppTime != null) {
                tvWhatsAppTime.setVisibility(View.GONE);
            }
        }

        // WhatsApp B repeats the same parse and the same visibility rules, but on the Two views,
        // so the two entries are shown or hidden independently.
        if (RxUtils.isNotEmptyString(configBean.getWhatsAppB())) {
            View whatsAppTipsTwo = findViewCached(R.id.llWhatsAppTipsTwo);
            if (whatsAppTipsTwo != null) {
                whatsAppTipsTwo.setVisibility(View.VISIBLE);
            }
            String whatsApp = configBean.getWhatsAppB();
            Integer openIndex = whatsApp != null ? StringsKt.indexOf(whatsApp, "/\u201c", 0, false) : null;
            Integer closeIndex = whatsApp != null ? StringsKt.indexOf(whatsApp, "\u201d/", 0, false) : null;
            String number = null;
            if (closeIndex != null && whatsApp != null && whatsApp.length() > 0) {
                int start = RangesKt.coerceAtLeast(openIndex != null ? openIndex + 2 : 0, 0);
                if (start <= closeIndex && closeIndex <= whatsApp.length()) {
                    number = whatsApp.substring(start, closeIndex);
                }
            }
            String time = null;
            if (whatsApp != null && whatsApp.length() > 0) {
                time = whatsApp.substring(RangesKt.coerceIn(closeIndex != null ? closeIndex + 2 : 0, 0, whatsApp.length()), whatsApp.length());
            }

            TextView tvWhatsAppTwo = (TextView) findViewCached(R.id.tvWhatsAppTwo);
            if (tvWhatsAppTwo != null) {
                tvWhatsAppTwo.setText(number != null ? StringsKt.replace(number, "\u201c", "", false) : null);
            }
            TextView tvWhatsAppTimeTwo = (TextView) findViewCached(R.id.tvWhatsAppTimeTwo);
            if (tvWhatsAppTimeTwo != null) {
                tvWhatsAppTimeTwo.setText(time != null ? StringsKt.replace(time, "\u201c", "", false) : null);
            }
        } else {
            View whatsAppTipsTwo = findViewCached(R.id.llWhatsAppTipsTwo);
            if (whatsAppTipsTwo != null) {
                whatsAppTipsTwo.setVisibility(View.GONE);
            }
            View tvWhatsAppTwo = findViewCached(R.id.tvWhatsAppTwo);
            if (tvWhatsAppTwo != null) {
                tvWhatsAppTwo.setVisibility(View.GONE);
            }
            View tvWhatsAppTimeTwo = findViewCached(R.id.tvWhatsAppTimeTwo);
            if (tvWhatsAppTimeTwo != null) {
                tvWhatsAppTimeTwo.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The presenter is built with this fragment in both constructor arguments; updateTips reaches
     * it through getPresenter to request config.
     */
    @Override
    public LoadingBaseView createPresenter() {
        return new BeanPresenter(this, this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_feedback;
    }

    /**
     * Hides the four tip views: both WhatsApp rows, the email tips and the website tips. num is
     * not read, and the value text views are not touched.
     */
    @Override
    public void onProgress(int num) {
        View whatsAppTips = findViewCached(R.id.llWhatsAppTips);
        if (whatsAppTips != null) {
            whatsAppTips.setVisibility(View.GONE);
        }
        View whatsAppTipsTwo = findViewCached(R.id.llWhatsAppTipsTwo);
        if (whatsAppTipsTwo != null) {
            whatsAppTipsTwo.setVisibility(View.GONE);
        }
        View emailTips = findViewCached(R.id.mTvEmailTips);
        if (emailTips != null) {
            emailTips.setVisibility(View.GONE);
        }
        View webTips = findViewCached(R.id.tvWebTips);
        if (webTips != null) {
            webTips.setVisibility(View.GONE);
        }
    }

    @Override
    protected boolean hasFocusedSetting() {
        return false;
    }

    /**
     * The panel counts as visible only when the help-center view exists and its visibility is 0.
     */
    @Override
    public boolean isPanelVisible() {
        View helpCenter = findViewCached(R.id.mTvHelpCenter);
        return helpCenter != null && helpCenter.getVisibility() == 0;
    }

    @Override
    public void focusDefault() {
        // The help-center label is the default focus target, the same view isPanelVisible checks.
        View helpCenter = findViewCached(R.id.mTvHelpCenter);
        if (helpCenter != null) {
            helpCenter.requestFocus();
        }
    }

    /**
     * Refreshes the contact views on every resume from the current ConfigManager values.
     */
    @Override
    public void onResume() {
        super.onResume();
        updateTips();
    }

    /**
     * Fills the contact views from ConfigManager when it has a non-empty customer email. Without
     * one, it only asks the presenter to request config and changes no views.
     */
    private final void updateTips() {
        ConfigManager config = ConfigManager.INSTANCE;
        if (!TextUtils.isEmpty(config.getCustomerEmailOrNull())) {
            View layoutFeedback = findViewCached(R.id.mLayoutFeedback);
            // A missing or not-visible feedback layout ends the method with no view update and no
            // config request.
            if (layoutFeedback == null || layoutFeedback.getVisibility() != 0) {
                return;
            }

            // Same website rule as onTextResult, but reading the link from ConfigManager.
            String configLink = config.getOfficialWebsiteLink();
            if (RxUtils.isNotEmptyString(configLink)) {
                View webTips = findViewCached(R.id.tvWebTips);
                if (webTips != null) {
                    webTips.setVisibility(View.VISIBLE);
                }
                TextView website = (TextView) findViewCached(R.id.mTvWebsite);
                if (website != null) {
                    String format = getResources().getString(R.string.feedback_offical_website);
                    website.setText(Html.fromHtml(String.format(format, configLink)));
                }
            } else {
                View website = findViewCached(R.id.mTvWebsite);
                if (website != null) {
                    website.setVisibility(View.GONE);
                }
            }

            if (RxUtils.isNotEmptyString(config.getWhatsAppA())) {
                View whatsAppTips = findViewCached(R.id.llWhatsAppTips);
                if (whatsAppTips != null) {
                    whatsAppTips.setVisibility(View.VISIBLE);
                }
                Log.d(this.logTag, "getConfig ; EmailUtil.whatsAppA:" + config.getWhatsAppA());
                // Same split between /“ and ”/ as in onTextResult, producing the number and time
                // for the first WhatsApp row.
                String whatsApp = config.getWhatsAppA();
                // The text between /“ and ”/ is the number, the rest after ”/ is the time
                Integer openIndex = whatsApp != null ? StringsKt.indexOf(whatsApp, "/\u201c", 0, false) : null;
                Integer closeIndex = whatsApp != null ? StringsKt.indexOf(whatsApp, "\u201d/", 0, false) : null;
                String number = null;
                if (closeIndex != null && whatsApp != null && whatsApp.length() > 0) {
                    int start = RangesKt.coerceAtLeast(openIndex != null ? openIndex + 2 : 0, 0);
                    if (start <= closeIndex && closeIndex <= whatsApp.length()) {
                        number = whatsApp.substring(start, closeIndex);
                    }
                }
                String time = null;
                if (whatsApp != null && whatsApp.length() > 0) {
                    time = whatsApp.substring(RangesKt.coerceIn(closeIndex != null ? closeIndex + 2 : 0, 0, whatsApp.length()), whatsApp.length());
                }

                TextView tvWhatsApp = (TextView) findViewCached(R.id.tvWhatsApp);
                if (tvWhatsApp != null) {
                    tvWhatsApp.setText(number != null ? StringsKt.replace(number, "\u201c", "", false) : null);
                }
                TextView tvWhatsAppTime = (TextView) findViewCached(R.id.tvWhatsAppTime);
                if (tvWhatsAppTime != null) {
                    tvWhatsAppTime.setText(time != null ? StringsKt.replace(time, "\u201c", "", false) : null);
                }
            } else {
                View whatsAppTips = findViewCached(R.id.llWhatsAppTips);
                if (whatsAppTips != null) {
                    whatsAppTips.setVisibility(View.GONE);
                }
                View tvWhatsApp = findViewCached(R.id.tvWhatsApp);
                if (tvWhatsApp != null) {
                    tvWhatsApp.setVisibility(View.GONE);
                }
                View tvWhatsAppTime = findViewCached(R.id.tvWhatsAppTime);
                if (tvWhatsAppTime != null) {
                    tvWhatsAppTime.setVisibility(View.GONE);
                }
            }

            if (RxUtils.isNotEmptyString(config.getWhatsAppB())) {
                View whatsAppTipsTwo = findViewCached(R.id.llWhatsAppTipsTwo);
                if (whatsAppTipsTwo != null) {
                    whatsAppTipsTwo.setVisibility(View.VISIBLE);
                }
                Log.d(this.logTag, "getConfig ; EmailUtil.whatsAppB:" + config.getWhatsAppB());
                // Same split for WhatsApp B, filling the Two views.
                String whatsApp = config.getWhatsAppB();
                Integer openIndex = whatsApp != null ? StringsKt.indexOf(whatsApp, "/\u201c", 0, false) : null;
                Integer closeIndex = whatsApp != null ? StringsKt.indexOf(whatsApp, "\u201d/", 0, false) : null;
                String number = null;
                if (closeIndex != null && whatsApp != null && whatsApp.length() > 0) {
                    int start = RangesKt.coerceAtLeast(openIndex != null ? openIndex + 2 : 0, 0);
                    if (start <= closeIndex && closeIndex <= whatsApp.length()) {
                        number = whatsApp.substring(start, closeIndex);
                    }
                }
                String time = null;
                if (whatsApp != null && whatsApp.length() > 0) {
                    time = whatsApp.substring(RangesKt.coerceIn(closeIndex != null ? closeIndex + 2 : 0, 0, whatsApp.length()), whatsApp.length());
                }

                TextView tvWhatsAppTwo = (TextView) findViewCached(R.id.tvWhatsAppTwo);
                if (tvWhatsAppTwo != null) {
                    tvWhatsAppTwo.setText(number != null ? StringsKt.replace(number, "\u201c", "", false) : null);
                }
                TextView tvWhatsAppTimeTwo = (TextView) findViewCached(R.id.tvWhatsAppTimeTwo);
                if (tvWhatsAppTimeTwo != null) {
                    tvWhatsAppTimeTwo.setText(time != null ? StringsKt.replace(time, "\u201c", "", false) : null);
                }
            } else {
                View whatsAppTipsTwo = findViewCached(R.id.llWhatsAppTipsTwo);
                if (whatsAppTipsTwo != null) {
                    whatsAppTipsTwo.setVisibility(View.GONE);
                }
                View tvWhatsAppTwo = findViewCached(R.id.tvWhatsAppTwo);
                if (tvWhatsAppTwo != null) {
                    tvWhatsAppTwo.setVisibility(View.GONE);
                }
                View tvWhatsAppTimeTwo = findViewCached(R.id.tvWhatsAppTimeTwo);
                if (tvWhatsAppTimeTwo != null) {
                    tvWhatsAppTimeTwo.setVisibility(View.GONE);
                }
            }

            // The email is non-empty here because the outer check required it, so in this branch
            // the email views are always shown, and they are filled last.
            View emailTips = findViewCached(R.id.mTvEmailTips);
            if (emailTips != null) {
                emailTips.setVisibility(View.VISIBLE);
            }
            TextView emailView = (TextView) findViewCached(R.id.mTvEmail);
            if (emailView != null) {
                String format = getResources().getString(R.string.feedback_email);
                emailView.setText(Html.fromHtml(String.format(format, config.getCustomerEmailOrNull())));
            }
        } else {
            // No cached customer email: the presenter fetches config instead, and nothing on
            // screen changes here.
            getPresenter().requestConfig();
        }
    }

    @Override
    public void clearViewCache() {
        // Empties the id-to-view map so later lookups go back to the current root view.
        viewCache11.clear();
    }

    @Override
    public void initViews() {
        ((TextView) findViewCached(R.id.mTvHelpCenter)).setPaintFlags(8);
        ((TextView) findViewCached(R.id.mTvHelpCenter)).getPaint().setAntiAlias(true);
        ((TextView) findViewCached(R.id.mTvHelpCenter)).setOnClickListener(view -> onHelpCenterClick(this, view));
        // The QR load comes after the label setup; these calls need getView to be set, because
        // findViewCached returns null without a root.
        loadQrCode();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing after super.onDestroyView drops the cached views of the destroyed view
        // hierarchy, so lookups after re-creation search the new root.
        clearViewCache();
    }


    /**
     * Maps view ids, boxed as Integer keys, to views found under getView.
     */
    public Map viewCache11 = (Map) (new LinkedHashMap());

    /**
     * Returns the cached view for id, or else looks it up under the root and caches only a
     * non-null hit, so a miss is retried on the next call. It returns null when the fragment has
     * no view.
     */
    public View findViewCached(int id) {
        Map cache = viewCache11;
        View cacheView = (View) cache.get(id);
        if (cacheView == null) {
            View root = getView();
            if (root != null) {
                cacheView = root.findViewById(id);
                if (cacheView != null) {
                    cache.put(id, cacheView);
                }
            }
        }

        return cacheView;
    }

}
