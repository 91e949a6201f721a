/*
 * Declares the player contract. It covers loading, playing and switching a Channel; pause, resume,
 * seek, release and start; fullscreen, visibility and progress; and text shown as errors, notices,
 * warnings, messages, titles, URLs or a Program. stopPlay and stopPlayBack each take a boolean,
 * and DefaultArgs supplies true for either when asked.
 */
package app.live.ui;

import com.rentarex.result.Channel;
import com.titan.ranger.bean.Program;

import java.util.ArrayList;
import java.util.List;

public interface PlayerView {
    void finishPlayer();

    void hidePlayerControls();

    void hidePlayerLoading();

    void loadChannel(Channel channel);

    void pausePlayer();

    void playChannel(Channel channel);

    void releasePlayer();

    void resumePlayer();

    void seekPlayer(int viewId);

    void setPlayerFullscreen(boolean z);

    void setPlayerProgress(int viewId, int row);

    void setPlayerQueue(ArrayList list);

    void setPlayerVisible(boolean z);

    void showPlayerError(String str, String str2);

    void showPlayerList(List list, String str);

    void showPlayerLoading();

    void showPlayerMessage(String str);

    void showPlayerNext();

    void showPlayerNotice(String str, String str2);

    void showPlayerProgram(Program program, String str);

    void showPlayerTitle(String str);

    void showPlayerUrl(String str);

    void showPlayerWarning(String str, String str2);

    void startPlayer();

    void switchChannel(Channel channel);

    abstract class DefaultArgs {
        public static void stopPlay(PlayerView playerView, boolean canStop, int resetValue, Object reset) {
            if (reset == null) {
                // When bit 1 of resetValue is set, canStop becomes true: resetValue 1 calls
                // stopPlay(true), and 0 passes canStop unchanged. A non-null reset throws instead
                // of stopping.
                if ((resetValue & 1) != 0) {
                    canStop = true;
                }
                playerView.stopPlay(canStop);
                return;
            }
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: stopPlay");
        }

        public static void stopPlayBack(PlayerView playerView, boolean canStopPlayBack, int resetValue, Object reset) {
            if (reset == null) {
                // Same rule as stopPlay: bit 1 of resetValue forces canStopPlayBack to true, and a
                // non-null reset throws.
                if ((resetValue & 1) != 0) {
                    canStopPlayBack = true;
                }
                playerView.stopPlayBack(canStopPlayBack);
                return;
            }
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: stopPlayBack");
        }
    }

    void stopPlay(boolean canPlay);

    void stopPlayBack(boolean canPlayBack);
}
