/*
 * Supplies the concrete objects a VOD detail screen needs through its interfaces: a listener with
 * only default behaviour, a stats reporter backed by an EventBus subscriber index, a factory for
 * the screen's custom views, and a launcher for the subtitle and audio dialog. Each call returns a
 * new anonymous instance, so callers share no state through these objects.
 */
package app.vod2;

import org.greenrobot.eventbus.meta.SubscriberInfoIndex;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.module.bean.AudioInfoUtil;
import com.module.bean.DefinitionBean;
import com.module.bean.RecordSubtitleInfoBean;
import com.prinolix.view.NotificationBar;
import com.prinolix.view.PosterView;
import com.prinolix.view.VodDetailBottomScrollView;
import com.prinolix.view.VodDetailLeftPanel;
import com.prinolix.view.VodDetailMenuPanel;
import com.prinolix.view.VodPlayerWindow;

import java.util.List;

import l2.SelectionDialogLauncher;
import api.StatsReporter;
import l2.VodDetailListener;
import l2.VodDetailViewFactory;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.eventbus.EventSubscriberIndex;

/**
 * Abstract and made up only of static members, so it is never instantiated.
 */
public abstract class VodViewFactory {
    /**
     * Overrides nothing, so every callback keeps the interface's own behaviour.
     */
    public static final VodDetailListener createEmptyListener() {
        return new VodDetailListener() {
        };
    }

    public static final StatsReporter createPlayerFactory() {
        return new StatsReporter() {
            @Override
            public SubscriberInfoIndex createIndex() {
                // Returns a new index on each call. EventBus uses a SubscriberInfoIndex to find
                // subscriber methods without reflection.
                return new EventSubscriberIndex();
            }
        };
    }

    /**
     * Each method builds one view from the layout's attributes. Both context and attrs must be
     * non-null.
     */
    public static final VodDetailViewFactory createViewFactory() {
        return new VodDetailViewFactory() {
            @Override
            public View createBottomScrollView(Context context, AttributeSet attrs) {
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(attrs, "attrs");
                return new VodDetailBottomScrollView(context, attrs, 0, 4, null);
            }

            @Override
            public View createPosterView(Context context, AttributeSet attrs) {
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(attrs, "attrs");
                return new PosterView(context, attrs);
            }

            @Override
            public View createLeftPanel(Context context, AttributeSet attrs) {
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(attrs, "attrs");
                return new VodDetailLeftPanel(context, attrs, 0, 4, null);
            }

            @Override
            public View createNotificationBar(Context context, AttributeSet attrs) {
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(attrs, "attrs");
                return new NotificationBar(context, attrs);
            }

            @Override
            public View createPlayerWindow(Context context, AttributeSet attrs) {
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(attrs, "attrs");
                return new VodPlayerWindow(context, attrs);
            }

            @Override
            public View createMenuPanel(Context context, AttributeSet attrs) {
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(attrs, "attrs");
                return new VodDetailMenuPanel(context, attrs);
            }
        };
    }

    public static final SelectionDialogLauncher createSelectionDialog() {
        // Builds and opens the subtitle and audio dialog for one content item, filling it with the
        // choices stored earlier.
        return new SelectionDialogLauncher() {
            @Override
            public void show(FragmentManager fragmentManager, String contentId, Object defn, List subtitles, Function1 onClickAudio, Function0 onClickSubtitle, Function0 onClickSize, Function0 onClickColor, Function0 onClickSwitch) {
                Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
                Intrinsics.checkNotNullParameter(contentId, "contentId");
                Intrinsics.checkNotNullParameter(onClickAudio, "onClickAudio");
                Intrinsics.checkNotNullParameter(onClickSubtitle, "onClickSubtitle");
                Intrinsics.checkNotNullParameter(onClickSize, "onClickSize");
                Intrinsics.checkNotNullParameter(onClickColor, "onClickColor");
                Intrinsics.checkNotNullParameter(onClickSwitch, "onClickSwitch");
                app.play.info.SubtitleAudioDialog dialog = new app.play.info.SubtitleAudioDialog();
                // Any defn that is not a DefinitionBean is passed on as null.
                dialog.setDefinition(defn instanceof DefinitionBean ? (DefinitionBean) defn : null);
                dialog.setSubtitleList(subtitles != null ? subtitles : null);
                dialog.setDetailContentId(contentId);
                // The same id is used as both the detail content id and the playing content id.
                dialog.setContentId(contentId);
                // The chooser opens on the choices stored for this content: the switch on, Normal and white until made.
                AudioInfoUtil info = AudioInfoUtil.INSTANCE;
                RecordSubtitleInfoBean sub = info.getSelectSubtitle(contentId);
                Integer size = info.getSubtitleSize(contentId), color = info.getSubtitleColor(contentId);
                // Stored values take priority. A null switch counts as on, and only a stored false
                // turns it off. For example, with only a stored size of 3, the state becomes on,
                // index 0, size 3, color 2.
                dialog.setSelectionState(!Boolean.FALSE.equals(info.getSelectSwitch(contentId)), sub == null ? 0 : sub.getSubtitleIndex(),
                        size == null ? 1 : size, color == null ? 2 : color);
                dialog.E9(fragmentManager, "SelectSubTitleAndAudioDialog");
                // Wraps the five callbacks so that the dialog's selections are forwarded to the
                // caller.
                dialog.setListener(new SubtitleAudioListener(onClickAudio, onClickSubtitle, onClickSize, onClickColor, onClickSwitch));
            }
        };
    }
}
