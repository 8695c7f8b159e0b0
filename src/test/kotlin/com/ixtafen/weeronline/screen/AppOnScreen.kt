package com.ixtafen.weeronline.screen

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.facebook.FacebookSdk
import com.ixtafen.weeronline.App
import com.ixtafen.weeronline.R
import com.ixtafen.weeronline.screen.main.MainActivity
import com.ixtafen.weeronline.ui.screens.search.PlaceUiModel
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf

/** The running app under Robolectric (the manifest's App, its component, graph and Koin) and what its screens show. */
object AppOnScreen {

    /** MainActivity as the app opens it for [place]; [link] adds to its intent (a deep link). */
    fun start(place: PlaceUiModel, link: Intent.() -> Unit = {}): MainActivity = launch(place, link).get()

    /** [start], keeping the activity's controller (to end it). */
    fun launch(place: PlaceUiModel, link: Intent.() -> Unit = {}): ActivityController<MainActivity> {
        val app = ApplicationProvider.getApplicationContext<App>()
        startFacebook()
        return Robolectric.buildActivity(MainActivity::class.java, MainActivity.intent(app, SelectedPlace(place)).apply(link)).setup()
    }

    /** As facebook-core's init provider does on a phone, without its network work. */
    fun startFacebook() {
        FacebookSdk.setExecutor {}
        FacebookSdk.setApplicationId("1234567890")
        FacebookSdk.setClientToken("client-token")
        @Suppress("DEPRECATION") FacebookSdk.sdkInitialize(ApplicationProvider.getApplicationContext())
    }

    /** Runs the main looper (and Compose's frames) until [done] holds, up to 30 s; [state] tells what was there when it didn't. */
    fun awaitUntil(state: () -> Any? = { null }, done: () -> Boolean) {
        repeat(1200) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); if (done()) return; Thread.sleep(25) }
        error("condition not reached: ${state()}")
    }

    val MainActivity.navController: NavController
        get() = (supportFragmentManager.findFragmentById(R.id.main_nav_host) as NavHostFragment).navController

    fun MainActivity.destination() = navController.currentDestination?.id

    fun View.views(): List<View> =
        generateSequence(listOf(this)) { vs -> vs.flatMap { v -> (v as? ViewGroup)?.let { g -> (0 until g.childCount).map(g::getChildAt) }.orEmpty() }.ifEmpty { null } }.flatten().toList()

    /** The Compose nodes of the shown views, measured first (Robolectric doesn't draw, where Compose measures lazy lists' new items). */
    fun View.nodes(): List<SemanticsNode> {
        val roots = views().filter { it.isShown }.filterIsInstance<ViewRootForTest>().onEach { it.measureAndLayoutForTest() }.map { it.semanticsOwner.unmergedRootSemanticsNode }
        return generateSequence(roots) { it.flatMap(SemanticsNode::children).ifEmpty { null } }.flatten().toList()
    }

    private fun SemanticsNode.text() = config.getOrNull(SemanticsProperties.Text).orEmpty().joinToString { it.text }

    fun View.texts() = nodes().map { it.text() }.filter { it.isNotEmpty() }

    /** Clicks the nearest clickable node around the text. */
    fun View.tap(text: String) {
        var node: SemanticsNode? = nodes().first { it.text() == text }
        while (node!!.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        node.config[SemanticsActions.OnClick].action!!.invoke()
    }
}
