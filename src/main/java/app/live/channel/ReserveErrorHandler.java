/*
 * Error callback for the channel switch in LiveChannelPresenter.startReservation: its one shared
 * instance prints the stack trace and returns Unit.
 */
package app.live.channel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ReserveErrorHandler extends Lambda implements Function1 {
    public static final ReserveErrorHandler INSTANCE = new ReserveErrorHandler();  //单例

    ReserveErrorHandler() {
        super(1);
    }

    public final void logError(Throwable error) {
        error.printStackTrace();
    }

    @Override
    public Object invoke(Object t1) {
        this.logError((Throwable) t1);
        return Unit.INSTANCE;
    }
}
