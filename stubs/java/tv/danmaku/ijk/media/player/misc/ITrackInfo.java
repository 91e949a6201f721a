// Stand-in for ijkplayer (tv.danmaku.ijk), a decoder and renderer that no registry serves: the members this app calls.
package tv.danmaku.ijk.media.player.misc;

/** One stream (video, audio, subtitle) inside a media file. */
public interface ITrackInfo {
    int MEDIA_TRACK_TYPE_UNKNOWN = 0;
    int MEDIA_TRACK_TYPE_VIDEO = 1;
    int MEDIA_TRACK_TYPE_AUDIO = 2;
    int MEDIA_TRACK_TYPE_TIMEDTEXT = 3;

    int getTrackType();

    String getLanguage();
}
