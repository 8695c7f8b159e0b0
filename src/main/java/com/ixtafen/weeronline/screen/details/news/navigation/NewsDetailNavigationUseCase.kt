/*
 * Turns each news detail screen action into a NavigationCommand and hands it to the shared
 * Navigation, suspending until its navigate call returns. Commands go back, open the subscription
 * screen by destination id, use generated directions for the main screen or another news detail,
 * or leave the app for an external browser or a raw uri.
 */
package com.ixtafen.weeronline.screen.details.news.navigation

import com.ixtafen.weeronline.R
import com.ixtafen.weeronline.navigation.Navigation
import com.ixtafen.weeronline.navigation.NavigationCommand
import com.ixtafen.weeronline.screen.details.news.NewsDetailFragmentDirections
import com.ixtafen.weeronline.util.UrlUtils
import timber.log.Timber

class NewsDetailNavigationUseCase(
    private val navigation: Navigation,
    private val urlUtils: UrlUtils = UrlUtils()
) {

    suspend fun navigateBack() {
        navigation.navigate(NavigationCommand.Back)
    }

    suspend fun navigateToSubscription() {
        navigation.navigate(NavigationCommand.ToDestinationById(R.id.subscriptionFragment))
    }

    suspend fun navigateToMain() {
        navigation.navigate(
            NavigationCommand.ToDestinationByDirection(
                NewsDetailFragmentDirections.actionNewsDetailFragmentToMainFragment()
            )
        )
    }

    suspend fun navigateToExternalBrowser(url: String?) {
        // A null url only logs a warning, and nothing is navigated.
        if (url == null) {
            Timber.w("navigateToExternalBrowser called with null, navigation skipped")
            return
        }
        navigation.navigate(NavigationCommand.ToExternalBrowser(urlUtils.normalizeHttp(url)))
    }

    suspend fun navigateToNewsDetail(slug: String?) {
        navigation.navigate(
            NavigationCommand.ToDestinationByDirection(
                NewsDetailFragmentDirections.actionNewsDetailFragmentSelf(slug ?: "")
            )
        )
    }

    /**
     * Unlike navigateToExternalBrowser, the uri is not normalized here and is handed on as is.
     */
    suspend fun navigateToUri(uri: String) {
        navigation.navigate(NavigationCommand.ToUri(uri))
    }
}
