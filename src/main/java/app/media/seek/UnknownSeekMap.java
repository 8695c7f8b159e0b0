/*
 * Implements PositionMap reporting a bitrate and duration of zero; only those two members return a
 * value.
 */
package app.media.seek;

import app.media.extractor.SeekIndex;

public final class UnknownSeekMap implements PositionMap {
    @Override
    public final SeekIndex.PointPair getSeekPoints(long timeUs) {
        throw null;
    }

    @Override
    public final int getBitrate() {
        return 0;
    }

    @Override
    public final long getDurationUs() {
        return 0L;
    }

    @Override
    public final boolean isSeekable() {
        throw null;
    }

    @Override
    public final long getApproxDurationUs() {
        throw null;
    }

    @Override
    public final long getPosition(long position) {
        throw null;
    }
}
