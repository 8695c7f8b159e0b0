package com.ixtafen.weeronline.ui.support.actionbar

/** How much of the scroll travels as hero image parallax — `0.5f` means half the scroll speed. */
const val HeroImageScrollRate: Float = 0.5f

/**
 * Computes the translation to apply to the hero image during scrolling.
 *
 * Only the top-most item (index `0`) animates along with scrolling.
 */
fun heroImageParallaxOffset(
    firstVisibleItemIndex: Int,
    firstVisibleItemScrollOffset: Int,
): Float =
    if (firstVisibleItemIndex == 0) {
        // Negative offsets clamp to 0. For example, an offset of 200 px gives a translation of
        // 100f.
        firstVisibleItemScrollOffset.coerceAtLeast(0) * HeroImageScrollRate
    } else {
        // Once item 0 has scrolled out, the translation resets to 0f.
        0f
    }
