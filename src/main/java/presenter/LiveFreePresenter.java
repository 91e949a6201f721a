/*
 * start first asks ChannelManager to fill the free channels it can already build and plays them at
 * once if there are any. Otherwise it fetches the live data of the column given by getLorvoDexId
 * from the portal. It writes the whole result as JSON to a file named by the column id and then
 * fills the free channels again. playFree gives the list to ChannelManager, starts at the first
 * channel and posts a ToStartPlayEvent. unsubscribe disposes a pending request.
 */
package presenter;

import app.api.ApiRepository;
import app.channel.ChannelManager;
import app.net.RxUtils;
import app.ui.FileStorage;
import app.util4.GsonProvider;
import com.module.basemvp.BaseMVPActivity;
import com.module.event.ToStartPlayEvent;
import com.rentarex.result.Channel;
import com.rentarex.result.GetLiveDataResult;
import com.rentarex.result.GetLiveDataResultData;
import contract.LiveFreeView;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import org.greenrobot.eventbus.EventBus;
import rx.SchedulerTransformers;

/**
 * The free live screen: plays the channels of the free column (ChannelManager.fillFreeColumns keeps
 * them for activated accounts only), from the cached file or else from the portal.
 */
public final class LiveFreePresenter implements base.BasePresenter {
    private final BaseMVPActivity activity;
    private final LiveFreeView view;
    private Disposable disposable;

    public LiveFreePresenter(BaseMVPActivity activity, LiveFreeView view) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(view, "view");
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void start() {
        ArrayList<Channel> channels = new ArrayList<>();
        ChannelManager.INSTANCE.fillFreeColumns(channels);
        if (!channels.isEmpty()) {
            playFree(channels);
            return;
        }
        final int columnId = ChannelManager.INSTANCE.getLorvoDexId();
        // -1 means no free column id is known, so there is nothing to fetch and nothing plays.
        if (columnId == -1) {
            return;
        }
        disposable = ApiRepository.Companion.getInstance().getLive(columnId, "", "")
                .compose(SchedulerTransformers.ioToMain())
                .subscribe(result -> onLiveData(columnId, (GetLiveDataResult) result), e -> ((Throwable) e).printStackTrace());
    }

    private void onLiveData(int columnId, GetLiveDataResult result) {
        GetLiveDataResultData data = result.getData();
        // A missing data part or an empty channel list leaves the file unwritten, so the next
        // start fetches again.
        if (data == null || RxUtils.isNullOrEmptyList(data.getChannelList())) {
            return;
        }
        // The file is written before fillFreeColumns runs a second time, because the free channels
        // are built from the cached file.
        FileStorage.INSTANCE.writeFile(String.valueOf(columnId), GsonProvider.getGson().toJson(result));
        ArrayList<Channel> channels = new ArrayList<>();
        ChannelManager.INSTANCE.fillFreeColumns(channels);
        // For an account that isn't activated, fillFreeColumns leaves the list empty, so nothing
        // plays even after a good fetch.
        if (!channels.isEmpty()) {
            playFree(channels);
        }
    }

    private void playFree(ArrayList<Channel> channels) {
        ChannelManager manager = ChannelManager.INSTANCE;
        // Channels, index and current channel are all set before the event is posted, so whoever
        // starts playback finds the manager already filled.
        manager.cacheChannels(manager.getLorvoDexId(), channels);
        manager.setChannels(channels);
        manager.setPlayIndex(0);
        manager.setCurrentChannel(manager.getLastChannel());
        EventBus.getDefault().post(new ToStartPlayEvent("FreeLive"));
    }

    @Override
    public void unsubscribe() {
        if (disposable != null) {
            disposable.dispose();
        }
    }
}
