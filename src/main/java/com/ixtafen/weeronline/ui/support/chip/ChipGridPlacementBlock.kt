/*
 * Places measured chips in a grid of fixed cell size, filling each row left to right before
 * starting the next, as a placement lambda.
 */
package com.ixtafen.weeronline.ui.support.chip

import androidx.compose.ui.layout.Placeable

class ChipGridPlacementBlock(
    private val placeables: ArrayList<Placeable>,
    private val columns: Int,
    private val itemWidth: Int,
    private val spacing: Int,
    private val itemHeight: Int,
) : (Placeable.PlacementScope) -> Unit {

    override fun invoke(self: Placeable.PlacementScope) {
        placeables.forEachIndexed { index, placeable ->
            val col = index % columns
            val row = index / columns
            with(self) {
                placeable.place(col * (itemWidth + spacing), row * (itemHeight + spacing))
            }
        }
    }
}
