/*
 * value is cast to whatever type the chosen case needs: SunDetailInfo, NewsViewModel or Int?. A
 * mismatched value throws ClassCastException on invoke. Every case sets bit 0 of changedFlags and
 * forwards modifier and defaultFlags unchanged.
 */
package app.compose.lambdas

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.ixtafen.weeronline.mainkmp.presentation.graph.tile.SunDetailInfo
import com.ixtafen.weeronline.screen.main.news.NewsViewModel
import com.ixtafen.weeronline.screen.main.news.NewsMenu
import com.ixtafen.weeronline.ui.screens.sun.SunDetailInfoGrid
import com.ixtafen.weeronline.ui.weather.UvImage
import kotlin.jvm.internal.k_2

/**
 * Restarts [SunDetailInfoGrid] (case 0), [NewsMenu] (case 1) or [UvImage] (otherwise).
 */
class SunDetailInfoMultiLambda(
    val value: Any?,
    val modifier: Modifier,
    val changedFlags: Int,
    val defaultFlags: Int,
    val caseIndex: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        when (caseIndex) {
            0 -> (
                SunDetailInfoGrid(value as SunDetailInfo, modifier, composer, k_2.E(changedFlags or 1), defaultFlags)
            )
            1 -> (
                NewsMenu(value as NewsViewModel, modifier, composer, k_2.E(changedFlags or 1), defaultFlags)
            )
            else -> (
                UvImage(value as Int?, modifier, composer, k_2.E(changedFlags or 1), defaultFlags)
            )
        }
    }
}
