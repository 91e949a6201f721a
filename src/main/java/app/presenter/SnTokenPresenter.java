/*
 * Fetches the device's sn token on an IO thread and turns it into the session tag kept in
 * UserSession and in preferences. For a new device, the server's sn is used as the tag, or a
 * lowercase MD5 of the token plus a fixed suffix when sn is empty. For a known device, the token
 * is stored as the device flag and the tag is always that MD5. The tag is saved under KEY_SP_SN
 * and the view gets onSnToken only on these paths. An empty tag or token ends in onSnTokenFailed
 * with nothing written to preferences.
 */
package app.presenter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;

import com.rentarex.result.SnTokenResult;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.Locale;

import org.jetbrains.annotations.NotNull;

import app.api.ApiRepository;
import callback.SnTokenCallback;
import constant.Constants;
import logging.Logger;
import app.net.ErrorClassifier;
import app.net.RxUtils;
import app.rx.BaseObserver;
import prefs.SharedPrefsHelper;
import user.CouponManager;
import app.user.UserSession;
import app.util.Md5Utils;

/**
 * 功能：视图层和数据层的中间人，沟通二者，更新 UI，处理用户交互，不负责具体业务逻辑，不操作 UI。 <br>
 */
public final class SnTokenPresenter extends BasePresenter<SnTokenCallback> {

    private final String tag = SnTokenPresenter.class.getSimpleName();

    public SnTokenPresenter(@NotNull SnTokenCallback view) {
        super(view);
    }

    //region Functions

    @SuppressLint("CheckResult")
    public final void loadSnToken(@NotNull Context context) {
        Observable<SnTokenResult> observable = ApiRepository.Companion.getInstance().getSnToken(context)
            .subscribeOn(Schedulers.io());
        RxUtils.bindLifecycle(observable, getView().getLifecycleTransformer()).subscribe(new BaseObserver<SnTokenResult>() {
            public void handleResult(SnTokenResult t) {
                super.onNext(t);
                // Only the exact string "1" counts as new; null or any other value takes the
                // known-device path.
                if ("1".equals(t.getData().isNew())) {
                    String sn;
                    if (t.getData().getSn() == null || t.getData().getSn().length() == 0) {
                        String md5 = Md5Utils.MD5(t.getData().getSnToken() + "YOUR_SN_TOKEN_SALT");
                        Locale locale = Locale.ROOT;
                        sn = md5.toLowerCase(locale);
                    } else {
                        sn = t.getData().getSn() == null ? "" : t.getData().getSn();
                    }
                    UserSession.INSTANCE.setSessionTag(sn);
                    // A new device with an empty tag stops here. Otherwise its user id, or "" when
                    // null, becomes the mobile account, and coupons are synced before the tag is
                    // persisted.
                    if (!(UserSession.INSTANCE.getSessionTag().length() == 0)) {
                        UserSession.INSTANCE.setMobileAccount(t.getData().getUserId() == null ? "" : t.getData().getUserId());
                        CouponManager.INSTANCE.syncCoupon(context);
                    } else {
                        getView().onSnTokenFailed("");
                        return;
                    }
                } else {
                    // Without a token no tag can be derived, so the request fails before the
                    // session is touched.
                    if (TextUtils.isEmpty(t.getData().getSnToken())) {
                        getView().onSnTokenFailed("");
                        return;
                    }
                    UserSession.INSTANCE.setDeviceFlag(t.getData().getSnToken());
                    String md5 = Md5Utils.MD5(t.getData().getSnToken() + "YOUR_SN_TOKEN_SALT");
                    String s = md5.toLowerCase();
                    UserSession.INSTANCE.setSessionTag(s);
                }
                Logger.debug("PortalModel", String.valueOf(UserSession.INSTANCE.getSessionTag()));

                // Stored only after either branch has succeeded, so the preference always matches
                // the in-memory tag set above.
                SharedPrefsHelper.INSTANCE.put(context, Constants.KEY_SP_SN, UserSession.INSTANCE.getSessionTag());
                getView().onSnToken(t);

            }

            @Override
            public void onError(@NotNull Throwable e) {
                super.onError(e);
                // Network and server errors are turned into a code by ErrorClassifier and go to
                // the same failure callback as an empty token.
                String errCode = ErrorClassifier.toErrorCode(e, "EA7","EA9","500");
                getView().onSnTokenFailed(errCode);
            }

            @Override
            public void onNext(@NotNull SnTokenResult t) {
                handleResult(t);
            }
        });
    }
}
