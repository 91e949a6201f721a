/*
 * Turns an activity or fragment lifecycle stream into a LifecycleTransformer by pairing it with a
 * mapping from the last event seen to the event that should end the binding. The two mappings are
 * fixed functions shared by every call, and LifecycleUtils.bind receives the stream and the
 * mapping.
 */
package gd;

import app.lifecycle.LifecycleEndedException;
import app.lifecycle.LifecycleTransformer;
import app.lifecycle.LifecycleUtils;

import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

/** Binds streams to an activity or fragment lifecycle: each ends at the event that closes the one current at binding. */
public final class LifecycleObservables {
    private static final Function<ActivityEvent, ActivityEvent> ACTIVITY_LIFECYCLE = new Function<ActivityEvent, ActivityEvent>() {
        @Override
        public ActivityEvent apply(ActivityEvent lastEvent) {
            // Each start-like event maps to its matching end: bound after RESUME the end is PAUSE,
            // after PAUSE it is STOP, after STOP it is DESTROY.
            switch (lastEvent) {
                case CREATE:
                    return ActivityEvent.DESTROY;
                case START:
                    return ActivityEvent.STOP;
                case RESUME:
                    return ActivityEvent.PAUSE;
                case PAUSE:
                    return ActivityEvent.STOP;
                case STOP:
                    return ActivityEvent.DESTROY;
                default:
                    // DESTROY, the only case left, has no later event to wait for, so binding then
                    // fails with LifecycleEndedException.
                    throw new LifecycleEndedException("Cannot bind to Activity lifecycle after it ends.");
            }
        }
    };

    private static final Function<FragmentEvent, FragmentEvent> FRAGMENT_LIFECYCLE = new Function<FragmentEvent, FragmentEvent>() {
        @Override
        public FragmentEvent apply(FragmentEvent lastEvent) {
            // The same rule with the view and attach pairs: after CREATE_VIEW or STOP the end is
            // DESTROY_VIEW, after DESTROY_VIEW it is DESTROY, after DESTROY it is DETACH.
            switch (lastEvent) {
                case ATTACH:
                    return FragmentEvent.DETACH;
                case CREATE:
                    return FragmentEvent.DESTROY;
                case CREATE_VIEW:
                    return FragmentEvent.DESTROY_VIEW;
                case START:
                    return FragmentEvent.STOP;
                case RESUME:
                    return FragmentEvent.PAUSE;
                case PAUSE:
                    return FragmentEvent.STOP;
                case STOP:
                    return FragmentEvent.DESTROY_VIEW;
                case DESTROY_VIEW:
                    return FragmentEvent.DESTROY;
                case DESTROY:
                    return FragmentEvent.DETACH;
                default:
                    // Only DETACH, the last fragment event, reaches here.
                    throw new LifecycleEndedException("Cannot bind to Fragment lifecycle after it ends.");
            }
        }
    };

    private LifecycleObservables() {
    }

    public static LifecycleTransformer fromActivity(Observable<ActivityEvent> lifecycle) {
        return LifecycleUtils.bind(lifecycle, ACTIVITY_LIFECYCLE);
    }

    public static LifecycleTransformer fromFragment(Observable<FragmentEvent> lifecycle) {
        return LifecycleUtils.bind(lifecycle, FRAGMENT_LIFECYCLE);
    }
}
