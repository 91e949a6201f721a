/*
 * Dialog that shows a QR code for an invite page. On creation it reads the invite code from its
 * arguments. Once the view exists it shows a loading view and builds an invite URL from the host,
 * language, session, app and user details. An Rx chain turns that URL into a bitmap through
 * QrBitmapMapper, after which ShowQrBitmap displays it or HandleQrError shows the error text. The
 * subscription is kept so that S7 can dispose it before clearing the view cache.
 */
package app.coupon2;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import base.BaseDialogFragment;

import app.base.BaseApplication;

import app.user.UserSession;

import app.util.DeviceInfo;
import app.util.DeviceIdentity;
import app.util.LocaleUtils;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import com.brivotra.R;
import com.module.view.LoadingView;
import com.rentarex.result.UserInfo;

import app.bridge2.AppEnvironment;
import app.bridge2.QualitySorter;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import rx.SchedulerTransformers;

import screen.ScreenUtils;

public final class InviteQrCodeDialog extends BaseDialogFragment {

    private Disposable disposable;
    private final String tag = "InviteQrCodeDialog";

    public static final Companion Companion = new Companion(null);

    /**
     * Argument key for the invite code; callers reach it through Companion.getInviteCodeKey.
     */
    private static final String INVITE_CODE_KEY = "invite_code";

