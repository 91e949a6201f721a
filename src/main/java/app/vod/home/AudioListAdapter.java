/*
 * Binds each AudioSourceItem row as an optional "source" label above a nested horizontal list of
 * audio tracks, which a SubtitleAudioAdapter shows. The selectedIndex field marks the active
 * source row, and both the label's selected state and the nested list's checkmark depend on it. A
 * click on a nested track goes through AudioSelectCallback. That callback stores the choice on the
 * item, passes the source index and the chosen audio to the Function2 listener, and redraws this
 * whole list.
 */
package app.vod.home;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prinolix.R;
import com.widget.recyclerView.LinearLayoutManagerTV;

import app.adapter3.BaseAdapter2;
import app.adapter3.ViewHolder;
import audio.AudioSourceItem;
import kotlin.jvm.functions.Function2;

public final class AudioListAdapter extends BaseAdapter2 {
    private Function2 listener;
    private int selectedIndex;



    public AudioListAdapter(){
        // mask 2: the item list takes its default value
        super(R.layout.item_select_subtitle_audio_audio, null, 2, null);
    }

    @Override
    public void bind(ViewHolder holder, Object datas) {
        bindItem(holder, (AudioSourceItem) datas);
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so stable ids hold only while rows are not inserted, removed or
        // moved.
        return position;
    }

    protected void bindItem(ViewHolder holder, final AudioSourceItem bean) {
        final TextView tvSource=(TextView) holder.getView(R.id.tvSource);
        final RecyclerView rvAudioList=(RecyclerView) holder.getView(R.id.rvAudioList);

        if (bean.isVisible()) {
            tvSource.setVisibility(View.VISIBLE);
            // The label is one-based: a source with index 0 shows as source 1.
            tvSource.setText(getContext().getString(R.string.source, (bean.getIndex() + 1)));
            tvSource.setSelected(selectedIndex==bean.getIndex());
        } else {
            tvSource.setVisibility(View.GONE);
        }

        SubtitleAudioAdapter  mSubtitleAdapter;

        // A holder's first bind creates the horizontal layout manager and the nested adapter.
        // Later binds of a recycled holder reuse the adapter already attached.
        if(rvAudioList.getLayoutManager()==null ){
            LinearLayoutManagerTV linearLayoutManagerTV = new LinearLayoutManagerTV(getContext());
            linearLayoutManagerTV.setOrientation(RecyclerView.HORIZONTAL);
            rvAudioList.setLayoutManager(linearLayoutManagerTV);
            mSubtitleAdapter = new SubtitleAudioAdapter();
            mSubtitleAdapter.setHasStableIds(true);
            rvAudioList.setAdapter(mSubtitleAdapter);
        }else{
            SubtitleAudioAdapter adapter=null;
            if(rvAudioList.getAdapter() instanceof SubtitleAudioAdapter){
                adapter=(SubtitleAudioAdapter) rvAudioList.getAdapter();
            }
            if(adapter!=null){
                mSubtitleAdapter=adapter;
            }else {
                mSubtitleAdapter = new SubtitleAudioAdapter();
            }
        }

        // The nested checkmark position comes from the item's stored audio choice, so it survives
        // rebinding and recycling.
        mSubtitleAdapter.setSelectedPosition(bean.getInfo().getSelectAudio());
        // Tracks are marked only inside the active source row; in every other row no track shows a
        // checkmark.
        mSubtitleAdapter.setSelected(selectedIndex== bean.getIndex());
        // A new callback is set on each bind, so a reused nested adapter always reports for the
        // item bound now.
        mSubtitleAdapter.setClickListener(new AudioSelectCallback(bean,this));

        mSubtitleAdapter.setData(bean.getInfo().getAudioInfoList());



    }

    public final Function2 getListener() {
        return listener;
    }

    public final void setListener(Function2 listener) {
        this.listener = listener;
    }

    /**
     * This does not refresh the list; the new value shows only when rows are bound again.
     */
    public final void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }
}
