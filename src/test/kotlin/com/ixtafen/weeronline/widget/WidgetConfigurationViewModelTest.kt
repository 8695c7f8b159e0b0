package com.ixtafen.weeronline.widget

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.ixtafen.weeronline.ui.screens.search.mapToUiModel
import com.ixtafen.weeronline.navigation.Navigation
import com.ixtafen.weeronline.screen.SelectedPlace
import com.ixtafen.weeronline.widget.navigation.WidgetConfigurationNavigationUseCase
import com.ixtafen.weeronline.data.testDataComponent
import dalvatia.network.analytics.AnalyticsManager
import analyticscore.ParamsBuilder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WidgetConfigurationViewModelTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val widgets = testDataComponent(context).widgetRepository()
    private val analytics = object : AnalyticsManager {
        override fun setUserProperty(name: String, value: String?) = Unit
        override fun logEvent(function: (ParamsBuilder) -> Unit, name: String) = Unit
        override suspend fun getAppInstanceId(): String? = null
    }
    private val location = TestLocation()
    private val viewModel = WidgetConfigurationViewModel(
        location, location, widgets, testDispatchers, WidgetConfigurationNavigationUseCase(Navigation()), analytics,
    )

    @Test
    fun theSearchedPlaceIsSavedForTheWidget() {
        val place = amsterdam.mapToUiModel()
        viewModel.init(context, 7)
        idleUntil { viewModel.state.value is WidgetConfigurationState.DefaultState }

        viewModel.onSearchResult(SelectedPlace(place))
        viewModel.selectFixedLocationOption(7)

        idleUntil { viewModel.state.value == WidgetConfigurationState.SavedSelectedPlaceState }
        val saved = runBlocking(Dispatchers.IO) { widgets.getWidget(7) }
        assertEquals("Amsterdam", saved.place.name)
        assertEquals(false, saved.isGps)
    }

    @Test
    fun savingWithoutAPlaceIsAnError() {
        viewModel.selectFixedLocationOption(8)

        assertEquals(WidgetConfigurationState.GeneralError, viewModel.state.value)
    }

    @Test
    fun followingTheLocationWithoutAFixIsALocationError() {
        viewModel.selectFollowLocationOption(org.robolectric.Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity::class.java).get(), 9)

        idleUntil { viewModel.state.value == WidgetConfigurationState.LocationError }
    }
}
