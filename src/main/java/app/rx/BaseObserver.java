/*
 * Base RxJava observer that keeps its Disposable and cancels the subscription at subscribe time
 * when the user session's time has passed. It prints errors and ignores items and completion.
 */
package app.rx;

import app.user.UserSession;

import com.rentarex.bean.UserTokenInvalidEvent;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import kotlin.jvm.internal.Intrinsics;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseObserver<T> implements Observer<T> {
    private Disposable disposable;

    public final Disposable getDisposable() {
        return this.disposable;
    }

    private void printError(Throwable e) {
        try {
            // Anything thrown while printing is swallowed, so onError never throws.
            e.printStackTrace();
        } catch (Throwable th) {
        }
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onSubscribe(Disposable d) {
        Intrinsics.checkNotNullParameter(d, "d");
        this.disposable = d;
        // A coupon time of 0 skips the check. A non-zero time at or before now posts the event and
        // disposes the subscription.
        UserSession session = UserSession.INSTANCE;
        // 会话时间已过时发出令牌失效事件并取消订阅
        if (session.getCouponTime() != 0 && session.getCouponTime() <= System.currentTimeMillis()) {
            EventBus.getDefault().post(new UserTokenInvalidEvent());
            this.disposable.dispose();
        }
    }

    @Override
    public void onError(Throwable e) {
        Intrinsics.checkNotNullParameter(e, "e");
        printError(e);
    }

    @Override
    public void onNext(T t) {
        Intrinsics.checkNotNullParameter(t, "t");
    }
}
