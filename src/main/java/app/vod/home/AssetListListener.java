/*
 * Callback contract for an asset list: one method reports a clicked asset and its position, the
 * other handles key events on an item's holder.
 */
package app.vod.home;

import android.view.KeyEvent;
import android.view.View;

import com.rentarex.result.AssetList;

import app.adapter3.ViewHolder;

public interface AssetListListener {
    /**
     * 点击某个
     * @param assetList
     * @param position
     */
    void onItemClick(AssetList assetList, int position);

    boolean onKey(View v, int keyCode, KeyEvent event, ViewHolder viewHolder);
}
