/*
 * Lists match events as a head row, then one content row per distinct event time, then a footer
 * row. setEvents merges both teams' events into MatchEventBean rows keyed by event time. It sorts
 * them by MatchEventBean's own ordering and refreshes the whole list. Positions 1 to n map to
 * items at index position minus one. Head and footer rows come from fixed layouts and are never
 * bound with data.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import com.live.R;
import com.live.bean.MatchEventBean;
import com.rentarex.result.TeamEvent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class TeamEventAdapter extends RecyclerView.Adapter {
    /**
     * Left at 0, apart from contentType 1 and footerType 2. The three values must differ, because
     * onCreateViewHolder and onBindViewHolder tell rows apart only by type.
     */
    private int headType;
    /**
     * The rows between head and footer, replaced as a whole by each setEvents call.
     */
    private List items = new ArrayList<>();
    private final int contentType;
    private final int footerType;

    public TeamEventAdapter() {
        this.contentType = 1;
        this.footerType = 2;
    }

    // Groups both teams' events by event time, one row per time
    public final void setEvents(List aEvents, List bEvents) {
        // Keyed by the value of getEventTime. Events at the same time from either team land in one
        // bean. For example, a team A goal and a team B card at the same time become one row with
        // one entry in each team's list.
        HashMap eventsByTime = new HashMap<>();
        // A null list counts as empty, so passing null for both leaves only the head and footer.
        if (aEvents != null) {
            for (TeamEvent event : (List<TeamEvent>) aEvents) {
                MatchEventBean bean = (MatchEventBean) eventsByTime.get(event.getEventTime());
                if (bean == null) {
                    bean = new MatchEventBean(event.getEventTime());
                    eventsByTime.put(event.getEventTime(), bean);
                }
                bean.getATeamEventList().add(event);
            }
        }
        if (bEvents != null) {
            for (TeamEvent event : (List<TeamEvent>) bEvents) {
                MatchEventBean bean = (MatchEventBean) eventsByTime.get(event.getEventTime());
                if (bean == null) {
                    bean = new MatchEventBean(event.getEventTime());
                    eventsByTime.put(event.getEventTime(), bean);
                }
                bean.getBTeamEventList().add(event);
            }
        }
        items.clear();
        for (Map.Entry entry : (Set<Map.Entry>) eventsByTime.entrySet()) {
            MatchEventBean bean = (MatchEventBean) entry.getValue();
            items.add(bean);
        }
        // HashMap iteration order means nothing here, so this sort alone fixes the row order,
        // using MatchEventBean's compareTo.
        Collections.sort(items);
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Head and footer are always present. An empty list still has 2 rows, and with 3 events
        // positions 0 and 4 are head and footer while 1 to 3 are content.
        return this.items.size() + 2;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return this.headType;
        }
        // Checked after position 0. With exactly 2 rows, position 1 is the footer.
        if (position == this.getItemCount() - 1) {
            return this.footerType;
        }
        return this.contentType;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Only content rows are bound, using position minus one to skip the head.
        if (this.getItemViewType(position) == this.contentType) {
            ((MatchEventViewHolder) holder).bind((MatchEventBean) this.items.get(position - 1));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        RecyclerView.ViewHolder holder;
        // Head and footer share PlaceholderViewHolder and are never bound. Every other type gets a
        // MatchEventViewHolder, which onBindViewHolder relies on when it casts.
        if (viewType == this.headType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_match_event_head, parent, false);
            Intrinsics.checkNotNullExpressionValue(view, "from(parent.context).inf…_event_head,parent,false)");
            holder = new PlaceholderViewHolder(view);
        } else if (viewType == this.footerType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_match_event_footer, parent, false);
            Intrinsics.checkNotNullExpressionValue(view, "from(parent.context).inf…vent_footer,parent,false)");
            holder = new PlaceholderViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_match_event_content, parent, false);
            Intrinsics.checkNotNullExpressionValue(view, "from(parent.context).inf…ent_content,parent,false)");
            holder = new MatchEventViewHolder(view);
        }

        return holder;
    }
}
