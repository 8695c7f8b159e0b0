/*
 * Picks by kind, fixed at construction, one of nine actions behind a two-argument function type.
 * Most branches ignore both arguments and render a preview (ski area status, a tips tile, or rain,
 * snow or sun graph content) and then return Unit. Kinds 1 and 6 instead cast their arguments and
 * return the call's result, throwing on a wrong type. Kind 0 returns a static field, and kind 3
 * does nothing. Any kind outside 0 to 7, negatives included, renders the sun graph container.
 */
package app.koin.definitions

import B.t_2
import F.s0_2
import S.V0_2
import androidx.compose.ui.Modifier
import com.ixtafen.weeronline.screen.details.wintersport.SkiAreaStatus
import com.ixtafen.weeronline.ui.screens.tips.model.TipUiModel
import com.ixtafen.weeronline.ui.screens.tips.model.TipsUiModel
import com.ixtafen.weeronline.ui.screens.tips.ui.TipsTile
import com.ixtafen.weeronline.ui.support.graph.rain.`ComposableSingletons$RainGraphPreviewsKt`
import com.ixtafen.weeronline.ui.support.graph.rain.PreviewContainer
import com.ixtafen.weeronline.ui.support.graph.snow.preview.SnowGraphSampleContent
import com.ixtafen.weeronline.ui.support.graph.snow.preview.SnowGraphSamples
import com.ixtafen.weeronline.ui.support.graph.sun.`ComposableSingletons$SunGraphPreviewsKt`
import com.ixtafen.weeronline.ui.support.graph.sun.previewContainer

class ScreenPreviewFunction(
    val kind: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(
        composer: Any?,
        combinedModifier: Any?,
    ): Any? =
        when (kind) {
            // The static field is returned without reading either argument.
            0 -> Zf.b_2.a
            1 -> {
                val state = combinedModifier as V0_2
                // The flag is true only when state.f.value equals s0_2.Vertical, so any other
                // value gives false.
                t_2.F(state.a.c(), state.f.value == s0_2.Vertical)
            }

            2 -> {
                // The card is shown with fixed start and end strings and a fixed time zone id,
                // scaled to 0.8f through the modifier helper.
                SkiAreaStatus(
                    showCard = true,
                    mountainStartDate = "2020-12-12",
                    mountainEndDate = "2021-04-05",
                    timeZoneId = "Europe/Amsterdam",
                    modifier = J.F0_2.d(Modifier, 0.8f),
                )
                Unit
            }

            // Kind 3 renders nothing and just returns Unit.
            3 -> Unit
            4 -> {
                // The two sample tips each have a slug, a title and a null third field.
                val tips =
                    D0.l_2.f(
                        TipUiModel(
                            "tips-voor-wintersport-met-kinderen",
                            "Tips voor wintersport met kinderen",
                            null,
                        ),
                        TipUiModel(
                            "veilig-skien",
                            "Vooral veilig ski\u00ebn: dit moet je weten",
                            null,
                        ),
                    )
                TipsTile(
                    title = "Tips & informatie",
                    tipsUiModel = TipsUiModel(gi.i_2.b.b(tips)),
                    showTipsButton = true,
                )
                Unit
            }

            5 -> {
                // The rain container renders the shared composable singleton c from the rain
                // previews.
                PreviewContainer(content = `ComposableSingletons$RainGraphPreviewsKt`.c)
                Unit
            }

            // The first argument is the receiver and the second must be an Int, otherwise the
            // casts throw.
            6 -> (composer as Z0.m).P(combinedModifier as Int)
            7 -> {
                SnowGraphSampleContent(
                    sample = SnowGraphSamples.allLevels(),
                )
                Unit
            }
            else -> {
                // Reached for every unmatched kind, so a mistyped kind silently shows the sun
                // preview.
                previewContainer(content = `ComposableSingletons$SunGraphPreviewsKt`.c)
                Unit
            }
        }
}
