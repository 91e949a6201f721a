/*
 * Adapter for topic tiles that binds each AssetList to a poster, a score badge shown only for
 * non-zero scores, and a localized name. A tile that gains focus is scaled up, its layout is
 * marked selected and its bean goes to topicSelectListener. A tile that loses focus is scaled down
 * and unmarked. The last item shows a fixed poster instead of loading one.
 */
package app.vod.home;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import app.adapter3.DataListAdapter;
import app.adapter3.DataViewHolder;
import app.ui.AnimationHelper;
import app.ui.ImageLoader2;
import app.util.LocaleUtils;

import com.rentarex.result.AssetList;
import com.rentarex.result.PosterList;
import com.prinolix.R;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.List;
import java.util.Objects;

import kotlin.jvm.functions.Function1;

import u2.DrawableUtils;

public final class TopicAdapter extends DataListAdapter {
    /**
     * Gets the bean of the tile that just gained focus; it may be null, and then only the scaling
     * and selection happen.
     */
    private Function1 topicSelectListener;
    /**
     * One helper shared by every tile for the focus scaling.
     */
    private AnimationHelper focusScaler = new AnimationHelper();

    public TopicAdapter() {
        super(R.layout.topic_item, null, 2, null);
    }

    /**
     * The layout's selected state follows focus both ways, while the listener fires only when
     * focus is gained. The same 1.1F is passed to both scale calls.
     */
    private static final void onTopicFocusChange(DataViewHolder holder, TopicAdapter adapter, AssetList bean, View view, boolean hasFocus) {
        ((AutoRelativeLayout) holder.getView(R.id.rlTopicLayout)).setSelected(hasFocus);
        if (hasFocus) {
            AnimationHelper focusScaler = adapter.focusScaler;
            focusScaler.scaleUp(view, 1.1F);
            Function1 topicSelectListener = adapter.topicSelectListener;
            if (topicSelectListener != null) {
                topicSelectListener.invoke(bean);
            }
        } else {
            AnimationHelper focusScaler = adapter.focusScaler;
            focusScaler.scaleDown(view, 1.1F);
        }
    }

    @Override
    public void convert(DataViewHolder holder, Object item) {
        bindTopic(holder, (AssetList) item);
    }

    public void bindTopic(DataViewHolder holder, AssetList bean) {
        // the last item shows the "more" poster
        if (holder.getItemPosition() == getData().size() - 1) {
            ((ImageView) holder.getView(R.id.ivTopicImage)).setImageResource(R.mipmap.topic_new_more_poster);
        } else {
            // Other items load from the bean's poster list as the Icon type, and the placeholder
            // shows while the poster loads. The context must be non-null, or requireNonNull
            // throws.
            Drawable placeholder = DrawableUtils.getDrawable(getContext(), R.drawable.bg_placehoder);
            ImageLoader2 imageLoader = ImageLoader2.INSTANCE;
            List<PosterList> posterList = bean.getPosterList();
            ImageLoader2.PosterType posterType = ImageLoader2.PosterType.Icon;
            ImageView view = (ImageView) holder.getView(R.id.ivTopicImage);
            Context context = getContext();
            Objects.requireNonNull(context);
            imageLoader.loadListAsyncDrawable(posterList, posterType, view, context, placeholder, 0);
        }
        // A score of exactly 0.0F hides the badge; any other score is shown through
        // String.valueOf, so 8.5F displays as "8.5".
        if (bean.getScore() != 0.0F) {
            int tvTopicGrade = R.id.tvTopicGrade;
            holder.setVisible(tvTopicGrade, true).setText(tvTopicGrade, String.valueOf(bean.getScore()));
        } else {
            holder.setVisible(R.id.tvTopicGrade, false);
        }
        holder.setText(R.id.mTvTopicName, LocaleUtils.selectName(bean.getName(), bean.getAlias()));
        TopicAdapter adapter = this;
        // Set again on each bind so that a recycled view reports the bean it currently shows.
        holder.getItemView().setOnFocusChangeListener((view, hasFocus) -> onTopicFocusChange(holder, adapter, bean, view, hasFocus));
        // Clears any padding on the item view on every bind.
        holder.getItemView().setPadding(0, 0, 0, 0);
    }

    public final void setTopicSelectListener(Function1 topicSelectListener) {
        this.topicSelectListener = topicSelectListener;
    }
}
