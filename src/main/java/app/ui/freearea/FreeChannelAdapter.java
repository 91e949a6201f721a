/*
 * Binds the live-channel grid of the free area, showing at most one page of channels with the last
 * slot turned into a "more" tile. Focusing a tile marks it selected, reports it to the outer
 * adapter's listener and scales it up. Clicking hands the whole channel list and a start index to
 * ChannelManager and opens the free live screen.
 */
package app.ui.freearea;

import android.widget.ImageView;

import app.adapter3.BaseAdapter2;
import app.adapter3.ViewHolder;
import app.channel.ChannelManager;
import app.lorvodex.LorvoDexFragment;
import app.ui.ActivityNavigator;
import app.ui.AnimationHelper;
import app.ui.ImageLoader2;

import com.live.ui.activity.LiveFreeActivity;
import com.main.R;
import com.rentarex.result.Channel;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class FreeChannelAdapter extends BaseAdapter2 {
    private int columnId;
    private Function1 focusListener;
    private final AnimationHelper scaleHelper;

    public FreeChannelAdapter() {
        // A null list with mask 2 makes the base class use its default for the data argument.
        super(R.layout.item_free_area_channel_list, (List) null, 2, (DefaultConstructorMarker) null);
        this.scaleHelper = new AnimationHelper();
    }

    public final void setColumnId(int columnId) {
        this.columnId = columnId;
    }

    public final void setFocusListener(Function1 listener) {
        this.focusListener = listener;
    }

    @Override
    public int getItemCount() {
        int count = super.getItemCount();
        // Caps the count at the page size, so 20 channels with a page size of 12 show 12 tiles.
        return count > LorvoDexFragment.Companion.getPageSize() ?
                LorvoDexFragment.Companion.getPageSize() : count;
    }

    protected void bindItem(final ViewHolder holder, Channel bean) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(bean, "bean");
        // The "more" tile exists only when the list fills a whole page; it hides the poster and
        // name.
        if (holder.getAdapterPosition() == LorvoDexFragment.Companion.getPageSize() - 1) {
            holder.setVisible(R.id.mLayoutMore, true).setVisible(R.id.mPosterImg, false)
                    .setVisible(R.id.mVideoNameText, false);
        } else {
            holder.setVisible(R.id.mLayoutMore, false).setVisible(R.id.mPosterImg, true)
                    .setVisible(R.id.mVideoNameText, true).setText(R.id.mVideoNameText, bean.getName());
            ImageLoader2.loadListAsyncDefaults(ImageLoader2.instance,
                    bean.getPosterList(),
                    ImageLoader2.PosterType.Poster, (ImageView) holder.getView(R.id.mPosterImg),
                    getContext(), R.mipmap.icon_live_free_placeholder,
                    0, 32, (Object) null);
        }

        // Listeners are set on every bind, so a recycled view drops the previous item's handlers.
        holder.itemView.setOnFocusChangeListener((v, hasFocus) -> {
            holder.itemView.setSelected(hasFocus);
            if (hasFocus) {
                // The listener runs before the scale animation and may be absent.
                if (FreeChannelAdapter.this.focusListener != null) {
                    FreeChannelAdapter.this.focusListener.invoke(v);
                }

                AnimationHelper helper = FreeChannelAdapter.this.scaleHelper;
                Intrinsics.checkNotNullExpressionValue(v, "v");
                helper.scaleUp(v, 1.1F);
            } else {
                AnimationHelper helper = FreeChannelAdapter.this.scaleHelper;
                Intrinsics.checkNotNullExpressionValue(v, "v");
                helper.scaleDown(v, 1.1F);
            }

        });
        holder.itemView.setOnClickListener((v) -> {
            // The "more" tile starts playback at index 0; any other tile starts at its own
            // position.
            int posotion = holder.getAdapterPosition() == LorvoDexFragment.Companion
                    .getPageSize() - 1 ? 0 : holder.getAdapterPosition();
            // getData is the full list, not the capped page, so the index refers to the uncapped
            // list.
            List channels = getData();
            ChannelManager.INSTANCE.setChannels(channels);
            ChannelManager.INSTANCE.setPlayIndex(posotion);
            ActivityNavigator.INSTANCE.startActivity(getContext(), LiveFreeActivity.class);
        });
    }

    @Override
    public void convert(ViewHolder holder, Object bean) {
        this.bindItem(holder, (Channel) bean);
    }
}