    public Map viewCache = new LinkedHashMap();
    /**
     * Resolved on first access through HostInitializer, then kept for the life of this dialog.
     */
    private final Lazy hostLazy = LazyKt.lazy(HostInitializer.INSTANCE);
    /**
     * Never null after L7: a missing argument or value falls back to the empty string.
     */
    private String inviteCode = "";

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final String getInviteCodeKey() {
            return InviteQrCodeDialog.readInviteCodeKey();
        }
    }


    @Override
    public void L7(Bundle savedInstanceState) {
        super.L7(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.InputPasswordDialog);
        Bundle args = getArguments();
        // Arguments may be absent or may lack the key; both cases give null, which is replaced
        // just below.
        this.inviteCode = args != null ? args.getString(INVITE_CODE_KEY) : null;
        if (this.inviteCode == null) {
            this.inviteCode = "";
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        return inflater.inflate(R.layout.dialog_invite_qr_code, container, false);
    }

    @Override
    public void g8() {
        super.g8();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Sizes the window to 1142 by 540, each value scaled through ScreenUtils.
                window.setLayout(ScreenUtils.scaleWidth(1142), ScreenUtils.scaleHeight(540));
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        LoadingView loadingView = (LoadingView) findViewCached(R.id.mLoadingView);
        if (loadingView != null) {
            // The loading view stays visible until the QR chain reports success or failure.
            loadingView.setVisibility(View.VISIBLE);
        }

        loadQrCode();
    }

    private final void loadQrCode() {
        String host = getInviteHost();
        String languageCode = LocaleUtils.getLanguageCode();
        UserSession userSession = UserSession.INSTANCE;
        String userId = userSession.getUserId();

        QualitySorter sorter = AppEnvironment.VipConfig.getSorter();
        Context context = getContext();
        // Throws if the dialog is no longer attached, because the app id needs a Context.
        Intrinsics.checkNotNull(context);
        String appId = sorter.getAppId(context);
        int appVersion = DeviceInfo.getAppVersionCode(BaseApplication.Companion.getContext());
        String tk = userSession.getUserToken();
        String loginType = getLoginType();
        // Current time in milliseconds since the epoch.
        long timeStamp = new Date().getTime();
        String portalCode = userSession.getPortalCode();
        String shareCode = this.inviteCode;
        UserInfo currentUser = userSession.getCurrentUser();
        // With no current user, email and activeTime are null, and string concatenation writes
        // each of them as the text null.
        String emall = currentUser != null ? currentUser.getEmail() : null;
        UserInfo currentUser2 = userSession.getCurrentUser();
        Object activeTime = currentUser2 != null ? currentUser2.getActiveTime() : null;
        
        Observable<String> just = Observable.just(
                "http://" + host + "/#/invite?"
                + "lang=" + languageCode
                + "&userId=" + userId
                + "&appId=" + appId
                + "&appVersion=" + appVersion
                + "&tk=" + tk
                + "&loginType=" + loginType
                + "&timeStamp=" + timeStamp
                + "&portalCode=" + portalCode
                + "&shareCode=" + shareCode
                + "&email=" + emall
                + "&activeTime=" + activeTime);

        Function1 toQrBitmap = QrBitmapMapper.INSTANCE;
        // The map step renders the URL into a bitmap, and compose applies
        // SchedulerTransformers.ioToMain to the chain before subscribing.
        Observable observable = just.map(p0 -> loadQrCode$lambda$0(toQrBitmap, p0))
                .compose(SchedulerTransformers.ioToMain());

        Function1 onSuccessFun = new ShowQrBitmap();
        Consumer onSuccess = p0 -> loadQrCode$lambda$1(onSuccessFun, p0);

        Function1 onFailureFun = new HandleQrError();
        // Kept so that S7 can dispose the subscription and stop callbacks from reaching the views
        // after teardown.
        this.disposable = observable.subscribe(onSuccess, p0 -> loadQrCode$lambda$2(onFailureFun, p0));
    }

    private final String getLoginType() {
        boolean needsLogin = DeviceIdentity.Checker.needsLogin();
        // Login type is 1 when no login is needed and 2 when it is.
        if (!needsLogin) {
            return "1";
        } else {
            return "2";
        }
    }

    private final String getInviteHost() {
        return (String) this.hostLazy.getValue();
    }

    private static final Bitmap loadQrCode$lambda$0(Function1 function, Object obj) {
        return (Bitmap) function.invoke(obj);
    }

    private final class ShowQrBitmap extends Lambda implements Function1 {
        ShowQrBitmap() {
            super(1);
        }

        @Override
        public Object invoke(Object p1) {
            // Casts the emitted item, which the map step produced as a Bitmap.
            show((Bitmap) p1);
            return Unit.INSTANCE;
        }

        void show(Bitmap bitmap) {

            ((LoadingView) findViewCached(R.id.mLoadingView)).setVisibility(View.GONE);
            ((ImageView) findViewCached(R.id.mImgQrCode)).setVisibility(View.VISIBLE);
            // A recycled bitmap cannot be drawn, so it is skipped; the image view is still made
            // visible either way.
            if (!bitmap.isRecycled()) {
                ((ImageView) findViewCached(R.id.mImgQrCode)).setImageBitmap(bitmap);
            }
        }
    }

    private static void loadQrCode$lambda$1(Function1 function, Object obj) {
        function.invoke(obj);
    }

    private final class HandleQrError extends Lambda implements Function1 {
        HandleQrError() {
            super(1);
        }

        @Override
        public Object invoke(Object p1) {
            handleError((Throwable) p1);
            return Unit.INSTANCE;
        }

        void handleError(Throwable th) {
            // The stack trace goes to standard error; nothing is reported further.
            th.printStackTrace();
            ((LoadingView) findViewCached(R.id.mLoadingView)).setVisibility(View.GONE);
            // The error text appears only while the image is GONE, so it stays hidden once a code
            // has been shown.
            if (((ImageView) findViewCached(R.id.mImgQrCode)).getVisibility() == View.GONE) {
                ((TextView) findViewCached(R.id.mTvError)).setVisibility(View.VISIBLE);
            }
        }
    }

    private static void loadQrCode$lambda$2(Function1 function, Object obj) {
        function.invoke(obj);
    }



    @Override
    public void S7() {
        super.S7();
        // Disposing before the cache is cleared stops a late bitmap or error from reaching the
        // views.
        Disposable disposable = this.disposable;
        if (disposable != null) {
            disposable.dispose();
        }
        clearViewCache();
    }

    public void clearViewCache() {
        this.viewCache.clear();
    }

    /**
     * Caches found views by id; before the view exists or after it is gone it returns null without
     * caching, so later calls look again.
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

    /**
     * Static accessor behind Companion.getInviteCodeKey.
     */
    public static final String readInviteCodeKey() {
        return INVITE_CODE_KEY;
    }
    
}
