/*
 * Base for home asset holders whose bind only checks that adapter, context and data are non-null;
 * subclasses call it first and then fill their own views. parentView is not checked and may be
 * null.
 */
package app.vod.home;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import model.HomeVodExtra;

import kotlin.jvm.internal.Intrinsics;

/**
 * Base class of view holder constructor for the home assets
 *
 */
public abstract class VodBaseHolder extends RecyclerView.ViewHolder {

    public  void bind(TelveRiaAdapter telveRiaAdapter, Context context, HomeVodExtra data, int position, RecyclerView parentView) {
        Intrinsics.checkNotNullParameter(telveRiaAdapter, "telveRiaAdapter");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(data, "data");
    }

    public VodBaseHolder(View itemView) {
        super(itemView);
        Intrinsics.checkNotNullParameter(itemView, "itemView");
    }
}
