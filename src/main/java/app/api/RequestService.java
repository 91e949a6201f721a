/*
 * Builds one Retrofit PortalCoreApi per instance on a configured OkHttp client and wraps each
 * portal endpoint in an Observable that pairs a PORTAL_MAIN attempt with a PORTAL_SECOND attempt
 * handed to ErrorFallback.errorHandler. The two hosts are static fields that every constructor
 * call fills from the lazily resolved DomainInfo, so all instances share the pair stored last, and
 * DomainHolder exposes it. Most methods pass a bean to an RxFlatMapHelper variant along with a
 * function that serializes it through GsonProvider and issues the call. The match methods build
 * their chains directly and add io2main, while getNextColumn, getEmailSuffix and the two Call
 * methods apply no scheduling. Errors from terminalAuth, login, activate and getSnToken also reach
 * logger singletons that store the domain info through DomainManager.
 */
package app.api;

import android.content.Context;

import app.base.BaseApplication;
import app.device.DeviceHeaderInterceptor;
import app.device.DeviceParams;
import app.net.ErrorFallback;
import app.net.RxUtils;
import app.state.Constant;
import app.user.DeviceIds;
import app.user.PortalDns;
import app.user.CustomSslSocketFactory;
import app.user.TrustManagerProvider;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import com.galrirel.bean.DomainInfo;
import com.rentarex.api.PortalCoreApi;
import com.rentarex.bean.ActiveBean;
import com.rentarex.bean.AddFavoriteBean;
import com.rentarex.bean.AddSubscribeBean;
import com.rentarex.bean.AllowQRLoginBean;
import com.rentarex.bean.ApkQueryCouponBean;
import com.rentarex.bean.ApkReceiveCouponBean;
import com.rentarex.bean.BindEmailBean;
import com.rentarex.bean.BindEmailGiftDaysBean;
import com.rentarex.bean.BindPhoneBean;
import com.rentarex.bean.BlSearchByContentBean;
import com.rentarex.bean.ChangeBindEmailBean;
import com.rentarex.bean.ChangeBindPhoneBean;
import com.rentarex.bean.CheckVerifiCodeBean;
import com.rentarex.bean.ConfigBean;
import com.rentarex.bean.DelFavoriteBean;
import com.rentarex.bean.DelSubscribeBean;
import com.rentarex.bean.DeleteDevicesBean;
import com.rentarex.bean.EmailResetPwdBean;
import com.rentarex.bean.EpgBean;
import com.rentarex.bean.ExchangeBean;
import com.rentarex.bean.FilterByContentBean;
import com.rentarex.bean.FilterGenreBean;
import com.rentarex.bean.ForceBindBean;
import com.rentarex.bean.FreeTimeBean;
import com.rentarex.bean.GetAreaCodeBean;
import com.rentarex.bean.GetAuthInfoBean;
import com.rentarex.bean.GetColumnContentsBean;
import com.rentarex.bean.GetDevicesBean;
import com.rentarex.bean.GetExchangeOrderInfoBean;
import com.rentarex.bean.GetFavoritesBean;
import com.rentarex.bean.GetInviteCodeBean;
import com.rentarex.bean.GetItemDataBean;
import com.rentarex.bean.GetLiveDataBean;
import com.rentarex.bean.GetNextColumnBean;
import com.rentarex.bean.GetOrderInfoBean;
import com.rentarex.bean.GetPackageBean;
import com.rentarex.bean.GetPersonBean;
import com.rentarex.bean.GetQRTokenBean;
import com.rentarex.bean.GetQrResultBean;
import com.rentarex.bean.GetRecommendsBean;
import com.rentarex.bean.GetShelveBean;
import com.rentarex.bean.GetSlbInfoBean;
import com.rentarex.bean.GetSubscribeBean;
import com.rentarex.bean.GetVerifiCodeBean;
import com.rentarex.bean.HeartBeatBean;
import com.rentarex.bean.ItemByPersonBean;
import com.rentarex.bean.LiveSearchBean;
import com.rentarex.bean.LoginBean;
import com.rentarex.bean.LogoutBean;
import com.rentarex.bean.PasswordCheckBean;
import com.rentarex.bean.PasswordSetBean;
import com.rentarex.bean.RestrictedStatusBean;
import com.rentarex.bean.SearchByContentBean;
import com.rentarex.bean.SearchByNameBean;
import com.rentarex.bean.SearchROrPBean;
import com.rentarex.bean.SendEmailVerifyCodeBean;
import com.rentarex.bean.SnTokenBean;
import com.rentarex.bean.StartPlayBTVBean;
import com.rentarex.bean.StartPlayLiveBean;
import com.rentarex.bean.StartPlayVODBean;
import com.rentarex.bean.TerminalAuthBean;
import com.rentarex.bean.UpdateDeviceTokenBean;
import com.rentarex.bean.UpdatePwdBean;
import com.rentarex.bean.UserFeedBackBean;
import com.rentarex.bean.VerifyEmailCodeBean;
import com.rentarex.result.ConfigResult;
import com.rentarex.result.GetEmailSuffixResult;
import com.rentarex.result.GetNextColumnResult;
import com.rentarex.result.StartPlayVODResult;

import com.rentarex.converterFactory.JsonConverterConfig;
import com.rentarex.converterFactory.JsonConverters;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.bridge2.AppEnvironment;

import app.init.ConnectionPoolHolder;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Retrofit;

import app.util4.GsonProvider;
import rx.SchedulerTransformers;

/**
 * Portal requests. Each request goes to the main portal domain first and is
 * repeated against the second domain when it fails.
 */
public final class RequestService {

    /**
     * The single DomainHolder. The logger classes in this package read the resolved DomainInfo
     * through it, and other callers can read the host pair that the last constructor stored.
     */
    public static final DomainHolder companion = new DomainHolder();

    /**
     * Host for every first attempt. It is static, so each new RequestService overwrites it for all
     * instances and callers, and it stays empty until some constructor has run.
     */
    private static String PORTAL_MAIN = "";
    /**
     * Host for every fallback attempt. It is filled in the same pass as PORTAL_MAIN and shared in
     * the same way.
     */
    private static String PORTAL_SECOND = "";
    private final String logTag = RequestService.class.getSimpleName();
    /**
     * Used for the connect, read and write timeouts in getRetrofit. Field initializers run before
     * the constructor body, so the client is built with 15 seconds.
     */
    private long timeoutSeconds = 15L;
    /**
     * Created once per instance by the constructor. All endpoint methods share its client,
     * interceptors, DNS and converters.
     */
    private PortalCoreApi mPortalApi;

    // Portal domain pair, resolved on first use
    private static final Lazy domainInfo = LazyKt.lazy(DomainInfoProvider.instance);

    /**
     * The first getDomainInfo call anywhere triggers DomainInfoProvider through the lazy, and the
     * second call here returns the same cached object, so both hosts come from one pair. A null
     * info or a null field becomes "", and the API is built only after both hosts are set.
     */
    public RequestService() {
        DomainInfo info = companion.getDomainInfo();
        String first = info != null ? info.getFirst() : null;
        PORTAL_MAIN = first != null ? first : "";
        DomainInfo info1 = companion.getDomainInfo();
        String second = info1 != null ? info1.getSecond() : null;
        PORTAL_SECOND = second != null ? second : "";
        // Host strings are passed as arguments on each call rather than fixed in the client, so
        // later changes to the static hosts redirect requests without rebuilding mPortalApi.
        mPortalApi = getRetrofit().create(PortalCoreApi.class);
    }

    /**
     * Serializes the feedback bean inside the function passed to flatMapIoToMain. The same JSON
     * string goes to both hosts, so the retry carries exactly the first payload.
     */
    public final Observable sendFeedback(UserFeedBackBean userFeedBackBean) {
        return RxFlatMapHelper.INSTANCE
                .flatMapIoToMain(userFeedBackBean, (Function<UserFeedBackBean, Observable>) bean -> {
                    String json = GsonProvider.getGson().toJson(bean);
                    // The fallback request is built alongside the first, but Retrofit's RxJava2
                    // observables are cold, so nothing is sent for it unless the handler from
                    // ErrorFallback subscribes to it.
                    return mPortalApi.submitUserFeedBack("https", PORTAL_MAIN, json)
                            .onErrorResumeNext(ErrorFallback.INSTANCE.errorHandler(
                                    mPortalApi.submitUserFeedBack("https", PORTAL_SECOND, json)));
                });
    }

