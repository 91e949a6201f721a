/*
 * Supplies the DAO for LivePlaybackPresenter's lazy field. Each invoke builds a new PlayBackDao,
 * and the shared INSTANCE serves as the factory.
 */
package app.live.channel;

import com.live.db.PlayBackDao;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class PlaybackDaoFactory extends Lambda<PlayBackDao> implements Function0<PlayBackDao> {

    public final static PlaybackDaoFactory INSTANCE = new PlaybackDaoFactory();

    PlaybackDaoFactory() {
        super(0);
    }

    @Override
    public final PlayBackDao invoke() {
        return new PlayBackDao();
    }
}
