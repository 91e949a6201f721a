/*
 * Keeps one lazily created VodDao and hands out two anonymous adapters: an IndexSource that yields
 * a UserEventIndex, and an AlbumService whose methods reject null arguments and then forward to
 * that shared VodDao. The DAO is built on the first database() call through DatabaseInitializer,
 * and every later call, from any adapter, returns the same instance.
 */
package app.vod3;

import app.dao.VodDao;
import app.eventbus.UserEventIndex;

import kotlin.jvm.internal.Intrinsics;

import com.module.bean.Album;
import com.module.bean.Link;

import org.greenrobot.eventbus.meta.SubscriberInfoIndex;

import kotlin.Lazy;
import kotlin.LazyKt;

import api.AlbumService;
import storage.IndexSource;

public abstract class VodStore {
    /**
     * Kotlin's default lazy mode is synchronized, so concurrent first calls still build a single
     * VodDao.
     */
    private static final Lazy lazyDatabase = LazyKt.lazy(DatabaseInitializer.INSTANCE);

    public static final VodDao database() {
        return (VodDao) lazyDatabase.getValue();
    }

    public static final IndexSource createSource() {
        return new IndexSource() {
            @Override
            public SubscriberInfoIndex createIndex() {
                // A new index object is made on each call; nothing is cached here.
                return new UserEventIndex();
            }
        };
    }

    public static final AlbumService createUserStore() {
        return new AlbumService() {
            @Override
            public String getDatabaseName() {
                // Constant name, so every store returned here reports the same database file.
                return "user_vod.db";
            }

            @Override
            public void deleteAlbum(int i, String contentId) {
                // checkNotNullParameter throws before the DAO is reached when contentId is null;
                // the other methods guard their arguments the same way.
                Intrinsics.checkNotNullParameter(contentId, "contentId");
                VodStore.database().deleteAlbum(i, contentId);
            }

            @Override
            public Link getLink(String streamId) {
                Intrinsics.checkNotNullParameter(streamId, "streamId");
                return VodStore.database().getLink(streamId);
            }

            @Override
            public void copyFile(String oldPath, String newPath) {
                Intrinsics.checkNotNullParameter(oldPath, "oldPath");
                Intrinsics.checkNotNullParameter(newPath, "newPath");
                VodStore.database().copyFile(oldPath, newPath);
            }

            @Override
            public void saveAlbum(Album album) {
                Intrinsics.checkNotNullParameter(album, "album");
                VodStore.database().saveAlbum(album);
            }

            @Override
            public void saveLink(Link link) {
                Intrinsics.checkNotNullParameter(link, "link");
                VodStore.database().saveLink(link);
            }

            @Override
            public Album getAlbum(String contentId, int i) {
                Intrinsics.checkNotNullParameter(contentId, "contentId");
                return VodStore.database().getAlbum(contentId, i);
            }
        };
    }
}
