/*
 * Factory that builds an EmailHelper by passing its four dependencies straight to the constructor,
 * creating a new instance on each call.
 */
package com.ixtafen.weeronline.util.email

import android.content.Context

import com.ixtafen.weeronline.data.repository.PlaceRepository
import com.ixtafen.weeronline.data.repository.UserRepository
import com.ixtafen.weeronline.screen.main.GpsPlace

class EmailHelperBuilder {

    fun providesEmailHelper(
        context: Context,
        placeRepository: PlaceRepository,
        userRepository: UserRepository,
        gpsPlace: GpsPlace
    ): EmailHelper {
        return EmailHelper(context, placeRepository, userRepository, gpsPlace)
    }
}
