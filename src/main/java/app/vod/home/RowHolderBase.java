/*
 * Common base for the row holders of ColumnAdapter, which hands each one the adapter, the context,
 * the whole item list and the position to bind from.
 */
package app.vod.home;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public abstract class RowHolderBase extends RecyclerView.ViewHolder {


    public abstract void bind( ColumnAdapter adapter,  Context context,  List items, int position);

    public RowHolderBase(View itemView) {
        super(itemView);
        Intrinsics.checkNotNullParameter(itemView, "itemView");
    }
}
