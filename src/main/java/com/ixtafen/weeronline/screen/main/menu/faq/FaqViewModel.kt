/*
 * Keeps the FAQ screen state in a StateFlow that begins as Loading. start() replaces that state
 * once: Dutch-language users get a support page URL, and everyone else gets locale content loaded
 * on the IO dispatcher. The other public methods log analytics events. The email action also
 * launches the helper that opens a feedback email.
 */
package com.ixtafen.weeronline.screen.main.menu.faq

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.ixtafen.weeronline.data.AppLocaleProvider
import com.ixtafen.weeronline.data.repository.ContentRepository
import com.ixtafen.weeronline.mainkmp.analytics.events.AnalyticsClickType
import com.ixtafen.weeronline.mainkmp.analytics.events.AnalyticsScreenViewEvent
import com.ixtafen.weeronline.mainkmp.analytics.events.logNetworkLinkClick
import com.ixtafen.weeronline.mainkmp.analytics.events.logScreenView
import com.ixtafen.weeronline.support.DispatcherProvider
import com.ixtafen.weeronline.support.EmailHelper
import com.ixtafen.weeronline.support.app.BaseViewModel
import dalvatia.network.analytics.AnalyticsManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import timber.log.Timber

class FaqViewModel internal constructor(
    private val contentRepository: ContentRepository,
    private val emailHelper: EmailHelper,
    private val dispatcherProvider: DispatcherProvider,
    private val appLocaleProvider: AppLocaleProvider,
    private val supportUrlValue: String,
    private val analyticsManager: AnalyticsManager,
) : BaseViewModel() {

    /**
     * Stays Loading until start() writes a result; start() also checks this Loading value to
     * decide whether it may run.
     */
    private val mutableUiState = MutableStateFlow<FaqUiState>(FaqUiState.Loading)
    val uiState: StateFlow<FaqUiState> = mutableUiState.asStateFlow()

    fun onScreenShown() {
        analyticsManager.logScreenView(AnalyticsScreenViewEvent.Faq)
    }

    fun onExternalLinkOpened(url: String) {
        analyticsManager.logNetworkLinkClick(
            linkUrl = url,
            clickName = "external_link",
            clickType = AnalyticsClickType.Navigation,
            screen = AnalyticsScreenViewEvent.Faq,
        )
    }

    /**
     * With email null the logged link is just "mailto:", and the null is passed on to the helper
     * unchanged.
     */
    fun openEmailWithFeedbackTemplate(context: Context, email: String? = null) {
        analyticsManager.logNetworkLinkClick(
            linkUrl = "mailto:${email.orEmpty()}",
            clickName = "report_a_problem",
            clickType = AnalyticsClickType.Navigation,
            screen = AnalyticsScreenViewEvent.Faq,
        )
        viewModelScope.launch {
            emailHelper.openEmailWithFeedbackTemplate(context, email)
        }
    }

    fun start() {
        // Once any state other than Loading has been set, later calls return at once and keep the
        // existing result.
        if (mutableUiState.value !is FaqUiState.Loading) return
        // Dutch users get the hosted support page, everyone else the bundled FAQ content.
        val useSupportPage = appLocaleProvider.languageCode.equals(DUTCH_LANGUAGE_CODE, ignoreCase = true)
        // The comparison ignores case, so a code of "NL" also takes this branch and no repository
        // call is made.
        if (useSupportPage) {
            mutableUiState.value = FaqUiState.SupportPage(url = supportUrlValue)
            return
        }

        // The state is written from this IO coroutine, which MutableStateFlow allows from any
        // thread.
        viewModelScope.launch(dispatcherProvider.io) {
            // A repository exception is logged and becomes an empty string, so a failed load still
            // leaves Loading and shows an empty LocalHtml rather than an error state.
            val content = runCatching {
                contentRepository.getFaqContent(appLocaleProvider.languageCode)
            }
                .onFailure { Timber.e(it) }
                .getOrNull()
                .orEmpty()
            mutableUiState.value = FaqUiState.LocalHtml(content = content)
        }
    }

    companion object {
        private const val DUTCH_LANGUAGE_CODE = "nl"
    }
}