    /**
     * The five arguments are packed into VerifyEmailCodeBean in parameter order when this method
     * is called. The JSON is made later, when the helper applies the function, and it is posted to
     * validateVerifyCode.
     */
    public final Observable verifyEmailCode(String type, String email, String verifyCode, String userToken,
            String userId) {
        return RxFlatMapHelper.INSTANCE
                .flatMapIoToMain(new VerifyEmailCodeBean(type, email, verifyCode, userToken, userId),
                        (Function<VerifyEmailCodeBean, Observable>) bean -> {
                            String json = GsonProvider.getGson().toJson(bean);
                            return mPortalApi.validateVerifyCode("https", PORTAL_MAIN, json)
                                    .onErrorResumeNext(ErrorFallback.INSTANCE.errorHandler(
                                            mPortalApi.validateVerifyCode("https", PORTAL_SECOND, json)));
                        });
    }

    /**
     * The caller names the scheduler as a string for flatMapOnScheduler, unlike the fixed
     * io-to-main helper most methods use. The bean arrives ready-made.
     */
    public final Observable terminalAuth(TerminalAuthBean bean, String scheduler) {
        return RxFlatMapHelper.INSTANCE
                .flatMapOnScheduler(bean, (Function<TerminalAuthBean, Observable>) it -> {
                    String json = GsonProvider.getGson().toJson(it);
                    // doOnError is chained after onErrorResumeNext, so TerminalAuthErrorLogger
                    // sees only an error that the whole fallback chain still emits. It stores the
                    // current DomainInfo under "key_portal" unless that error is a
                    // ResultException.
                    return mPortalApi.terminalAuth("https", PORTAL_MAIN, json)
                            .onErrorResumeNext(ErrorFallback.INSTANCE.errorHandler(
                                    mPortalApi.terminalAuth("https", PORTAL_SECOND, json)))
                            .doOnError(error -> TerminalAuthErrorLogger.instance.invoke(error));
                }, scheduler);
    }

    /**
     * ExchangeBean is built from the four arguments at call time. Serialization and the reads of
     * both hosts happen only when the function runs.
     */
    public final Observable exchange(String userToken, String userId, String exchangeCode, String portalCode) {
        return RxFlatMapHelper.INSTANCE
                .flatMapIoToMain(new ExchangeBean(userToken, userId, exchangeCode, portalCode),
                        (Function<ExchangeBean, Observable>) bean -> {
                            String json = GsonProvider.getGson().toJson(bean);
                            return mPortalApi.exchange("https", PORTAL_MAIN, json)
                                    .onErrorResumeNext(ErrorFallback.INSTANCE.errorHandler(
                                            mPortalApi.exchange("https", PORTAL_SECOND, json)));
                        });
    }

    /**
     * Uses the same two-host pattern as the other methods, but on the scheduler the caller names.
     * The bean is passed through unchanged rather than assembled here.
     */
    public final Observable getRecommends(GetRecommendsBean bean, String scheduler) {
        return RxFlatMapHelper.INSTANCE
                .flatMapOnScheduler(bean, (Function<GetRecommendsBean, Observable>) it -> {
                    String json = GsonProvider.getGson().toJson(it);
                    return mPortalApi.getRecommends("https", PORTAL_MAIN, json)
                            .onErrorResumeNext(ErrorFallback.INSTANCE.errorHandler(
                                    mPortalApi.getRecommends("https", PORTAL_SECOND, json)));
                }, scheduler);
    }

    /**
     * Posts to getColumnContents on a caller-chosen scheduler. getRecommendColumnContents uses the
     * same bean type but a different endpoint and the io-to-main helper.
     */
    public final Observable getColumnContentsWithScheduler(GetColumnContentsBean bean, String scheduler) {
        return RxFlatMapHelper.INSTANCE
                .flatMapOnScheduler(bean, (Function<GetColumnContentsBean, Observable>) it -> {
                    String json = GsonProvider.getGson().toJson(it);
                    return mPortalApi.getColumnContents("https", PORTAL_MAIN, json)
                            .onErrorResumeNext(ErrorFallback.INSTANCE.errorHandler(
                                    mPortalApi.getColumnContents("https", PORTAL_SECOND, json)));
                }, scheduler);
    }

    /**
     * Forwards the prepared GetAuthInfoBean through flatMapIoToMain. Both hosts receive one JSON
     * string produced when the function runs.
     */
    public final Observable getAuthInfo(GetAuthInfoBean bean) {
        return RxFlatMapHelper.INSTANCE
                .flatMapIoToMain(bean, (Function<GetAuthInfoBean, Observable>) it -> {
                    String json = GsonProvider.getGson().toJson(it);
                    return mPortalApi.getAuthInfo("https", PORTAL_MAIN, json)
                            .onErrorResumeNext(ErrorFallback.INSTANCE.errorHandler(
                                    mPortalApi.getAuthInfo("https", PORTAL_SECOND, json)));
                });
    }

    /**
     * Only the session pair is sent: GetAreaCodeBean takes userToken first and then userId,
     * matching the parameter order.
     */
    public final Observable getAreaCode(String userToken, String userId) {
        return RxFlatMapHelper.INSTANCE
                .flatMapIoToMain(new GetAreaCodeBean(userToken, userId), (Function<GetAreaCodeBean, Observable>) it -> {
                    String json = GsonProvider.getGson().toJson(it);
                    return mPortalApi.getAreaCode("https", PORTAL_MAIN, json)
                            .onErrorResumeNext(ErrorFallback.INSTANCE.errorHandler(
                                    mPortalApi.getAreaCode("https", PORTAL_SECOND, json)));
                });
    }

    /**
     * The first bean field is fixed to "3" here rather than taken from the caller. The five
     * arguments follow in parameter order, and the request goes to resetPassword on each host.
     */
    public final Observable resetEmailPassword(String email, String password, String verifyCode, String userToken,
            String userId) {
        return RxFlatMapHelper.INSTANCE
                .flatMapIoToMain(new EmailResetPwdBean("3", email, password, verifyCode, userToken, userId),
                        (Function<EmailResetPwdBean, Observable>) it -> {
                            String json = GsonProvider.getGson().toJson(it);
                            return mPortalApi.resetPassword("https", PORTAL_MAIN, json)
                                    .onErrorResumeNext(ErrorFallback.INSTANCE.errorHandler(
                                            mPortalApi.resetPassword("https", PORTAL_SECOND, json)));
                        });
    }

    /**
     * Sends the prepared AddFavoriteBean to addFavorite, first on PORTAL_MAIN and then on
     * PORTAL_SECOND through the fallback handler.
     */
    public final Observable addFavorite(AddFavoriteBean bean) {
        return RxFlatMapHelper.INSTANCE
                .flatMapIoToMain(bean, (Function<AddFavoriteBean, Observable>) it -> {
                    String json = GsonProvider.getGson().toJson(it);
                    return mPortalApi.addFavorite("https", PORTAL_MAIN, json)
                            .onErrorResumeNext(ErrorFallback.INSTANCE.errorHandler(
                                    mPortalApi.addFavorite("https", PORTAL_SECOND, json)));
                });
    }

    /**
     * Uses flatMapOnly rather than flatMapIoToMain. userId comes before userToken both in the
     * parameters and in LogoutBean, and the endpoint is loginOut.
     */
    public final Observable logout(String userId, String userToken) {
        return RxFlatMapHelper.INSTANCE
                .flatMapOnly(new LogoutBean(userId, userToken), (Function<LogoutBean, Observable>) it -> {
                    String json = GsonProvider.getGson().toJson(it);
                    return mPortalApi.loginOut("https", PORTAL_MAIN, json)
                            .onErrorResumeNext(ErrorFallback.INSTANCE.errorHandler(
                                    mPortalApi.loginOut("https", PORTAL_SECOND, json)));
                });
    }

