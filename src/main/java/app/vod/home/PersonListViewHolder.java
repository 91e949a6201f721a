/*
 * Binds a home-list row that shows a grid of people. Each bind configures the grid and reuses the
 * grid's HorizontalAdapter or creates one whose key callback checks this holder's current
 * position. It then passes that adapter the home adapter's column code and the row's list, and
 * attaches it to the grid.
 */
package app.vod.home;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.AppUtils;

import com.open.leanback.widget.VerticalGridView;
import com.prinolix.R;

import java.util.List;
import java.util.Objects;

import model.HomeVodExtra;

import kotlin.jvm.functions.Function1;

/**
 * Row that hosts a vertical grid of people; the grid's adapter is reused across binds when it is
 * already a HorizontalAdapter.
 */
public class PersonListViewHolder extends VodBaseHolder {
    private final VerticalGridView personGrid;

    public PersonListViewHolder(View itemView) {
        super(itemView);
        View view = itemView.findViewById(R.id.mPersonRoot);
        personGrid = (VerticalGridView) view;
    }

    @Override
    public void bind(TelveRiaAdapter telveRiaAdapter, Context context, HomeVodExtra data, int position, RecyclerView recyclerView) {
        // Runs on every bind, including re-binds of a recycled row.
        AppUtils.initGridDefault(personGrid, true, false, null, 6, null);
        RecyclerView.Adapter adapter = personGrid.getAdapter();
        HorizontalAdapter personAdapter;
        if (adapter instanceof HorizontalAdapter) {
            personAdapter = (HorizontalAdapter) adapter;
        } else {
            personAdapter = null;
        }
        if (personAdapter == null) {
            // The callback reads getAdapterPosition when the key arrives, not the bind-time
            // position, so it stays right after rows move. Held presses (repeat count above zero)
            // on the first row are still consumed but do not call the listener again. Other rows
            // return FALSE so normal handling goes on.
            personAdapter = new HorizontalAdapter(context, new Function1() {
                @Override
                public Object invoke(Object arg) {
                    KeyEvent it = (KeyEvent) arg;
                    // the first row hands the key press up to the home list
                    if (PersonListViewHolder.this.getAdapterPosition() == 0) {
                        if (it.getRepeatCount() == 0) {
                            telveRiaAdapter.getPressUpListener().invoke();
                        }
                        return Boolean.TRUE;
                    }
                    return Boolean.FALSE;
                }
            });
        }
        personAdapter.setSourceTag(telveRiaAdapter.getConcreteColumnCode());
        List list = data.getList();
        // A row with a null list throws here, after the source tag is set but before the items and
        // the adapter are.
        Objects.requireNonNull(list);
        personAdapter.setItems(list);
        // Set again even when the adapter was reused, so the grid always holds the adapter that
        // was just filled.
        personGrid.setAdapter(personAdapter);
    }
}
