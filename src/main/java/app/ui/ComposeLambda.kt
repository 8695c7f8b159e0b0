/*
 * Implements a two-argument callback whose behavior is chosen by an integer kind, casting the
 * single captured value and both arguments to the types that branch needs. Pointer-drag handling,
 * alignment, themed card content, composable forwarding and a back button all share this one
 * class.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import com.ixtafen.weeronline.screen.main.city.card.WinterSportCardView
import com.ixtafen.weeronline.styles.Theme
import com.ixtafen.weeronline.ui.R
import com.ixtafen.weeronline.ui.support.actionbar.ActionBarButton
import kotlin.jvm.internal.Ref
import app.ui.callbacks.WinterSportComposeLambda

internal class ComposeLambda(
    private val kind: Int,
    private val captured: Any?,
) : Function2<Any, Any, Any> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any, p2: Any): Any = when (kind) {
        0 -> {
            (p1 as PointerInputChange).consume()
            (captured as Ref.FloatRef).element = p2 as Float
            Unit
        }
        1 -> {
            (captured as Alignment).align(IntSize.Zero, p1 as IntSize, p2 as LayoutDirection)
        }
        2 -> {
            Theme(content = WinterSportComposeLambda(0, captured as WinterSportCardView))
        }
        3 -> {
            (captured as @Composable () -> Unit)()
            Unit
        }
        else -> {
            // A null captured action draws no button, and Unit is returned either way.
            val action = captured as (() -> Unit)?
            if (action != null) {
                ActionBarButton(R.drawable.ic_chevron_left, stringResource(R.string.feature_chart_content_description_back), action)
            }
            Unit
        }
    }
}
