package com.ixtafen.weeronline.ui.support.chip

/**
 * The grid corner a chip is revealed from: while hidden the chip is pushed out towards it, by
 * [xSign] (-1 left, 1 right) and [ySign] (-1 up, 1 down).
 */
enum class ChipRevealCorner(val xSign: Int, val ySign: Int) {
    TopLeft(-1, -1),
    TopRight(1, -1),
    BottomLeft(-1, 1),
    BottomRight(1, 1),
}
