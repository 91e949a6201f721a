/*
 * A reusable one-argument function, shared through INSTANCE, that groups a list of Album objects
 * into lists of content ids keyed by shelf code. FavoritePresenter.loadFavoriteContents uses it to
 * decide which content ids are uploaded under which type.
 */
package app.presenter2;

import com.module.bean.Album;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class AlbumShelfMapper extends Lambda implements Function1 {
    public static final AlbumShelfMapper INSTANCE = new AlbumShelfMapper();

    AlbumShelfMapper() {
        super(1);
    }

    @Override
    public Object invoke(Object item) {
        return groupAlbums((List<Album>) item);
    }

    public final HashMap groupAlbums(List<Album> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = new ArrayList();
        ArrayList arrayList3 = new ArrayList();

        // Album type "topic" takes precedence over shelve type and goes to key "3". Otherwise
        // shelve type "0" goes to "0" and "1" goes to "1", and any other shelve type is dropped.
        // For example, [topic/1 A, vod/0 B, vod/2 C] gives {"0":[B], "3":[A]}.
        for (Album bean : list) {
            if (Intrinsics.areEqual(bean.getAlbumType(), "topic")) {
                arrayList3.add(bean.getContentId());
            } else if (Intrinsics.areEqual(bean.getShelveType(), "0")) {
                arrayList2.add(bean.getContentId());
            } else if (Intrinsics.areEqual(bean.getShelveType(), "1")) {
                arrayList.add(bean.getContentId());
            }
        }

        // Empty groups are left out, so every key has at least one id, and an empty input gives an
        // empty map.
        HashMap hashMap = new HashMap();
        if (!arrayList2.isEmpty()) {
            hashMap.put("0", arrayList2);
        }
        if (!arrayList.isEmpty()) {
            hashMap.put("1", arrayList);
        }
        if (!arrayList3.isEmpty()) {
            hashMap.put("3", arrayList3);
        }

        return hashMap;
    }
}
