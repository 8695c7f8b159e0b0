package com.ixtafen.weeronline.screen.main.menu.about

import androidx.lifecycle.viewModelScope
import analytics.events.ScreenViewEvent
import com.ixtafen.weeronline.data.repository.ContentRepository
import com.ixtafen.weeronline.mainkmp.analytics.events.newAnalyticsEventId
import com.ixtafen.weeronline.support.DispatcherProvider
import com.ixtafen.weeronline.support.app.BaseViewModel
import dalvatia.network.analytics.AnalyticsManager
import dalvatia.network.analytics.logEvent
import java.util.Locale
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * The about text (HTML) in the app's language; null while it loads.
 */
class AboutViewModel(
    private val contentRepository: ContentRepository,
    private val dispatcherProvider: DispatcherProvider,
    private val analyticsManager: AnalyticsManager,
) : BaseViewModel() {

    private val mutableAboutContent = MutableStateFlow<String?>(null)
    val aboutContent: StateFlow<String?> = mutableAboutContent.asStateFlow()

    fun onScreenShown() {
        // The screen-view events have no about entry; it is logged under the settings group.
        analyticsManager.logEvent(
            ScreenViewEvent(
                screenName = SCREEN_NAME,
                contentGroup = "settings",
                contentType = SCREEN_NAME,
                contentTopic = SCREEN_NAME,
                eventId = newAnalyticsEventId(),
                screenClass = SCREEN_NAME,
            ),
        )
    }

    /** Read on the io dispatcher; a failure leaves the text empty instead of loading forever. */
    fun fetchAboutContent() {
        viewModelScope.launch(dispatcherProvider.io) {
            mutableAboutContent.value = runCatching {
                contentRepository.getAboutWolContent(Locale.getDefault().language)
            }.onFailure { Timber.e(it) }.getOrNull().orEmpty()
        }
    }

    private companion object {
        const val SCREEN_NAME = "about"
    }
}
