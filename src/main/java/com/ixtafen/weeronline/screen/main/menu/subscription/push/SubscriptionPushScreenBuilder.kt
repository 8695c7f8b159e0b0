/*
 * Builds a new SubscriptionPushViewModel from the user repository and IAP client on each call,
 * annotated with a ViewModelKey naming that view model class.
 */
package com.ixtafen.weeronline.screen.main.menu.subscription.push

import androidx.lifecycle.ViewModel
import com.ixtafen.weeronline.data.repository.UserRepository
import com.ixtafen.weeronline.iap.IAPClient
import com.ixtafen.weeronline.injection.ViewModelKey

class SubscriptionPushScreenBuilder {
    @ViewModelKey(SubscriptionPushViewModel::class)
    fun providesSubscriptionPushViewModel(
        userRepository: UserRepository,
        iapClient: IAPClient
    ): ViewModel = SubscriptionPushViewModel(userRepository, iapClient)
}