    /**
     * The bean is assembled inside the function, so the VIP flag and the local MAC reflect the
     * moment the function runs rather than this call. The request goes to getSlbInfoV15.
     */
    public final Observable getSlbInfo(String userToken, String userId, String portalCode, String hasPay,
            String identity, String type, String appVer, String lang, String[] liveCodeList, String pageCode) {
        return RxFlatMapHelper.INSTANCE
                .flatMapIoToMain(BaseApplication.companion.getContext(), (Function<Context, Observable>) context -> {
                    boolean isVip = AppEnvironment.VipConfig.getConfig().isVipEnabled();
                    // Built but never sent
                    String parameterString = new JSONObject().put("deviceTag", Constant.INSTANCE.getDeviceTag())
                            .toString();
                    String mac = DeviceIds.getLocalMac();
                    // VIP state is sent as a string: isVipEnabled true gives 1, which
                    // String.valueOf turns into "1", and false gives "0".
                    int isVipInt = isVip ? 1 : 0;
                    // The constructor arguments are positional: portalCode follows identity, and a
                    // literal 1, an empty string and the MAC fill fixed slots before the VIP
                    // string. Keep this order if the bean changes.
                    GetSlbInfoBean bean = new GetSlbInfoBean(
                            userToken, userId, hasPay, identity, portalCode,
                            type, appVer, lang, 1, liveCodeList,
                            "", mac, String.valueOf(isVipInt));
                    String json = GsonProvider.getGson().toJson(bean);
                    // Both attempts reuse the JSON built above, so the MAC and VIP flag are not
                    // read again for the retry.
                    return mPortalApi.getSlbInfoV15("https", PORTAL_MAIN, json)
                            .onErrorResumeNext(ErrorFallback.INSTANCE.errorHandler(
                                    mPortalApi.getSlbInfoV15("https", PORTAL_SECOND, json)));
                });
    }

    /**
     * Builds the same GetSlbInfoBean as getSlbInfo from the same inputs. Only the endpoint
     * differs, getSlbInfoV14 instead of getSlbInfoV15, so a change to one bean layout must be
     * copied to the other.
     */
    public final Observable getStreamSlb(String userToken, String userId, String portalCode, String hasPay,
            String identity, String type, String appVer, String lang, String[] liveCodeList, String pageCode) {
        return RxFlatMapHelper.INSTANCE
                .flatMapIoToMain(BaseApplication.companion.getContext(), (Function<Context, Observable>) context -> {
                    boolean isVip = AppEnvironment.VipConfig.getConfig().isVipEnabled();
                    // Built but never sent
                    String parameterString = new JSONObject().put("deviceTag", Constant.INSTANCE.getDeviceTag())
                            .toString();
                    String mac = DeviceIds.getLocalMac();
                    int isVipInt = isVip ? 1 : 0;
                    GetSlbInfoBean bean = new GetSlbInfoBean(
                            userToken, userId, hasPay, identity, portalCode,
                            type, appVer, lang, 1, liveCodeList,
                            "", mac, String.valueOf(isVipInt));
                    String json = GsonProvider.getGson().toJson(bean);
                    return mPortalApi.getSlbInfoV14("https", PORTAL_MAIN, json)
                            .onErrorResumeNext(ErrorFallback.INSTANCE.errorHandler(
                                    mPortalApi.getSlbInfoV14("https", PORTAL_SECOND, json)));
                });
    }

    /**
     * Posts the PasswordSetBean to setPassword, with the JSON made inside the helper's function.
     */
    public final Observable setPassword(PasswordSetBean bean) {
        return RxFlatMapHelper.INSTANCE
                .flatMapIoToMain(bean, (Function<PasswordSetBean, Observable>) it -> {
                    String json = GsonProvider.getGson().toJson(it);
                    return mPortalApi.setPassword("https", PORTAL_MAIN, json)
                            .onErrorResumeNext(ErrorFallback.INSTANCE.errorHandler(
                                    mPortalApi.setPassword("https", PORTAL_SECOND, json)));
                });
    }

    /**
     * The programme guide request is sent to the endpoint named getProgram. Both hosts receive the
     * serialized EpgBean.
     */
    public final Observable getEpg(EpgBean bean) {
        return RxFlatMapHelper.INSTANCE
                .flatMapIoToMain(bean, (Function<EpgBean, Observable>) it -> {
                    String json = GsonProvider.getGson().toJson(it);
                    return mPortalApi.getProgram("https", PORTAL_MAIN, json)
                            .onErrorResumeNext(ErrorFallback.INSTANCE.errorHandler(
                                    mPortalApi.getProgram("https", PORTAL_SECOND, json)));
                });
    }

    /**
     * Bypasses the helper: the values go to getFootballMatch as separate arguments over "http"
     * instead of as a JSON body. Both observables, and both host reads, are built when this method
     * is called, and io2main is composed onto the combined chain.
     */
    public final Observable getFootballMatch(String appId, String match, String date, String matchTime,
            String appLanguage) {
        return mPortalApi.getFootballMatch("http", PORTAL_MAIN, appId, match, date, matchTime, appLanguage)
                .onErrorResumeNext(ErrorFallback.INSTANCE.errorHandler(
                        mPortalApi.getFootballMatch("http", PORTAL_SECOND, appId, match, date, matchTime, appLanguage)))
                .compose(SchedulerTransformers.io2main());
    }

    /**
     * Sends the prepared GetSubscribeBean to getSubscribe with the usual second-host fallback.
     */
    public final Observable getSubscribe(GetSubscribeBean bean) {
        return RxFlatMapHelper.INSTANCE
                .flatMapIoToMain(bean, (Function<GetSubscribeBean, Observable>) it -> {
                    String json = GsonProvider.getGson().toJson(it);
                    return mPortalApi.getSubscribe("https", PORTAL_MAIN, json)
                            .onErrorResumeNext(ErrorFallback.INSTANCE.errorHandler(
                                    mPortalApi.getSubscribe("https", PORTAL_SECOND, json)));
                });
    }

    /**
     * The method name is plural but the endpoint is getDevice. The prepared bean is serialized
     * inside the function.
     */
    public final Observable getDevices(GetDevicesBean bean) {
        return RxFlatMapHelper.INSTANCE
                .flatMapIoToMain(bean, (Function<GetDevicesBean, Observable>) it -> {
                    String json = GsonProvider.getGson().toJson(it);
                    return mPortalApi.getDevice("https", PORTAL_MAIN, json)
                            .onErrorResumeNext(ErrorFallback.INSTANCE.errorHandler(
                                    mPortalApi.getDevice("https", PORTAL_SECOND, json)));
                });
    }

    /**
     * The heartbeat bean goes to heartbeat on PORTAL_MAIN, then on PORTAL_SECOND through the
     * fallback handler. It is scheduled through flatMapIoToMain like most calls.
     */
    public final Observable heartBeat(HeartBeatBean bean) {
        return RxFlatMapHelper.INSTANCE
                .flatMapIoToMain(bean, (Function<HeartBeatBean, Observable>) it -> {
                    String json = GsonProvider.getGson().toJson(it);
                    return mPortalApi.heartbeat("https", PORTAL_MAIN, json)
                            .onErrorResumeNext(ErrorFallback.INSTANCE.errorHandler(
                                    mPortalApi.heartbeat("https", PORTAL_SECOND, json)));
                });
    }

    /**
     * columnCode, pageSize and sortType are boxed Integers and are passed to GetColumnContentsBean
     * unchanged, so a null arrives in the bean as is. pageNo is a primitive and cannot be null.
     */
    public final Observable getRecommendColumnContents(String userToken, String userId, String portalCode,
            Integer columnCode, String columnType, int pageNo, Integer pageSize, Integer sortType, String filter) {
        return RxFlatMapHelper.INSTANCE
                .flatMapIoToMain(new GetColumnContentsBean(userToken, userId, portalCode, columnCode, columnType,
                        pageNo, pageSize, sortType, filter), (Function<GetColumnContentsBean, Observable>) it -> {
                            String json = GsonProvider.getGson().toJson(it);
                            return mPortalApi.getRecommendColumnContents("https", PORTAL_MAIN, json)
                                    .onErrorResumeNext(ErrorFallback.INSTANCE.errorHandler(
                                            mPortalApi.getRecommendColumnContents("https", PORTAL_SECOND, json)));
                        });
    }

