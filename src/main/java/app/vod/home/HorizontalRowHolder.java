/*
 * Binds one home row made of a title and a horizontal grid of assets, taking the title and all
 * column settings from the row's first VodItem. The grid's existing HorizontalAssetAdapter is
 * reused when possible; otherwise a new one is built with a key handler that lets the top row pass
 * key presses to the outer adapter's press-up listener. After the settings and assets are pushed
 * into the adapter, it is attached to the grid.
 */
package app.vod.home;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.AppUtils;
import app.util.LocaleUtils;

import com.open.leanback.widget.HorizontalGridView;
import com.prinolix.R;

import java.util.List;

import kotlin.jvm.functions.Function1;

import model.HomeVodExtra;
import model.VodItem;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HorizontalRowHolder extends VodBaseHolder {

    @Override
    public  void bind(TelveRiaAdapter telveRiaAdapter, Context context, HomeVodExtra data, int position, RecyclerView parentView) {
        Intrinsics.checkNotNullParameter(telveRiaAdapter, "telveRiaAdapter");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(data, "data");
        super.bind(telveRiaAdapter, context, data, position, parentView);
        // vodItems must be non-null and non-empty, since get(0) throws on an empty list and every
        // field below reads the same first element.
        List vodItems = data.getVodItems();
        Intrinsics.checkNotNull(vodItems);
        VodItem item = (VodItem)vodItems.get(0);
        this.titleView.setText(LocaleUtils.pickLocalized(item.getName(), item.getAlias()));
        AppUtils.
                setupTouchList$default(this.listView, false,
                true, null, 5, null);
        RecyclerView.Adapter adapter = this.listView.getAdapter();
        // A recycled view keeps its adapter, which is reused here; a new one is built when the
        // list has none or a different type, or when the row has no assets.
        List rowAssets = data.getAssets();
        HorizontalAssetAdapter assetAdapter = (HorizontalAssetAdapter)(adapter instanceof HorizontalAssetAdapter && rowAssets != null && !rowAssets.isEmpty() ? adapter : null);
        if (assetAdapter == null) {
            // Declared inside bind, so it captures this holder and the outer adapter; a reused
            // asset adapter keeps the handler built on an earlier bind.
            class KeyPressHandler extends Lambda implements Function1 {
                public final Boolean handleKey(KeyEvent it) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    // The position is read when the key arrives, not at bind time; only the row at
                    // position 0 handles the key, and rows below return false.
                    if (HorizontalRowHolder.this.getAdapterPosition() == 0) {
                        // A held key repeats with a rising repeat count, so the listener fires
                        // once per press while each repeat is still reported as handled.
                        if (it.getRepeatCount() == 0) {
                            telveRiaAdapter.getPressUpListener().invoke();
                        }
                        return true;
                    } else {
                        return false;
                    }
                }

                KeyPressHandler() {
                    super(1);
                }

                @Override
                public Object invoke(Object key) {
                    return this.handleKey((KeyEvent)key);
                }
            }

            assetAdapter = new HorizontalAssetAdapter(context, new KeyPressHandler());
        }

        assetAdapter.setShowAll(data.isShowAll());
        vodItems = data.getVodItems();
        Intrinsics.checkNotNull(vodItems);
        String text = ((VodItem)vodItems.get(0)).getAlias();
        assetAdapter.setAlias(text != null ? text : "");
        vodItems = data.getVodItems();
        Intrinsics.checkNotNull(vodItems);
        Integer number = ((VodItem)vodItems.get(0)).getFocusIndex();
        // Missing values fall back to 0 for the focus index and to -1 for the column id, while
        // alias and column code fall back to an empty string.
        assetAdapter.setFocusIndex(number != null ? number.intValue() : 0);
        vodItems = data.getVodItems();
        Intrinsics.checkNotNull(vodItems);
        text = ((VodItem)vodItems.get(0)).getColumnCode();
        assetAdapter.setColumnCode(text != null ? text : "");
        vodItems = data.getVodItems();
        Intrinsics.checkNotNull(vodItems);
        number = ((VodItem)vodItems.get(0)).getColumnId();
        assetAdapter.setColumnId(number != null ? number.intValue() : -1);
        assetAdapter.setCategoryType(telveRiaAdapter.getConcreteColumnCode());

        // Assets are set on every bind, including when the adapter was reused, so a recycled row
        // shows its new content.
        assetAdapter.setAssets(data.getAssets());
        // Attaches a newly built adapter; a reused one is already the grid's adapter and is set
        // again.
        this.listView.setAdapter(assetAdapter);
    }


    private final HorizontalGridView listView;

    private final TextView titleView;

    public HorizontalRowHolder(View itemView) {
        super(itemView);
        Intrinsics.checkNotNullParameter(itemView, "itemView");
        View view = itemView.findViewById(R.id.mHorizonTitle);
        Intrinsics.checkNotNullExpressionValue(view, "itemView.findViewById(R.id.mHorizonTitle)");
        this.titleView = (TextView)view;
        view = itemView.findViewById(R.id.mHorizonList);
        Intrinsics.checkNotNullExpressionValue(view, "itemView.findViewById(R.id.mHorizonList)");
        this.listView = (HorizontalGridView)view;
    }
}
