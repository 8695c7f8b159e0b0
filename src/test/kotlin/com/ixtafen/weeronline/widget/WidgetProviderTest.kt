/*
 * Runs the two widget providers inside a Robolectric host and checks what their RemoteViews show.
 * WidgetTestApp is the application. The init block hands it a WidgetProviderHelper built over this
 * test's TestLocation, the data component's repositories and a user repository on a single
 * preferences file, and every provider the app injects then uses that helper. A test creates a
 * widget in the shadow AppWidgetManager and stores a Widget row for its id. It then calls the
 * provider's onReceive with the update intent directly and idles until the shadow's view for that
 * id shows the expected texts.
 */
package com.ixtafen.weeronline.widget

import android.appwidget.AppWidgetManager
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.ixtafen.weeronline.R
import com.ixtafen.weeronline.data.StandInBackend
import com.ixtafen.weeronline.data.persistence.SubscriptionPreferenceImpl
import com.ixtafen.weeronline.data.persistence.UserPreferenceImpl
import com.ixtafen.weeronline.data.persistence.UserReviewPreferenceImpl
import com.ixtafen.weeronline.data.repository.UserRepositoryImpl
import com.ixtafen.weeronline.data.widget.Widget
import com.ixtafen.weeronline.data.testDataComponent
import dagger.Lazy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Intent

