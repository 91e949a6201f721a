/*
 * Base activity that pushes each lifecycle callback into a BehaviorSubject and hands out
 * transformers built on it, so a stream can end at a named event or at the event that closes the
 * current one. The subject starts empty. It gets CREATE, START and RESUME after the platform call,
 * and PAUSE, STOP and DESTROY before it, so streams bound to a closing event end while the
 * activity is still intact. Every bind alias returns exactly what bindToLifecycle returns.
 */
package base;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.lifecycle.LifecycleTransformer;
import app.lifecycle.LifecycleUtils;

import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.functions.Function;
import io.reactivex.subjects.BehaviorSubject;

/**
 * Root of the app's screens: streams bound through it end with the matching lifecycle event.
 */
public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Replays its latest event to each new subscriber, so the event current at binding time is
     * known; it holds nothing until onCreate runs.
     */
    private final BehaviorSubject<ActivityEvent> lifecycleSubject = BehaviorSubject.create();

    /**
     * Maps the latest event to the one that ends the stream. A stream bound during onResume
     * (latest RESUME) ends at PAUSE, PAUSE pairs with STOP, and STOP pairs with DESTROY. DESTROY
     * has no closing event and falls to the throwing default.
     */
    private static final Function<ActivityEvent, ActivityEvent> CLOSING = new Function<ActivityEvent, ActivityEvent>() {
        @Override
        public ActivityEvent apply(ActivityEvent event) {
            switch (event) {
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
                    throw new app.lifecycle.LifecycleEndedException("Cannot bind to Activity lifecycle when outside of it.");
            }
        }
    };

    public Context getActivityContext() {
        return this;
    }

    public final LifecycleTransformer bindUntilEvent(ActivityEvent event) {
        return LifecycleUtils.takeUntil(lifecycleSubject, event);
    }

    /** Ends the stream at the event that closes the current one (create to destroy, ...). */
    public final LifecycleTransformer bindToLifecycle() {
        return LifecycleUtils.bind(lifecycleSubject, CLOSING);
    }

    public final LifecycleTransformer bindLifecycle() {
        return bindToLifecycle();
    }

    public final LifecycleTransformer lifecycleTransformer() {
        return bindToLifecycle();
    }

    public final LifecycleTransformer provideLifecycleTransformer() {
        return bindToLifecycle();
    }

    public final LifecycleTransformer lifecycleProvider() {
        return bindToLifecycle();
    }

    public final LifecycleTransformer lifecycleBinding() {
        return bindToLifecycle();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the screen's @Autowired fields from the route's extras.
        com.therouter.TheRouter.inject(this);
        lifecycleSubject.onNext(ActivityEvent.CREATE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycleSubject.onNext(ActivityEvent.START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycleSubject.onNext(ActivityEvent.RESUME);
    }

    @Override
    protected void onPause() {
        lifecycleSubject.onNext(ActivityEvent.PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycleSubject.onNext(ActivityEvent.STOP);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        lifecycleSubject.onNext(ActivityEvent.DESTROY);
        super.onDestroy();
    }
}
