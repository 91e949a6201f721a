/*
 * Extends BasePresenter with channel access by row, hiding, selection, flags, errors, menus, locks
 * and loading through loadChannelData.
 */
package app.live.ui;

import base.BasePresenter;

import com.rentarex.result.Channel;

public interface LiveChannelView extends BasePresenter {
    Channel getChannelAt(int row);

    void hideChannel(int viewId);

    void refreshChannels();

    void selectChannel(int viewId);

    void setChannelFlag(int viewId, boolean z);

    void showChannelError(int viewId, String str);

    void showChannelMenu(int viewId);

    void hideLoading();

    boolean isChannelLocked(int viewId);

    abstract class DefaultArgs {
        public static void loadChannelData(LiveChannelView liveChannelView, int i, boolean z, int i2, int i3, boolean z2, boolean z3, int i4, Object objectVar) {
            if (objectVar == null) {
                // When bit 32 of i4 is set, z3 becomes false: i4 32 calls loadChannelData(i, z,
                // i2, i3, z2, false), while i4 0 keeps z3. A non-null objectVar throws.
                if ((i4 & 32) != 0) {
                    z3 = false;
                }
                liveChannelView.loadChannelData(i, z, i2, i3, z2, z3);
                return;
            }
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: loadChannelData");
        }
    }

    void loadChannelData(int viewId, boolean isScreenFull, int type, int row, boolean screenChanged, boolean show);
}
