/*
 * Holds text, config and modifier, and on composable invoke passes all three unchanged to
 * GraphMessagePill.
 */
package com.ixtafen.weeronline.ui.support.graph

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

private class GraphMessagePillContent(
    val text: String,
    val config: GraphConfig,
    val modifier: Modifier,
) {
    @Composable
    operator fun invoke() {
        GraphMessagePill(text, config, modifier)
    }
}
