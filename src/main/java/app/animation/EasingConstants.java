package app.animation;

/**
 * Shared easing instances.
 */
public final class EasingConstants {
    /**
     * A [CubicBezierEasing] with control points 0.4, 0.0, 0.2, 1.0.
     */
    public static final CubicBezierEasing EaseIn;

    /**
     * A [CubicBezierEasing] with control points 0.0, 0.0, 0.2, 1.0.
     */
    public static final CubicBezierEasing EaseOut;

    /**
     * A [CubicBezierEasing] with control points 0.4, 0.0, 1.0, 1.0.
     */
    public static final CubicBezierEasing EaseInOut;

    /**
     * An easing that returns the fraction unchanged.
     */
    public static final MultiPurposeHandler LinearEasing;

    static {
        EaseIn = new CubicBezierEasing(0.4F, 0.0F, 0.2F, 1.0F);
        EaseOut = new CubicBezierEasing(0.0F, 0.0F, 0.2F, 1.0F);
        EaseInOut = new CubicBezierEasing(0.4F, 0.0F, 1.0F, 1.0F);
        // transform ignores kind, so the 0 passed here does not change the easing.
        LinearEasing = new MultiPurposeHandler(0);
    }
}
