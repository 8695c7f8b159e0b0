/*
 * Models which subscription push screen to show: each variant carries the product price, and the
 * first two also carry whether a dismiss-forever option is offered.
 */
package com.ixtafen.weeronline.screen.main.menu.subscription.push

sealed class SubscriptionPushState {
    data class MoreOutOfThisAppScreen(
        val withDismissForeverOption: Boolean,
        val price: Double,
    ) : SubscriptionPushState()

    data class PeanutButterScreen(
        val withDismissForeverOption: Boolean,
        val price: Double,
    ) : SubscriptionPushState()

    data class SomethingExtraScreen(
        val price: Double,
    ) : SubscriptionPushState()
}
