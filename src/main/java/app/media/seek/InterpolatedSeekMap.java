/*
 * Maps between times and byte positions by linear interpolation over two parallel tables. The
 * duration comes from the caller or, for the sentinel value, from the last table entry.
 * getPosition and getSeekPoints both go through interpolate, and each chooses which table is
 * searched and which one supplies the interpolated value.
 */
package app.media.seek;

import app.media.extractor.SeekIndex;
import app.media.extractor.SeekPosition;
import app.util.TimeUtil;

import android.util.Pair;

public final class InterpolatedSeekMap implements PositionMap {
    public final long durationUs;
    public final long[] positionsBytes;
    public final long[] timesUs;

    public InterpolatedSeekMap(long durationUs, long[] timesUs, long[] positionsBytes) {
        this.timesUs = timesUs;
        this.positionsBytes = positionsBytes;
        // For this sentinel, the last entry of positionsBytes, passed through
        // TimeUtil.convertToMicros, becomes the duration; positionsBytes must then be non-empty.
        this.durationUs = durationUs == -9223372036854775807L ? TimeUtil.convertToMicros(positionsBytes[positionsBytes.length - 1]) : durationUs;
    }

    @Override
    public final long getApproxDurationUs() {
        return this.durationUs;
    }

    @Override
    public final long getPosition(long timeUs) {
        return TimeUtil.convertToMicros(((Number) interpolate(timeUs, this.timesUs, this.positionsBytes).second).longValue());
    }

    @Override
    public final SeekIndex.PointPair getSeekPoints(long timeUs) {
        // The time is clamped to [0, durationUs] and converted, then searched in positionsBytes
        // while values come from timesUs. The first element of the result is converted back
        // through convertToMicros.
        Pair<Long, Long> durationUsAndPosition = interpolate(TimeUtil.convertFromMicros(TimeUtil.clamp(timeUs, 0L, this.durationUs)), this.positionsBytes, this.timesUs);
        SeekPosition seekPoint = new SeekPosition(TimeUtil.convertToMicros(((Number) durationUsAndPosition.first).longValue()), ((Number) durationUsAndPosition.second).longValue());
        // The same point is used for both ends, so no bracketing range is offered.
        SeekIndex.PointPair pointPair = new SeekIndex.PointPair(seekPoint, seekPoint);
        return pointPair;
    }

    /**
     * Reports -1, while the stored duration is served through getApproxDurationUs.
     */
    @Override
    public final long getDurationUs() {
        return -1L;
    }

    @Override
    public final boolean isSeekable() {
        return true;
    }

    @Override
    public final int getBitrate() {
        return -2147483647;
    }

    // Linearly interpolates the value in the second array for a point in the first one
    public static Pair<Long, Long> interpolate(long durationUs, long[] timesUs, long[] positionsBytes) {
        // Both arrays must have equal length and be sorted ascending for the floor index from the
        // binary search to be meaningful.
        int index = TimeUtil.binarySearchFloor(timesUs, durationUs, true);
        long durationFragmentUs = timesUs[index];
        long positionFragmentBytes = positionsBytes[index];
        int nextIndex = index + 1;
        // Past the final entry there is nothing to interpolate toward, so the stored pair is
        // returned instead of the query.
        if (nextIndex == timesUs.length) {
            return Pair.create(durationFragmentUs, positionFragmentBytes);
        } else {
            long duration = timesUs[nextIndex];
            // Equal neighbouring keys give a fraction of 0, which avoids a division by zero.
            // Example: keys 100 and 200, values 1,000 and 3,000, and query 150 give a fraction of
            // 0.5 and a value of 2,000.
            double timeFraction = duration == durationFragmentUs ? 0.0d : ((double) durationUs - durationFragmentUs) / (duration - durationFragmentUs);
            // The delta is scaled as a double and truncated toward zero before the base value is
            // added back.
            long positionUs = ((long) ((positionsBytes[nextIndex] - positionFragmentBytes) * timeFraction)) + positionFragmentBytes;
            return Pair.create(Long.valueOf(durationUs), Long.valueOf(positionUs));
        }
    }
}
