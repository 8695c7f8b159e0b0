/*
 * Design tokens for the placeholder: colour roles, shape tokens, sizes and a stroke width, several
 * of them aliases of earlier fields. An alias must stay below the field it names, because a
 * simple-name forward reference in a static initializer does not compile.
 */
package ui.markdown;

public final class PlaceholderTokens {
    public static final ColorRole surfaceColor = ColorRole.Surface;
    public static final ColorRole onSurfaceColor = ColorRole.OnSurface;
    /**
     * Through this chain, surfaceVariantColor, onSurfaceVariantColor and onSurfaceVariantAlias all
     * resolve to OnSurface.
     */
    public static final ColorRole surfaceVariantColor = onSurfaceColor;
    public static final ColorRole onSurfaceVariantColor = surfaceVariantColor;
    public static final ColorRole surfaceContainerColor = ColorRole.SurfaceContainerHighest;
    public static final ColorRole surfaceContainerHighColor = surfaceContainerColor;
    public static final ColorRole onSurfaceVariantAlias = onSurfaceVariantColor;
    public static final ShapeToken cornerShape = ShapeToken.CornerFull;
    public static final float smallSize = (float) 28.0;
    public static final ColorRole onPrimaryColor = ColorRole.OnPrimary;
    public static final float mediumSize = (float) 24.0;
    public static final ColorRole onPrimaryContainerColor = ColorRole.OnPrimaryContainer;
    public static final ColorRole primaryColor = ColorRole.Primary;
    public static final float largeSize = (float) 40.0;
    public static final float xLargeSize = (float) 32.0;
    public static final float strokeWidth = (float) 2.0;
    public static final ShapeToken fullCornerShape = cornerShape;
    public static final float extraLargeSize = (float) 52.0;
    public static final ColorRole outlineBrush = ColorRole.Outline;
    public static final ColorRole outlineBrushAlias = outlineBrush;
    public static final float spacing = (float) 16.0;
    /**
     * tintColor and tintColorAlias resolve through surfaceContainerHighColor to
     * SurfaceContainerHighest.
     */
    public static final ColorRole tintColor = surfaceContainerHighColor;
    public static final ColorRole tintColorAlias = tintColor;
}
