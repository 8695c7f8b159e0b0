/*
 * Issues the navigation commands for the price increase notice. It opens the notice by destination
 * id, leaves it with a back command and sends the user to the store's subscription page in an
 * external browser.
 */
package com.ixtafen.weeronline.screen.main.priceincrease.navigation

import com.ixtafen.weeronline.R
import com.ixtafen.weeronline.navigation.Navigation
import com.ixtafen.weeronline.navigation.NavigationCommand
import com.ixtafen.weeronline.screen.main.menu.subscription.playStoreSubscriptionUrl

class PriceIncreaseNoticeNavigator(
    private val navigation: Navigation,
    private val packageName: String,
) {
    suspend fun openNotice() {
        navigation.navigate(NavigationCommand.ToDestinationById(R.id.priceIncreaseNoticeFragment))
    }

    /**
     * The URL combines productId with the packageName given to the constructor.
     */
    suspend fun openManageSubscription(productId: String) {
        navigation.navigate(
            NavigationCommand.ToExternalBrowser(
                url = playStoreSubscriptionUrl(
                    productId = productId,
                    packageName = packageName,
                ),
            ),
        )
    }

    suspend fun close() {
        navigation.navigate(NavigationCommand.Back)
    }
}
