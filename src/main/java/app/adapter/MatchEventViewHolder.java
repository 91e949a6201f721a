/*
 * Holds one match-event row: a minute label and two nested lists, one per team. bind shows a
 * team's list only when that team has events and hides it otherwise. Each nested RecyclerView gets
 * a vertical LinearLayoutManager and a MatchEventContentItem adapter the first time it is needed;
 * later binds of the recycled holder reuse them and only replace the data.
 */
package app.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.live.R;
import com.live.bean.MatchEventBean;

import kotlin.jvm.internal.Intrinsics;

import app.adapter3.BaseAdapter2;

public final class MatchEventViewHolder extends RecyclerView.ViewHolder {
    private TextView timeView;
    private RecyclerView teamAList;
    private RecyclerView teamBList;

    public MatchEventViewHolder(View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "itemView");
        View findViewById = view.findViewById(R.id.tvTime);
        Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.tvTime)");
        this.timeView = (TextView) findViewById;
        View findViewById2 = view.findViewById(R.id.rlTeamA);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.id.rlTeamA)");
        this.teamAList = (RecyclerView) findViewById2;
        View findViewById3 = view.findViewById(R.id.rlTeamB);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "itemView.findViewById(R.id.rlTeamB)");
        this.teamBList = (RecyclerView) findViewById3;
    }

    public final void bind(MatchEventBean matchEventBean) {
        Intrinsics.checkNotNullParameter(matchEventBean, "item");
        // Adds an apostrophe to the event time, e.g. 45 becomes "45'".
        this.timeView.setText(matchEventBean.getEventTime() + "'");
        if (matchEventBean.getATeamEventList().size() > 0) {
            this.teamAList.setVisibility(View.VISIBLE);
            // The layout manager and adapter are created only when missing, so a recycled holder
            // keeps the ones from its earlier binds.
            if (this.teamAList.getLayoutManager() == null) {
                this.teamAList.setLayoutManager(new LinearLayoutManager(this.itemView.getContext()));
            }
            RecyclerView.Adapter mAdapter = this.teamAList.getAdapter();
            if (mAdapter == null) {
                mAdapter = new MatchEventContentItem();
                this.teamAList.setAdapter(mAdapter);
            }
            // Only a MatchEventContentItem adapter receives the list; any other adapter already on
            // the view is left unchanged.
            BaseAdapter2 baseAdapter = mAdapter instanceof MatchEventContentItem ? (MatchEventContentItem) mAdapter : null;
            if (baseAdapter != null) {
                baseAdapter.setData(matchEventBean.getATeamEventList());
            }
        } else {
            // GONE also removes the list's space from the row layout.
            this.teamAList.setVisibility(View.GONE);
        }
        if (matchEventBean.getBTeamEventList().size() > 0) {
            this.teamBList.setVisibility(View.VISIBLE);
            if (this.teamBList.getLayoutManager() == null) {
                this.teamBList.setLayoutManager(new LinearLayoutManager(this.itemView.getContext()));
            }
            RecyclerView.Adapter mAdapter2 = this.teamBList.getAdapter();
            if (mAdapter2 == null) {
                mAdapter2 = new MatchEventContentItem();
                this.teamBList.setAdapter(mAdapter2);
            }
            BaseAdapter2 baseAdapter2 = mAdapter2 instanceof MatchEventContentItem ? (MatchEventContentItem) mAdapter2 : null;
            if (baseAdapter2 != null) {
                baseAdapter2.setData(matchEventBean.getBTeamEventList());
                // Both returns skip the GONE at the end, which is reached only when team B has no
                // events.
                return;
            }
            return;
        }
        this.teamBList.setVisibility(View.GONE);
    }
}
