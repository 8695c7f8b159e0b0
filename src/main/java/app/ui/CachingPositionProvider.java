/*
 * Memoizes the popup position computed by an anchored position provider, calling the delegate only
 * when the window size, layout direction or content size differs from the previous call. After
 * each delegate call, the four cached fields are written together, so they describe one
 * computation. The anchor bounds are not part of the comparison, so an anchor that moves while
 * every size stays the same gets the old offset back.
 */
package app.ui;

import app.paywall.ui.PopupPositionProvider;

import androidx.compose.ui.unit.LayoutDirection;

import popup.AnchoredPositionProvider;

import units.IntBounds;
import units.IntOffset;
import units.IntSize;

public final class CachingPositionProvider implements PopupPositionProvider {

    public final AnchoredPositionProvider delegate;

    public IntSize cachedWindowSize;

    public LayoutDirection cachedLayoutDirection;

    public IntSize cachedContentSize;

    public IntOffset cachedPosition;

    public CachingPositionProvider(AnchoredPositionProvider anchoredPositionProvider) {
        this.delegate = anchoredPositionProvider;
    }

    // Reuses the last position while the window size, layout direction and content size are unchanged.
    @Override
    public final long calculatePosition(IntBounds anchorBounds, long windowSize, LayoutDirection layoutDirection, long contentSize) {
        IntSize lastContentSize;
        // While cachedPosition is null, no result has been stored yet, so the comparisons are
        // skipped and the delegate is consulted.
        if (this.cachedPosition != null) {
            IntSize lastWindowSize = this.cachedWindowSize;
            // Sizes are compared by their packed long values, so a window turned from 1080x1920 to
            // 1920x1080 counts as changed and forces a new calculation.
            if ((lastWindowSize == null ? false : IntSize.isEqual(lastWindowSize.packedValue, windowSize)) && this.cachedLayoutDirection == layoutDirection && ((lastContentSize = this.cachedContentSize) == null ? false : IntSize.isEqual(lastContentSize.packedValue, contentSize))) {
                IntOffset intOffset = this.cachedPosition;
                return intOffset.packedValue;
            }
        }
        long position = this.delegate.calculatePosition(anchorBounds, windowSize, layoutDirection, contentSize);
        // The packed longs are boxed so that a null field can mean nothing has been cached yet.
        this.cachedWindowSize = new IntSize(windowSize);
        this.cachedLayoutDirection = layoutDirection;
        this.cachedContentSize = new IntSize(contentSize);
        this.cachedPosition = new IntOffset(position);
        return position;
    }
}