    /**
     * Sends only gameId to getLineups over "http". The chain is built directly and io2main is
     * applied, with no helper.
     */
    public final Observable getLineup(String gameId) {
        return mPortalApi.getLineups("http", PORTAL_MAIN, gameId)
                .onErrorResumeNext(ErrorFallback.INSTANCE.errorHandler(
                        mPortalApi.getLineups("http", PORTAL_SECOND, gameId)))
                .compose(SchedulerTransformers.io2main());
    }

    /**
     * Match events come from getTeamEvent, keyed by gameId, with the same direct "http" chain as
     * getLineup.
     */
    public final Observable getMatchEvent(String gameId) {
        return mPortalApi.getTeamEvent("http", PORTAL_MAIN, gameId)
                .onErrorResumeNext(ErrorFallback.INSTANCE.errorHandler(
                        mPortalApi.getTeamEvent("http", PORTAL_SECOND, gameId)))
                .compose(SchedulerTransformers.io2main());
    }

    /**
     * Arguments go to getScoreboard in the order match, visitTeamName, homeTeamName, and the retry
     * repeats them in the same order.
     */
    public final Observable getMatchScore(String match, String visitTeamName, String homeTeamName) {
        return mPortalApi.getScoreboard("http", PORTAL_MAIN, match, visitTeamName, homeTeamName)
                .onErrorResumeNext(ErrorFallback.INSTANCE.errorHandler(
                        mPortalApi.getScoreboard("http", PORTAL_SECOND, match, visitTeamName, homeTeamName)))
                .compose(SchedulerTransformers.io2main());
    }

    /**
     * Calls getMatchDetail with gameId and both team names over "http". Both host reads happen
     * when this method is called.
     */
    public final Observable getMatchStatistics(String gameId, String visitTeamName, String homeTeamName) {
        return mPortalApi.getMatchDetail("http", PORTAL_MAIN, gameId, visitTeamName, homeTeamName)
                .onErrorResumeNext(ErrorFallback.INSTANCE.errorHandler(
                        mPortalApi.getMatchDetail("http", PORTAL_SECOND, gameId, visitTeamName, homeTeamName)))
                .compose(SchedulerTransformers.io2main());
    }

    /**
     * Serializes the FilterGenreBean inside the helper's function and posts it to filterGenre on
     * both hosts in turn.
     */
    public final Observable filterGenre(FilterGenreBean bean) {
        return RxFlatMapHelper.INSTANCE
                .flatMapIoToMain(bean, (Function<FilterGenreBean, Observable>) it -> {
                    String json = GsonProvider.getGson().toJson(it);
                    return mPortalApi.filterGenre("https", PORTAL_MAIN, json)
                            .onErrorResumeNext(ErrorFallback.INSTANCE.errorHandler(
                                    mPortalApi.filterGenre("https", PORTAL_SECOND, json)));
                });
    }

    /**
     * Posts the FilterByContentBean to filterByContent, with one JSON string shared by both
     * attempts.
     */
    public final Observable filterByContent(FilterByContentBean bean) {
        return RxFlatMapHelper.INSTANCE
                .flatMapIoToMain(bean, (Function<FilterByContentBean, Observable>) it -> {
                    String json = GsonProvider.getGson().toJson(it);
                    return mPortalApi.filterByContent("https", PORTAL_MAIN, json)
                            .onErrorResumeNext(ErrorFallback.INSTANCE.errorHandler(
                                    mPortalApi.filterByContent("https", PORTAL_SECOND, json)));
                });
    }

    /**
     * Queries getShelveMatch with appId only, over "http", and applies io2main directly.
     */
    public final Observable getShelveMatch(String appId) {
        return mPortalApi.getShelveMatch("http", PORTAL_MAIN, appId)
                .onErrorResumeNext(ErrorFallback.INSTANCE.errorHandler(
                        mPortalApi.getShelveMatch("http", PORTAL_SECOND, appId)))
                .compose(SchedulerTransformers.io2main());
    }

    /**
     * Passes matchType as an int next to the string arguments to getAllMatch. The retry on
     * PORTAL_SECOND uses identical values.
     */
    public final Observable getAllMatch(String appId, String match, String gameId, int matchType) {
        return mPortalApi.getAllMatch("http", PORTAL_MAIN, appId, match, gameId, matchType)
                .onErrorResumeNext(ErrorFallback.INSTANCE.errorHandler(
                        mPortalApi.getAllMatch("http", PORTAL_SECOND, appId, match, gameId, matchType)))
                .compose(SchedulerTransformers.io2main());
    }

    /**
     * Uses flatMapOnly instead of flatMapIoToMain. Serialization and both attempts otherwise
     * follow the common pattern.
     */
    public final Observable getLiveData(GetLiveDataBean bean) {
        return RxFlatMapHelper.INSTANCE
                .flatMapOnly(bean, (Function<GetLiveDataBean, Observable>) it -> {
                    String json = GsonProvider.getGson().toJson(it);
                    return mPortalApi.getLiveData("https", PORTAL_MAIN, json)
                            .onErrorResumeNext(ErrorFallback.INSTANCE.errorHandler(
                                    mPortalApi.getLiveData("https", PORTAL_SECOND, json)));
                });
    }

    /**
     * Like getLiveData, it goes through flatMapOnly and posts to getItemData.
     */
    public final Observable getItemData(GetItemDataBean bean) {
        return RxFlatMapHelper.INSTANCE
                .flatMapOnly(bean, (Function<GetItemDataBean, Observable>) it -> {
                    String json = GsonProvider.getGson().toJson(it);
                    return mPortalApi.getItemData("https", PORTAL_MAIN, json)
                            .onErrorResumeNext(ErrorFallback.INSTANCE.errorHandler(
                                    mPortalApi.getItemData("https", PORTAL_SECOND, json)));
                });
    }

    /**
     * Serializes immediately and returns the bare fallback chain, with no helper and no scheduler
     * transform, so the caller decides where it subscribes. A Gson failure is thrown directly from
     * this method.
     */
    public final Observable getNextColumn(GetNextColumnBean bean) {
        String json = GsonProvider.getGson().toJson(bean);
        Observable<GetNextColumnResult> observable = mPortalApi.getNextColumns("https", PORTAL_MAIN, json)
                .onErrorResumeNext(ErrorFallback.INSTANCE.errorHandler(
                        mPortalApi.getNextColumns("https", PORTAL_SECOND, json)));
        return observable;
    }

    /**
     * Sends the SearchByContentBean to searchByContent through flatMapIoToMain.
     */
    public final Observable searchByContent(SearchByContentBean bean) {
        return RxFlatMapHelper.INSTANCE
                .flatMapIoToMain(bean, (Function<SearchByContentBean, Observable>) it -> {
                    String json = GsonProvider.getGson().toJson(it);
                    return mPortalApi.searchByContent("https", PORTAL_MAIN, json)
                            .onErrorResumeNext(ErrorFallback.INSTANCE.errorHandler(
                                    mPortalApi.searchByContent("https", PORTAL_SECOND, json)));
                });
    }

    /**
     * Posts the coupon query bean to queryApkCoupon, retrying on PORTAL_SECOND through
     * ErrorFallback.
     */
    public final Observable queryApkCoupon(ApkQueryCouponBean bean) {
        return RxFlatMapHelper.INSTANCE
                .flatMapIoToMain(bean, (Function<ApkQueryCouponBean, Observable>) it -> {
                    String json = GsonProvider.getGson().toJson(it);
                    return mPortalApi.queryApkCoupon("https", PORTAL_MAIN, json)
                            .onErrorResumeNext(ErrorFallback.INSTANCE.errorHandler(
                                    mPortalApi.queryApkCoupon("https", PORTAL_SECOND, json)));
                });
    }

    /**
     * Posts the coupon receive bean to receiveApkCoupon. Both attempts share one JSON string.
     */
    public final Observable receiveApkCoupon(ApkReceiveCouponBean bean) {
        return RxFlatMapHelper.INSTANCE
                .flatMapIoToMain(bean, (Function<ApkReceiveCouponBean, Observable>) it -> {
                    String json = GsonProvider.getGson().toJson(it);
                    return mPortalApi.receiveApkCoupon("https", PORTAL_MAIN, json)
                            .onErrorResumeNext(ErrorFallback.INSTANCE.errorHandler(
                                    mPortalApi.receiveApkCoupon("https", PORTAL_SECOND, json)));
                });
    }

