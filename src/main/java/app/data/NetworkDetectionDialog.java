/*
 * Shows a full-screen report for a three-step connection check (router, external network, server),
 * where showChannelState updates each step's icon and status view and may show an error line. From
 * onCreate until dismiss or detach, it listens for connectivity-change broadcasts. Each change
 * hides the error line and the feedback button and asks the ConnectChangedListener to retry. Any
 * key press closes the dialog: Enter or centre first shows a toast when the feedback button is
 * visible, and up or down are first forwarded to the listener.
 */
package app.data;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.IntentFilter;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.module.R;
import com.module.view.NetConnectStatusView;
import com.module.view.NetConnectStatusView.ConnectState;

import network.NetworkReceiver;
import network.NetworkReceiver.NetworkListener;

import app.ui.ToastHelper;

/**
 * 网络检测器
 */
public final class NetworkDetectionDialog extends Dialog implements NetworkListener {

    private final Context context;
    /**
     * Non-null while a receiver is held; registerNetworkReceiver checks it so it never registers a
     * second one.
     */
    private NetworkReceiver networkReceiver;
    private ConnectChangedListener connectListener;

    public NetworkDetectionDialog(Context context) {
        super(context, R.style.Dialog_Fullscreen);
        this.context = context;
        this.setContentView(R.layout.dialog_network_detection);
    }

    public final Context getHostContext() {
        return this.context;
    }

