/*
 * Runs one of four one-argument callbacks picked by index, using two values captured at
 * construction. The callbacks emit an interaction, place a child at an offset, copy an animated
 * value into offset state, or turn animation progress into drag steps. The argument is a placement
 * scope or an Animatable depending on the branch, and values of the wrong type fail at the casts.
 */
package app.functions

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.gestures.DragScope
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.layout.Placeable
import app.ui.gesture.OffsetState
import app.ui.helpers.OffsetModifierNode
import app.weather.render.AnimatedRenderState
import kotlin.jvm.internal.Ref

internal class InteractionFunction1(
    private val index: Int,
    private val `$interaction_param$0`: Any?,
    private val `$interaction_param$1`: Any?
) : (Any?) -> Any? {
    override fun invoke(p0: Any?): Any? {
        when(index) {
            0 -> {
                `$interaction_param$1` as Interaction

                `$interaction_param$0` as MutableInteractionSource
                // The argument is ignored, and only the captured interaction is sent to the
                // source.
                `$interaction_param$0`.tryEmit(`$interaction_param$1`)
                return Unit
            }

            1 -> {
                p0 as Placeable.PlacementScope

                `$interaction_param$0` as OffsetModifierNode
                `$interaction_param$1` as Placeable
                with(p0) {
                    // placeRelative mirrors the x offset in a right-to-left layout, while place
                    // keeps it as given, with zIndex 0.
                    if (`$interaction_param$0`.rtlAware) {
                        `$interaction_param$1`.placeRelative(
                            `$interaction_param$0`.x.roundToPx(),
                            `$interaction_param$0`.y.roundToPx()
                        )
                    } else {
                        `$interaction_param$1`.place(
                            `$interaction_param$0`.x.roundToPx(),
                            `$interaction_param$0`.y.roundToPx(),
                            0f
                        )
                    }
                }

                return Unit
            }

            2 -> {
                p0 as Animatable<*, *>
                `$interaction_param$0` as OffsetState
                // The offset is set before the render callback runs, so the callback sees the new
                // value.
                val newOffset = (p0.value as Number).toFloat()
                `$interaction_param$0`.setOffset(newOffset)
                (`$interaction_param$1` as AnimatedRenderState).onValueChanged.invoke()
                return Unit
            }

            else -> {
                p0 as Animatable<*, *>

                `$interaction_param$1` as Ref.FloatRef

                val currentValue = (p0.value as Number).toFloat()
                // Only the change since the last frame is dragged. If the ref holds 10 and the
                // value is now 14, dragBy gets 4 and the ref becomes 14. The ref must start at the
                // animation's initial value, or the first step jumps by the gap.
                val offset = currentValue - `$interaction_param$1`.element
                (`$interaction_param$0` as DragScope).dragBy(offset)
                `$interaction_param$1`.element = (p0.value as Number).toFloat()
                return Unit
            }
        }
    }
}
