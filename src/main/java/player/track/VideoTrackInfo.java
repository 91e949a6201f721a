/*
 * Holds one video track's id, codec name, decoder name, frame rate and two buffer figures as a
 * mutable value object. Equality, hashing and the string form all cover every one of the six
 * fields. The constructor and the string setters reject null codec and decoder values.
 */
package player.track;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class VideoTrackInfo {
    private int trackId;

    private String codec;

    private String decoder;
    private float frameRate;
    private long bufferTime;
    private long bufferLength;

    public VideoTrackInfo(int trackId, String codec, String decoder, float frameRate, long bufferTime, long bufferLength) {
        Intrinsics.checkNotNullParameter(codec, "codec");
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        this.trackId = trackId;
        this.codec = codec;
        this.decoder = decoder;
        this.frameRate = frameRate;
        this.bufferTime = bufferTime;
        this.bufferLength = bufferLength;
    }

    /**
     * Each set bit in mask swaps the passed argument for a default: 1 gives trackId -1, 2 an empty
     * codec, 4 an empty decoder, 8 frame rate 0, 16 buffer time 0 and 32 buffer length 0. For
     * example, mask 5 (1|4) yields id -1 and an empty decoder, and keeps the given codec, rate and
     * buffers.
     */
    public VideoTrackInfo(int trackId, String codec, String decoder, float frameRate, long bufferTime, long bufferLength, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? -1 : trackId, (mask & 2) != 0 ? "" : codec, (mask & 4) != 0 ? "" : decoder, (mask & 8) != 0 ? 0.0f : frameRate, (mask & 16) != 0 ? 0L : bufferTime, (mask & 32) != 0 ? 0L : bufferLength);
    }

    public final String getDecoder() {
        return this.decoder;
    }

    public final void setBufferLength(long bufferLength) {
        this.bufferLength = bufferLength;
    }

    public final void setBufferTime(long bufferTime) {
        this.bufferTime = bufferTime;
    }

    public final void setCodec(String codec) {
        Intrinsics.checkNotNullParameter(codec, "<set-?>");
        this.codec = codec;
    }

    public final void setDecoder(String decoder) {
        Intrinsics.checkNotNullParameter(decoder, "<set-?>");
        this.decoder = decoder;
    }

    /**
     * Every field has a setter, so changing one after the object is stored in a hash-based
     * collection changes its equality and hash and can hide it from lookups.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VideoTrackInfo)) {
            return false;
        }
        VideoTrackInfo that = (VideoTrackInfo) other;
        // Float.compare treats two NaN rates as equal and tells 0.0f from -0.0f, which matches the
        // floatToIntBits value used by hashCode.
        return this.trackId == that.trackId && Intrinsics.areEqual(this.codec, that.codec) && Intrinsics.areEqual(this.decoder, that.decoder)
                && Float.compare(this.frameRate, that.frameRate) == 0 && this.bufferTime == that.bufferTime
                && this.bufferLength == that.bufferLength;
    }

    public final void setFrameRate(float frameRate) {
        this.frameRate = frameRate;
    }

    public final void setTrackId(int trackId) {
        this.trackId = trackId;
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with multiplier 31; a null string adds 0, and each
        // long is reduced to an int by xoring its high and low 32 bits.
        int result = this.trackId * 31;
        result = (result + (this.codec != null ? this.codec.hashCode() : 0)) * 31;
        result = ((result + (this.decoder != null ? this.decoder.hashCode() : 0)) * 31 + Float.floatToIntBits(this.frameRate)) * 31;
        return (result + (int) (this.bufferTime ^ (this.bufferTime >>> 32))) * 31 + (int) (this.bufferLength ^ (this.bufferLength >>> 32));
    }

    @Override
    public String toString() {
        return "VideoTrackInfo(id=" + this.trackId + ", codec=" + this.codec + ", decoder=" + this.decoder + ", frame_rate=" + this.frameRate + ", buffer_time=" + this.bufferTime + ", buffer_length=" + this.bufferLength + ")";
    }
}
