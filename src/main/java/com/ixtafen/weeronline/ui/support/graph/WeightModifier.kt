/*
 * Inside a ColumnScope, invoke returns Modifier.weight(1f, true), so the element takes a one-part
 * share of the leftover height and fills it.
 */
package com.ixtafen.weeronline.ui.support.graph

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

private class WeightModifier {
    @Composable
    operator fun ColumnScope.invoke(): Modifier = Modifier.weight(1f, true)
}
