/*
 * Holds a composable BoxScope invoke operator whose body is empty, so it adds no UI.
 */
package com.ixtafen.weeronline.ui.support.graph

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

private class BoxPlaceholderContentAlt {
    @Composable
    operator fun BoxScope.invoke() = Unit
}
