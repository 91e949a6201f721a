/*
 * Binds one vertical poster cell in a column row. It sets the key, focus, click and touch
 * handlers, then the name, the poster and a series caption unless the adapter is still loading.
 * Focus scales the cell through the adapter's shared focus scaler. A D-pad up press is consumed
 * only when the adapter's press-up callback returns true. A click opens VodDetailsActivity with an
 * intent that VodDetailsIntentFiller fills. The season parsed from the asset name feeds the series
 * caption.
 */
package app.vod.home;

import android.content.Context;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.module.bean.SeriesSeasonBean;
import com.rentarex.result.AssetList;
import com.prinolix.R;
import com.prinolix.ui.activity.VodDetailsActivity;
import com.prinolix.view.RadiusImageView;

import java.util.Arrays;
import java.util.List;

import app.net.RxUtils;
import app.ui.ActivityNavigator;
import app.ui.AnimationHelper;
import app.ui.ImageLoader2;
import app.ui.SeasonNameParser;
import logging.Logger;

public final class ColumnVerticalViewHolder extends RowHolderBase {

    /**
     * Kept across binds and overwritten only when the asset name is non-empty; otherwise the value
     * from the previous bind stays.
     */
    private String seasonText;

    private final LinearLayout itemLayout;
    private final TextView nameView;
    private final RadiusImageView posterView;
    private final TextView seriesView;


    public ColumnVerticalViewHolder(View itemView) {
        super(itemView);
        View linearLayout= itemView.findViewById(R.id.mVerticalItem);
        this.itemLayout=(LinearLayout)linearLayout;
        View radiusImageView=itemView.findViewById(R.id.mIvPoster);
        this.posterView=(RadiusImageView)radiusImageView;
        View textView= itemView.findViewById(R.id.mTvName);
        this.nameView=(TextView)textView;
        View textView2=itemView.findViewById(R.id.mTextSeries);
        this.seriesView=(TextView)textView2;
        this.seasonText="";
    }

    @Override
    public void bind(final ColumnAdapter adapter, Context context, List assetList, int i) {

        itemLayout.setOnKeyListener((v, keyCode, event) -> {
            // Only a key-down of D-pad up asks the adapter; every other key returns false, so
            // normal focus movement goes on.
            if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DPAD_UP && (Boolean) adapter.getPressUpListener().invoke(event)) {
                return true;
            }
            return false;

        });
        // mask 2: the scale takes its default value
        itemLayout.setOnFocusChangeListener((view, z) -> {
            if (z) {
                AnimationHelper.scaleUp$default(adapter.getFocusScaler(), itemView, 0.0f, 2, null);
            } else {
                AnimationHelper.scaleDown$default(adapter.getFocusScaler(), itemView, 0.0f, 2, null);
            }
        });
        // While loading, only a blank name and the placeholder are shown. The method returns
        // before the click handler is set.
        if (adapter.isLoading()) {
            nameView.setText(" ");
            posterView.setBackgroundResource(R.drawable.bg_placehoder);
            return;
        }
        final AssetList assetList2 = (AssetList) assetList.get(i);
        nameView.setText(assetList2.getMShowName());
        String name = assetList2.getName();
        if (RxUtils.isNotEmptyString(name)) {
            Logger.debug("ColumnVerticalAdapter", "name:" + name + ";mShowName:" + assetList2.getMShowName());
            SeriesSeasonBean parse = new SeasonNameParser().parse(name);
            parse.getName();
            this.seasonText = parse.getSeason();
        }
        bindSeriesText(context, seriesView, assetList2);
        // Clears the loading placeholder background so it does not stay behind the loaded poster.
        posterView.setBackgroundResource(0);
        ImageLoader2.loadUrlDefaults(ImageLoader2.INSTANCE, assetList2.getMIconPosterUrl(), posterView, context, R.drawable.bg_placehoder, 0, 16, null);
        itemLayout.setOnClickListener(view-> {
            // A handler set by an earlier bind can still fire after the adapter starts loading
            // again, so clicks are ignored in that state.
            if (adapter.isLoading()) {
                return;
            }
            ActivityNavigator aNavigator = ActivityNavigator.INSTANCE;
            ActivityNavigator.startActivity$default(aNavigator, context, VodDetailsActivity.class, null, new VodDetailsIntentFiller(assetList2, adapter), 2, null);
        });
        // Returning true consumes every touch event, so the view's own click handling never runs;
        // any finger release, even after a drag, calls the click handler.
        itemLayout.setOnTouchListener((view, motionEvent)-> {
            if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
               itemLayout.callOnClick();
            }
            return true;
        });


    }

    /**
     * A caption is shown only for type "0". If the update count differs from the total, e.g. 8 of
     * 10 with season "2", it shows program_update_to with ("2", 8), or detail_temp_set with 8 when
     * there is no season text. Equal counts show detail_season_over with the season text.
     */
    private void bindSeriesText(Context context, TextView text, AssetList bean) {
        if ("0".equals(bean.getType())) {
            text.setVisibility(View.VISIBLE);
            text.setGravity(Gravity.BOTTOM | Gravity.CENTER);
            if (bean.getUpdateCount() != bean.getVolumnCount()) {
                if (RxUtils.isNotEmptyString(this.seasonText)) {
                    String string = context.getString(R.string.program_update_to);
                    String format = String.format(string, Arrays.copyOf(new Object[]{this.seasonText, bean.getUpdateCount()}, 2));
                    text.setText(format);
                    return;
                }
                String string2 = context.getString(R.string.detail_temp_set);
                String format2 = String.format(string2, Arrays.copyOf(new Object[]{bean.getUpdateCount()}, 1));
                text.setText(format2);
                return;
            }
            String string3 = context.getString(R.string.detail_season_over);
            String format3 = String.format(string3, Arrays.copyOf(new Object[]{this.seasonText}, 1));
            text.setText(format3);
            return;
        }
        text.setVisibility(View.GONE);
    }

}
