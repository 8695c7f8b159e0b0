/*
 * Builds the Play Store subscriptions link for a product id, optionally appending the package as a
 * query parameter.
 */
package com.ixtafen.weeronline.screen.main.menu.subscription

fun playStoreSubscriptionUrl(productId: String) = "https://play.google.com/store/account/subscriptions?sku=$productId"

fun playStoreSubscriptionUrl(
    productId: String,
    packageName: String
) =
    playStoreSubscriptionUrl(productId) + "&package=" + packageName
