/*
 * Extends the recommend row holder with a fifth poster. bind lets the superclass bind first, then
 * puts an up-key handler on the third poster and resets the fifth poster while the data is
 * loading. bindRecommendList fills the fifth poster from the list entry at index 4, or resets it
 * when the list has fewer than five entries.
 */
package app.vod.home;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.rentarex.result.RecommendList;
import com.prinolix.R;
import com.prinolix.view.PosterView;

import java.util.List;

import model.HomeVodExtra;

public class RecommendViewHolder extends RecommendHolder {

    private final PosterView posterView;

    public RecommendViewHolder(View itemView) {
        super(itemView);
        posterView = itemView.findViewById(R.id.mRecommend05);
    }

    // Consumes the up key (action down); only the first press notifies the adapter's up-key listener
    private static final boolean keyDownMore(TelveRiaAdapter telveRiaAdapter, View v, int keyCode, KeyEvent event) {
        boolean handled;
        if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DPAD_UP) {
            // Repeats from a held key are still consumed but do not notify again.
            if (event.getRepeatCount() == 0) {
                telveRiaAdapter.getPressUpListener()
                        .invoke();
            }

            handled = true;
        } else {
            handled = false;
        }

        return handled;
    }

    @Override
    public void bind(TelveRiaAdapter telveRiaAdapter, Context context, HomeVodExtra data, int position, RecyclerView recyclerView) {
        super.bind(telveRiaAdapter, context, data, position, recyclerView);
        // The listener is set on each bind and replaces the one from any earlier bind of this
        // holder.
        getPoster3().setOnKeyListener((v, keyCode, event) -> keyDownMore(telveRiaAdapter, v, keyCode, event));
        if (data.isLoading()) {
            this.posterView.reset();
        }

    }

    @Override
    public void bindRecommendList(TelveRiaAdapter adappter, HomeVodExtra extra, List<RecommendList> list) {
        super.bindRecommendList(adappter, extra, list);
        // A null list counts as size 0, so a list of 4 entries resets the poster instead of
        // reading index 4.
        if ((list != null ? list.size() : 0) >= 5) {
            this.posterView.setRcmbData(list.get(4));
            // Poster number 5 is paired with the entry at index 4.
            this.bindPoster(adappter, 5, this.posterView, extra, list.get(4));
        } else {
            this.posterView.reset();
        }

    }
}