    /**
     * Branches on event.getKeyCode(), but forwards the keyCode parameter to the listener. Only
     * back returns true; the other branches dismiss and still return false.
     */
    private final boolean onKeyDown(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                this.dismiss();
                return true;
            } else if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER || event.getKeyCode() == KeyEvent.KEYCODE_DPAD_CENTER) {
                if (this.findViewById(R.id.mBtnNetFb).getVisibility() == View.VISIBLE) {
                    ToastHelper.INSTANCE.showToast(context, context.getString(R.string.nd_fb_suc), 1, android.view.Gravity.CENTER);
                }
                this.dismiss();
            } else if (event.getKeyCode() != KeyEvent.KEYCODE_DPAD_UP && event.getKeyCode() != KeyEvent.KEYCODE_DPAD_DOWN) {
                this.dismiss();
            } else {
                if (this.connectListener != null) {
                    this.connectListener.onKeyEvent(keyCode, event);
                }
                this.dismiss();
            }
        }

        return false;
    }

    /**
     * dismiss and onDetachedFromWindow both call this. When the receiver is no longer registered,
     * unregisterReceiver throws IllegalArgumentException, and the catch then clears the field.
     */
    private final void unregisterNetworkReceiver() {
        if (this.networkReceiver != null) {
            try {
                this.getContext().unregisterReceiver(this.networkReceiver);
            } catch (Exception e) {
                this.networkReceiver = null;
            }

        }
    }

    private final void registerNetworkReceiver() {
        if (this.networkReceiver == null) {
            IntentFilter filter = new IntentFilter();
            filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
            this.networkReceiver = new NetworkReceiver();
            // Hands this dialog to the receiver as its NetworkListener, so connectivity changes
            // come back to onNetworkChanged.
            this.networkReceiver.setListener(this);
            this.getContext().registerReceiver(this.networkReceiver, filter);
        }

    }

    /**
     * Hides the old error, lights the channel's icon only when the state is Connected, and passes
     * the state and duration to that channel's status view. The error line is shown only if a
     * message was chosen. Example: Route with Error shows the router-check text, while Route with
     * Connected leaves the message empty and the line hidden. Server builds a message only when
     * isShowFeedbackBtn is true.
     */
    public final void showChannelState(NetworkDetectionDialog.Channel2 channel, ConnectState state, String errCode, long duration, boolean isShowFeedbackBtn) {
        this.findViewById(R.id.mTvErrorMsg).setVisibility(View.INVISIBLE);
        String msg = "";
        switch (channel) {
            case Route:
                this.findViewById(R.id.mIvRoute).setActivated(state == ConnectState.Connected);
                ((NetConnectStatusView)this.findViewById(R.id.mConnectingViewRoute)).updateState(state, duration);
                if (state == ConnectState.Error) {
                    msg = this.getContext().getString(R.string.network_detection_check_router);
                }
                break;
            case ExtraNet:
                this.findViewById(R.id.mIvExtraNet).setActivated(state == ConnectState.Connected);
                ((NetConnectStatusView)this.findViewById(R.id.mConnectingViewExtraNet)).updateState(state, duration);
                if (state == ConnectState.Error) {
                    msg = this.getContext().getString(R.string.network_detection_check_network);
                }
                break;
            case Server:
                this.findViewById(R.id.mIvServer).setActivated(state == ConnectState.Connected);
                ((NetConnectStatusView)this.findViewById(R.id.mConnectingViewServer)).updateState(state, duration);
                if (isShowFeedbackBtn) {
                    if (state == ConnectState.Error) {
                        this.findViewById(R.id.mBtnNetFb).setVisibility(View.VISIBLE);
                        // Focusing the button from touch mode as well puts it under the remote's
                        // Enter key, which then takes the toast branch in onKeyDown.
                        this.findViewById(R.id.mBtnNetFb).requestFocusFromTouch();
                        this.findViewById(R.id.mBtnNetFb).requestFocus();
                        msg = errCode + context.getString(R.string.cdn_ea7_2);
                    } else {
                        msg = errCode + context.getString(R.string.cdn_ea7);
                    }
                }
                break;
        }

        if (msg.length() > 0) {
            this.showError(msg);
        }
    }

    // Replaces the arguments flagged in mask with their default values.
    public static void showChannelStateDefaults(NetworkDetectionDialog dialog,
                                                Channel2 channel,
                                                ConnectState state,
                                                String errCode,
                                                long duration,
                                                boolean isShowFeedbackBtn,
                                                int mask,
                                                Object unused) {
        // Bit 4 stands for errCode, 8 for duration and 16 for the feedback flag; no bit controls
        // channel or state. Example: mask 12 passes "" and 0 but keeps the caller's feedback flag.
        String code = (mask & 4) != 0 ? "" : errCode;
        long dur = (mask & 8) != 0 ? 0L : duration;
        boolean showBtn = (mask & 16) != 0 ? false : isShowFeedbackBtn;
        dialog.showChannelState(channel, state, code, dur, showBtn);
    }

    private final void showError(String text) {
        ((TextView)this.findViewById(R.id.mTvErrorMsg)).setVisibility(View.VISIBLE);
        ((TextView)this.findViewById(R.id.mTvErrorMsg)).setText(text);
    }

    private final void initListeners() {
        // Back or an outside tap may also cancel the dialog; the box icon is always drawn as
        // active.
        this.setCanceledOnTouchOutside(true);
        this.setCancelable(true);
        this.findViewById(R.id.mIvBox).setActivated(true);
        this.setOnKeyListener(new OnKeyListener() {
            @Override
            public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                 return onKeyDown(dialog, keyCode, event);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.initListeners();
        this.registerNetworkReceiver();
    }

    @Override
    public void onNetworkChanged(NetworkInfo info) {
        // Clears the previous result before the listener's retry starts a new check.
        this.findViewById(R.id.mTvErrorMsg).setVisibility(View.INVISIBLE);
        this.findViewById(R.id.mBtnNetFb).setVisibility(View.INVISIBLE);
        if (this.connectListener != null) {
            this.connectListener.onRetry();
        }

    }

    @Override
    public void onConnectionType(int typeId) {
    }

    @Override
    public void dismiss() {
        // Releases the receiver before the window closes, so no broadcast reaches a closed dialog.
        this.unregisterNetworkReceiver();
        super.dismiss();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        this.unregisterNetworkReceiver();
    }

    public final void setConnectChangedListener(ConnectChangedListener iNetConnectChanged) {
        this.connectListener = iNetConnectChanged;
    }

    /**
     * Implemented by the caller to rerun the check and to receive the up and down keys.
     */
    public interface ConnectChangedListener {
        void onRetry();

        void onKeyEvent(int keyCode, KeyEvent event);
    }

    public enum Channel2 {
        Route,
        ExtraNet,
        Server;
    }
}
