/*
 * Float animation contract keyed on play time in nanoseconds: implementers supply value, velocity
 * and total duration. vectorize wraps the spec in a VectorizedSpringSpec without reading the
 * converter.
 */
package app.animation;

public interface SpringSpec extends Animation<Float> {
    float getValueFromNanos(long playTimeNanos, float initialValue, float targetValue, float initialVelocity);

    float getVelocityFromNanos(long playTimeNanos, float initialValue, float targetValue, float initialVelocity);

    @Override
    public default VectorizedSpec vectorize(OverlayIconView converter) {
        return new VectorizedSpringSpec<>(this);
    };

    public default float getValue(float playTimeNanos, float initialValue, float targetValue) {
        return getVelocityFromNanos(getDurationNanos(playTimeNanos, initialValue, targetValue), playTimeNanos, initialValue, targetValue);
    };

    long getDurationNanos(float initialValue, float targetValue, float initialVelocity);
}
