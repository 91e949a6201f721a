/*
 * Carries one search result as an optional live channel plus an optional asset entry; hasChannel
 * decides which of the two the voice-search adapter renders and opens.
 */
package app.adapter3;

import com.rentarex.result.AssetList;
import com.rentarex.result.Channel;

public final class SearchResultBean {
    private final Channel channel;
    private final AssetList assetList;

    public SearchResultBean(Channel channel, AssetList assetList) {
        this.channel = channel;
        this.assetList = assetList;
    }

    public Channel getChannel() {
        return channel;
    }

    public AssetList getAssetList() {
        return assetList;
    }

    public boolean hasChannel() {
        return channel != null;
    }
}
