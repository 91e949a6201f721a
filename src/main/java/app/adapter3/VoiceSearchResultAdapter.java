/*
 * Renders voice-search results as poster cards. A channel result gets a wider 242 by 308 frame
 * with a padded, fit-centered logo and a visible flag label. An asset result gets a 210 by 308
 * frame with a stretched poster and no flag. Focusing a card scales it by 1.1, mirrors the focus
 * state into the item view's tag, remembers that holder and forwards the position and focus to
 * focusListener. Clicking the card wrapper either posts a live-play event with the channel code or
 * posts a finish event, opens the detail route and then calls navigateCallback.
 */
package app.adapter3;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.module.R;
import com.module.event.FinishVodDetailEvent;
import com.module.event.PlayVoiceSearchLiveEvent;
import com.rentarex.result.Channel;

import java.util.Locale;

import app.ui.AnalyticsReporter2;
import app.ui.AnimationHelper;
import app.ui.ImageLoader2;
import bus.EventDispatcher;
import screen.ScreenUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import service.ServiceLocator;
import u2.DrawableUtils;
import router.Router;

public final class VoiceSearchResultAdapter extends BaseAdapter2 {
    private final String tag ;
    private AnimationHelper focusScaler;
    private  Function0 navigateCallback;
    private  Function2 focusListener;
    /**
     * Set to the last holder that gained focus; it is not cleared when focus is lost.
     */
    private ViewHolder currentHolder;
    public VoiceSearchResultAdapter() {
        super(R.layout.layout_voice_search_result, null, 2, null);
        tag = VoiceSearchResultAdapter.class.getSimpleName();
         focusScaler = new AnimationHelper();
    }

    @Override
    public void convert(ViewHolder viewHolder, Object o) {
        bindPost(viewHolder, (SearchResultBean) o);
    }


    protected void bindPost(
            ViewHolder holder,
            SearchResultBean bean
    ) {
        // The position is captured at bind time and is what the focus listener reports later.
        int position = holder.getLayoutPosition();
        FrameLayout flPost = holder.getView(R.id.mAflPostWrapper);
        ImageView ivPost = holder.getView(R.id.mIvPost);
        TextView tvFlag= holder.getView(R.id.mTvFlag);
        if (bean.hasChannel()) {
            ivPost.setScaleType(ImageView.ScaleType.FIT_CENTER);
            // Horizontal insets keep the fit-centered channel logo narrower than its frame.
            ivPost.setPadding(ScreenUtils.toPx(40), 0, ScreenUtils.toPx(40), 0);
            flPost.setLayoutParams(
                    new LinearLayout.LayoutParams(
                            ScreenUtils.toPx(242),
                            ScreenUtils.toPx(308)
                    )
            );
            Drawable logoDrawable = DrawableUtils.getDrawable(getContext(), R.drawable.live_channel_default_icon);

            ImageLoader2.INSTANCE
                    .loadListAsyncDrawable(bean.getChannel() != null ? bean.getChannel().getPosterList() : null,
                            ImageLoader2.PosterType.Icon, ivPost, getContext(), logoDrawable,
                            0);

            holder.setText(R.id.mTvTitle, bean.getChannel() != null ? bean.getChannel()
                    .getName() : null);
            // Keep the flag's first letter as it is and lower-case the rest
            CharSequence s = tvFlag.getText();
            // The flag text is rebuilt from the text it already holds, for example "LIVE" becomes
            // "L" plus "ive", giving "Live". The text must be non-empty for the first-letter cut
            // to work. Rebinding a recycled view gives the same result again.
            String initLetter = s.toString()
                    .subSequence(
                            0, 1
                    ).toString();
            s = tvFlag.getText();
            String tail = s.toString()
                    .subSequence(
                            1, s.length()
                    ).toString();
            Locale us = java.util.Locale.US;
           tail = (tail.toLowerCase(us));
           String result = initLetter + tail;
           tvFlag.setText(result);
            tvFlag.setVisibility(View.VISIBLE);
        } else {
            // Recycled holders may still carry the channel styling, so this branch resets scale
            // type, padding, frame size and flag visibility explicitly.
            ivPost.setScaleType(ImageView.ScaleType.FIT_XY);
            ivPost.setPadding(0, 0, 0, 0);
            flPost.setLayoutParams(
                    new LinearLayout.LayoutParams(
                            ScreenUtils.toPx(210),
                            ScreenUtils.toPx(308)
                    )
            );
            Drawable placeholder = DrawableUtils.getDrawable(getContext(), R.drawable.bg_placehoder);

           ImageLoader2.INSTANCE .loadListAsyncDrawable(
                    bean.getAssetList() != null ? bean.getAssetList().getPosterList() : null,
                    ImageLoader2.PosterType.Icon,
                    ivPost,
                    getContext(),
                    placeholder,
                    0);

            holder.setText(R.id.mTvTitle, bean.getAssetList() != null ? bean.getAssetList()
                    .getName() : null);
            tvFlag.setVisibility(View.GONE);
        }
        FrameLayout flPost1 = holder.getView(R.id.mAflPostWrapper);

        // The item view's tag holds a Boolean that mirrors whether the card currently has focus.
        holder.itemView.setOnFocusChangeListener((v, hasFocus) -> {
            v.setSelected(hasFocus);
            if (hasFocus) {
                currentHolder = holder;
                holder.itemView.setTag(true);

                focusScaler.scaleUp(v, 1.1f);
            } else {
                focusScaler.scaleDown(v, 1.1f);

                holder.itemView.setTag(false);
            }
            if (focusListener != null) {
                focusListener.invoke(position, hasFocus);
            }
        });
        // The click is attached to the inner wrapper view rather than to the item view that
        // handles focus.
        holder.setOnClickListener(R.id.mAllWrapper, new PosterClickListener(bean));
    }

