/*
 * Same wrapper pattern as the annotated variant, but passes a plain content description string to
 * InfoChipText instead of styled text.
 */
package com.ixtafen.weeronline.ui.support.chip

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class InfoChipTextContent(
    private val text: String,
    private val contentDescription: String,
    private val modifier: Modifier,
    private val textStyleFlags: Int,
    private val maxLines: Int,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        InfoChipText(text, contentDescription, modifier, textStyleFlags, maxLines)
    }
}
