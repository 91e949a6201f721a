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
import ld.TelveRiaExtra;

import kotlin.jvm.functions.Function0;

/**
 * Home VOD list of column rows; each TelveRiaExtra carries its own index, which must match its
 * place in datas.
 */
public final class TelveRiaAdapter extends RecyclerView.Adapter {
    private RecyclerView recyclerView;
    private final Context context;
    private final Function0 mPressUpListener;
    private String concreteColumnCode;
    private ArrayList<TelveRiaExtra> datas;

    public TelveRiaAdapter(Context mContext, Function0 mPressUpListener) {
        super();
        this.context = mContext;
        this.mPressUpListener = mPressUpListener;
        // Stable ids are simply the positions, so an id changes whenever items are removed or
        // inserted before it.
        setHasStableIds(true);
        concreteColumnCode = "";
        datas = new ArrayList<>();
    }

    /**
     * After appending, every item is renumbered from zero and a change is signalled for each
     * index; for example, 3 existing items plus 2 new ones give positions 0 to 4 and five
     * notifications.
     */
    public final void appendBeans(ArrayList<TelveRiaExtra> beans) {
        datas.addAll(beans);
        // re-number every item after appending
        Iterator<TelveRiaExtra> iterator = datas.iterator();
        int index = 0;
        while (iterator.hasNext()) {
            TelveRiaExtra extra = iterator.next();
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

    public final Function0 getMPressUpListener() {
        return mPressUpListener;
    }

    public void bindHolder(VodBaseHolder holder, int position) {
        Context context = this.context;
        TelveRiaExtra extra = datas.get(position);
        holder.bind(this, context, extra, position, recyclerView);
    }

    @Override
    public VodBaseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        if (viewType == TelveRiaDefaults.getRecommend4Type()) {
            View view = inflater.inflate(R.layout.item_recommend4, parent, false);
            return new Recommend4ViewHolder(view);
        }
        if (viewType == TelveRiaDefaults.getRecommend5Type()) {
            View view = inflater.inflate(R.layout.item_recommend5, parent, false);
            return new Recommend5ViewHolder(view);
        }
        if (viewType == TelveRiaDefaults.getRecommend6Type()) {
            View view = inflater.inflate(R.layout.item_recommend6, parent, false);
            return new Recommend6ViewHolder(view);
        }
        if (viewType == TelveRiaDefaults.getPersonListType()) {
            View view = inflater.inflate(R.layout.item_column_person_list, parent, false);
            return new PersonListViewHolder(view);
        }
        if (viewType == TelveRiaDefaults.getHorizonListType()) {
            View view = inflater.inflate(R.layout.item_column_horizon_list, parent, false);
            return new HorizonListViewHolder(view);
        }
        View view = inflater.inflate(R.layout.item_column_vertical_list, parent, false);
        return new VerticalListViewHolder(view);
    }

    /**
     * Uses the position stored on the extra, not a list search; an out-of-range or stale position,
     * or an empty list, leaves the data unchanged.
     */
    public final void removeExtra(TelveRiaExtra telveRiaExtra) {
        int size = datas.size();
        int position = telveRiaExtra.getPosition();
        if (size > 0) {
            int index = 0;
            if (position >= 0 && position < size) {
                datas.remove(position);
                // Indices are rewritten after the removal so that later removeExtra and resetExtra
                // calls address the right rows.
                for (TelveRiaExtra extra : datas) {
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
        return datas.get(position).getViewType();
    }

    public final void setConcreteColumnCode(String concreteColumnCode) {
        this.concreteColumnCode = concreteColumnCode;
    }

    /**
     * Replaces the contents without renumbering; the positions stored on the incoming beans are
     * used as given.
     */
    public final void setBeans(ArrayList<TelveRiaExtra> beans) {
        datas.clear();
        datas.addAll(beans);
        notifyDataSetChanged();
    }

    /**
     * Only clears the loading flag and redraws the row at the extra's stored position.
     */
    public final void resetExtra(TelveRiaExtra telveRiaExtra) {
        telveRiaExtra.setLoading(false);
        notifyItemChanged(telveRiaExtra.getPosition());
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // The reference is held only while attached so that it can be passed to holders during
        // bind.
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
