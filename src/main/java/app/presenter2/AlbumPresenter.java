/*
 * Presents the locally stored albums of the current album type and deletes them on request.
 * loadData reads the albums from VodDao on an io thread, wraps each in a RecordBean and hands the
 * list to the view on the main thread. setSelectedAlbum deletes one album, or every album of the
 * type when given null, and then, if backups are enabled, copies the user database files to
 * external storage. start triggers the first load, and stop does nothing. A deletion does not
 * reload the list by itself.
 */
package app.presenter2;

import android.os.Environment;

import app.account.AppConfig;
import app.model.RecordBean;
import app.bridge2.AppEnvironment;
import app.contract.AlbumView;
import app.contract.ListView2;
import app.core.BaseApplication;
import app.dao.VodDao;
import app.fragment.ChannelFragment;
import app.util.DeviceInfo;

import kotlin.Unit;

import com.module.bean.Album;
import com.module.bean.Link;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class AlbumPresenter implements AlbumView {
    private ChannelFragment fragment;
    private ListView2 view;
    /**
     * The single VodDao built in the constructor; both the deletion and the load use it from io
     * threads.
     */
    private VodDao dataModel;

    public AlbumPresenter(ChannelFragment fragment, ListView2 view) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(view, "view");
        this.fragment = fragment;
        this.view = view;

        this.dataModel = new VodDao();
    }


    public final ListView2 getView() {
        return view;
    }

    @Override
    public void start() {
        loadData();
    }

    @Override
    public void stop() {
    }

    @Override
    public void setSelectedAlbum(final Album album) {
        final AlbumPresenter albumPresenter = this;

        // The Observable never emits or completes; it only moves the deletion and the backup onto
        // Schedulers.io(). subscribe() gets no handlers, so an exception thrown inside goes to
        // RxJava's global error handler and never reaches the view.
        Observable.create(new ObservableOnSubscribe() {
            @Override
            public final void subscribe(ObservableEmitter observableEmitter) {
                deleteAndBackup(album, albumPresenter, observableEmitter);
            }
        }).subscribeOn(Schedulers.io()).subscribe();
    }

    private static void deleteAndBackup(final Album album, final AlbumPresenter albumPresenter, final ObservableEmitter observableEmitter) {
        Intrinsics.checkNotNullParameter(albumPresenter, "this$0");
        Intrinsics.checkNotNullParameter(observableEmitter, "it");

        // A null album means every album of the configured type is deleted; otherwise only that
        // content id within the type is deleted.
        if (album == null) {
            albumPresenter.dataModel.deleteAlbumsByType(AppConfig.instance.getAlbumType());
        } else {
            albumPresenter.dataModel.deleteAlbum(AppConfig.instance.getAlbumType(), album.getContentId());
        }

        boolean flag = AppEnvironment.VipConfig.getInstance().isBackupEnabled();

        // copies the user database and its -shm/-wal files to external storage
        if (flag) {
            String appName = DeviceInfo.getEnglishAppName();
            Intrinsics.checkNotNullExpressionValue(appName, "getEnglishAppName()");

            // The app name becomes a file-name suffix by dropping spaces and lower-casing with
            // Locale.US, so the result does not depend on the device locale. For example "My App"
            // gives "myapp" and the backup path ".../user_vod.db_myapp".
            String compactName = StringsKt.replace(appName, " ", "", false);
            Locale locale = Locale.US;
            Intrinsics.checkNotNullExpressionValue(locale, "US");
            String suffix = compactName.toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(suffix, "this as java.lang.String).toLowerCase(locale)");

            String userBackupDbPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/user_vod.db_" + suffix;
            BaseApplication.Companion companion = BaseApplication.companion;
            String userDbPath = companion.getContext().getDatabasePath("user_vod.db").getPath();
            String userBackupDbShmPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/user_vod.db-shm_" + suffix;
            String userCurrentDbShmPath = companion.getContext().getDatabasePath("user_vod.db-shm").getPath();
            String userBackupDbWalPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/user_vod.db-wal_" + suffix;
            String userCurrentDbWalPath = companion.getContext().getDatabasePath("user_vod.db-wal").getPath();

            // The main database file is always copied. The -shm and -wal companions exist only
            // while SQLite runs in write-ahead-log mode, so each is checked before it is copied.
            albumPresenter.dataModel.copyFile(userDbPath, userBackupDbPath);

            if (new File(userCurrentDbShmPath).exists()) {
                albumPresenter.dataModel.copyFile(userCurrentDbShmPath, userBackupDbShmPath);
            }
            if (new File(userCurrentDbWalPath).exists()) {
                albumPresenter.dataModel.copyFile(userCurrentDbWalPath, userBackupDbWalPath);
            }
        }

    }

    /**
     * Builds the list that loadData shows. A null result from getAlbumsByType gives an empty list.
     * An album with shelve type "1" also gets its Link, looked up by content id. Every other album
     * is wrapped without a link. A null shelve type throws NullPointerException at the equals
     * call.
     */
    private static List createRecords(AlbumPresenter albumPresenter) {
        Intrinsics.checkNotNullParameter(albumPresenter, "this$0");
        List albums = albumPresenter.dataModel.getAlbumsByType(AppConfig.instance.getAlbumType());
        List records = new ArrayList<>();
        if (albums != null) {
            for (Album album : (List<Album>) albums) {
                if (album.getShelveType().equals("1")) {
                    Link link = albumPresenter.dataModel.getLink(album.getContentId());
                    records.add(new RecordBean(album, link));
                    continue;
                }
                records.add(new RecordBean(album, null, 2, null));
            }
        }
        return records;
    }

    @Override
    public void loadData() {
        final AlbumPresenter albumPresenter = this;

        // fromCallable runs createRecords on an io thread, and observeOn delivers the list on the
        // main thread, so view.showList always runs on the UI thread.
        Observable list = Observable.fromCallable(new Callable() {
            @Override
            public Object call() {
                return createRecords(albumPresenter);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());

        // This only casts the emitted list and forwards it to view.showList; the Consumer below
        // adapts it to RxJava's subscribe.
        Function1 listConsumer = new Function1() {
            @Override
            public Object invoke(Object item) {
                setAlbums((List<RecordBean>) item);
                return Unit.INSTANCE;
            }

            public final void setAlbums(List<RecordBean> list){
                view.showList(list);
            }
        };

        list.subscribe(new Consumer() {
            @Override
            public final void accept(Object obj) {
                listConsumer.invoke(obj);
            }
        });
    }


}
