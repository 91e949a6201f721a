/*
 * Forwards the dialog's selection callbacks to the five Kotlin lambdas given at construction, so
 * the caller is notified without implementing AudioSelectListener. Only the audio callback
 * receives data, the chosen AudioInfoBean. The others are invoked with no arguments and drop the
 * position, name and switch state.
 */
package app.vod2;

import com.module.bean.AudioInfoBean;

import app.vod.home.AudioSelectListener;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class SubtitleAudioListener implements AudioSelectListener {
    final Function1 onClickAudio;
    final Function0 onClickSubtitle;
    final Function0 onClickSize;
    final Function0 onClickColor;
    final Function0 onClickSwitch;

    /**
     * Package-private, so instances are created inside this package, as the selection dialog
     * launcher here does.
     */
    SubtitleAudioListener(Function1 onClickAudio, Function0 onClickSubtitle, Function0 onClickSize, Function0 onClickColor, Function0 onClickSwitch) {
        this.onClickAudio = onClickAudio;
        this.onClickSubtitle = onClickSubtitle;
        this.onClickSize = onClickSize;
        this.onClickColor = onClickColor;
        this.onClickSwitch = onClickSwitch;
    }

    @Override
    public void onSubtitleSelected(int position, String name) {
        // name must not be null. A null throws before onClickSubtitle runs.
        Intrinsics.checkNotNullParameter(name, "language");
        this.onClickSubtitle.invoke();
    }

    @Override
    public void onSwitchChanged(boolean isSelected) {
        this.onClickSwitch.invoke();
    }

    @Override
    public void onAudioSelected(int position, AudioInfoBean info) {
        this.onClickAudio.invoke(info);
    }

    @Override
    public void onColorSelected(int position) {
        this.onClickColor.invoke();
    }

    @Override
    public void onSizeSelected(int position) {
        this.onClickSize.invoke();
    }
}
