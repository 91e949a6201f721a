/*
 * Maps a menu row's view type to a newly inflated item layout and the holder class that binds it,
 * for a RecyclerView of playback menu options. Each branch inflates with attachToRoot set to
 * false, so the RecyclerView adds the row to the parent and the inflater does not.
 */
package app.adapter2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.module.R;

import kotlin.jvm.internal.Intrinsics;

import app.vod.FeedbackViewHolder;
import app.vod.MenuItemViewHolder;
import app.vod.PlayerViewHolder;
import app.vod.SelectionViewHolder;
import app.vod.SubtitleViewHolder;
import app.vod.VideoSizeViewHolder;
import app.vod.VodQualityViewHolder;
import app.vod.VodSubtitleViewHolder;

public final class ViewHolderFactory {
    public static final ViewHolderFactory INSTANCE = new ViewHolderFactory();

    private ViewHolderFactory() {
    }

    /**
     * viewType picks the holder: 0 selection, 1 subtitle, 2 VOD subtitle, 3 quality, 4 video size,
     * 5 player, and 6 or any other value feedback. Only the player holder uses playerType. Types
     * 1, 2, 4 and 6 and the default all share the subtitle layout, so those holders differ only in
     * how they bind it.
     */
    public final MenuItemViewHolder createViewHolder(ViewGroup parent, int viewType, int playerType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        switch (viewType) {
            case 0: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_item_type_selection, parent, false);
                // The check throws if inflate ever yields null, which keeps the method's non-null
                // return type true.
                Intrinsics.checkNotNullExpressionValue(view, "from(parent.context).inf\u2026selection, parent, false)");
                return new SelectionViewHolder(view);
            }
            case 1: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_item_type_subtitle, parent, false);
                Intrinsics.checkNotNullExpressionValue(view, "from(parent.context).inf\u2026_subtitle, parent, false)");
                return new SubtitleViewHolder(view);
            }
            case 2: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_item_type_subtitle, parent, false);
                Intrinsics.checkNotNullExpressionValue(view, "from(parent.context).inf\u2026_subtitle, parent, false)");
                // The cast means type 2 may only be created inside a RecyclerView. Any other
                // ViewGroup as parent throws ClassCastException.
                return new VodSubtitleViewHolder(view, (RecyclerView) parent);
            }
            case 3: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_item_type_quality, parent, false);
                Intrinsics.checkNotNullExpressionValue(view, "from(parent.context).inf\u2026e_quality, parent, false)");
                // Uses the same cast as type 2, so the quality holder also receives the
                // RecyclerView itself and needs the same kind of parent.
                return new VodQualityViewHolder(view, (RecyclerView) parent);
            }
            case 4: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_item_type_subtitle, parent, false);
                Intrinsics.checkNotNullExpressionValue(view, "from(parent.context).inf\u2026_subtitle, parent, false)");
                return new VideoSizeViewHolder(view);
            }
            case 5: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_item_type_player, parent, false);
                Intrinsics.checkNotNullExpressionValue(view, "from(parent.context).inf\u2026pe_player, parent, false)");
                return new PlayerViewHolder(view, playerType);
            }
            case 6: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_item_type_subtitle, parent, false);
                Intrinsics.checkNotNullExpressionValue(view, "from(parent.context).inf\u2026_subtitle, parent, false)");
                return new FeedbackViewHolder(view);
            }
            // An unknown view type, for example 7 or -1, gets a feedback row instead of an
            // exception.
            default: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_item_type_subtitle, parent, false);
                Intrinsics.checkNotNullExpressionValue(view, "from(parent.context).inf\u2026_subtitle, parent, false)");
                return new FeedbackViewHolder(view);
            }
        }
    }
}
