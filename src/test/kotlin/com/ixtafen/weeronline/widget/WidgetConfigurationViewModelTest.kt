/*
 * Tests widget configuration twice, against the backend rule started once for the class: once
 * through the view model directly and once end to end through WidgetConfigurationActivity. The
 * view model gets the same TestLocation as both permission helper and current location, an
 * analytics manager that does nothing, and the data component's widget repository. The activity
 * test plays the launcher. It creates a widget in the shadow AppWidgetManager and opens the
 * configure activity with that widget id. It checks that a save without a place is refused, picks
 * a place through the Compose search field, and then checks the result code, the update broadcast
 * and the city name the widget draws.
 */
package com.ixtafen.weeronline.widget

import android.app.Activity
import android.app.Application
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.ixtafen.weeronline.R
import com.ixtafen.weeronline.data.StandInBackend
import com.ixtafen.weeronline.screen.AppOnScreen.awaitUntil
import com.ixtafen.weeronline.screen.AppOnScreen.nodes
import com.ixtafen.weeronline.screen.AppOnScreen.tap
import androidx.test.core.app.ApplicationProvider
import com.ixtafen.weeronline.navigation.Navigation
import com.ixtafen.weeronline.widget.navigation.WidgetConfigurationNavigationUseCase
import com.ixtafen.weeronline.data.testDataComponent
import dalvatia.network.analytics.AnalyticsManager
import analyticscore.ParamsBuilder
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WidgetConfigurationViewModelTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val widgets = testDataComponent(context).widgetRepository()
    /**
     * Every analytics call is swallowed, and getAppInstanceId answers null.
     */
    private val analytics = object : AnalyticsManager {
        override fun setUserProperty(name: String, value: String?) = Unit
        override fun logEvent(function: (ParamsBuilder) -> Unit, name: String) = Unit
        override suspend fun getAppInstanceId(): String? = null
    }
    /**
     * Permission is granted but no place is set, so fetchAndUpdateCurrentLocation throws.
     */
    private val location = TestLocation()
    private val viewModel = WidgetConfigurationViewModel(
        location, location, widgets, testDispatchers, WidgetConfigurationNavigationUseCase(Navigation()), analytics,
    )

    @Test
    fun followingTheLocationWithoutAFixIsALocationError() {
        // The activity is only built, not created; it serves as the argument the option takes.
        viewModel.selectFollowLocationOption(org.robolectric.Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity::class.java).get(), 9)

        // The failed fetch must leave the state on LocationError. idleUntil throws if the state
        // has not got there after its 500 rounds.
        idleUntil { viewModel.state.value == WidgetConfigurationState.LocationError }
    }

    @Test
    fun theLauncherOpensTheConfigurationWhereAPickedPlaceIsSavedForTheWidget() {
        val manager = AppWidgetManager.getInstance(context)
        // The returned id is used for every later lookup and is checked again in the update
        // broadcast.
        val id = shadowOf(manager).createWidget(WidgetProvider::class.java, R.layout.widget_day_container)
        // As the launcher binds a new widget to its provider and starts the provider's configure activity for it.
        shadowOf(manager).putWidgetInfo(id, AppWidgetProviderInfo().apply { provider = ComponentName(context, WidgetProvider::class.java) })
        val configure = Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id)
            .setComponent(ComponentName(context, WidgetConfigurationActivity::class.java))
        val activity = Robolectric.buildActivity(WidgetConfigurationActivity::class.java, configure).setup().get()
        val screen = activity.window.decorView
        fun view(id: Int): TextView? = screen.findViewById(id)
        // Waits until the save button exists and is enabled before clicking it.
        awaitUntil { view(R.id.save_and_close_button)?.isEnabled == true }

        // No place chosen yet: the save is refused with the error and the screen stays (until the message has gone).
        view(R.id.save_and_close_button)!!.performClick()
        // Reads the snackbar's text; it reads null once the snackbar view has left the decor view.
        val error = { view(com.google.android.material.R.id.snackbar_text)?.text?.toString() }
        awaitUntil { error() == activity.getString(R.string.widget_configuration_error) }
        awaitUntil { error() == null }
        assertEquals(false, activity.isFinishing)

        // The place search opens; the place typed and tapped there becomes the fixed place.
        view(R.id.search_city_button)!!.performClick()
        // The search field is Compose, not a view with an id, so it is found as the first
        // semantics node that offers SetText.
        val field = { screen.nodes().firstOrNull { it.config.getOrNull(SemanticsActions.SetText) != null } }
        awaitUntil { field() != null }
        // A partial query; the results must then include Utrecht from the backend rule.
        field()!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("utr"))
        // tap throws until a node with that text exists, and runCatching turns the throw into a
        // condition that can be retried.
        awaitUntil { runCatching { screen.tap("Utrecht") }.isSuccess }
        // The search button's label shows the place that was picked.
        awaitUntil { view(R.id.search_city_button)?.text == "Utrecht" }
        view(R.id.save_and_close_button)!!.performClick()

        awaitUntil { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // The last broadcast must be the widget update aimed at WidgetProvider for this id; 0 is
        // only getIntExtra's default.
        val update = shadowOf(context as Application).broadcastIntents.last()
        assertEquals(listOf(WolAppWidget.ACTION_APPWIDGET_UPDATE, WidgetProvider::class.java.name, id), listOf(update.action, update.component?.className, update.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0)))
        // In the end, the widget itself is redrawn with the saved place.
        awaitUntil { shadowOf(manager).getViewFor(id)?.findViewById<TextView>(R.id.city_name)?.text == "Utrecht" }
    }

    companion object {
        @ClassRule @JvmField val backend = StandInBackend.Rule()
    }
}
