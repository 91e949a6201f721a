/*
 * Runs a staged network diagnosis and shows each stage in a NetworkDetectionDialog: a local
 * connectivity check (Route), then a ping of ipList (ExtraNet), then a ping of serverList
 * (Server). Callers store the inputs with setCheckData, open the dialog with show, and start with
 * startRouteCheck. Each stage that succeeds starts the next one, through a delayed Handler post
 * and then checkCallback. All progress lives in static fields, so every caller shares one run and
 * a new run overwrites the last. In portal mode the server result is reported at once; otherwise
 * timeoutTask reports it later and closes the dialog.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.SystemClock;
import android.view.KeyEvent;

import app.base.BaseApplication;
import app.data.NetworkDetectionDialog;
import app.net.RxUtils;
import app.util.NetworkUtils;
import kotlin.Lazy;
import kotlin.LazyKt;
import com.module.view.NetConnectStatusView;

import java.util.ArrayList;

public final class NetCheckManager {

  /**
   * Current dialog; null until show and again after dismiss2, so every UI update below reads it
   * and checks it first.
   */
  private static NetworkDetectionDialog dialog = null;
  private static CheckListener listener = null;
  /**
   * Addresses pinged in the ExtraNet stage; filled by setCheckData.
   */
  private static ArrayList ipList = new ArrayList();
  /**
   * Addresses pinged in the Server stage, which starts only after the ExtraNet stage succeeds.
   */
  private static ArrayList serverList = new ArrayList();
  /**
   * Chooses how the server result is delivered: at once when true, through timeoutTask when false;
   * it also picks the analytics name and whether key events are forwarded.
   */
  private static boolean isPortal = true;
  private static String source = "";
  private static String errorCode = "";
  /**
   * elapsedRealtime at the start of the latest route check; the non-portal server report is timed
   * from this value.
   */
  private static long startTime = 0L;
  /**
   * Server-stage outcome kept for timeoutTask, which may run up to 60 s after checkCallback stored
   * it.
   */
  private static boolean serverConnected = false;
  private static int serverLatency = 0;
  public static final NetCheckManager INSTANCE = new NetCheckManager();
  private static final String TAG = INSTANCE.getClass().getSimpleName();
  /**
   * Created on the first getHandler call; Handler's no-argument constructor binds to the calling
   * thread's Looper, so the posted steps run on that thread.
   */
  private static final Lazy handler$delegate = LazyKt.lazy(HandlerFactory.INSTANCE);
  private static String code = "";
  private static String title = "";
  private static String bussType = "";
  private static String cdnType = "";
  private static String transId = "";
  private static String eCode = "";
  private static final Lazy checker$delegate = LazyKt.lazy(CheckerFactory.INSTANCE);
  /**
   * Receives the results of both ping stages; isServer tells the Server stage apart from the
   * ExtraNet stage.
   */
  private static CheckCallback checkCallback = new CheckCallback() {
    @Override
    public void onCheckResult(boolean success, boolean isServer, int latency) {
      if (isServer) {
        NetCheckManager.serverConnected = success;
        NetCheckManager.serverLatency = latency;
        if (!NetCheckManager.isPortal) {
          // Report the server result no earlier than 60 s after the check started
          long delay = 60000L - (SystemClock.elapsedRealtime() - startTime);
          // Example: a result 25 s after startTime gives 35000 ms; one that arrives after 70 s
          // gives -10000, which is clamped to 0 so the report runs at once.
          if (delay <= 0L) delay = 0L;
          // Removing first keeps a single pending report if more than one server result arrives.
          access$getHandler(INSTANCE).removeCallbacks(timeoutTask);
          access$getHandler(INSTANCE).postDelayed(timeoutTask, delay);
        } else {
          if (success) {
            NetworkDetectionDialog dlg = dialog;
            if (dlg != null) {
              dlg.showChannelState(NetworkDetectionDialog.Channel2.Server, NetConnectStatusView.ConnectState.Connected, errorCode, latency, isPortal);
            }
          } else {
            NetworkDetectionDialog dlg = dialog;
            if (dlg != null) {
              dlg.showChannelState(NetworkDetectionDialog.Channel2.Server, NetConnectStatusView.ConnectState.Error, errorCode, 0L, isPortal);
            }
          }
          // Portal mode ends here: the dialog is shown again if hidden and the listener gets the
          // result, but the dialog stays open.
          NetCheckManager.showDialog(INSTANCE);
          CheckListener l = listener;
          if (l != null) {
            l.onResult(success, isPortal, errorCode);
          }
        }
      } else {
        if (success) {
          NetworkDetectionDialog dlg = dialog;
          if (dlg != null) {
            dlg.showChannelState(NetworkDetectionDialog.Channel2.ExtraNet, NetConnectStatusView.ConnectState.Connected, errorCode, latency, isPortal);
          }
          // Only a successful ExtraNet stage moves on to the Server stage, using the stored
          // serverList and source.
          startServerCheck(INSTANCE, serverList, source, isPortal, true);
        } else {
          NetworkDetectionDialog dlg = dialog;
          if (dlg != null) {
            dlg.showChannelState(NetworkDetectionDialog.Channel2.ExtraNet, NetConnectStatusView.ConnectState.Error, errorCode, 0L, isPortal);
          }
          // A failed ExtraNet stage ends the run; the Server channel is left as it was and the
          // listener is not called.
          NetCheckManager.showDialog(INSTANCE);
        }
      }
    }
  };
  /**
   * Delayed end of a non-portal run: shows the stored server state, notifies the listener, then
   * dismisses the dialog.
   */
  private static final Runnable timeoutTask = () -> {
    if (serverConnected) {
      NetworkDetectionDialog d = dialog;
      if (d != null) {
        d.showChannelState(NetworkDetectionDialog.Channel2.Server, NetConnectStatusView.ConnectState.Connected, errorCode, serverLatency, isPortal);
      }
    } else {
      NetworkDetectionDialog d = dialog;
      if (d != null) {
        d.showChannelState(NetworkDetectionDialog.Channel2.Server, NetConnectStatusView.ConnectState.Error, errorCode, 0L, isPortal);
      }
    }
    INSTANCE.showDialogIfActive();
    CheckListener l = listener;
    if (l != null) {
      l.onResult(serverConnected, isPortal, errorCode);
    }
    NetworkDetectionDialog d2 = dialog;
    if (d2 != null) {
      d2.dismiss();
    }
  };
  private static NetworkDetectionDialog.ConnectChangedListener dialogListenerInstance =
      new NetworkDetectionDialog.ConnectChangedListener() {
        @Override
        public void onKeyEvent(int keyCode, KeyEvent event) {
          // Key events reach the listener only in non-portal mode.
          if (!isPortal) {
            CheckListener l = listener;
            if (l != null) {
              l.onKeyEvent(keyCode, event);
            }
          }
        }

        @Override
        public void onRetry() {
          NetCheckManager manager = NetCheckManager.INSTANCE;
          // Detaches checkCallback while both channels are reset; runServerCheck attaches it again
          // later in the new run.
          getChecker(manager).setCallback(null);
          NetworkDetectionDialog d = dialog;
          if (d != null) NetworkDetectionDialog.showChannelStateDefaults(d, NetworkDetectionDialog.Channel2.ExtraNet, NetConnectStatusView.ConnectState.Default, errorCode, 0L, false, 24, null);
          d = dialog;
          if (d != null) NetworkDetectionDialog.showChannelStateDefaults(d, NetworkDetectionDialog.Channel2.Server, NetConnectStatusView.ConnectState.Default, errorCode, 0L, false, 24, null);
          // Restarts from the route step using the application context rather than the dialog's
          // context.
          NetCheckManager.startRouteCheck(manager, BaseApplication.companion.getAppContext());
        }
      };

  // ---- internal ----

  private final void showDialogIfActive() {
    NetworkDetectionDialog dlg = dialog;
    // Shows only a dialog that exists, is hidden, and whose host is an Activity that is not
    // finishing; in any other case it does nothing.
    if (dlg != null && !dlg.isShowing()) {
      Context host = dialog.getHostContext();
      if (host instanceof Activity) {
        Activity activity = (Activity) host;
        if (!activity.isFinishing()) {
          if (dialog != null) {
            dialog.show();
          }
        }
      }
    }
  }

  private final void runServerCheck() {
    NetworkDetectionDialog dlg = dialog;
    if (dlg != null) {
      NetworkDetectionDialog.showChannelStateDefaults(dlg, NetworkDetectionDialog.Channel2.ExtraNet, NetConnectStatusView.ConnectState.Checking, errorCode, 0L, false, 24, null);
    }
    // The callback is attached before the ping starts so the ExtraNet result reaches
    // checkCallback.
    getChecker(INSTANCE).setCallback(checkCallback);
    // isServer false marks this as the ExtraNet ping over ipList.
    NetworkPinger.startWithDefaults$default(getCheckerValue(), ipList, source, isPortal, false, code, title, bussType, cdnType, transId, eCode, 0, 0, 3072, null);
  }

  private final void checkRoute(Context context) {
    // Cancels a pending report from an earlier run and clears its stored server result before
    // starting over.
    getHandler().removeCallbacks(timeoutTask);
    serverConnected = false;
    serverLatency = 0;
    startTime = SystemClock.elapsedRealtime();
    long start = SystemClock.elapsedRealtime();
    NetworkDetectionDialog dlg = dialog;
    if (dlg != null) {
      NetworkDetectionDialog.showChannelStateDefaults(dlg, NetworkDetectionDialog.Channel2.Route, NetConnectStatusView.ConnectState.Checking, errorCode, 0L, false, 24, null);
    }
    double routeDelayTime;

    boolean hasNetwork = NetworkUtils.isNetworkConnected(context);
    int status;

    if (hasNetwork) {
      status = 1;
      // The route latency is only the time isNetworkConnected took, measured from start.
      long end = SystemClock.elapsedRealtime() - start;
      // The Connected state and the next stage wait a fixed 1000 ms after the route check.
      getHandler().postDelayed(() -> {
        long delay = end;
        NetworkDetectionDialog d = dialog;
        if (d != null) {
          NetworkDetectionDialog.showChannelStateDefaults(d, NetworkDetectionDialog.Channel2.Route, NetConnectStatusView.ConnectState.Connected, errorCode, delay, false, 16, null);
        }
        runServerCheck();
      }, 1000L);
      routeDelayTime = (double) end;
    } else {
      status = 0;
      NetworkDetectionDialog d = dialog;
      if (d != null) {
        NetworkDetectionDialog.showChannelStateDefaults(d, NetworkDetectionDialog.Channel2.Route, NetConnectStatusView.ConnectState.Error, errorCode, 0L, false, 24, null);
      }
      // With no network the run stops at the Route stage, and the listener is not told.
      showDialogIfActive();
      routeDelayTime = 0.0;
    }

    double statusD = (double) status;

    String name = isPortal ? "portal" : "cdn";
    double finalRouteDelay = routeDelayTime;
    // Sent right away, before the delayed UI step; status goes in as 1.0 or 0.0, and the route
    // delay fills all three delay slots.
    AnalyticsReporter.INSTANCE.reportNetDetect(
        routeDelayTime, finalRouteDelay, finalRouteDelay, statusD, name, "route",
        eCode, code, title, "", "", "", bussType, cdnType, transId);
  }

  private final void checkServers(ArrayList list, String source, boolean isPortal, boolean isServer) {
    getHandler().removeCallbacks(timeoutTask);
    NetworkDetectionDialog dlg = dialog;
    if (dlg != null) {
      NetworkDetectionDialog.showChannelStateDefaults(dlg, NetworkDetectionDialog.Channel2.Server, NetConnectStatusView.ConnectState.Checking, errorCode, 0L, false, 24, null);
    }
    // A null or empty server list returns after marking Server as Checking, so no server result
    // reaches checkCallback for this run.
    if ((list == null || list.isEmpty()) && isServer) {
      return;
    }
    NetworkPinger.startWithDefaults$default(getCheckerValue(), list, source, isPortal, isServer, code, title, bussType, cdnType, transId, eCode, 0, 0, 3072, null);
  }

  private final Handler getHandler() {
    return (Handler) handler$delegate.getValue();
  }

  private final NetworkPinger getCheckerValue() {
    return (NetworkPinger) checker$delegate.getValue();
  }

  // Additional static accessors
  public static final Runnable getTimeoutTask() { return timeoutTask; }
  public static final String getErrorCode() { return errorCode; }
  public static final Handler access$getHandler(NetCheckManager manager) { return manager.getHandler(); }
  public static final NetworkPinger getChecker(NetCheckManager manager) { return manager.getCheckerValue(); }
  public static final boolean isPortal() { return isPortal; }
  public static final NetworkDetectionDialog getDialog() { return dialog; }
  public static final CheckListener getListener() { return listener; }
  public static final String getSource() { return source; }
  public static final ArrayList getServerList() { return serverList; }
  public static final void setServerLatency(int latency) { NetCheckManager.serverLatency = latency; }
  public static final void setServerConnected(boolean connected) { NetCheckManager.serverConnected = connected; }
  public static final long getStartTime() { return startTime; }

  public static final void showDialog(NetCheckManager manager) { manager.showDialogIfActive(); }

  // ---- public API ----

  public final void setCheckData(ArrayList list, ArrayList serverList2, boolean isPortal, String source,
                                 String errorCode, String eCode,
                                 String title, String code,
                                 String bussType, String cdnType,
                                 String transId) {
    ipList.clear();
    // When list has no items, ipList stays empty after the clear, so the ExtraNet stage gets an
    // empty list.
    if (RxUtils.hasItems(list)) {
      ArrayList ths = ipList;
      ths.addAll(list);
    }
    serverList.clear();
    // serverList2 must be non-null, because ArrayList.addAll throws NullPointerException on null.
    serverList.addAll(serverList2);

    NetCheckManager.isPortal = isPortal;
    // Only source gets a null fallback; the other strings are stored exactly as given.
    NetCheckManager.source = source != null ? source : "";
    NetCheckManager.errorCode = errorCode;
    NetCheckManager.title = title;
    NetCheckManager.code = code;
    NetCheckManager.bussType = bussType;
    NetCheckManager.cdnType = cdnType;
    NetCheckManager.transId = transId;
    NetCheckManager.eCode = eCode;
  }

  public final void setListener(CheckListener listener2) {
    listener = listener2;
  }

  public final void show(Context context) {
    // An open dialog is kept as it is; a hidden or missing one is replaced by a new dialog bound
    // to context.
    if (dialog != null && dialog.isShowing()) return;

    dialog = new NetworkDetectionDialog(context);
    dialog.setConnectChangedListener(dialogListenerInstance);
    // A failure to show is printed and swallowed, and dialog still refers to the new instance.
    try {
      if (dialog != null) {
        dialog.show();
      }
    } catch (RuntimeException e) {
      e.printStackTrace();
    }
  }

  public static void dismiss2$default(NetCheckManager manager, boolean stopChecker, int mask, Object extra) {
    // Bit 1 of mask means stopChecker was left out, and it then defaults to false.
    manager.dismiss2((mask & 1) != 0 ? false : stopChecker);
  }

  public final void dismiss2(boolean stopChecker) {
    if (dialog != null && dialog.isShowing()) {
      if (dialog != null) {
        dialog.dismiss();
      }
    }
    // The reference is cleared even when the dialog was hidden, so later UI updates are skipped
    // until show runs again.
    dialog = null;
    getHandler().removeCallbacks(timeoutTask);
    if (stopChecker) {
      NetworkPinger c = getCheckerValue();
      if (c != null) c.stop();
    }
    // The callback is detached in every case, even when the pinger is not stopped.
    getCheckerValue().setCallback(null);
  }

  public final boolean isShowing() {
    NetworkDetectionDialog dlg = dialog;
    return dlg != null && dlg.isShowing();
  }

  private NetCheckManager() {
  }

  // Static entry
  public static void setCheckDataDefaults(NetCheckManager manager, ArrayList list, ArrayList serverList2,
                                           boolean isPortal2, String source2, String errorCode2,
                                           String eCode2, String title, String code, String bussType,
                                           String cdnType, String transId, int mask2, Object extra) {
    // Each set mask bit blanks one optional string: 64 title, 128 code, 256 bussType, 512 cdnType,
    // 1024 transId; for example, mask 192 blanks title and code.
    manager.setCheckData(list, serverList2, isPortal2, source2, errorCode2, eCode2,
        (mask2 & 64) != 0 ? "" : title,
        (mask2 & 128) != 0 ? "" : code,
        (mask2 & 256) != 0 ? "" : bussType,
        (mask2 & 512) != 0 ? "" : cdnType,
        (mask2 & 1024) != 0 ? "" : transId);
  }

  public static final void startRouteCheck(NetCheckManager manager, Context context) { manager.checkRoute(context); }
  public static final void startServerCheck(NetCheckManager manager, ArrayList list, String source2Str, boolean isPortal2, boolean isServer) {
    manager.checkServers(list, source2Str, isPortal2, isServer);
  }

  /**
   * onResult carries the final connectivity result of a run; onKeyEvent receives the dialog's key
   * events in non-portal mode.
   */
  public interface CheckListener {
    void onResult(boolean success, boolean isPortal, String errorCode);
    void onKeyEvent(int key, KeyEvent event);
  }
}
