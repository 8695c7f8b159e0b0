/*
 * Returns a column-child modifier of weight 1.2 with fill false. The child is offered 1.2 shares
 * of the column's leftover height but may measure smaller.
 */
package com.ixtafen.weeronline.screen.details.sun

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

internal class SunGraphWeightModifier : (ColumnScope, Composer?, Int) -> Modifier {
    override fun invoke(
        columnScope: ColumnScope,
        composer: Composer?,
        composable: Int,
    ): Modifier =
        with(columnScope) { Modifier.weight(1.2f, false) }
}
