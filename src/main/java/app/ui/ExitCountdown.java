/*
 * Runs a periodic prompt. start() subscribes a repeating timer; on each tick, if the stored
 * activity is not finishing and AppEnvironment's binder is missing or reports downloads disabled,
 * it shows an ExitAppDialog and begins a 60-second countdown displayed in that dialog. Choosing
 * continue cancels the countdown. Letting it run out dismisses the dialog, calls stop(), records
 * the "at" tracking event and passes the app's own package name to AppLauncher. These steps share
 * the activity, the dialog, both Disposables and the countdownActive flag, and timer and countdown
 * results are delivered on the Android main thread. One lazily created instance is reached through
 * getLazyInstance() or Companion.getInstance().
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import app.data.ExitAppDialog;
import launcher.AppLauncher;
import app.bridge2.AppEnvironment;
import app.bridge2.LifecycleBinder;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import java.util.concurrent.TimeUnit;
import app.util.DeviceInfo;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.base.BaseApp;
import tracking.EventTracker;
import app.loading.LoadingDialogHelper;

public final class ExitCountdown {
   public static final Companion Companion = new Companion((DefaultConstructorMarker)null);
   /**
    * Thread-safe lazy holder for the single instance; ExitCountdownInstance builds it on the first
    * getValue().
    */
   private static final Lazy lazyInstance$delegate;
   /**
    * True from construction and set again each time showDialog runs. onContinue clears it, and
    * onComplete only takes the exit path while it is still true.
    */
   private boolean countdownActive;
   private Activity activity;
   /**
    * start() clears this when given a different activity, so the next showDialog builds a dialog
    * against the new activity.
    */
   private ExitAppDialog dialog;
   /**
    * Handle of the periodic timer created in start(); null or disposed means no timer is running.
    */
   private Disposable timerDisposable;
   // Seconds between two prompts
   private final long periodSeconds;
   // Seconds the prompt counts down before the app is closed
   private final long totalSeconds;
   /**
    * Latest countdown value, counting from totalSeconds down to 1; it is written on the main
    * thread and shown in the dialog.
    */
   private long remainingSeconds;
   private final String tag = ExitCountdown.class.getSimpleName();
   /**
    * Handle of the running countdown, captured through doOnSubscribe so that onContinue and stop()
    * can cancel it.
    */
   private Disposable countdownDisposable;

   static {
      lazyInstance$delegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, ExitCountdownInstance.INSTANCE);
   }

   public ExitCountdown(DefaultConstructorMarker $constructor_marker) {
      this();
   }

   /**
    * Static accessors that let the local and anonymous classes below read and write this
    * instance's private fields and call showDialog.
    */
   public static final long access$getTotalSeconds$p(ExitCountdown $this) {
      return $this.totalSeconds;
   }

   public static final long access$getRemainingSeconds$p(ExitCountdown $this) {
      return $this.remainingSeconds;
   }

   public static final Activity access$getActivity$p(ExitCountdown $this) {
      return $this.activity;
   }

   public static final Disposable access$getCountdownDisposable$p(ExitCountdown $this) {
      return $this.countdownDisposable;
   }

   public static final ExitAppDialog access$getDialog$p(ExitCountdown $this) {
      return $this.dialog;
   }

   public static ExitCountdown getLazyInstance() {
      return Companion.getInstance();
   }

   public static final Lazy access$getLazyInstance$cp() {
      return lazyInstance$delegate;
   }

   public static final boolean access$isCountdownActive$p(ExitCountdown $this) {
      return $this.countdownActive;
   }

   public static final void access$setRemainingSeconds$p(ExitCountdown $this, long remainingSeconds) {
      $this.remainingSeconds = remainingSeconds;
   }

   public static final void access$setCountdownDisposable$p(ExitCountdown $this, Disposable countdownDisposable) {
      $this.countdownDisposable = countdownDisposable;
   }

   public static final void access$setCountdownActive$p(ExitCountdown $this, boolean countdownActive) {
      $this.countdownActive = countdownActive;
   }

   public static final void access$triggerDialog(ExitCountdown $this) {
      $this.showDialog();
   }

   /**
    * Creates the dialog lazily for the stored activity, or returns at once if a dialog is already
    * on screen, so a tick that arrives while a prompt is open starts no second countdown. If there
    * is neither a dialog nor an activity, nothing is shown but the countdown still starts.
    */
   private final void showDialog() {
      Dialog currentDialog = this.dialog;
      if (currentDialog == null && this.activity != null) {
         Activity currentActivity = this.activity;
         Intrinsics.checkNotNull(currentActivity);
         this.dialog = new ExitAppDialog(currentActivity);
      } else if (currentDialog != null && currentDialog.isShowing()) {
         return;
      }

      this.countdownActive = true;
      if (this.dialog != null) {
         // A fresh callback is set on every show. Continuing clears countdownActive so any later
         // onComplete skips the exit path, then cancels and forgets the countdown and dismisses
         // the dialog.
         this.dialog.setCallback(new ExitAppDialog.ContinueListener() {
            @Override
            public void onContinue() {
               ExitCountdown.access$setCountdownActive$p(ExitCountdown.this, false);
               Disposable disposable = ExitCountdown.access$getCountdownDisposable$p(ExitCountdown.this);
               if (disposable != null && !disposable.isDisposed()) {
                  Disposable running = ExitCountdown.access$getCountdownDisposable$p(ExitCountdown.this);
                  if (running != null) {
                     running.dispose();
                  }
               }

               ExitCountdown.access$setCountdownDisposable$p(ExitCountdown.this, (Disposable)null);
               Dialog shownDialog = ExitCountdown.access$getDialog$p(ExitCountdown.this);
               if (shownDialog != null) {
                  shownDialog.dismiss();
               }
            }
         });
      }

      if (this.dialog != null) {
         this.dialog.show();
      }

      // The countdown follows show() because tick only writes the number while isShowing() is
      // true.
      this.startCountdown();
   }

   private final void startCountdown() {
      // interval(0, 1) emits 0, 1, 2, ... starting immediately, and take(totalSeconds) stops after
      // 60 values, 0 through 59. It then completes about 59 seconds after subscribing.
      Observable ticks = Observable.interval(0L, 1L, TimeUnit.SECONDS).take(this.totalSeconds).subscribeOn(Schedulers.computation());
      final class RemainingMapper extends Lambda implements Function1 {
         RemainingMapper() {
            super(1);
         }

         public final Long toRemaining(Long aLong) {
            Intrinsics.checkNotNullParameter(aLong, "aLong");
            // Converts a tick index to seconds left: 60 - 0 = 60 on the first tick and 60 - 59 = 1
            // on the last, so the dialog shows 60 down to 1.
            return ExitCountdown.access$getTotalSeconds$p(ExitCountdown.this) - aLong;
         }

         @Override
         public Object invoke(Object p1) {
            return this.toRemaining((Long)p1);
         }
      }
      Function1 mapper = new RemainingMapper();
      Observable remaining = ticks.map(o -> invokeMapper(mapper, o)).observeOn(AndroidSchedulers.mainThread());
      final class DisposableSaver extends Lambda implements Function1 {
         DisposableSaver() {
            super(1);
         }

         public final void storeDisposable(Disposable disposable) {
            ExitCountdown.access$setCountdownDisposable$p(ExitCountdown.this, disposable);
         }

         @Override
         public Object invoke(Object p1) {
            this.storeDisposable((Disposable)p1);
            return Unit.INSTANCE;
         }
      }
      Function1 saver = new DisposableSaver();
      // The Observer's own onSubscribe ignores its Disposable, so doOnSubscribe is where the
      // handle gets stored.
      remaining.doOnSubscribe(o -> invokeDoOnSubscribe(saver, o)).subscribe(new Observer() {
         public void tick(long seconds) {
            ExitCountdown.access$setRemainingSeconds$p(ExitCountdown.this, seconds);
            Dialog shownDialog = ExitCountdown.access$getDialog$p(ExitCountdown.this);
            if (shownDialog != null && shownDialog.isShowing()) {
               ExitAppDialog exitDialog = ExitCountdown.access$getDialog$p(ExitCountdown.this);
               if (exitDialog != null) {
                  exitDialog.showMessage(String.valueOf(ExitCountdown.access$getRemainingSeconds$p(ExitCountdown.this)));
               }
            }
         }

         @Override
         public void onComplete() {
            // The try block catches an IllegalArgumentException from dismiss and only prints it,
            // so the stop, tracking and launch steps still run.
            if (ExitCountdown.access$isCountdownActive$p(ExitCountdown.this)) {
               try {
                  Dialog shownDialog = ExitCountdown.access$getDialog$p(ExitCountdown.this);
                  if (shownDialog != null) {
                     shownDialog.dismiss();
                  }
               } catch (IllegalArgumentException e) {
                  e.printStackTrace();
               }

               // stop() also cancels the periodic timer, so no further prompts occur until start()
               // is called again.
               ExitCountdown.this.stop();
               EventTracker.track("at");
               AppLauncher launcher = AppLauncher.INSTANCE;
               BaseApp.Companion app = BaseApp.Companion;
               Context context = app.getContext();
               String packageName = DeviceInfo.getPackageName(app.getContext());
               Intrinsics.checkNotNullExpressionValue(packageName, "getPackageName(\n        \u2026         BaseApp.context)");
               AppLauncher.launchWithDefaults(launcher, context, packageName, false, false, 12, null);
            }
         }

         // A countdown error is only printed; the dialog stays up and nothing is launched, since
         // onComplete does not follow onError in RxJava.
         @Override
         public void onError(Throwable e) {
            Intrinsics.checkNotNullParameter(e, "e");
            e.printStackTrace();
         }

         @Override
         public void onNext(Object value) {
            this.tick(((Number)value).longValue());
         }

         @Override
         public void onSubscribe(Disposable d) {
            Intrinsics.checkNotNullParameter(d, "d");
         }
      });
   }

   /**
    * Adapters that let the Function1 objects above be used where RxJava expects its own functional
    * interfaces; each forwards its value unchanged.
    */
   private static final Long invokeMapper(Function1 function, Object value) {
      Intrinsics.checkNotNullParameter(function, "$tmp0");
      return (Long)function.invoke(value);
   }

   private static final void invokeDoOnSubscribe(Function1 function, Object value) {
      Intrinsics.checkNotNullParameter(function, "$tmp0");
      function.invoke(value);
   }

   private static final void invokeOnNext(Function1 function, Object value) {
      Intrinsics.checkNotNullParameter(function, "$tmp0");
      function.invoke(value);
   }

   private static final void invokeOnError(Function1 function, Object value) {
      Intrinsics.checkNotNullParameter(function, "$tmp0");
      function.invoke(value);
   }

   /**
    * Shows the loading dialog around setup. Calling this again only swaps the stored activity (and
    * drops a dialog built for the previous one) and does not create a second timer while one is running.
    */
   public final void start(Activity activity) {
      Intrinsics.checkNotNullParameter(activity, "activity");
      LoadingDialogHelper loadingHelper = LoadingDialogHelper.INSTANCE;
      LoadingDialogHelper.showWithDefaults$default(loadingHelper, null, 1, null);
      if (this.activity != activity) {
         this.dialog = null;
      }
      this.activity = activity;
      Disposable current = this.timerDisposable;
      // A new timer is created only when none is held or the held one was disposed, for example
      // after stop(). Otherwise the running timer keeps its schedule and simply sees the new
      // activity.
      if (current == null || current.isDisposed()) {
         long period = this.periodSeconds;
         // With periodSeconds at 14400, the first check happens 4 hours after start() and then
         // every 4 hours. Ticks are delivered on the main thread so the dialog can be touched
         // directly.
         Observable ticks = Observable.interval(period, period, TimeUnit.SECONDS).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread());
         final class TickHandler extends Lambda implements Function1 {
            TickHandler() {
               super(1);
            }

            public final void onTick(Long tick) {
               Activity currentActivity = ExitCountdown.access$getActivity$p(ExitCountdown.this);
               // A null activity still passes this test; only an activity that is finishing
               // suppresses the prompt.
               if (currentActivity == null || !currentActivity.isFinishing()) {
                  boolean playerInited = true;
                  LifecycleBinder binder = AppEnvironment.INSTANCE.getBinder();
                  // The prompt is raised only when there is no binder or the binder reports
                  // isDownloadEnabled() as false.
                  if (!(binder != null && binder.isDownloadEnabled())) {
                     playerInited = false;
                  }

                  if (!playerInited) {
                     ExitCountdown.access$triggerDialog(ExitCountdown.this);
                  }
               }
            }

            @Override
            public Object invoke(Object p1) {
               this.onTick((Long)p1);
               return Unit.INSTANCE;
            }
         }
         Function1 tickHandler = new TickHandler();
         Consumer onNext = o -> invokeOnNext(tickHandler, o);
         Function1 errorLogger = ErrorLogger.INSTANCE;
         // Supplying an error consumer means a timer failure is printed by ErrorLogger instead of
         // reaching RxJava's global error handler.
         this.timerDisposable = ticks.subscribe(onNext, o -> invokeOnError(errorLogger, o));
      }

      LoadingDialogHelper.hideWithDefaults$default(loadingHelper, null, 1, null);
   }

   /**
    * Cancels the periodic timer and any running countdown and clears both handles. It does not
    * dismiss the dialog or reset countdownActive. A second call finds both handles null and does
    * nothing.
    */
   public final void stop() {
      Disposable timer = this.timerDisposable;
      if (timer != null && !timer.isDisposed()) {
         Disposable running = this.timerDisposable;
         if (running != null) {
            running.dispose();
         }
      }

      this.timerDisposable = (Disposable)null;
      Disposable countdown = this.countdownDisposable;
      if (countdown != null && !countdown.isDisposed()) {
         Disposable running = this.countdownDisposable;
         if (running != null) {
            running.dispose();
         }
      }

      this.countdownDisposable = (Disposable)null;
   }

   /**
    * Sets a 14400-second (4-hour) period, a 60-second countdown, and countdownActive starting as
    * true.
    */
   private ExitCountdown() {
      this.periodSeconds = 14400L;
      this.countdownActive = true;
      this.totalSeconds = 60L;
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker $constructor_marker) {
         this();
      }

      public final ExitCountdown getInstance() {
         return (ExitCountdown)ExitCountdown.access$getLazyInstance$cp().getValue();
      }
   }

   /**
    * Factory passed to the lazy delegate; under the SYNCHRONIZED mode it is invoked at most once.
    */
   static final class ExitCountdownInstance extends Lambda implements Function0 {
      public static final ExitCountdownInstance INSTANCE = new ExitCountdownInstance();

      ExitCountdownInstance() {
         super(0);
      }

      @Override
      public final ExitCountdown invoke() {
         return new ExitCountdown((DefaultConstructorMarker)null);
      }
   }

   /**
    * Prints any error from the periodic timer; it does not stop or restart anything.
    */
   static final class ErrorLogger extends Lambda implements Function1 {
      public static final ErrorLogger INSTANCE = new ErrorLogger();

      ErrorLogger() {
         super(1);
      }

      public final void invoke(Throwable it) {
         it.printStackTrace();
      }

      @Override
      public Object invoke(Object p1) {
         this.invoke((Throwable)p1);
         return Unit.INSTANCE;
      }
   }
}
