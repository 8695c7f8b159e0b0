/*
 * Draws a placeholder for the node's Placeholder state in up to two passes, each inside its own
 * canvas layer whose paint alpha comes from animated values. The first pass calls the scope's L1
 * at outlineAlpha. The second paints the placeholder colour and, when a highlight brush is set,
 * the highlight over it at highlightProgress. For shapes other than e_2.a, it keeps an outline
 * cached in the state and reuses it while the size and layout direction stay the same. The current
 * size and direction are written back after every draw, for the next call to compare against.
 */
package ui.markdown;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Outline;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.unit.LayoutDirection;

import drawscopes.CanvasScope;
import geometry.RectFactory;
import nodes.DrawModifierNode;
import nodes.DrawScopeContext;
import painting.LayerCanvas;
import painting.LayerPaint;
import painting.SolidColorBrush;
import sizes.PackedSize;

public final class PlaceholderNode extends Modifier.Node implements DrawModifierNode {

    public Placeholder state;

    @Override
    public final void draw(DrawScopeContext scope) {
        Placeholder placeholder = state;
        // Throws NullPointerException here when state has not been set, before any drawing starts.
        placeholder.getClass();
        float fillAlpha = ((Number) placeholder.fillAlpha.e()).floatValue();
        float outlineAlpha = ((Number) placeholder.outlineAlpha.e()).floatValue();
        CanvasScope canvas = scope.canvasScope;

        LayerPaint paint = placeholder.paint;

        // An alpha at or below 0.01 skips the pass and its layer; for example, 0.005 draws
        // nothing.
        if (outlineAlpha > 0.01f) {
            paint.setAlpha(outlineAlpha);
            LayerCanvas layer = canvas.drawContext.a();
            // The layer spans from the origin to the current canvas size and is restored right
            // after, so the alpha applies to everything drawn in between.
            layer.saveLayer(RectFactory.create(0L, canvas.e()), paint);
            scope.L1();
            layer.restore();
        }

        if (fillAlpha > 0.01f) {
            paint.setAlpha(fillAlpha);
            LayerCanvas layer2 = canvas.drawContext.a();
            layer2.saveLayer(RectFactory.create(0L, canvas.e()), paint);
            float highlightProgress = ((Number) placeholder.highlightProgress.e()).floatValue();

            Shape shape = placeholder.shape;
            LayoutDirection layoutDirection = placeholder.layoutDirection;
            PackedSize size = placeholder.lastSize;
            Outline outline = placeholder.outline;

            // For the e_2.a shape instance, the colour is painted through DrawScope.E0 with no
            // outline.
            if (shape == androidx.compose.ui.graphics.e_2.a) {
                long color = placeholder.color;
                DrawScope.E0(scope, color, 0L, 0L, 126);

                Highlight topBrush = placeholder.brush;
                if (topBrush != null) {
                    scope.e();
                    SolidColorBrush brush = topBrush.brush();
                    // The brush's alpha is set to highlightProgress before the highlight is drawn,
                    // so the same value drives both the brush and the call below.
                    topBrush.alpha(highlightProgress);
                    DrawScope.U0(scope, brush, 0L, 0L, highlightProgress,
                            null, null, 118);
                }
                // Setting the outline to null clears any cached outline, so switching to another
                // shape later always builds a fresh one.
                outline = null;
            } else {
                long currentSize = canvas.e();
                // The cached outline is only valid for the same size and layout direction.
                boolean reuse = (size != null && currentSize == size.packedValue)
                        && (scope.getLayoutDirection() == layoutDirection);
                // Without a cached outline there is nothing to reuse, even if the size and
                // direction match.
                if (outline == null) reuse = false;
                if (!reuse) {
                    outline = shape.createOutline_Pq9zytI(canvas.e(),
                            scope.getLayoutDirection(),
                            scope);
                }
                long color = placeholder.color;
                androidx.compose.ui.graphics.c_2.c(scope, outline, color);
                Highlight topBrush = placeholder.brush;
                if (topBrush != null) {
                    scope.e();
                    SolidColorBrush brush = topBrush.brush();
                    topBrush.alpha(highlightProgress);
                    androidx.compose.ui.graphics.c_2.b(scope, outline, brush, highlightProgress, 56);
                }
            }
            // Stores the outline for the next frame; after the e_2.a branch this stores null.
            placeholder.outline = outline;
            layer2.restore();
        }

        // Size and direction are recorded even when both passes were skipped. The next frame's
        // reuse check therefore compares against this frame.
        long finalSize = canvas.e();
        placeholder.lastSize = new PackedSize(finalSize);
        placeholder.layoutDirection = scope.getLayoutDirection();
    }
}
