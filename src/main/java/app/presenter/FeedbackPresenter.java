/*
 * Submits a user feedback form through ApiRepository.submitFeedback and reports to a
 * FeedBackCallback view. A return code of "0" passes the whole result to onFeedBack; any other
 * code goes to onFeedBackFailed, and a thrown error reports an empty code. The request is
 * subscribed directly, with no lifecycle binding and no scheduler set here.
 */
package app.presenter;

import app.api.ApiRepository;
import app.rx.BaseObserver;
import callback.FeedBackCallback;
import com.rentarex.result.UserFeedBackResult;
import io.reactivex.Observable;
import kotlin.jvm.internal.Intrinsics;

/**
 * 用户反馈请求
 */
public final class FeedbackPresenter extends BasePresenter<FeedBackCallback> {

    public FeedbackPresenter(FeedBackCallback view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
    }

    private final String TAG = FeedbackPresenter.class.getSimpleName();

    /**
     * All ten arguments must be non-null and are forwarded in the same order to submitFeedback, so
     * reordering parameters here means matching them there.
     */
    public final void submitFeedback(String type,
                                     String userSug,
                                     String email,
                                     String mobile,
                                     String appVersion,
                                     String pkg,
                                     String userName, String sysVersion,
                                     String programName, String customer) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(userSug, "userSug");
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(mobile, "mobile");
        Intrinsics.checkNotNullParameter(appVersion, "appVersion");
        Intrinsics.checkNotNullParameter(pkg, "pkg");
        Intrinsics.checkNotNullParameter(userName, "userName");
        Intrinsics.checkNotNullParameter(sysVersion, "sysVersion");
        Intrinsics.checkNotNullParameter(programName, "programName");
        Intrinsics.checkNotNullParameter(customer, "customer");

        Observable submitFeedback = ApiRepository.Companion.getLazyInstance().submitFeedback(type, userSug, email, mobile, appVersion, pkg, userName, sysVersion, programName, customer);
        submitFeedback.subscribe(new BaseObserver<UserFeedBackResult>() {
            public void handleResult(UserFeedBackResult t) {
                Intrinsics.checkNotNullParameter(t, "t");
                super.onNext(t);
                if (Intrinsics.areEqual(t.getReturnCode(), "0")) {
                    getView().onFeedBack(t);
                } else {
                    // 反馈的失败回调
                    FeedBackCallback callback = getView();
                    String returnCode = t.getReturnCode();
                    // checkNotNull throws if a non-"0" result carries a null return code, so that
                    // case ends in an exception instead of reaching onFeedBackFailed.
                    Intrinsics.checkNotNull(returnCode);
                    callback.onFeedBackFailed(returnCode);
                }
            }

            public void onError(Throwable e) {
                Intrinsics.checkNotNullParameter(e, "e");
                super.onError(e);
                // 反馈的失败回调
                FeedBackCallback callback = getView();
                // The error is not classified: the view always receives an empty code here, so it
                // cannot tell one kind of failure from another.
                String errorCode = "";
                callback.onFeedBackFailed(errorCode);
            }

            @Override
            public void onNext(UserFeedBackResult o) {
                handleResult(o);
            }
        });
    }
}
