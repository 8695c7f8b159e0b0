/*
 * Binds the text, annotated text, modifier, style flags and line limit for InfoChipText into a
 * no-argument composable object that can be passed as a content slot.
 */
package com.ixtafen.weeronline.ui.support.chip

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString

class InfoChipAnnotatedTextContent(
    private val text: String,
    private val annotatedText: AnnotatedString,
    private val modifier: Modifier,
    private val textStyleFlags: Int,
    private val maxLines: Int,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        InfoChipText(text, annotatedText, modifier, textStyleFlags, maxLines)
    }
}
