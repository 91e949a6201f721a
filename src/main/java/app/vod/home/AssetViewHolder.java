/*
 * Abstract holder for tiles in the horizontal asset row. Each subclass fills its view from the
 * adapter, the context, the shared asset list and its adapter position.
 */
package app.vod.home;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public abstract class AssetViewHolder extends RecyclerView.ViewHolder {
    public AssetViewHolder(View itemView) {
        super(itemView);
        Intrinsics.checkNotNullParameter(itemView, "itemView");
    }

    public abstract void bindItem(HorizontalAssetAdapter adapter, Context context, List assetList, int position);
}
