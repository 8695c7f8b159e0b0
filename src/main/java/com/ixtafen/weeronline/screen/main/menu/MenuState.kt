/*
 * Two fixed menu states; being sealed, a when over them can be exhaustive.
 */
package com.ixtafen.weeronline.screen.main.menu

sealed class MenuState {
    object DefaultMenuState : MenuState()

    object SubscriptionPurchaseMenuState : MenuState()
}
