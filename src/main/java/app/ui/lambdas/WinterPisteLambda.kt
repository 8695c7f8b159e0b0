/*
 * Bundles four two-argument functions that, unlike the sibling lambdas, use two captured values,
 * argument0 and argument1, whose types depend on kind. Kind 0 copies coroutine context elements
 * into a captured array at a shared counter, kind 1 shows a banner, and kind 2 picks one of two
 * map tiles. Every other kind lays out six piste chips, each with its own chipRevealAnimation
 * index and corner. The Composer branches other than kind 1 gate their content on composer.u.
 */
package app.ui.lambdas

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import banner.BannerHandle
import bannerview.ArgumentUtils
import com.ixtafen.weeronline.screen.map.AlternateMapTile
import com.ixtafen.weeronline.screen.map.MapTile
import com.ixtafen.weeronline.support.map.MapViewState
import com.ixtafen.weeronline.ui.screens.wintersport.WinterSportPisteInfoUiModel
import com.ixtafen.weeronline.ui.screens.wintersport.pisteItemChip
import com.ixtafen.weeronline.ui.support.chip.ChipRevealCorner
import com.ixtafen.weeronline.ui.support.chip.ChipRevealState
import com.ixtafen.weeronline.ui.support.chip.chipRevealAnimation
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlin.jvm.internal.k_2

class WinterPisteLambda(
    @JvmField val kind: Int,
    @JvmField val argument0: Any?,
    @JvmField val argument1: Any?,
) : Function2<Any?, Any?, Any?> {

    /**
     * Builds the banner branch: kind 1, with the handle captured as argument0 and the modifier as
     * argument1.
     */
    constructor(handle: BannerHandle, modifier: Modifier, flags: Int) : this(1, handle, modifier)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                p1 as Unit
                val element = p2 as CoroutineContext.Element
                // argument1 is a shared IntRef, and the post-increment returns the current slot
                // and then advances it. So a counter at 0 puts the first element at index 0 and
                // leaves 1 for the next. The array must have room for every element, or the store
                // throws ArrayIndexOutOfBoundsException.
                val index = (argument1 as Ref.IntRef).element++
                (argument0 as Array<CoroutineContext>)[index] = element
                return Unit
            }
            1 -> {
                val composer = p1 as Composer
                p2 as Int
                // The Int argument is only type-checked, and the flags passed on come from
                // k_2.E(1).
                val flags = k_2.E(1)
                ArgumentUtils.Banner(argument0 as BannerHandle, argument1 as Modifier, composer, flags)
                return Unit
            }
            2 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.u(changed and 1, (3 and changed) != 2)) {
                    // A null argument0 counts as false, so MapTile is called unless argument0 is
                    // exactly true.
                    val flag = (argument0 as Boolean?) == true
                    val state = argument1 as MapViewState
                    if (flag) {
                        // Each alternative sits between an X call with its own integer and an R
                        // call, so the two paths pass different numbers to X.
                        composer.X(1149798137)
                        AlternateMapTile(null, state, composer, 0)
                        composer.R()
                    } else {
                        composer.X(1149881403)
                        MapTile(null, state, composer, 0)
                        composer.R()
                    }
                } else {
                    composer.N()
                }
                return Unit
            }
            else -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.u(changed and 1, (changed and 3) != 2)) {
                    val model = argument0 as WinterSportPisteInfoUiModel
                    val tobogganRun = model.tobogganRun
                    val modifier = Modifier
                    val corner = ChipRevealCorner.TopLeft
                    val state = argument1 as ChipRevealState
                    // The order and the indexes 2 to 7 are fixed, and all six chips share one
                    // ChipRevealState. The corners go top-left, then top-right, then alternate
                    // bottom-left and bottom-right; for example, practiceArea gets 4 with
                    // BottomLeft and expertSlopes gets 7 with BottomRight.
                    pisteItemChip(tobogganRun, modifier.chipRevealAnimation(2, state, corner), composer, 0)
                    pisteItemChip(
                        model.funPark,
                        modifier.chipRevealAnimation(3, state, ChipRevealCorner.TopRight),
                        composer,
                        0
                    )
                    val practiceArea = model.practiceArea
                    val bottomLeft = ChipRevealCorner.BottomLeft
                    pisteItemChip(practiceArea, modifier.chipRevealAnimation(4, state, bottomLeft), composer, 0)
                    val beginnerSlopes = model.beginnerSlopes
                    val bottomRight = ChipRevealCorner.BottomRight
                    pisteItemChip(beginnerSlopes, modifier.chipRevealAnimation(5, state, bottomRight), composer, 0)
                    pisteItemChip(model.advancedSlopes, modifier.chipRevealAnimation(6, state, bottomLeft), composer, 0)
                    pisteItemChip(model.expertSlopes, modifier.chipRevealAnimation(7, state, bottomRight), composer, 0)
                } else {
                    composer.N()
                }
                return Unit
            }
        }
    }
}
