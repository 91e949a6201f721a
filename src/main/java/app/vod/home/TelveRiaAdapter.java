/*
 * RecyclerView adapter for the home VOD list. It holds HomeVodExtra rows, picks a holder class
 * from each row's view type, and delegates binding to VodBaseHolder.bind with itself, the context
 * and the attached RecyclerView. Each row keeps its own index in a position field: appendBeans and
 * removeExtra renumber it, and resetExtra uses it to refresh one row. Row holders read the column
 * code and the press-up listener back from this adapter.
 */
package app.vod.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.prinolix.R;

import java.util.ArrayList;
import java.util.Iterator;

import ld.TelveRiaDefaults;
import model.HomeVodExtra;

import kotlin.jvm.functions.Function0;

public final class TelveRiaAdapter extends RecyclerView.Adapter {
    /**
     * Set in onAttachedToRecyclerView and cleared on detach, so holders get null while the adapter
     * is detached.
     */
    private RecyclerView recyclerView;
    private final Context context;
    /**
     * Invoked by rows (the person row, for one) to hand an up press on the first row to the home
     * list.
     */
    private final Function0 mPressUpListener;
    private String concreteColumnCode;
    private ArrayList<HomeVodExtra> datas;

    public TelveRiaAdapter(Context mContext, Function0 mPressUpListener) {
        super();
        this.context = mContext;
        this.mPressUpListener = mPressUpListener;
        // With stable ids, each row's id comes from getItemId, which is its index.
        setHasStableIds(true);
        concreteColumnCode = "";
        datas = new ArrayList<>();
    }

    /**
     * The new items are reported as inserted after the existing ones; then every item is
     * renumbered from zero and a change is signalled for each index; for example, 3 existing
     * items plus 2 new ones give an insertion at 3 of 2, positions 0 to 4 and five changes.
     */
    public final void appendBeans(ArrayList<HomeVodExtra> beans) {
        int start = datas.size();
        datas.addAll(beans);
        notifyItemRangeInserted(start, beans.size());
        // re-number every item after appending
        Iterator<HomeVodExtra> iterator = datas.iterator();
        int index = 0;
        while (iterator.hasNext()) {
            HomeVodExtra extra = iterator.next();
            extra.setPosition(index);
            notifyItemChanged(extra.getPosition());
            index++;
        }
    }

    public final String getConcreteColumnCode() {
        return concreteColumnCode;
    }

    public final Context getContext() {
        return context;
    }

    public final Function0 getPressUpListener() {
        return mPressUpListener;
    }

    /**
     * The holder gets the row at this position and the current RecyclerView reference, which may
     * be null.
     */
    public void bindHolder(VodBaseHolder holder, int position) {
        Context context = this.context;
        HomeVodExtra extra = datas.get(position);
        holder.bind(this, context, extra, position, recyclerView);
    }

    @Override
    public VodBaseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        if (viewType == TelveRiaDefaults.typeRecommend4()) {
            View view = inflater.inflate(R.layout.item_recommend4, parent, false);
            return new RecommendHolder(view);
        }
        if (viewType == TelveRiaDefaults.typeRecommend5()) {
            View view = inflater.inflate(R.layout.item_recommend5, parent, false);
            return new RecommendViewHolder(view);
        }
        if (viewType == TelveRiaDefaults.typeRecommend6()) {
            View view = inflater.inflate(R.layout.item_recommend6, parent, false);
            return new RecommendHolder2(view);
        }
        if (viewType == TelveRiaDefaults.typePerson()) {
            View view = inflater.inflate(R.layout.item_column_person_list, parent, false);
            return new PersonListViewHolder(view);
        }
        if (viewType == TelveRiaDefaults.typeIcon()) {
            View view = inflater.inflate(R.layout.item_column_horizon_list, parent, false);
            return new HorizontalRowHolder(view);
        }
        View view = inflater.inflate(R.layout.item_column_vertical_list, parent, false);
        return new VerticalListHolder(view);
    }

    /**
     * Removes by the row's stored position, not by searching the list, so that field must be
     * current. An empty list or an out-of-range position leaves everything unchanged. With rows 0
     * to 3 and position 1 removed, the old rows 2 and 3 become 1 and 2, and the whole list
     * refreshes.
     */
    public final void removeExtra(HomeVodExtra telveRiaExtra) {
        int size = datas.size();
        int position = telveRiaExtra.getPosition();
        if (size > 0) {
            int index = 0;
            if (position >= 0 && position < size) {
                datas.remove(position);
                for (HomeVodExtra extra : datas) {
                    extra.setPosition(index);
                    index++;
                }
                notifyDataSetChanged();
            }
        }
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // The view type comes from the row itself, so onCreateViewHolder's mapping depends on the
        // values the rows carry.
        return datas.get(position).getViewType();
    }

    public final void setConcreteColumnCode(String concreteColumnCode) {
        this.concreteColumnCode = concreteColumnCode;
    }

    /**
     * Copies the beans into the existing list and does not renumber them, so rows keep the
     * position values they arrive with.
     */
    public final void setBeans(ArrayList<HomeVodExtra> beans) {
        datas.clear();
        datas.addAll(beans);
        notifyDataSetChanged();
    }

    /**
     * Clears the loading flag and refreshes only the row at its stored position.
     */
    public final void resetExtra(HomeVodExtra telveRiaExtra) {
        telveRiaExtra.setLoading(false);
        notifyItemChanged(telveRiaExtra.getPosition());
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((VodBaseHolder) holder, position);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        this.recyclerView = null;
    }
}