@RunWith(RobolectricTestRunner::class)
@Config(application = WidgetTestApp::class)
class WidgetProviderTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val data = testDataComponent(context)
    /**
     * Location permission is refused, so a location widget must show its saved place together with
     * the warning indicator.
     */
    private val location = TestLocation(granted = false)
    private val manager = AppWidgetManager.getInstance(context)
    /**
     * The user, review and subscription preferences all share the one "user" preferences file.
     */
    private val prefs = context.getSharedPreferences("user", Context.MODE_PRIVATE)
    /**
     * Each repository is wrapped in Lazy, so it is only created on first use; both location
     * parameters are the same TestLocation.
     */
    private val helper = WidgetProviderHelper(
        Lazy { location }, Lazy { location }, Lazy { data.widgetRepository() }, Lazy { data.forecastRepository() },
        UserRepositoryImpl(context, UserPreferenceImpl(prefs), UserReviewPreferenceImpl(prefs), SubscriptionPreferenceImpl(prefs)),
        testDispatchers,
    )

    /**
     * This must run before any provider is created, because the app's injector reads helper, a
     * lateinit that throws while unset.
     */
    init {
        (context as WidgetTestApp).helper = helper
    }

    /** The update that a saved configuration sends: to the widget's own provider (Robolectric would hand it to every receiver of the action). */
    private fun sendUpdate(provider: Class<*>, widgetId: Int) = (provider.getDeclaredConstructor().newInstance() as BroadcastReceiver).onReceive(
        context,
        Intent(WolAppWidget.ACTION_APPWIDGET_UPDATE).setComponent(ComponentName(context, provider))
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId),
    )

    /** Adds a widget; the host's first update (nothing configured yet) ends in the error before the test goes on. */
    private fun createWidget(provider: Class<out android.appwidget.AppWidgetProvider>, layout: Int): Int {
        // Creating the widget makes the host send its own first update.
        val id = shadowOf(manager).createWidget(provider, layout)
        idleUntil { visible(id, R.id.widget_error_container) && !visible(id, R.id.widget_loading_container) }
        return id
    }

    /**
     * Answers null while the widget has no view or the layout lacks the id, so conditions can poll
     * it before the first draw.
     */
    private fun text(widgetId: Int, id: Int) = shadowOf(manager).getViewFor(widgetId)?.findViewById<TextView>(id)?.text?.toString()

    private fun visible(widgetId: Int, id: Int) = shadowOf(manager).getViewFor(widgetId)?.findViewById<View>(id)?.visibility == View.VISIBLE

    @Test
    fun aConfiguredWidgetShowsItsPlacesWeatherFromTheBackend() {
        val id = createWidget(WidgetProvider::class.java, R.layout.widget_day_container)
        // The repository write is a suspend call. It runs blocking on IO so the row exists before
        // the update is sent.
        runBlocking(Dispatchers.IO) { data.widgetRepository().addWidget(Widget(id, amsterdam, isGps = false)) }

        sendUpdate(WidgetProvider::class.java, id)

        // Waits for the city name and some temperature before the exact values are checked.
        idleUntil { text(id, R.id.city_name) == "Amsterdam" && text(id, R.id.current_hour_temp) != null }
        // The expected texts follow the backend's forecast for Amsterdam.
        assertEquals("17°", text(id, R.id.current_hour_temp))
        assertEquals("Vandaag", text(id, R.id.today_label))
        assertEquals("18° / 11°", text(id, R.id.today_temp))
        // With isGps false, the GPS indicator stays hidden.
        assertEquals(false, visible(id, R.id.gps_indicator))
        // The drawn forecast is kept for the next update.
        assertEquals("Amsterdam", data.widgetRepository().getWidgetCache(id)?.widget?.place?.name)
    }

    @Test
    fun anUpdateReappliedToTheViewTheLauncherHoldsShowsOneForecastBlock() {
        val id = createWidget(WidgetProvider::class.java, R.layout.widget_day_container)
        runBlocking(Dispatchers.IO) { data.widgetRepository().addWidget(Widget(id, amsterdam, isGps = false)) }
        sendUpdate(WidgetProvider::class.java, id)
        idleUntil { text(id, R.id.city_name) == "Amsterdam" }
        // Renamed, so that the block looked for is the second update's own.
        runBlocking(Dispatchers.IO) { data.widgetRepository().addWidget(Widget(id, amsterdam.copy(name = "Mokum"), isGps = false)) }

        sendUpdate(WidgetProvider::class.java, id)

        idleUntil { text(id, R.id.city_name) == "Mokum" }
        // A single child in content_container shows that the second update replaced the forecast
        // block instead of adding one next to the first.
        assertEquals(1, shadowOf(manager).getViewFor(id).requireViewById<ViewGroup>(R.id.content_container).childCount)
    }

    @Test
    fun aWidgetThatIsNotConfiguredShowsTheError() {
        // No Widget row is stored for this id, so the provider has nothing to draw.
        val id = shadowOf(manager).createWidget(WidgetDayPartProvider::class.java, R.layout.widget_day_part_container)

        sendUpdate(WidgetDayPartProvider::class.java, id)

        // Waits for the error text and for the loading container to hide; then the error must show
        // and the default container must stay hidden.
        idleUntil { text(id, R.id.widget_error_text) == "Kan het weer niet laden" && !visible(id, R.id.widget_loading_container) }
        assertEquals(true, visible(id, R.id.widget_error_container))
        assertEquals(false, visible(id, R.id.widget_default_container))
    }

    @Test
    fun aLocationWidgetWithoutPermissionShowsItsPlacesDayPartsAndWarns() {
        val id = createWidget(WidgetDayPartProvider::class.java, R.layout.widget_day_part_container)
        // A location widget, while TestLocation refuses the permission.
        runBlocking(Dispatchers.IO) { data.widgetRepository().addWidget(Widget(id, amsterdam, isGps = true)) }

        sendUpdate(WidgetDayPartProvider::class.java, id)

        // The next four day parts, each with its temperature.
        val temperatures = listOf(R.id.day_part_0_temperature, R.id.day_part_1_temperature, R.id.day_part_2_temperature, R.id.day_part_3_temperature)
        // A colon in last_update means a time was written. Each day-part temperature must be an
        // integer, possibly negative, followed by a degree sign.
        idleUntil { text(id, R.id.city_name) == "Amsterdam" && text(id, R.id.last_update)?.contains(":") == true && temperatures.all { text(id, it).orEmpty().matches(Regex("-?\\d+°")) } }
        assertEquals(true, visible(id, R.id.gps_indicator))
        // Both indicators show: the GPS one because isGps is true, the warning because permission
        // is refused.
        assertEquals(true, visible(id, R.id.location_warning_indicator))
    }

    companion object {
        @ClassRule @JvmField val backend = StandInBackend.Rule()
    }
}
