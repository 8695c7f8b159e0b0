/*
 * Bundles two composable calls behind one class, and the kind that each secondary constructor
 * fixes picks the branch when invoke runs. Kind 0 builds a SunGraphContentLambda from the three
 * slots inside Theme. Every other kind passes the slots to SearchScreen.
 */
package app.ui.callbacks

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ixtafen.weeronline.mainkmp.presentation.graph.TimeSeriesGraphState
import com.ixtafen.weeronline.mainkmp.presentation.graph.sun.SunGraphInput
import com.ixtafen.weeronline.screen.main.city.card.SunGraphCardView
import com.ixtafen.weeronline.styles.Theme
import com.ixtafen.weeronline.ui.screens.search.SearchScreen

/**
 * The slots are untyped and are cast back on each invoke, so a payload built for the other kind
 * fails at the cast.
 */
class CardThemeLambda private constructor(val kind: Int, val first: Any?, val second: Any?, val third: Any?) {
    @Composable
    operator fun invoke() {
        return when (kind) {
            0 -> Theme {
                SunGraphContentLambda(this.first as SunGraphCardView, this.second as SunGraphInput, this.third as TimeSeriesGraphState)()
            }
            else -> SearchScreen(this.first as String, this.second as String, this.third as Modifier)
        }
    }

    constructor(first: String, second: String, third: Modifier.Companion, unit: Int) : this(1, first, second, third)
    constructor(cardView: SunGraphCardView?, input: SunGraphInput?, graphState: TimeSeriesGraphState?) : this(0, cardView, input, graphState)
}
