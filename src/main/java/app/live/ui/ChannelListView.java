/*
 * Declares channel list operations keyed by int ids: clearing, removing, scrolling, selecting,
 * hiding, and loading ArrayList or HashMap data.
 */
package app.live.ui;

import com.rentarex.result.Channel;

import java.util.ArrayList;
import java.util.HashMap;

public interface ChannelListView {
    void clearChannelList();

    void removeChannel(int viewId);

    void scrollToChannel(int viewId);

    void setChannelSelected(int viewId, boolean z);

    void setChannelVisible(int viewId, boolean z);

    abstract class DefaultArgs {
        public static void setChannelData(ChannelListView channelListView, ArrayList channelList, boolean clearList, int optionsLabel, Object row) {
            if (row == null) {
                // When bit 2 of optionsLabel is set, clearList becomes false: optionsLabel 2 calls
                // setChannelData(channelList, false), while 0 keeps the given flag. A non-null row
                // throws instead of delegating.
                if ((optionsLabel & 2) != 0) {
                    clearList = false;
                }
                channelListView.setChannelData(channelList, clearList);
                return;
            }
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: setChannelData");
        }
    }

    /**
     * DefaultArgs passes a raw ArrayList here, so its elements are not checked as Channel at that
     * call.
     */
    void setChannelData(ArrayList<Channel> channelList, boolean clearList);

    void showChannelList(ArrayList<Channel> list);

    void showChannelMap(HashMap hashMap);
}
