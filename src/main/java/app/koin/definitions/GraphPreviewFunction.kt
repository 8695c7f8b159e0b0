/*
 * Holds one of nine graph-related actions, chosen by the integer kind fixed at construction,
 * behind a two-argument function type. Each invoke call runs only that kind's branch. Some
 * branches render a preview (the What's New screen, rain, snow or sun graph) and return Unit.
 * Others cast the two untyped arguments to the types that branch expects and return the call's
 * result, so a caller must pass matching values or get a ClassCastException. Kinds 7 and 8 treat
 * the first argument as a scope and build a saved form of the second, and any other kind returns
 * Unit.
 */
package app.koin.definitions

import B.t_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.ixtafen.weeronline.mainkmp.presentation.graph.TimeSeriesGraphState
import com.ixtafen.weeronline.ui.screens.whatsnew.WhatsNewPreview
import com.ixtafen.weeronline.ui.support.graph.TimeSeriesGraph
import com.ixtafen.weeronline.ui.support.graph.rain.rainGraphConfig
import com.ixtafen.weeronline.ui.support.graph.rain.sampleSuccess
import com.ixtafen.weeronline.ui.support.graph.snow.preview.SnowGraphSampleContent
import com.ixtafen.weeronline.ui.support.graph.snow.preview.SnowGraphSamples
import com.ixtafen.weeronline.ui.support.graph.sun.sampleSuccess
import com.ixtafen.weeronline.ui.support.graph.sun.sunGraphConfig

/**
 * The marker parameter is neither read nor stored, so two instances differ only by kind.
 */
class GraphPreviewFunction(
    val kind: Int,
    marker: Byte,
) : (Any?, Any?) -> Any? {
    /**
     * Ignores changed and always builds kind 1, the What's New preview.
     */
    constructor(changed: Int) : this(kind = 1, marker = 0)

    override fun invoke(
        composer1: Any?,
        combinedModifier: Any?,
    ): Any? =
        when (kind) {
            // Both arguments are ignored and the call's result is returned as is.
            0 -> Ae.a_2.f()
            1 -> {
                WhatsNewPreview()
                Unit
            }

            2 -> {
                // The rain and sun previews use the same modifier chain, built with 1.0f and a
                // height argument of 200, and differ only in sample state and config.
                TimeSeriesGraph(
                    uiState = sampleSuccess(TimeSeriesGraphState.SegmentKind.PRIMARY),
                    config = rainGraphConfig(),
                    modifier = J.F0_2.e(J.F0_2.d(Modifier, 1.0f), 200),
                )
                Unit
            }

            // The first argument is the receiver and the second must be an Int, otherwise the
            // casts throw.
            3 -> (composer1 as Z0.m).M(combinedModifier as Int)
            4 -> {
                SnowGraphSampleContent(
                    sample = SnowGraphSamples.allLevels(),
                )
                Unit
            }

            5 -> {
                TimeSeriesGraph(
                    uiState = sampleSuccess(),
                    config = sunGraphConfig(),
                    modifier = J.F0_2.e(J.F0_2.d(Modifier, 1.0f), 200),
                )
                Unit
            }

            // Only the second argument is used, and its field a is returned.
            6 -> (combinedModifier as y1.h_2).a
            7 -> {
                val scope = composer1 as x0.n_2
                val value = combinedModifier as z1.m?
                // Unspecified values are saved as false
                if (value != null && z1.m.a(value.a, z1.m.c)) {
                    false
                } else {
                    // The non-unspecified case stores two parts derived from value.a: one passed
                    // through z1.m.c directly, and one wrapped in z1.n_2 and converted with the
                    // scope under the i_2.x tag.
                    t_2.l(
                        z1.m.c(value!!.a),
                        androidx.compose.ui.text.i_2.a(
                            z1.n_2(z1.m.b(value.a)),
                            androidx.compose.ui.text.i_2.x,
                            scope,
                        ),
                    )
                }
            }
            8 -> {
                val scope = composer1 as x0.n_2
                val style = combinedModifier as androidx.compose.ui.text.j_2
                // Fourteen entries go in a fixed order. Twelve are converted through the scope
                // with a per-field tag from i_2, while -1 and style.g are passed unchanged. Both
                // colours are rebuilt with Color from toULong, and style.b and style.h are wrapped
                // in z1.m under the same w tag.
                t_2.l(
                    androidx.compose.ui.text.i_2.a(Color(style.a.b().toULong()), androidx.compose.ui.text.i_2.q, scope),
                    androidx.compose.ui.text.i_2.a(z1.m(style.b), androidx.compose.ui.text.i_2.w, scope),
                    androidx.compose.ui.text.i_2.a(style.c, androidx.compose.ui.text.i_2.n, scope),
                    androidx.compose.ui.text.i_2.a(style.d, androidx.compose.ui.text.i_2.u, scope),
                    androidx.compose.ui.text.i_2.a(style.e, androidx.compose.ui.text.i_2.v, scope),
                    -1,
                    style.g,
                    androidx.compose.ui.text.i_2.a(z1.m(style.h), androidx.compose.ui.text.i_2.w, scope),
                    androidx.compose.ui.text.i_2.a(style.i, androidx.compose.ui.text.i_2.o, scope),
                    androidx.compose.ui.text.i_2.a(style.j, androidx.compose.ui.text.i_2.l, scope),
                    androidx.compose.ui.text.i_2.a(style.k, androidx.compose.ui.text.i_2.z, scope),
                    androidx.compose.ui.text.i_2.a(Color(style.l.toULong()), androidx.compose.ui.text.i_2.q, scope),
                    androidx.compose.ui.text.i_2.a(style.m_2, androidx.compose.ui.text.i_2.k, scope),
                    androidx.compose.ui.text.i_2.a(style.n, androidx.compose.ui.text.i_2.p, scope),
                )
            }
            else -> Unit
        }
}
