/*
 * Adapts a Composer-taking Function2 to one of three composable calls picked by kind:
 * TextFieldCursor for 0, TabControlButtonView for 1, TextStyleContent for any other. Each branch
 * casts target and content to what its call expects and sends flags or 1 through k_2.E first.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import app.composables.ComposableLambda
import app.fields.TextFieldState
import app.keys.TextFieldCursor
import app.styles.TextStyleContent

class ComposableInvoker(
    val target: Any?,
    val content: Function2<*, *, *>,
    val flags: Int,
    val kind: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                val updatedFlags = kotlin.jvm.internal.k_2.E(flags or 1)
                TextFieldCursor(target as TextFieldState, content as ComposableLambda, composer, updatedFlags)
            }
            1 -> {
                val updatedFlags = kotlin.jvm.internal.k_2.E(flags or 1)
                TabControlButtonView(
                    target as Modifier,
                    content as ComposableLambda,
                    composer,
                    updatedFlags,
                )
            }
            else -> {
                val updatedFlags = kotlin.jvm.internal.k_2.E(flags or 1)
                // Unlike the other two branches, content is not cast here, so any Function2 is
                // accepted.
                TextStyleContent(target as TextStyle, content, composer, updatedFlags)
            }
        }
    }
}
