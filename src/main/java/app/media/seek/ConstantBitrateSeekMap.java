/*
 * Exposes a constant-bitrate index as a PositionMap. It stores its own copies of the sizes and
 * bitrate it was built with, and maps a time to a byte position using the superclass fields.
 */
package app.media.seek;

import app.media.extractor.ConstantBitrateIndex;

public final class ConstantBitrateSeekMap extends ConstantBitrateIndex implements PositionMap {
    public final long dataSize;
    public final long durationUs;
    public final int bitrate;
    public final int frameSize;
    public final boolean isSeekable;

    public ConstantBitrateSeekMap(long firstFramePosition, long dataSize, int bitrate, int frameSize, boolean isCbr, boolean isSeekable) {
        super(firstFramePosition, dataSize, bitrate, frameSize, isCbr, isSeekable);
        this.dataSize = dataSize;
        this.bitrate = bitrate;
        this.frameSize = frameSize;
        this.isSeekable = isSeekable;
        this.durationUs = firstFramePosition == -1L ? -1L : firstFramePosition;
    }

    @Override
    public final long getDurationUs() {
        return this.durationUs;
    }

    @Override
    public final int getBitrate() {
        return this.bitrate;
    }

    @Override
    public final long getPosition(long timeUs) {
        // Times before dataStartPosition clamp to zero, and the multiplication happens before the
        // division so truncation happens once. Example: an offset of 1,000 with bitrateBps
        // 8,000,000 gives 1,000 × 8,000,000 / 8,000,000 = 1,000.
        return Math.max(0L, timeUs - dataStartPosition) * 8000000L / bitrateBps;
    }
}
