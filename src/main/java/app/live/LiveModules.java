/*
 * Provides two factories whose returned objects hand work to app-wide singletons. One yields an
 * EventBus subscriber index; the other yields a LiveViewFactory whose callbacks forward to
 * EpgManager, ChannelManager and AppState. Each call builds a new anonymous instance, and the
 * callbacks keep no state of their own.
 */
package app.live;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import app.channel.ChannelManager;
import app.channel.EpgManager;
import app.eventbus.LiveEventIndex;
import app.state.AppState;
import app.util.DeviceInfo;

import com.live.view.MonitorKeyView;
import com.rentarex.result.ChildColumn;

import api.LiveViewFactory;
import module.SubscriberIndexFactory;

import org.greenrobot.eventbus.meta.SubscriberInfoIndex;

/**
 * Wires shared module factories used by the live modules.
 */
public abstract class LiveModules {

    public static final SubscriberIndexFactory createFactory() {
        return new SubscriberIndexFactory() {
            @Override public SubscriberInfoIndex createSubscriberIndex() {
                return new LiveEventIndex();
            }
        };
    }

    public static final LiveViewFactory createLiveCallbacks() {
        return new LiveViewFactory() {
            @Override public void stopReserveService() {
                EpgManager.INSTANCE.stopReserveService();
            }

            @Override public void initialize(Context context) {
                AppState appState = AppState.INSTANCE;
                // The metadata integer looked up under the program-type key becomes the retry
                // count before initService runs, so initService receives the value just stored.
                appState.setRetryCount(DeviceInfo.getMetaDataInt(context, appState.getProgramTypeKey()));
                EpgManager.INSTANCE.initService(context, appState.getRetryCount());
            }

            @Override public View createMonitorView(Context context, AttributeSet attrs) {
                return new MonitorKeyView(context, attrs);
            }

            @Override public void setCurrentColumn(ChildColumn column, int index) {
                ChannelManager manager = ChannelManager.INSTANCE;
                // The column and its index are written to the shared manager as a pair, one after
                // the other. setNextSubColumn does the same for the next column and sub-index.
                manager.setCurrentColumn(column);
                manager.setColumnIndex(index);
            }

            @Override public void loadInitialColumns() {
                ChannelManager.INSTANCE.loadInitialColumns();
            }

            @Override public void setNextSubColumn(ChildColumn column, int index) {
                ChannelManager manager = ChannelManager.INSTANCE;
                manager.setNextColumn(column);
                manager.setSubColumnIndex(index);
            }
        };
    }
}
