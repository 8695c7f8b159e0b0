/*
 * Constants for the activity grade range and the map keys of special activities.
 */
package com.ixtafen.weeronline.screen.details.activities

object ActivitiesMapper {

    const val ACTIVITIES_MAX_GRADE = 10
    const val ACTIVITIES_MIN_GRADE = 1
    const val CINEMA_MAP_NAME = "cinema"
    const val WINTER_SPORT_MAP_NAME = "wintersport"
    const val PHOTOGRAPHY_MAP_NAME = "photography"
}
