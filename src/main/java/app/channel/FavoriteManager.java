/*
 * Keeps the user's favorite channels in memory as two views of the same entries: a map from
 * content id for lookups and a list that keeps display order. addFavorite, removeFavorite,
 * setFavorites and clear are the methods that change them. getFavorite, isFavorite and
 * markFavorites match a channel's code against the map's content ids. getFavoriteChannels walks
 * the ordered list and resolves each entry to a channel from ChannelManager's playing or next
 * column.
 */
package app.channel;

import android.text.TextUtils;

import com.rentarex.result.Channel;
import com.rentarex.result.ChildColumn;
import com.rentarex.result.FavIdDataItem;
import com.rentarex.result.FavoriteList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.TypeIntrinsics;

/**
 * 收藏channel的管理
 */
public final class FavoriteManager {
    public static final FavoriteManager INSTANCE = new FavoriteManager();

    /**
     * Restored to 2 by clear.
     */
    private static int sortType=2;
    private static final HashMap<String, FavoriteList> favoriteMap = new HashMap<>();//收藏ID
    private static List<FavoriteList> favorites;//FavoriteList列表

    private FavoriteManager() {
    }

    /**
     * Builds an entry with only the favorite id, content id and source fragment filled in. A
     * content id already in the map is ignored. A new one goes into the map and to the front of
     * the list, so the newest favorite comes first.
     */
    public final void addFavorite(FavIdDataItem dataList, String fromFragment) {
        if (dataList == null) {
            return;
        }
        FavoriteList favorite = new FavoriteList(dataList.getFavoriteId(), dataList.getContentId(), "", null, null, null, null, 0, 0, null, null, 0.0f, null, null, null, 0, 0, null, null, null, null, fromFragment);
        if (favoriteMap.get(dataList.getContentId()) == null) {
            HashMap<String, FavoriteList> hashMap = favoriteMap;
            String contentId = dataList.getContentId();
            if (contentId == null) {
                contentId = "";
            }
            hashMap.put(contentId, favorite);
            if (favorites == null) {
                favorites = new ArrayList();
            }
            List<FavoriteList> favoriteItems = favorites;
            if (favoriteItems != null) {
                favoriteItems.add(0, favorite);
            }
        }
    }

    public final void removeFavorite(String contentId) {
        if (TextUtils.isEmpty(contentId)) {
            return;
        }
        // Removes from the list the exact object taken from the map, so both views drop the same
        // entry; an unknown id changes nothing.
        FavoriteList remove = (FavoriteList) TypeIntrinsics.asMutableMap(favoriteMap).remove(contentId);
        if (remove != null) {
            List<FavoriteList> favoriteItems = favorites;
            if (favoriteItems != null) {
                favoriteItems.remove(remove);
            }
        }
    }

    public final FavoriteList getFavorite(Channel channel) {
        if (channel == null || favoriteMap.size() == 0) {
            return null;
        }
        // Channel codes are looked up as map keys, so a channel matches a favorite whose content
        // id equals its code.
        return favoriteMap.get(channel.getChannelCode());
    }

    /**
     * The result follows favorite list order. Entries marked "av1" are looked up in the next
     * column and all others in the playing column; each match is flagged as favorite, and only the
     * first channel with that code is taken. Favorites with no matching channel are dropped, and a
     * missing playing column gives an empty list.
     */
    public final List<Channel> getFavoriteChannels() {
        List<Channel> arrayList = new ArrayList<>();
        List<Channel> av0List = ChannelManager.INSTANCE.getColumnList(ChannelManager.INSTANCE.getPlayingIndex());
        List<Channel> av1List;
        if (ChannelManager.INSTANCE.getNextColumn() != null) {
            ChildColumn nextColumn = ChannelManager.INSTANCE.getNextColumn();
            Intrinsics.checkNotNull(nextColumn);
            av1List = ChannelManager.INSTANCE.getColumnList(nextColumn.getId());
        } else {
            av1List = new ArrayList<>();
        }
        if (av0List != null) {
            List<FavoriteList> favoriteItems = favorites;
            if (!(favoriteItems == null || av1List == null)) {
                for (FavoriteList favorite : favoriteItems) {
                    if (Intrinsics.areEqual(favorite.getSupportVideoType(), "av1")) {
                        for (Channel it : av1List) {
                            if (Intrinsics.areEqual(favorite.getContentId(), it.getChannelCode())) {
                                it.setFav(true);
                                arrayList.add(it);
                                break;
                            }
                        }
                    } else {
                        for (Channel it2 : av0List) {
                            if (Intrinsics.areEqual(favorite.getContentId(), it2.getChannelCode())) {
                                it2.setFav(true);
                                arrayList.add(it2);
                                break;
                            }
                        }
                    }
                }
            }
        }
        return arrayList;
    }

    public final int getSortType() {
        return sortType;
    }

    public final void setSortType(int i) {
        sortType = i;
    }

    /**
     * Replaces the list with value and rebuilds the map from it, skipping entries with empty ids.
     * Old entries whose id the new map lacks are then appended to value itself and mapped. For
     * example, old [A, B] and new [B, C] end as [B, C, A]. The old list object is emptied at the
     * end.
     */
    public final void setFavorites(List<FavoriteList> value) {
        favoriteMap.clear();
        List<FavoriteList> oldFavorites= favorites;
        favorites = value;
        if (value != null) {
            for (FavoriteList favoriteList : value) {
                if (!TextUtils.isEmpty(favoriteList.getContentId())) {
                    HashMap<String, FavoriteList> hashMap = favoriteMap;
                    String contentId = favoriteList.getContentId();
                    Intrinsics.checkNotNull(contentId);
                    hashMap.put(contentId, favoriteList);
                }
            }
        }

        if (oldFavorites != null) {
            for (FavoriteList oldFavoriteList : oldFavorites) {
                if (favoriteMap.get(oldFavoriteList.getContentId()) == null) {
                    if (favorites != null) {
                        favorites.add(oldFavoriteList);
                    }
                    HashMap<String, FavoriteList> hashMap = favoriteMap;
                    String contentId = oldFavoriteList.getContentId();
                    // A null content id is stored under "" in the map, as in addFavorite.
                    if (contentId == null) {
                        contentId = "";
                    }
                    hashMap.put(contentId, oldFavoriteList);
                }
            }
            oldFavorites.clear();
        }
    }

    public final boolean isFavorite(String channelCode) {
        Intrinsics.checkNotNullParameter(channelCode, "channelCode");
        if (favoriteMap.size() == 0) {
            return false;
        }
        boolean favorite = favoriteMap.get(channelCode) != null;
        return favorite;
    }

    /**
     * With an empty map nothing is touched, so flags set earlier on these channels stay as they
     * were. Otherwise each channel's flag is set to true or false from the map.
     */
    public final void markFavorites(List<Channel> channelList) {
        if (!(channelList == null || favoriteMap.size() == 0)) {
            for (Channel channel : channelList) {
                FavoriteList favoriteList = favoriteMap.get(channel.getChannelCode());
                channel.setFav(favoriteList != null);
            }
        }
    }

    /**
     * Empties the shared list object in place rather than dropping it, so any holder of that same
     * list sees it empty too.
     */
    public final void clear() {
        sortType = 2;
        favoriteMap.clear();
        List<FavoriteList> favoriteItems = favorites;
        if (favoriteItems != null) {
            favoriteItems.clear();
        }
    }
}
