/*
 * Supplies the heartbeat request for each interval tick; the tick value is ignored, so every tick
 * yields a new call to ApiRepository's heartBeat, and HeartBeatPresenter's flatMap merges the
 * responses.
 */
package app.presenter;

import app.api.ApiRepository;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * Maps every interval tick to a fresh heartbeat request.
 */
final class HeartBeatSourceMapper implements Function<Long, ObservableSource> {
    public static final HeartBeatSourceMapper INSTANCE = new HeartBeatSourceMapper();

    HeartBeatSourceMapper() {
    }

    public final ObservableSource fetchHeartbeat(Long it) {
        return ApiRepository.companion.getLazyInstance().heartBeat();
    }

    @Override
    public ObservableSource apply(Long it) {
        return fetchHeartbeat(it);
    }
}
