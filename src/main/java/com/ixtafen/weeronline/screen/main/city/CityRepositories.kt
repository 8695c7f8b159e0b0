/*
 * Bundles the place and user repositories so they can be injected as one value.
 */
package com.ixtafen.weeronline.screen.main.city

import com.ixtafen.weeronline.data.repository.PlaceRepository
import com.ixtafen.weeronline.data.repository.UserRepository

data class CityRepositories(
    val placeRepository: PlaceRepository,
    val userRepository: UserRepository,
)