    /**
     * The nine arguments map to GetShelveBean in parameter order. columnCode is the only nullable
     * Integer, while the paging, sort and keyFrom values are primitives, and the endpoint is
     * getShelveData.
     */
    public final Observable getShelve(String userToken, String userId, String portalCode, int pageNo,
            String columnType, int pageSize, int sortType, Integer columnCode, int keyFrom) {
        return RxFlatMapHelper.INSTANCE
                .flatMapIoToMain(new GetShelveBean(
                        userToken, userId, portalCode, pageNo,
                        columnType, pageSize, sortType, columnCode, keyFrom),
                        (Function<GetShelveBean, Observable>) it -> {
                            String json = GsonProvider.getGson().toJson(it);
                            return mPortalApi.getShelveData("https", PORTAL_MAIN, json)
                                    .onErrorResumeNext(ErrorFallback.INSTANCE.errorHandler(
                                            mPortalApi.getShelveData("https", PORTAL_SECOND, json)));
                        });
    }

    /**
     * Forwards the GetFavoritesBean to getFavorites using the standard two-host chain.
     */
    public final Observable getFavorites(GetFavoritesBean bean) {
        return RxFlatMapHelper.INSTANCE
                .flatMapIoToMain(bean, (Function<GetFavoritesBean, Observable>) it -> {
                    String json = GsonProvider.getGson().toJson(it);
                    return mPortalApi.getFavorites("https", PORTAL_MAIN, json)
                            .onErrorResumeNext(ErrorFallback.INSTANCE.errorHandler(
                                    mPortalApi.getFavorites("https", PORTAL_SECOND, json)));
                });
    }

    /**
     * Builds GetVerifiCodeBean from phone, areaCode, type, userToken and userId in that order, and
     * posts it to getVerifiCode.
     */
    public final Observable getVerifyCode(String phone, String areaCode, String type, String userToken,
            String userId) {
        return RxFlatMapHelper.INSTANCE
                .flatMapIoToMain(new GetVerifiCodeBean(phone, areaCode, type, userToken, userId),
                        (Function<GetVerifiCodeBean, Observable>) it -> {
                            String json = GsonProvider.getGson().toJson(it);
                            return mPortalApi.getVerifiCode("https", PORTAL_MAIN, json)
                                    .onErrorResumeNext(ErrorFallback.INSTANCE.errorHandler(
                                            mPortalApi.getVerifiCode("https", PORTAL_SECOND, json)));
                        });
    }

    /**
     * isAllow is passed as a String, not a boolean, straight into AllowQRLoginBean. The request
     * goes to allowQrLogin.
     */
    public final Observable allowQrLogin(String type, String userToken, String userId, String qrtoken,
            String isAllow) {
        return RxFlatMapHelper.INSTANCE
                .flatMapIoToMain(new AllowQRLoginBean(type, userToken, userId, qrtoken, isAllow),
                        (Function<AllowQRLoginBean, Observable>) it -> {
                            String json = GsonProvider.getGson().toJson(it);
                            return mPortalApi.allowQrLogin("https", PORTAL_MAIN, json)
                                    .onErrorResumeNext(ErrorFallback.INSTANCE.errorHandler(
                                            mPortalApi.allowQrLogin("https", PORTAL_SECOND, json)));
                        });
    }

    /**
     * Runs on the caller-named scheduler. A failure that survives the fallback is also handed to
     * LoginErrorLogger, which ignores ResultException and otherwise saves the domain info.
     */
    public final Observable login(LoginBean bean, String scheduler) {
        return RxFlatMapHelper.INSTANCE
                .flatMapOnScheduler(bean, (Function<LoginBean, Observable>) it -> {
                    String json = GsonProvider.getGson().toJson(it);
                    return mPortalApi.login("https", PORTAL_MAIN, json)
                            .onErrorResumeNext(ErrorFallback.INSTANCE.errorHandler(
                                    mPortalApi.login("https", PORTAL_SECOND, json)))
                            .doOnError(error -> LoginErrorLogger.instance.invoke(error));
                }, scheduler);
    }

    /**
     * ChangeBindEmailBean takes email, type, verifyCode, userToken and userId in parameter order,
     * and the request goes to changeBindEmail.
     */
    public final Observable changeBindEmail(String email, String type, String verifyCode, String userToken,
            String userId) {
        return RxFlatMapHelper.INSTANCE
                .flatMapIoToMain(new ChangeBindEmailBean(email, type, verifyCode, userToken, userId),
                        (Function<ChangeBindEmailBean, Observable>) it -> {
                            String json = GsonProvider.getGson().toJson(it);
                            return mPortalApi.changeBindEmail("https", PORTAL_MAIN, json)
                                    .onErrorResumeNext(ErrorFallback.INSTANCE.errorHandler(
                                            mPortalApi.changeBindEmail("https", PORTAL_SECOND, json)));
                        });
    }

    /**
     * No session values are sent: GetQrResultBean holds only type and qrtoken.
     */
    public final Observable getQrResult(String type, String qrtoken) {
        return RxFlatMapHelper.INSTANCE
                .flatMapIoToMain(new GetQrResultBean(type, qrtoken), (Function<GetQrResultBean, Observable>) it -> {
                    String json = GsonProvider.getGson().toJson(it);
                    return mPortalApi.getQrResult("https", PORTAL_MAIN, json)
                            .onErrorResumeNext(ErrorFallback.INSTANCE.errorHandler(
                                    mPortalApi.getQrResult("https", PORTAL_SECOND, json)));
                });
    }

    /**
     * Posts the GetExchangeOrderInfoBean to getExchangeOrderInfo through flatMapIoToMain.
     */
    public final Observable getExchangeOrderInfo(GetExchangeOrderInfoBean bean) {
        return RxFlatMapHelper.INSTANCE
                .flatMapIoToMain(bean, (Function<GetExchangeOrderInfoBean, Observable>) it -> {
                    String json = GsonProvider.getGson().toJson(it);
                    return mPortalApi.getExchangeOrderInfo("https", PORTAL_MAIN, json)
                            .onErrorResumeNext(ErrorFallback.INSTANCE.errorHandler(
                                    mPortalApi.getExchangeOrderInfo("https", PORTAL_SECOND, json)));
                });
    }

    /**
     * Uses the same SearchByNameBean type as searchBlByName, but this method targets the
     * searchByName endpoint.
     */
    public final Observable searchByName(SearchByNameBean bean) {
        return RxFlatMapHelper.INSTANCE
                .flatMapIoToMain(bean, (Function<SearchByNameBean, Observable>) it -> {
                    String json = GsonProvider.getGson().toJson(it);
                    return mPortalApi.searchByName("https", PORTAL_MAIN, json)
                            .onErrorResumeNext(ErrorFallback.INSTANCE.errorHandler(
                                    mPortalApi.searchByName("https", PORTAL_SECOND, json)));
                });
    }

    /**
     * The six arguments, ending with loginType, go into ChangeBindPhoneBean in parameter order for
     * changeBindPhone.
     */
    public final Observable changeBindPhone(String phone, String areaCode, String verifyCode, String userToken,
            String userId, String loginType) {
        return RxFlatMapHelper.INSTANCE
                .flatMapIoToMain(new ChangeBindPhoneBean(phone, areaCode, verifyCode, userToken, userId, loginType),
                        (Function<ChangeBindPhoneBean, Observable>) it -> {
                            String json = GsonProvider.getGson().toJson(it);
                            return mPortalApi.changeBindPhone("https", PORTAL_MAIN, json)
                                    .onErrorResumeNext(ErrorFallback.INSTANCE.errorHandler(
                                            mPortalApi.changeBindPhone("https", PORTAL_SECOND, json)));
                        });
    }

    /**
     * userId comes before userToken here, the reverse of many other methods, and BindPhoneBean
     * receives them in that order.
     */
    public final Observable bindPhone(String phone, String areaCode, String verificationCode, String bindType,
            String userId, String userToken) {
        return RxFlatMapHelper.INSTANCE
                .flatMapIoToMain(new BindPhoneBean(phone, areaCode, verificationCode, bindType, userId, userToken),
                        (Function<BindPhoneBean, Observable>) it -> {
                            String json = GsonProvider.getGson().toJson(it);
                            return mPortalApi.bindPhone("https", PORTAL_MAIN, json)
                                    .onErrorResumeNext(ErrorFallback.INSTANCE.errorHandler(
                                            mPortalApi.bindPhone("https", PORTAL_SECOND, json)));
                        });
    }

