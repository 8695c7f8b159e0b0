/*
 * Dagger module whose one provider builds the EmailHelper from six injected dependencies, so any
 * class that injects EmailHelper gets it through this method.
 */
package com.ixtafen.weeronline.support.email

import com.ixtafen.weeronline.data.repository.PlaceRepository
import com.ixtafen.weeronline.data.repository.UserRepository
import com.ixtafen.weeronline.domain.support.FirebaseSupportDataProvider
import com.ixtafen.weeronline.iap.IAPClient
import com.ixtafen.weeronline.location.UserCurrentLocation
import com.ixtafen.weeronline.support.DispatcherProvider
import com.ixtafen.weeronline.support.EmailHelper
import dagger.Module
import dagger.Provides

/** Provides the feedback e-mail helper that the review dialog, FAQ and premium cancelled dialog use. */
@Module
class EmailHelperBuilder {

    /**
     * The method has no scope annotation, so Dagger calls it again for each injection and every
     * consumer gets its own EmailHelper. The arguments are forwarded as they arrive.
     */
    @Provides
    fun providesEmailHelper(
        placeRepository: PlaceRepository,
        userRepository: UserRepository,
        userCurrentLocation: UserCurrentLocation,
        iapClient: IAPClient,
        dispatcherProvider: DispatcherProvider,
        supportDataProvider: FirebaseSupportDataProvider,
    ): EmailHelper = EmailHelper(placeRepository, userRepository, userCurrentLocation, iapClient, dispatcherProvider, supportDataProvider)
}
