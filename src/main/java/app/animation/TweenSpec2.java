/*
 * A delayed, duration-based animation. Play time minus the delay is clamped to [0, duration] and
 * turned into a linear fraction, which the easing reshapes before interpolating from initialValue
 * to targetValue. Before the delay the fraction is 0, and after the end it is 1. Velocity is a
 * one-millisecond backward difference of the value, and the total duration is the delay plus the
 * length.
 */
package app.animation;

 public final class TweenSpec2 implements SpringSpec {
    public final int durationMillis;
    public final PlayButton easing;
    public final long durationNanos;
    public final long delayNanos;

    public TweenSpec2(int durationMillis, int delayMillis, PlayButton easing) {
        this.durationMillis = durationMillis;
        this.easing = easing;
        // Widening to long before multiplying keeps large millisecond counts from overflowing int.
        this.durationNanos = (long) durationMillis * 1000000L;
        this.delayNanos = (long) delayMillis * 1000000L;
    }

    @Override
    public float getValueFromNanos(long playTimeNanos, float initialValue, float targetValue, float initialVelocity) {
        long playTimeNanos_playTime = playTimeNanos - this.delayNanos;
        if (playTimeNanos_playTime < 0L) {
            playTimeNanos_playTime = 0L;
        }
        long playTime = playTimeNanos_playTime > this.durationNanos ? this.durationNanos : playTimeNanos_playTime;
        float fraction;
        if (this.durationMillis == 0) {
            // A zero length jumps straight to the end and avoids dividing by zero.
            fraction = 1.0f;
        } else {
            // With a length of 300 ms and a delay of 100 ms, a play time of 250 ms clamps to 150
            // ms, giving a fraction of 0.5.
            fraction = (float) playTime / this.durationNanos;
        }
        float currentFraction = this.easing.transform(fraction);
        // Linear blend: an eased fraction of 0.5 from 0 to 10 gives 5.
        return (currentFraction * targetValue) + ((1 - currentFraction) * initialValue);
    }

    @Override
    public float getVelocityFromNanos(long playTimeNanos, float initialValue, float targetValue, float initialVelocity) {
        float delta;
        long playTimeNanos_playTime = playTimeNanos - this.delayNanos;
        if (playTimeNanos_playTime < 0L) {
            playTimeNanos_playTime = 0L;
        }
        long playTime = playTimeNanos_playTime > this.durationNanos ? this.durationNanos : playTimeNanos_playTime;
        if (playTime == 0L) {
            // At the start, and at any time before the delay ends, the given initialVelocity is
            // returned unchanged.
            return initialVelocity;
        }
        // Backward difference over 1 ms, times 1000 for units per second. A linear 0→10 over 1000
        // ms changes by 0.01 per ms, giving 10.
        float v0 = getValueFromNanos(this.delayNanos + playTime - 1000000, initialValue, targetValue, initialVelocity);
        float v1 = getValueFromNanos(this.delayNanos + playTime, initialValue, targetValue, initialVelocity);
        delta = v1 - v0;
        delta *= 1000.0f;
        return delta;
    }

    @Override
    public long getDurationNanos(float initialValue, float targetValue, float initialVelocity) {
        return this.delayNanos + this.durationNanos;
    }
};
