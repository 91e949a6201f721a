/*
 * Predicate for the polling timer in LivePlaybackPresenter. It ignores the tick's value and lets a
 * tick through only while AccountManager reports recording; a null tick makes the check throw.
 */
package app.live.channel;

import app.user.AccountManager;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

final class RecordingStateFilter extends Lambda implements Function1 {

    public final static RecordingStateFilter INSTANCE = new RecordingStateFilter();

    RecordingStateFilter() {
        super(1);
    }

    public final Boolean isRecording(Long it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return AccountManager.INSTANCE.isRecording();
    }

    @Override
    public Object invoke(Object arg) {
        return isRecording((Long) arg);
    }

}
