package app.vod.home;

import com.module.bean.AudioInfoBean;

/**
 * Callback from the source, subtitle and audio picker back to the player screen.
 */
public interface AudioSelectListener {

    void onSourceSelected(int position);

    void onSourceRemoved(int position);

    void onSubtitleSelected(int position, String rankName);

    void onAudioSelected(int position, AudioInfoBean vodQualityBean);

    void  onSubtitleToggled(boolean visible);
}
