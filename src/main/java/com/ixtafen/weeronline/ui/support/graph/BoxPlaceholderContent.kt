/*
 * Composable BoxScope invoke operator that emits no UI and returns Unit.
 */
package com.ixtafen.weeronline.ui.support.graph

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

private class BoxPlaceholderContent {
    @Composable
    operator fun BoxScope.invoke() = Unit
}