    /**
     * The parameters are reordered for BindEmailBean: email and type go first, then pwd, then
     * userToken and userId. Edit the call and the signature together so values do not land in the
     * wrong fields.
     */
    public final Observable bindEmail(String userToken, String userId, String pwd, String email, String type) {
        return RxFlatMapHelper.INSTANCE
                .flatMapIoToMain(new BindEmailBean(email, type, pwd, userToken, userId),
                        (Function<BindEmailBean, Observable>) it -> {
                            String json = GsonProvider.getGson().toJson(it);
                            return mPortalApi.bindEmail("https", PORTAL_MAIN, json)
                                    .onErrorResumeNext(ErrorFallback.INSTANCE.errorHandler(
                                            mPortalApi.bindEmail("https", PORTAL_SECOND, json)));
                        });
    }

    /**
     * SendEmailVerifyCodeBean receives email, type, userToken and userId in parameter order, and
     * the endpoint is sendEmailVerifyCode.
     */
    public final Observable sendEmailVerifyCode(String email, String type, String userToken, String userId) {
        return RxFlatMapHelper.INSTANCE
                .flatMapIoToMain(new SendEmailVerifyCodeBean(email, type, userToken, userId),
                        (Function<SendEmailVerifyCodeBean, Observable>) it -> {
                            String json = GsonProvider.getGson().toJson(it);
                            return mPortalApi.sendEmailVerifyCode("https", PORTAL_MAIN, json)
                                    .onErrorResumeNext(ErrorFallback.INSTANCE.errorHandler(
                                            mPortalApi.sendEmailVerifyCode("https", PORTAL_SECOND, json)));
                        });
    }

    /**
     * Sends the SearchROrPBean to searchResourceOrPerson on each host in turn.
     */
    public final Observable searchROrP(SearchROrPBean bean) {
        return RxFlatMapHelper.INSTANCE
                .flatMapIoToMain(bean, (Function<SearchROrPBean, Observable>) it -> {
                    String json = GsonProvider.getGson().toJson(it);
                    return mPortalApi.searchResourceOrPerson("https", PORTAL_MAIN, json)
                            .onErrorResumeNext(ErrorFallback.INSTANCE.errorHandler(
                                    mPortalApi.searchResourceOrPerson("https", PORTAL_SECOND, json)));
                });
    }

    /**
     * Builds BindEmailGiftDaysBean from userToken and userId only, and posts it to
     * bindEmailGiftDays.
     */
    public final Observable bindEmailGiftDays(String userToken, String userId) {
        return RxFlatMapHelper.INSTANCE
                .flatMapIoToMain(new BindEmailGiftDaysBean(userToken, userId),
                        (Function<BindEmailGiftDaysBean, Observable>) it -> {
                            String json = GsonProvider.getGson().toJson(it);
                            return mPortalApi.bindEmailGiftDays("https", PORTAL_MAIN, json)
                                    .onErrorResumeNext(ErrorFallback.INSTANCE.errorHandler(
                                            mPortalApi.bindEmailGiftDays("https", PORTAL_SECOND, json)));
                        });
    }

    /**
     * The endpoint is checkForceBind, not a method named forceBind. The bean is serialized inside
     * the function.
     */
    public final Observable forceBind(ForceBindBean forceBindBean) {
        return RxFlatMapHelper.INSTANCE
                .flatMapIoToMain(forceBindBean, (Function<ForceBindBean, Observable>) it -> {
                    String json = GsonProvider.getGson().toJson(it);
                    return mPortalApi.checkForceBind("https", PORTAL_MAIN, json)
                            .onErrorResumeNext(ErrorFallback.INSTANCE.errorHandler(
                                    mPortalApi.checkForceBind("https", PORTAL_SECOND, json)));
                });
    }

    /**
     * Posts the ItemByPersonBean to getItemByPerson, with the usual fallback.
     */
    public final Observable getItemByPerson(ItemByPersonBean bean) {
        return RxFlatMapHelper.INSTANCE
                .flatMapIoToMain(bean, (Function<ItemByPersonBean, Observable>) it -> {
                    String json = GsonProvider.getGson().toJson(it);
                    return mPortalApi.getItemByPerson("https", PORTAL_MAIN, json)
                            .onErrorResumeNext(ErrorFallback.INSTANCE.errorHandler(
                                    mPortalApi.getItemByPerson("https", PORTAL_SECOND, json)));
                });
    }

    /**
     * Sends the GetPackageBean to getPackageCustomization through flatMapIoToMain.
     */
    public final Observable getPackage(GetPackageBean bean) {
        return RxFlatMapHelper.INSTANCE
                .flatMapIoToMain(bean, (Function<GetPackageBean, Observable>) it -> {
                    String json = GsonProvider.getGson().toJson(it);
                    return mPortalApi.getPackageCustomization("https", PORTAL_MAIN, json)
                            .onErrorResumeNext(ErrorFallback.INSTANCE.errorHandler(
                                    mPortalApi.getPackageCustomization("https", PORTAL_SECOND, json)));
                });
    }

    /**
     * Forwards the GetOrderInfoBean to getOrderInfo. One JSON string serves both attempts.
     */
    public final Observable getOrderInfo(GetOrderInfoBean bean) {
        return RxFlatMapHelper.INSTANCE
                .flatMapIoToMain(bean, (Function<GetOrderInfoBean, Observable>) it -> {
                    String json = GsonProvider.getGson().toJson(it);
                    return mPortalApi.getOrderInfo("https", PORTAL_MAIN, json)
                            .onErrorResumeNext(ErrorFallback.INSTANCE.errorHandler(
                                    mPortalApi.getOrderInfo("https", PORTAL_SECOND, json)));
                });
    }

    /**
     * Uses flatMapOnly and attaches SnTokenErrorLogger after the fallback, so only a failure still
     * emitted by the whole chain reaches it.
     */
    public final Observable getSnToken(SnTokenBean bean) {
        return RxFlatMapHelper.INSTANCE
                .flatMapOnly(bean, (Function<SnTokenBean, Observable>) it -> {
                    String json = GsonProvider.getGson().toJson(it);
                    return mPortalApi.getSnToken("https", PORTAL_MAIN, json)
                            .onErrorResumeNext(ErrorFallback.INSTANCE.errorHandler(
                                    mPortalApi.getSnToken("https", PORTAL_SECOND, json)))
                            .doOnError(error -> SnTokenErrorLogger.instance.invoke(error));
                });
    }

    /**
     * Runs on the caller-named scheduler. ActiveErrorLogger receives any error left after the
     * fallback and saves the domain info unless it is a ResultException.
     */
    public final Observable activate(ActiveBean bean, String scheduler) {
        return RxFlatMapHelper.INSTANCE
                .flatMapOnScheduler(bean, (Function<ActiveBean, Observable>) it -> {
                    String json = GsonProvider.getGson().toJson(it);
                    return mPortalApi.activate("https", PORTAL_MAIN, json)
                            .onErrorResumeNext(ErrorFallback.INSTANCE.errorHandler(
                                    mPortalApi.activate("https", PORTAL_SECOND, json)))
                            .doOnError(error -> ActiveErrorLogger.instance.invoke(error));
                }, scheduler);
    }

    /**
     * Posts the StartPlayBTVBean to startPlayBtv through the io-to-main helper.
     */
    public final Observable startPlayBtv(StartPlayBTVBean bean) {
        return RxFlatMapHelper.INSTANCE
                .flatMapIoToMain(bean, (Function<StartPlayBTVBean, Observable>) it -> {
                    String json = GsonProvider.getGson().toJson(it);
                    return mPortalApi.startPlayBtv("https", PORTAL_MAIN, json)
                            .onErrorResumeNext(ErrorFallback.INSTANCE.errorHandler(
                                    mPortalApi.startPlayBtv("https", PORTAL_SECOND, json)));
                });
    }

