/*
 * Shows the home tabs, inflating one layout_tab_item per TabBean with its title and optional icon.
 * Clicks and focus changes go to one listener by adapter position. The adapter remembers the last
 * focused tab in selected, which starts at 0, and unmarks the previously selected row when another
 * tab gains focus. replaceTabs swaps the whole list and raises updating while it runs.
 */
package app.adapter3;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.live.R;
import com.module.bean.TabBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The home screen's tab list. A click or focus on a tab goes to the listener; the tab of the page
 * shown stays marked selected while focus is elsewhere when keepSelection is set.
 */
public final class TabAdapter extends RecyclerView.Adapter<TabAdapter.TabHolder> {

    public interface TabListener {
        void onTabClick(int position);

        void onTabFocus(int position, boolean hasFocus);
    }

    private final Context context;
    private final List<TabBean> tabs = new ArrayList<>();
    private TabListener listener;
    private boolean keepSelection;
    /**
     * True only while replaceTabs runs, so code reached from inside its notifyDataSetChanged sees
     * it set.
     */
    private boolean updating;
    /**
     * Adapter position of the last tab that gained focus; it starts at 0 and replaceTabs does not
     * reset it.
     */
    private int selected;

    public TabAdapter(Context context) {
        this.context = context;
    }

    public void replaceTabs(List<TabBean> items) {
        updating = true;
        tabs.clear();
        if (items != null) {
            tabs.addAll(items);
        }
        notifyDataSetChanged();
        updating = false;
    }

    public void setListener(TabListener tabListener) {
        listener = tabListener;
    }

    public void setKeepSelection(boolean keep) {
        keepSelection = keep;
    }

    public boolean isUpdating() {
        return updating;
    }

    @Override
    public TabHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_tab_item, parent, false);
        view.setFocusable(true);
        return new TabHolder(view);
    }

    @Override
    public void onBindViewHolder(TabHolder holder, int position) {
        TabBean tab = tabs.get(position);
        holder.title.setText(tab.getTitleStr());
        // -1 means the tab has no icon, and the icon view is then GONE.
        if (tab.getDefaultIconResId() != -1) {
            holder.icon.setImageResource(tab.getDefaultIconResId());
            holder.icon.setVisibility(View.VISIBLE);
        } else {
            holder.icon.setVisibility(View.GONE);
        }
        // Binding ignores focus; the focus listener below sets the state again when focus arrives
        // or leaves.
        holder.itemView.setSelected(keepSelection && position == selected);
        holder.itemView.setOnClickListener(v -> {
            int pos = holder.getAdapterPosition();
            if (pos != RecyclerView.NO_POSITION && listener != null) {
                listener.onTabClick(pos);
            }
        });
        holder.itemView.setOnFocusChangeListener((v, hasFocus) -> {
            int pos = holder.getAdapterPosition();
            if (pos == RecyclerView.NO_POSITION) {
                return;
            }
            if (hasFocus) {
                // Unmarks the previously selected tab only if its row is still laid out. A row
                // that has scrolled away gets the right state when it is bound again, because bind
                // compares against the updated selected.
                if (selected != pos && v.getParent() instanceof RecyclerView) {
                    RecyclerView.ViewHolder old = ((RecyclerView) v.getParent())
                            .findViewHolderForAdapterPosition(selected);
                    if (old != null) {
                        old.itemView.setSelected(false);
                    }
                }
                selected = pos;
            }
            // The focused tab is never shown selected, and on losing focus it keeps the mark only
            // if it is still selected. Example, moving from tab 2 to tab 4: if tab 2's loss comes
            // first, it marks itself and then tab 4's gain unmarks it; if the gain comes first,
            // the loss sees 2 != 4. Either way only the unfocused selected tab is marked.
            v.setSelected(!hasFocus && keepSelection && pos == selected);
            if (listener != null) {
                listener.onTabFocus(pos, hasFocus);
            }
        });
    }

    @Override
    public int getItemCount() {
        return tabs.size();
    }

    static final class TabHolder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final TextView title;

        TabHolder(View view) {
            super(view);
            icon = view.findViewById(R.id.mIvTab);
            title = view.findViewById(R.id.mTvTab);
        }
    }
}
