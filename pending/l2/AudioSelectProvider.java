package l2;

import androidx.fragment.app.FragmentManager;

import com.module.bean.DefinitionBean;
import com.rentarex.bean.SubTitleItemData;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The audio and subtitle chooser a player opens through the service locator. The callbacks, in order: an audio
 * track was chosen (AudioInfoBean), the subtitle changed, the subtitle size changed, its colour changed, and the
 * chooser closed.
 */
public interface AudioSelectProvider {
    void show(FragmentManager fragmentManager, String contentId, DefinitionBean definition, List<SubTitleItemData> subtitles,
              Function1<Object, ?> onAudioSelected, Function0<?> onSubtitleChanged, Function0<?> onSizeChanged,
              Function0<?> onColorChanged, Function0<?> onDismiss);
}