    /**
     * The helper returns a raw Observable, which is assigned here to Observable<ConfigResult>
     * without a check, so the element type is not verified at this point.
     */
    public final Observable<ConfigResult> getConfig(ConfigBean configBean) {
        return RxFlatMapHelper.INSTANCE
                .flatMapIoToMain(configBean, (Function<ConfigBean, Observable>) it -> {
                    String json = GsonProvider.getGson().toJson(it);
                    return mPortalApi.getConfig("https", PORTAL_MAIN, json)
                            .onErrorResumeNext(ErrorFallback.INSTANCE.errorHandler(
                                    mPortalApi.getConfig("https", PORTAL_SECOND, json)));
                });
    }

    /**
     * Uses the searchBlByContent endpoint with a BlSearchByContentBean, unlike searchByContent's
     * plain bean.
     */
    public final Observable searchBlByContent(BlSearchByContentBean bean) {
        return RxFlatMapHelper.INSTANCE
                .flatMapIoToMain(bean, (Function<BlSearchByContentBean, Observable>) it -> {
                    String json = GsonProvider.getGson().toJson(it);
                    return mPortalApi.searchBlByContent("https", PORTAL_MAIN, json)
                            .onErrorResumeNext(ErrorFallback.INSTANCE.errorHandler(
                                    mPortalApi.searchBlByContent("https", PORTAL_SECOND, json)));
                });
    }

    /**
     * Shares SearchByNameBean with searchByName but posts to searchBlByName instead.
     */
    public final Observable searchBlByName(SearchByNameBean bean) {
        return RxFlatMapHelper.INSTANCE
                .flatMapIoToMain(bean, (Function<SearchByNameBean, Observable>) it -> {
                    String json = GsonProvider.getGson().toJson(it);
                    return mPortalApi.searchBlByName("https", PORTAL_MAIN, json)
                            .onErrorResumeNext(ErrorFallback.INSTANCE.errorHandler(
                                    mPortalApi.searchBlByName("https", PORTAL_SECOND, json)));
                });
    }

    /**
     * The device token bean is sent to updateOrInsertDevice on both hosts in turn.
     */
    public final Observable updateDeviceToken(UpdateDeviceTokenBean bean) {
        return RxFlatMapHelper.INSTANCE
                .flatMapIoToMain(bean, (Function<UpdateDeviceTokenBean, Observable>) it -> {
                    String json = GsonProvider.getGson().toJson(it);
                    return mPortalApi.updateOrInsertDevice("https", PORTAL_MAIN, json)
                            .onErrorResumeNext(ErrorFallback.INSTANCE.errorHandler(
                                    mPortalApi.updateOrInsertDevice("https", PORTAL_SECOND, json)));
                });
    }

    /**
     * The endpoint is updateBindEmailOrPassword. The UpdatePwdBean is serialized inside the
     * function.
     */
    public final Observable updatePassword(UpdatePwdBean bean) {
        return RxFlatMapHelper.INSTANCE
                .flatMapIoToMain(bean, (Function<UpdatePwdBean, Observable>) it -> {
                    String json = GsonProvider.getGson().toJson(it);
                    return mPortalApi.updateBindEmailOrPassword("https", PORTAL_MAIN, json)
                            .onErrorResumeNext(ErrorFallback.INSTANCE.errorHandler(
                                    mPortalApi.updateBindEmailOrPassword("https", PORTAL_SECOND, json)));
                });
    }

    /**
     * The plural method name maps to the deleteDevice endpoint. The DeleteDevicesBean is passed
     * through unchanged.
     */
    public final Observable deleteDevices(DeleteDevicesBean bean) {
        return RxFlatMapHelper.INSTANCE
                .flatMapIoToMain(bean, (Function<DeleteDevicesBean, Observable>) it -> {
                    String json = GsonProvider.getGson().toJson(it);
                    return mPortalApi.deleteDevice("https", PORTAL_MAIN, json)
                            .onErrorResumeNext(ErrorFallback.INSTANCE.errorHandler(
                                    mPortalApi.deleteDevice("https", PORTAL_SECOND, json)));
                });
    }

    /**
     * Posts the PasswordCheckBean to checkPassword with the second-host fallback.
     */
    public final Observable checkPassword(PasswordCheckBean bean) {
        return RxFlatMapHelper.INSTANCE
                .flatMapIoToMain(bean, (Function<PasswordCheckBean, Observable>) it -> {
                    String json = GsonProvider.getGson().toJson(it);
                    return mPortalApi.checkPassword("https", PORTAL_MAIN, json)
                            .onErrorResumeNext(ErrorFallback.INSTANCE.errorHandler(
                                    mPortalApi.checkPassword("https", PORTAL_SECOND, json)));
                });
    }

    /**
     * Asynchronous form of starting VOD playback, with the two-host fallback. synchStartPlayVod
     * uses the same bean but only the first host.
     */
    public final Observable startPlayVod(StartPlayVODBean bean) {
        return RxFlatMapHelper.INSTANCE
                .flatMapIoToMain(bean, (Function<StartPlayVODBean, Observable>) it -> {
                    String json = GsonProvider.getGson().toJson(it);
                    return mPortalApi.startPlayVod("https", PORTAL_MAIN, json)
                            .onErrorResumeNext(ErrorFallback.INSTANCE.errorHandler(
                                    mPortalApi.startPlayVod("https", PORTAL_SECOND, json)));
                });
    }

    /**
     * GetQRTokenBean takes type, userToken and userId in parameter order for getQrToken.
     */
    public final Observable getQrToken(String type, String userToken, String userId) {
        return RxFlatMapHelper.INSTANCE
                .flatMapIoToMain(new GetQRTokenBean(type, userToken, userId), (Function<GetQRTokenBean, Observable>) it -> {
                    String json = GsonProvider.getGson().toJson(it);
                    return mPortalApi.getQrToken("https", PORTAL_MAIN, json)
                            .onErrorResumeNext(ErrorFallback.INSTANCE.errorHandler(
                                    mPortalApi.getQrToken("https", PORTAL_SECOND, json)));
                });
    }

    /**
     * Sends the DelSubscribeBean to deleteSubscribe through flatMapIoToMain.
     */
    public final Observable deleteSubscribe(DelSubscribeBean bean) {
        return RxFlatMapHelper.INSTANCE
                .flatMapIoToMain(bean, (Function<DelSubscribeBean, Observable>) it -> {
                    String json = GsonProvider.getGson().toJson(it);
                    return mPortalApi.deleteSubscribe("https", PORTAL_MAIN, json)
                            .onErrorResumeNext(ErrorFallback.INSTANCE.errorHandler(
                                    mPortalApi.deleteSubscribe("https", PORTAL_SECOND, json)));
                });
    }

    /**
     * Maps to the deleteFavorite endpoint with the prepared DelFavoriteBean.
     */
    public final Observable delFavorite(DelFavoriteBean bean) {
        return RxFlatMapHelper.INSTANCE
                .flatMapIoToMain(bean, (Function<DelFavoriteBean, Observable>) it -> {
                    String json = GsonProvider.getGson().toJson(it);
                    return mPortalApi.deleteFavorite("https", PORTAL_MAIN, json)
                            .onErrorResumeNext(ErrorFallback.INSTANCE.errorHandler(
                                    mPortalApi.deleteFavorite("https", PORTAL_SECOND, json)));
                });
    }

    /**
     * Posts the AddSubscribeBean to addSubscribe on PORTAL_MAIN, then on PORTAL_SECOND through the
     * fallback handler.
     */
    public final Observable addSubscribe(AddSubscribeBean bean) {
        return RxFlatMapHelper.INSTANCE
                .flatMapIoToMain(bean, (Function<AddSubscribeBean, Observable>) it -> {
                    String json = GsonProvider.getGson().toJson(it);
                    return mPortalApi.addSubscribe("https", PORTAL_MAIN, json)
                            .onErrorResumeNext(ErrorFallback.INSTANCE.errorHandler(
                                    mPortalApi.addSubscribe("https", PORTAL_SECOND, json)));
                });
    }

    /**
     * Forwards the GetPersonBean to getPerson with the common chain.
     */
    public final Observable getPerson(GetPersonBean bean) {
        return RxFlatMapHelper.INSTANCE
                .flatMapIoToMain(bean, (Function<GetPersonBean, Observable>) it -> {
                    String json = GsonProvider.getGson().toJson(it);
                    return mPortalApi.getPerson("https", PORTAL_MAIN, json)
                            .onErrorResumeNext(ErrorFallback.INSTANCE.errorHandler(
                                    mPortalApi.getPerson("https", PORTAL_SECOND, json)));
                });
    }

