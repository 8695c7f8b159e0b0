/*
 * Stores every argument of a StyledText call in a (Composer, Int) function object, so the call can
 * be made later with a composer.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import kotlin.jvm.internal.k_2

class StyledTextComposable(
    val text: AnnotatedString,
    val modifier: Modifier,
    val style: TextStyle,
    val softWrap: Boolean,
    val maxLines: Int,
    val minLines: Int,
    val onTextLayout: (Any?) -> Unit,
    val onClick: (Any?) -> Unit,
    val changedFlags: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // The incoming changed value is ignored; changedFlags with its lowest bit set is passed
        // through k_2.E instead.
        StyledText(text, modifier, style, softWrap, maxLines, minLines, onTextLayout, onClick, composer, k_2.E(changedFlags or 1))
    }
}
