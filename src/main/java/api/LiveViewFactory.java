package api;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.rentarex.result.ChildColumn;

/**
 * The live module's service, served by app.live.LiveModules.createLiveCallbacks through TheRouter: starts and stops
 * the EPG/reservation service, builds its MonitorKeyView for layout inflation and sets the current live columns.
 */
public interface LiveViewFactory {
    void stopReserveService();

    void initialize(Context context);

    View createMonitorView(Context context, AttributeSet attrs);

    void setCurrentColumn(ChildColumn column, int index);

    void loadInitialColumns();

    void setNextSubColumn(ChildColumn column, int index);
}