    /**
     * The live search goes to searchLiveByName. Both attempts share one JSON string.
     */
    public final Observable liveSearch(LiveSearchBean bean) {
        return RxFlatMapHelper.INSTANCE
                .flatMapIoToMain(bean, (Function<LiveSearchBean, Observable>) it -> {
                    String json = GsonProvider.getGson().toJson(it);
                    return mPortalApi.searchLiveByName("https", PORTAL_MAIN, json)
                            .onErrorResumeNext(ErrorFallback.INSTANCE.errorHandler(
                                    mPortalApi.searchLiveByName("https", PORTAL_SECOND, json)));
                });
    }

    /**
     * Posts the StartPlayLiveBean to startPlayLive through the io-to-main helper.
     */
    public final Observable startPlayLive(StartPlayLiveBean bean) {
        return RxFlatMapHelper.INSTANCE
                .flatMapIoToMain(bean, (Function<StartPlayLiveBean, Observable>) it -> {
                    String json = GsonProvider.getGson().toJson(it);
                    return mPortalApi.startPlayLive("https", PORTAL_MAIN, json)
                            .onErrorResumeNext(ErrorFallback.INSTANCE.errorHandler(
                                    mPortalApi.startPlayLive("https", PORTAL_SECOND, json)));
                });
    }

    /**
     * The seven arguments enter CheckVerifiCodeBean in parameter order, with userId before
     * userToken and loginType last. The endpoint is checkVerifiCode.
     */
    public final Observable checkVerifyCode(String phone, String areaCode, String verificationCode, String type,
            String userId, String userToken, String loginType) {
        return RxFlatMapHelper.INSTANCE
                .flatMapIoToMain(new CheckVerifiCodeBean(
                        phone, areaCode, verificationCode, type,
                        userId, userToken, loginType), (Function<CheckVerifiCodeBean, Observable>) it -> {
                            String json = GsonProvider.getGson().toJson(it);
                            return mPortalApi.checkVerifiCode("https", PORTAL_MAIN, json)
                                    .onErrorResumeNext(ErrorFallback.INSTANCE.errorHandler(
                                            mPortalApi.checkVerifiCode("https", PORTAL_SECOND, json)));
                        });
    }

    /**
     * Sends the FreeTimeBean to getFree with the usual two-host chain.
     */
    public final Observable getFree(FreeTimeBean bean) {
        return RxFlatMapHelper.INSTANCE
                .flatMapIoToMain(bean, (Function<FreeTimeBean, Observable>) it -> {
                    String json = GsonProvider.getGson().toJson(it);
                    return mPortalApi.getFree("https", PORTAL_MAIN, json)
                            .onErrorResumeNext(ErrorFallback.INSTANCE.errorHandler(
                                    mPortalApi.getFree("https", PORTAL_SECOND, json)));
                });
    }

    /**
     * Posts the GetInviteCodeBean to getInviteCode through flatMapIoToMain.
     */
    public final Observable getInviteCode(GetInviteCodeBean bean) {
        return RxFlatMapHelper.INSTANCE
                .flatMapIoToMain(bean, (Function<GetInviteCodeBean, Observable>) it -> {
                    String json = GsonProvider.getGson().toJson(it);
                    return mPortalApi.getInviteCode("https", PORTAL_MAIN, json)
                            .onErrorResumeNext(ErrorFallback.INSTANCE.errorHandler(
                                    mPortalApi.getInviteCode("https", PORTAL_SECOND, json)));
                });
    }

    /**
     * The endpoint is updateRestrictedStatus. The RestrictedStatusBean is serialized inside the
     * function.
     */
    public final Observable restrictedStatus(RestrictedStatusBean bean) {
        return RxFlatMapHelper.INSTANCE
                .flatMapIoToMain(bean, (Function<RestrictedStatusBean, Observable>) it -> {
                    String json = GsonProvider.getGson().toJson(it);
                    return mPortalApi.updateRestrictedStatus("https", PORTAL_MAIN, json)
                            .onErrorResumeNext(ErrorFallback.INSTANCE.errorHandler(
                                    mPortalApi.updateRestrictedStatus("https", PORTAL_SECOND, json)));
                });
    }

    /**
     * No request bean exists here: both attempts pass an empty string where other calls pass JSON.
     * Like getNextColumn, it returns the unscheduled chain.
     */
    public final Observable<GetEmailSuffixResult> getEmailSuffix() {
        Observable<GetEmailSuffixResult> observable = mPortalApi.getEmailSuffix("https", PORTAL_MAIN, "")
                .onErrorResumeNext(ErrorFallback.INSTANCE.errorHandler(
                        mPortalApi.getEmailSuffix("https", PORTAL_SECOND, "")));
        return observable;
    }

    /**
     * Returns an unexecuted Call to PORTAL_MAIN only, with no second-host retry and no Rx
     * scheduling. The caller must execute or enqueue it, and because a Retrofit Call runs once,
     * clone it before retrying.
     */
    public final Call synchStartPlayVod(StartPlayVODBean bean) {
        String json = GsonProvider.getGson().toJson(bean);
        Call<StartPlayVODResult> call = mPortalApi.startPlayVodCall("https", PORTAL_MAIN, json);
        return call;
    }

    public final Call downloadEpgInfo(String protocol, String epgIp, String timeZone, int liveType,
            String epgFileMd5) {
        // Protocol and host come from the caller instead of the portal pair, so there is no
        // fallback. The Call still goes through this client's interceptors, DNS and timeouts.
        Call<ResponseBody> call = mPortalApi.getLiveAppStream(protocol, epgIp, timeZone, liveType, epgFileMd5);
        return call;
    }

    /**
     * Builds the single client behind mPortalApi: equal timeouts, a connection pool shared through
     * ConnectionPoolHolder, two interceptors, PortalDns and optional custom TLS. Retrofit then
     * gets the RxJava2 adapter and the JsonConverters factory, and it refuses to build without a
     * base URL.
     */
    private Retrofit getRetrofit() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(timeoutSeconds, TimeUnit.SECONDS)
                .readTimeout(timeoutSeconds, TimeUnit.SECONDS)
                .writeTimeout(timeoutSeconds, TimeUnit.SECONDS)
                .connectionPool(ConnectionPoolHolder.getConnectionPool());
        // RxUtils.noProxy wraps the builder before the interceptors are added. OkHttp runs
        // application interceptors in the order they are added, so DeviceHeaderInterceptor sees
        // each request before DeviceParams.
        builder = RxUtils.noProxy(builder, 2)
                .addInterceptor(new DeviceHeaderInterceptor())
                .addInterceptor(new DeviceParams())
                .dns(new PortalDns("portal"));

        // A null trust manager leaves OkHttp's default TLS setup in place. Otherwise the same
        // manager goes to the custom socket factory and to OkHttp, which needs the matching
        // manager alongside the factory.
        X509TrustManager trustManager = TrustManagerProvider.getTrustManager();
        if (trustManager != null) {
            builder.sslSocketFactory(new CustomSslSocketFactory(trustManager), trustManager);
        }

        // The real host is set per call; this base URL is only a placeholder
        return new Retrofit.Builder()
                .baseUrl("http://www.baidu.com")
                .client(builder
                        .build())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(JsonConverters.create(true, new JsonConverterConfig()))
                .build();
    }

    /**
     * Static access to the shared domain state. The private constructor leaves companion as the
     * only instance.
     */
    public static final class DomainHolder {
        private DomainHolder() {
        }

        /**
         * The first call runs DomainInfoProvider through the lazy, and later calls return the
         * cached object. Kotlin's default lazy is synchronized, so concurrent first callers wait
         * for a single resolution.
         */
        public final DomainInfo getDomainInfo() {
            return (DomainInfo) domainInfo.getValue();
        }

        /**
         * Returns whatever the most recent RequestService constructor stored, which is empty until
         * an instance has been created.
         */
        public final String getFirstDomain() {
            return PORTAL_MAIN;
        }

        /**
         * Same rules as getFirstDomain, for the host used by every fallback attempt.
         */
        public final String getSecondDomain() {
            return PORTAL_SECOND;
        }
    }
}
