/*
 * Shows one source's audio tracks as language labels. A row shows its checkmark only when its
 * position equals selectedPosition and the selected flag is true, which marks this list's source
 * as the active one. A click on a row that is not already marked reports its position through the
 * click listener; a click on the marked row does nothing. The setters do not redraw, so their
 * values take effect at the next bind.
 */
package app.vod.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.module.bean.AudioInfoBean;
import com.prinolix.R;

import app.adapter3.BaseAdapter2;
import app.adapter3.ViewHolder;
import kotlin.jvm.functions.Function1;

public final class SubtitleAudioAdapter extends BaseAdapter2 {
    private Function1 clickListener;


    /**
     * -1 matches no row, so nothing is marked until a position is set.
     */
    private int selectedPosition=-1;

    private boolean selected;


    private String defaultText= "";


    public SubtitleAudioAdapter(){
        // mask 2: the item list takes its default value
        super(R.layout.layout_item_vod_subtitle_and_audio, null, 2, null);
    }



    @Override
    public void bind(ViewHolder holder, Object datas) {
        bindItem(holder, (AudioInfoBean) datas);

    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    protected void bindItem(final ViewHolder holder, final AudioInfoBean bean) {
        final TextView constraintLayout = (TextView) holder.getView(R.id.mSubTitleText);
        ImageView chooseImg=(ImageView) holder.getView(R.id.mChooseImg);

        // Both conditions must hold: in an inactive source row the stored position exists but no
        // checkmark shows.
        holder.itemView.setSelected(holder.getAdapterPosition() == selectedPosition && selected);
        if (holder.itemView.isSelected()) {
            chooseImg.setVisibility(View.VISIBLE);
        } else {
            chooseImg.setVisibility(View.GONE);
        }
        constraintLayout.setText(bean.getTransLanguage());

        // The label copies the row's focus only at bind time; it changes only when the row is
        // bound again.
        constraintLayout.setSelected(holder.itemView.hasFocus());


        holder.itemView.setOnClickListener(view -> {
            // Checked again at click time against the current position, so re-selecting the marked
            // track sends no callback.
            if (holder.getAdapterPosition() == selectedPosition && selected) {
                return;
            }
            final SubtitleAudioAdapter mSubtitleAudioAdapter = SubtitleAudioAdapter.this;

            if(mSubtitleAudioAdapter.clickListener!=null){
                mSubtitleAudioAdapter.clickListener.invoke(holder.getAdapterPosition());
            }
        });

    }



    public final void setClickListener(Function1 clickListener) {
        this.clickListener = clickListener;
    }

    public final void setSelectedPosition(int i) {
        this.selectedPosition = i;
    }


public final void setSelected(boolean z) {
        this.selected = z;
    }

}
