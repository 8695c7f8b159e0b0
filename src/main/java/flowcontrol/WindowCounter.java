/*
 * Tracks per-stream running totals of a window and how much of it is acknowledged, with updates
 * and reads locked on the same counter.
 */
package flowcontrol;

public final class WindowCounter {

    public long total;

    public long acknowledged;

    /**
     * Bit 1 of i zeroes delta and bit 2 zeroes delta2, acting as omitted arguments; e.g. i=1 with
     * delta2=5 adds 5 to acknowledged only. Negative deltas, or acknowledged exceeding total,
     * throw IllegalStateException.
     */
    public static void update(WindowCounter counter, long delta, long delta2, int i) {
        if ((i & 1) != 0) {
            delta = 0;
        }
        if ((i & 2) != 0) {
            delta2 = 0;
        }
        synchronized (counter) {
            if (delta >= 0) {
                if (delta2 >= 0) {
                    counter.total += delta;
                    counter.acknowledged += delta2;
                    if (counter.acknowledged <= counter.total) {
                        return;
                    } else {
                        throw new IllegalStateException("Check failed.");
                    }
                } else {
                    throw new IllegalStateException("Check failed.");
                }
            } else {
                throw new IllegalStateException("Check failed.");
            }
        }
    }

    /**
     * Same monitor as update, so total and acknowledged are read as one consistent pair.
     */
    public final synchronized long getUnacknowledged() {
        return total - acknowledged;
    }

    @Override
    public final String toString() {
        return "WindowCounter(streamId=" + streamId + ", total=" + total + ", acknowledged=" + acknowledged + ", unacknowledged=" + getUnacknowledged() + ')';
    }

    public final int streamId;

    public WindowCounter(int streamId) {
        this.streamId = streamId;
    }
}
