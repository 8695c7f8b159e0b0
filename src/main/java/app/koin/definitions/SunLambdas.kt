/*
 * Dispatches on id to one of several unrelated two-argument bodies: a factory for
 * RemoteConfigExperimentKeysProvider, three composable previews (a Sun7dRow, its header, and a sun
 * graph in error state), and reading the numeric weight of a FontWeight. The composable branches
 * draw only when u returns true and otherwise call skipToGroupEnd, so they rely on the Composer
 * passed as p1.
 */
package app.koin.definitions

import J.F0_2
import app.functions.RowClickHandler
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import com.ixtafen.weeronline.mainkmp.analytics.experiments.RemoteConfigExperimentKeysProvider
import com.ixtafen.weeronline.mainkmp.presentation.graph.TimeSeriesGraphState
import com.ixtafen.weeronline.ui.screens.sun.Sun7dRow
import com.ixtafen.weeronline.ui.screens.sun.Sun7dRowHeader
import com.ixtafen.weeronline.ui.screens.sun.Sun7dRowState
import com.ixtafen.weeronline.ui.screens.sun.previewState
import com.ixtafen.weeronline.ui.support.graph.GraphConfig
import com.ixtafen.weeronline.ui.support.graph.TimeSeriesGraph
import com.ixtafen.weeronline.ui.support.graph.sun.`ComposableSingletons$SunGraphPreviewsKt`
import com.ixtafen.weeronline.ui.support.graph.sun.sunGraphConfig

class SunLambdas(val id: Int) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (id) {
            // Builds a new provider on every call without reading p1 or p2.
            0 -> RemoteConfigExperimentKeysProvider()
            1 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.u(changed and 1, (changed and 3) != 2)) {
                    val state = previewState(false)
                    // The click handler is created once and stored in the composition, so
                    // recompositions pass the same RowClickHandler(3) to Sun7dRow.
                    var onClick = composer.rememberedValue()
                    if (onClick === Composer.Empty) {
                        onClick = RowClickHandler(3)
                        composer.updateRememberedValue(onClick)
                    }
                    @Suppress("UNCHECKED_CAST")
                    Sun7dRow(state, onClick as Function0<Unit>, null, false, composer, Sun7dRowState.`$stable` or 0x30, 12)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            2 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                // (3 and changed) is the same test as in the other branches, only with the
                // operands swapped.
                if (composer.u(changed and 1, (3 and changed) != 2)) {
                    Sun7dRowHeader(null, composer, 0, 1)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            3 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.u(changed and 1, (changed and 3) != 2)) {
                    // Renders the graph in the Error state with the sun config, passing the
                    // empty-chip preview as the ninth argument and the remaining optional
                    // arguments as null.
                    TimeSeriesGraph(
                        TimeSeriesGraphState.Error,
                        sunGraphConfig(composer, 0),
                        F0_2.e(F0_2.d(Modifier, 1.0f), 200),
                        null,
                        null,
                        null,
                        null,
                        null,
                        `ComposableSingletons$SunGraphPreviewsKt`.previewEmptyChip,
                        composer,
                        GraphConfig.`$stable` shl 3 or 0x6000186,
                        248,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            else -> (p2 as FontWeight).weight
        }
    }
}
