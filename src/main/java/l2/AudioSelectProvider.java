/*
 * Declares one call that opens the chooser in a fragment manager for a content id. The definition
 * is typed Object, the subtitles a raw List and the callbacks raw Kotlin function types, so
 * implementers must check and cast; only the audio callback takes an argument.
 */
package l2;

import androidx.fragment.app.FragmentManager;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The audio and subtitle chooser a player opens through the service locator (served by
 * app.vod2.VodViewFactory.createSelectionDialog). The definition is a com.module.bean.DefinitionBean (anything
 * else leaves the chooser without one) and the subtitles a list of SubTitleItemData. The callbacks, in order: an
 * audio track was chosen (AudioInfoBean), the subtitle changed, the subtitle size changed, its colour changed, and
 * its switch changed; each choice is stored in AudioInfoUtil under the content id.
 */
public interface AudioSelectProvider {
    void show(FragmentManager fragmentManager, String contentId, Object definition, List subtitles,
              Function1 onAudioSelected, Function0 onSubtitleChanged, Function0 onSizeChanged,
              Function0 onColorChanged, Function0 onSwitchChanged);
}
