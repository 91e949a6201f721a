/*
 * Base activity that publishes each lifecycle stage as an ActivityEvent on a BehaviorSubject.
 * lifecycle() and bindUntilEvent pass that subject to LifecycleObservables and LifecycleUtils to
 * build LifecycleTransformer values. Start-side events are emitted after the super call and
 * stop-side events before it, so observers see each event while the activity is in the matching
 * state.
 */
package lifecycle;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.lifecycle.LifecycleTransformer;
import app.lifecycle.LifecycleUtils;

import com.trello.rxlifecycle2.android.ActivityEvent;
import gd.LifecycleObservables;

import io.reactivex.subjects.BehaviorSubject;

public abstract class LifecycleActivity extends AppCompatActivity {
    /**
     * BehaviorSubject replays the latest event to late subscribers, so a binding made after
     * onResume still sees the current stage.
     */
    private final BehaviorSubject lifecycleSubject = BehaviorSubject.create();

    public final LifecycleTransformer lifecycle() {
        return LifecycleObservables.fromActivity(lifecycleSubject);
    }

    public final LifecycleTransformer bindUntilEvent(ActivityEvent lifecycleEvent) {
        return LifecycleUtils.takeUntil(lifecycleSubject, lifecycleEvent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycleSubject.onNext(ActivityEvent.CREATE);
    }

    @Override
    protected void onDestroy() {
        lifecycleSubject.onNext(ActivityEvent.DESTROY);
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        lifecycleSubject.onNext(ActivityEvent.PAUSE);
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycleSubject.onNext(ActivityEvent.RESUME);
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycleSubject.onNext(ActivityEvent.START);
    }

    @Override
    protected void onStop() {
        lifecycleSubject.onNext(ActivityEvent.STOP);
        super.onStop();
    }
}