    private final class PosterClickListener implements View.OnClickListener {
        private final SearchResultBean bean;

        PosterClickListener(SearchResultBean bean) {
            this.bean = bean;
        }

        @Override
        public void onClick(View v) {
            // The channel is checked first, so a bean holding both a channel and an asset starts
            // live playback.
            if (bean.hasChannel()) {
                playLive(bean);
            } else {
                openVodDetail(getContext(), bean);
            }
        }
    }

    /**
     * If the bean has no channel, the event is still posted, with a null code.
     */
    public final void playLive(SearchResultBean bean) {
        String code;
        Channel channel = bean.getChannel();
        if (channel != null) {
            String channelCode = channel.getChannelCode();
            code = channelCode;
        } else {
            code = null;
        }
        EventDispatcher.getDefault().post(new PlayVoiceSearchLiveEvent(code));
    }

    public final void openVodDetail(Context context, SearchResultBean bean) {
        // The finish event is posted before the detail route is started. A missing content id or
        // type is sent as an empty string, and the route always carries play type "1", restrict
        // false and from-router true.
        EventDispatcher.getDefault().post(new FinishVodDetailEvent());
        Router.navigate$default(ServiceLocator.build("http://module_vod/VodDetailsActivity").withString(
                "extra_content_id", bean.getAssetList() != null && bean.getAssetList().getContentId() != null ? bean.getAssetList().getContentId() : "")
                .withString("extra_play_type", "1")
                .withString("extra_type", bean.getAssetList() != null && bean.getAssetList().getType() != null ? bean.getAssetList().getType() : "")
                .withBoolean("extra_restrict", false)
                .withString("extra_umeng_event_key",
                        AnalyticsReporter2.PlayChannels.keys.getEventKey())
                .withBoolean("extra_from_router", true)
                .withFlags(Intent.FLAG_ACTIVITY_NO_USER_ACTION), context, null, 2, null);

        // Runs after the navigation request, only when a callback has been set.
        if (navigateCallback != null) {
            navigateCallback.invoke();
        }
    }

    public final void setNavigateCallback(Function0 listener) {
        navigateCallback = listener;
    }

    /**
     * The listener receives the bind-time position and the new focus state for each focus change.
     */
    public final void setFocusListener(Function2 listener) {
        focusListener = listener;
    }
}
