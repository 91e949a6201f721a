package app.vod.home;

import com.module.bean.AudioInfoBean;

/**
 * Callback from the subtitle and audio picker (app.play.info.SubtitleAudioDialog) back to the
 * player screen; implemented by app.vod2.SubtitleAudioListener.
 */
public interface AudioSelectListener {

    void onSubtitleSelected(int position, String rankName);

    void onAudioSelected(int position, AudioInfoBean vodQualityBean);

    void onSizeSelected(int position);

    void onColorSelected(int position);

    void onSwitchChanged(boolean visible);
}
