/*
 * Shows a list of Channel items as rows inflated from layout_search_result, each with an icon
 * loaded from the channel's URL and the channel name. Clicks and focus changes on the name view
 * are passed to optional listeners along with the row position. Focus also switches the row
 * background between color_main and color_transparent. Stable ids are on, and each item's id is
 * its position.
 */
package app.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.live.R;
import com.rentarex.result.Channel;

import java.util.ArrayList;

import app.ui.ImageLoader2;

import kotlin.jvm.internal.Intrinsics;

public final class ChannelAdapter2 extends RecyclerView.Adapter {

    private final Context context;
    /**
     * Held by reference, so the caller's later changes to this list show up at the next bind or
     * count; each element is cast to Channel in bindChannel.
     */
    private final ArrayList channels;

    /**
     * Both listeners stay null until their setters are called, and events are dropped while they
     * are null.
     */
    private OnItemClickListener clickListener;
    private OnItemFocusListener focusListener;

    public interface OnItemFocusListener {
        void onFocusChange(boolean z, int i, View view);
    }

    public interface OnItemClickListener {
        void onClick(int i);
    }

    /**
     * Reports only the position captured when the row was bound; the clicked view is ignored.
     */
    private static final void onItemClick(ChannelAdapter2 channelAdapter, int position, View view) {
        OnItemClickListener onItemClickListener = channelAdapter.clickListener;
        if (onItemClickListener != null) {
            Intrinsics.checkNotNull(onItemClickListener);
            onItemClickListener.onClick(position);
        }
    }

    /**
     * The listener is told first, then the background is set; the background changes even when no
     * focus listener is set.
     */
    private static final void onItemFocus(ChannelAdapter2 channelAdapter, int position, ChannelViewHolder channelViewHolder, View v, boolean hasFocus) {
        Intrinsics.checkNotNullParameter(channelViewHolder, "$holder");
        OnItemFocusListener onItemFocusListener = channelAdapter.focusListener;
        if (onItemFocusListener != null) {
            Intrinsics.checkNotNull(onItemFocusListener);
            Intrinsics.checkNotNullExpressionValue(v, "v");
            onItemFocusListener.onFocusChange(hasFocus, position, v);
        }
        if (hasFocus) {
            channelViewHolder.itemView.setBackgroundResource(R.color.color_main);
        } else {
            channelViewHolder.itemView.setBackgroundResource(R.color.color_transparent);
        }
    }

    public ChannelAdapter2(Context context, ArrayList arrayList) {
        super();
        Intrinsics.checkNotNullParameter(context, "mContext");
        Intrinsics.checkNotNullParameter(arrayList, "mData");
        this.context = context;
        this.channels = arrayList;
        // With getItemId returning the position, the id of a row is its index in the list.
        setHasStableIds(true);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindChannel((ChannelViewHolder) holder, position);
    }

    /**
     * The position is captured in the listener lambdas, so a later bind of this holder replaces
     * them with listeners for the new position.
     */
    public void bindChannel(ChannelViewHolder channelViewHolder, int position) {
        int i = position;
        Intrinsics.checkNotNullParameter(channelViewHolder, "holder");
        Object obj = this.channels.get(i);
        Intrinsics.checkNotNullExpressionValue(obj, "mData[position]");
        Channel channel = (Channel) obj;
        // The default icon drawable is passed to the loader as the placeholder for the icon view.
        Drawable drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.context, R.drawable.live_channel_default_icon);
        ImageLoader2 imageLoader2 = ImageLoader2.instance;
        String showIconUrl = channel.getShowIconUrl();
        ImageView iconView = channelViewHolder.getChannelIcon();
        Intrinsics.checkNotNullExpressionValue(iconView, "holder.mIvChannelIcon");
        Drawable drawable2 = drawable;
        ImageLoader2.loadUrlPlaceholderDefaults$default(imageLoader2, showIconUrl, iconView, this.context, drawable2, 0, (String) null, 48, (Object) null);
        channelViewHolder.getChannelName().setText(channel.getName());
        // Listeners go on the name view, not on itemView, so that view's click and focus drive the
        // callbacks and the background change.
        channelViewHolder.getChannelName().setOnClickListener(view -> onItemClick(this, i, view));
        channelViewHolder.getChannelName().setOnFocusChangeListener((view, hasFocus) -> onItemFocus(this, i, channelViewHolder, view, hasFocus));
    }

    @Override
    public ChannelViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.layout_search_result, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "view");
        return new ChannelViewHolder(inflate);
    }

    public final void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        Intrinsics.checkNotNullParameter(onItemClickListener, "listener");
        this.clickListener = onItemClickListener;
    }

    public final void setOnItemFocusListener(OnItemFocusListener onItemFocusListener) {
        Intrinsics.checkNotNullParameter(onItemFocusListener, "listener");
        this.focusListener = onItemFocusListener;
    }

    @Override
    public int getItemCount() {
        return this.channels.size();
    }

    @Override
    public long getItemId(int position) {
        // Equal to the position, e.g. the third row always has id 2 whatever channel it holds.
        return (long) position;
    }

    /**
     * Looks up the name and icon views once per inflated row, so binds reuse them.
     */
    public final class ChannelViewHolder extends RecyclerView.ViewHolder {
        private TextView channelName;
        private ImageView channelIcon;

        public ChannelViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "itemView");
            this.channelName = (TextView) view.findViewById(R.id.mTextChannel);
            this.channelIcon = (ImageView) view.findViewById(R.id.mIvChannelIcon);
        }

        public final ImageView getChannelIcon() {
            return this.channelIcon;
        }

        public final TextView getChannelName() {
            return this.channelName;
        }
    }
}
