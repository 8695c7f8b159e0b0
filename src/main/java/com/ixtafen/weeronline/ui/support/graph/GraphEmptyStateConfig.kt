/*
 * Holds the message text, the button label, and the callback that GraphEmptyState runs on a button
 * tap.
 */
package com.ixtafen.weeronline.ui.support.graph

data class GraphEmptyStateConfig(
    val chipText: String,
    val buttonText: String,
    val onButtonClick: () -> Unit,
)
