/*
 * Renders RadarScreen in a ComposeView inside a Robolectric host activity and drives it only
 * through the Compose semantics tree. The helpers go from the view down to the Compose root owner,
 * flatten every unmerged semantics node and collect their texts. The test then calls the click and
 * set-progress actions of chosen nodes directly, and checks the actions that the screen's callback
 * appended to a list. After each step that changes the composition, idle() runs so that
 * recomposition is done before the next lookup.
 */
package com.ixtafen.weeronline.screen.radar

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.ixtafen.weeronline.R
import com.ixtafen.weeronline.screen.details.health.HealthScreensTest
import com.ixtafen.weeronline.support.map.MapViewStateImpl
import com.ixtafen.weeronline.ui.theme.WeerOnlineTheme
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The radar screen's own controls over a loaded state: timestamp, error, legend, play and slider. */
@RunWith(RobolectricTestRunner::class)
class RadarScreenTest {

    @Test
    fun legendOpensTheIntensitiesAndTheControlsSendTheirActions() {
        // The theme is set on the instance before setup() runs onCreate, so the content is created
        // under AppTheme.
        val activity = Robolectric.buildActivity(HealthScreensTest.HostActivity::class.java)
            .apply { get().setTheme(R.style.AppTheme) }.setup().get()
        val actions = mutableListOf<RadarScreenAction>()
        // errorShown is true and shownIndex is 1, so the error message and the second timestamp,
        // "18:30", must both appear at once.
        val state = RadarState(loading = false, errorShown = true, formattedRadarTimestamps = listOf("18:00", "18:30"), shownIndex = 1)
        val view = ComposeView(activity).apply {
            setContent { WeerOnlineTheme { RadarScreen(state, MapViewStateImpl(useCache = true), { actions += it }) } }
        }
        activity.setContentView(view)
        idle()

        val texts = view.texts()
        assertTrue("18:30" in texts)
        assertTrue(activity.getString(R.string.radar_error_message) in texts)
        // The intensity names stay hidden until the legend is opened.
        assertFalse("Motregen" in texts)

        // The legend label opens the rain and snow intensities.
        view.nodes().first { "Legenda" in it.texts() && it.config.getOrNull(SemanticsActions.OnClick) != null }
            .config[SemanticsActions.OnClick].action!!.invoke()
        idle()
        assertTrue(view.texts().containsAll(listOf("Motregen", "Bui", "Wolkbreuk", "Sneeuw")))

        // The round button plays; the slider shows another frame.
        view.nodes().single { it.config.getOrNull(SemanticsProperties.Role) == Role.Button }
            .config[SemanticsActions.OnClick].action!!.invoke()
        // SetProgress(0f) is expected to select frame 0 and so reach the callback as
        // ShownIndexChange(0).
        view.nodes().first { it.config.getOrNull(SemanticsActions.SetProgress) != null }
            .config[SemanticsActions.SetProgress].action!!.invoke(0f)
        // The list keeps the callbacks in order, so Play must come before the index change.
        assertEquals(listOf(RadarScreenAction.Play, RadarScreenAction.ShownIndexChange(0)), actions)
    }

    /**
     * Advances the paused main looper's clock by one second and runs every task due in that
     * window, including delayed ones.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    /**
     * A node with no Text property yields an empty list, not null.
     */
    private fun SemanticsNode.texts() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    private fun View.nodes(): List<SemanticsNode> {
        // Walks the view tree one level at a time: each level maps every ViewGroup to its
        // children, and ifEmpty { null } ends the sequence below the leaves. The first view that
        // implements ViewRootForTest is the Compose host, and its semantics owner gives the
        // unmerged root.
        val root = generateSequence(listOf(this)) { views -> views.flatMap { v -> (v as? ViewGroup)?.let { g -> (0 until g.childCount).map(g::getChildAt) }.orEmpty() }.ifEmpty { null } }
            .flatten().filterIsInstance<ViewRootForTest>().first().semanticsOwner.unmergedRootSemanticsNode
        // Uses the same level-by-level walk over semantics children. Unmerged nodes keep their own
        // properties, so the legend label and the round button stay separate nodes.
        return generateSequence(listOf(root)) { it.flatMap(SemanticsNode::children).ifEmpty { null } }.flatten().toList()
    }

    /**
     * Gathers the texts of every node on screen, in tree order.
     */
    private fun View.texts() = nodes().flatMap { it.texts() }
}
