/*
 * Packs three unrelated two-argument callbacks into one function type and picks the branch by
 * kind, casting owner to whatever that branch needs. Kind 0 forwards a composer to
 * InfiniteAnimator.animate. Kind 1 is a composable body that shows Theme around a remembered
 * ConfigActionBarLambda. Any other kind reads both arguments as drag ranges and reports the move
 * to an owner callback.
 */
package app.animation

import app.koin.definitions.ConfigActionBarLambda
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.ixtafen.weeronline.styles.Theme
import com.ixtafen.weeronline.support.app.CenteredActionBarController
import com.ixtafen.weeronline.ui.screens.myplaces.MyPlacesAction
import lambdas.ComposableLambdas
import reorder.DragRange

/**
 * Kind must match the owner's real type: a mismatched pair fails with ClassCastException when
 * invoked, not when built.
 */
class ComposeLambda(
    val kind: Int,
    val owner: Any?
) : Function2<Any?, Any?, Any?> {
    /**
     * Always builds kind 0; the Int argument is not kept.
     */
    constructor(owner: InfiniteAnimator, i: Int) : this(0, owner)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind) {
            0 -> {
                val composer = p1 as Composer
                val i = updateChangedFlags(1)
                (owner as InfiniteAnimator).animate(composer, i)
                Unit
            }
            1 -> {
                val composer = p1 as Composer
                val intValue = p2 as Int
                // Theme is only emitted when the check on the low bits of the changed flags
                // passes; otherwise the group is skipped so the earlier output stays in place.
                if (composer.u(intValue and 1, (intValue and 3) != 2)) {
                    Theme(
                        false,
                        null,
                        ComposableLambdas.remember(
                            -415643289,
                            ConfigActionBarLambda(3, owner as CenteredActionBarController),
                            composer
                        ),
                        composer,
                        384,
                        3
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            else -> {
                // Only the indices travel on, so dragging from row 2 to row 5 sends DragPlace(2,
                // 5) to the owner.
                val from = p1 as DragRange
                val to = p2 as DragRange
                val dragPlace = MyPlacesAction.DragPlace(from.index, to.index)
                @Suppress("UNCHECKED_CAST")
                (owner as Function1<MyPlacesAction.DragPlace, Unit>).invoke(dragPlace)
                Unit
            }
        }
    }

}
