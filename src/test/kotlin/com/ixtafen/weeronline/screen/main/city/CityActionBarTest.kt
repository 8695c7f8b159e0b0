/*
 * Checks the star in the weather tab's action bar by opening MainActivity on Amsterdam, invoking
 * the labelled button's Compose click action, and then reading my places back until the saved ids
 * show the change. The same steps then run with the remove label. Both helpers poll the same way:
 * idle the main looper, look, then sleep 25 ms, for at most 200 rounds. `backend` and `places`
 * belong to each test instance, and `backend` is closed after every test.
 */
package com.ixtafen.weeronline.screen.main.city

import android.content.Context
import android.os.Looper
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import com.ixtafen.weeronline.data.StandInBackend
import com.ixtafen.weeronline.data.testDataComponent
import com.ixtafen.weeronline.screen.AppOnScreen.nodes
import com.ixtafen.weeronline.screen.SelectedPlace
import com.ixtafen.weeronline.screen.main.MainActivity
import com.ixtafen.weeronline.screen.main.MainActivityTest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The weather tab's star (in MainActivity, MainActivityTest's app) saves the shown place to my places and removes it again. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainActivityTest.TestApp::class)
class CityActionBarTest {
    private val app: Context = ApplicationProvider.getApplicationContext()
    private val backend = StandInBackend()

    /** My places as the app keeps them (its places database). */
    private val places = testDataComponent(app, app.getSharedPreferences("main_test", Context.MODE_PRIVATE)).placeRepository()

    @After
    fun stopBackend() = backend.close()

    @Test
    fun theStarSavesTheShownPlaceToMyPlacesAndATapAgainRemovesIt() {
        val amsterdam = MainActivityTest.amsterdam
        // `setup()` drives the activity through create, start and resume, with Amsterdam passed in
        // the intent as the selected place.
        val activity = Robolectric.buildActivity(MainActivity::class.java, MainActivity.intent(app, SelectedPlace(amsterdam))).setup().get()

        // `button` returns the click as a lambda, and the trailing `invoke()` performs it.
        button(activity.window.decorView, "Bewaar in mijn plaatsen").invoke()
        // Waits until at least one place is saved, then requires that exactly Amsterdam's id was
        // saved.
        assertEquals(listOf(amsterdam.id), waitForSavedIds { it.isNotEmpty() })

        // The star shows the place saved once the list reaches the action bar; a tap then removes it.
        button(activity.window.decorView, "Verwijder uit mijn plaatsen").invoke()
        assertEquals(emptyList<Int>(), waitForSavedIds { it.isEmpty() })
    }

    /**
     * Returns the last ids it read even if `done` never held, so a failing assertion shows what
     * was actually stored.
     */
    private fun waitForSavedIds(done: (List<Int>) -> Boolean): List<Int> {
        var ids = emptyList<Int>()
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idle()
            // `first()` takes the flow's current value and does not keep collecting.
            ids = runBlocking { places.getSavedPlaceEntities().first() }.map { it.id }
            if (done(ids)) break
            // Gives work that `idle()` does not drain time to finish.
            Thread.sleep(25)
        }
        return ids
    }

    /** The click of the action bar button labelled [label], once it is shown. */
    private fun button(root: View, label: String): () -> Unit {
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idle()
            // The lambda captures the node found in this round, and `!!` throws if the node's
            // OnClick has no action.
            clickables(root)[label]?.let { node -> return { node.config[SemanticsActions.OnClick].action!!.invoke() } }
            Thread.sleep(25)
        }
        // Lists the labels that were found, to help diagnose a missing button.
        error("no button '$label': ${clickables(root).keys}")
    }

    /**
     * Maps each content description on a clickable node's children to that node, so a button is
     * found by its icon's description; with duplicates `toMap` keeps the last one.
     */
    private fun clickables(root: View): Map<String, SemanticsNode> {
        return root.nodes().filter { it.config.getOrNull(SemanticsActions.OnClick) != null }
            .flatMap { node -> node.children.flatMap { it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }.map { it to node } }.toMap()
    }
}
