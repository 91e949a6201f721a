/*
 * Extends the recommendation holder with a sixth poster slot, filled from the sixth recommendation
 * entry when the list has at least six entries and cleared otherwise. bind also clears that slot
 * for rows marked as show-all and installs a key listener on the item view that never consumes
 * keys.
 */
package app.vod.home;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.rentarex.result.RecommendList;
import com.prinolix.R;
import com.prinolix.view.PosterView;

import java.util.List;

import model.HomeVodExtra;

import kotlin.jvm.internal.Intrinsics;

public final class RecommendHolder2 extends RecommendViewHolder {
    private final PosterView posterView2;

    @Override
    public void bind(TelveRiaAdapter telveRiaAdapter, Context context, HomeVodExtra data, int position, RecyclerView parentView) {
        Intrinsics.checkNotNullParameter(telveRiaAdapter, "telveRiaAdapter");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(data, "data");
        super.bind(telveRiaAdapter, context, data, position, parentView);
        // Returning false lets every key on the row view continue to default handling.
        this.itemView.setOnKeyListener((v, keyCode, event) -> {
            return false;
        });
        if (data.isShowAll()) {
            this.posterView2.reset();
        }

    }

    @Override
    public void bindRecommendList(TelveRiaAdapter adappter, HomeVodExtra extra, List list) {
        Intrinsics.checkNotNullParameter(adappter, "adappter");
        Intrinsics.checkNotNullParameter(extra, "extra");
        super.bindRecommendList(adappter, extra, list);
        // A null list counts as size 0; for example five entries reset the slot, while six or more
        // place the entry at index 5 in it.
        if ((list != null ? list.size() : 0) >= 6) {
            this.posterView2.setRcmbData((RecommendList)list.get(5));
            this.bindPoster(adappter, 6, this.posterView2, extra, (RecommendList)list.get(5));
        } else {
            this.posterView2.reset();
        }

    }

    public RecommendHolder2(View itemView) {
        super(itemView);
        Intrinsics.checkNotNullParameter(itemView, "itemView");
        View view = itemView.findViewById(R.id.mRecommend06);
        Intrinsics.checkNotNullExpressionValue(view, "itemView.findViewById(R.id.mRecommend06)");
        this.posterView2 = (PosterView)view;
    }
}
