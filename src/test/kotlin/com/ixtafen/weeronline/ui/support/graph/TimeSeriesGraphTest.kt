/*
 * Composes TimeSeriesGraph with either the rain config or the compact sun config, and records
 * which of its header and footer slots get composed for a success, an empty and an error state.
 * overlaysFor builds a fresh activity for each state, sets its content, and idles the main looper
 * so composition runs. It then returns each slot's name once.
 */
package com.ixtafen.weeronline.ui.support.graph

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import com.ixtafen.weeronline.mainkmp.presentation.graph.TimeSeriesGraphState
import com.ixtafen.weeronline.ui.support.graph.rain.rainGraphConfig
import com.ixtafen.weeronline.ui.support.graph.sun.compactSunGraphConfig
import com.ixtafen.weeronline.ui.theme.WeerOnlineTheme
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TimeSeriesGraphTest {

    /**
     * Two x-axis labels at the two ends, the first flagged true; both the success and empty states
     * use them.
     */
    private val labels = listOf(TimeSeriesGraphState.AxisLabel(0f, "Nu", true), TimeSeriesGraphState.AxisLabel(1f, "15:00"))

    /** Which overlays a graph in [state] shows: "header" over empty data, "footer" over an error. */
    private fun overlaysFor(state: TimeSeriesGraphState, sun: Boolean = false): List<String> {
        val shown = mutableListOf<String>()
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            WeerOnlineTheme {
                TimeSeriesGraph(
                    state = state,
                    config = if (sun) compactSunGraphConfig() else rainGraphConfig(),
                    header = { shown += "header" },
                    footer = { shown += "footer" },
                )
            }
        }
        shadowOf(Looper.getMainLooper()).idle()
        // A slot can be composed more than once, so repeated names are dropped.
        return shown.distinct()
    }

    @Test
    fun curveShowsNoOverlayNoDataShowsTheHeaderAndAnErrorTheFooter() {
        val points = listOf(TimeSeriesGraphState.Point(0f, 0.2f), TimeSeriesGraphState.Point(1f, 0.6f))
        val success = TimeSeriesGraphState.Success(points, labels, listOf(TimeSeriesGraphState.YAxisLabel(0.5f, "Matig")))
        // A success state with points composes neither slot.
        assertEquals(emptyList<String>(), overlaysFor(success))
        // The empty state is drawn with the sun config here and composes only the header.
        assertEquals(listOf("header"), overlaysFor(TimeSeriesGraphState.Empty(labels, 0f), sun = true))
        assertEquals(listOf("footer"), overlaysFor(TimeSeriesGraphState.Error))
    }
}
