/*
 * Maps a JSON object of ten activity keys to Int properties through Moshi's @Json names. Renaming
 * a Kotlin property therefore leaves the JSON key it reads unchanged.
 */
package com.ixtafen.weeronline.data.models

import com.squareup.moshi.Json

data class Activities(
    @Json(name = "barbecue") val barbecue: Int,
    @Json(name = "running") val running: Int,
    @Json(name = "tennis") val tennis: Int,
    @Json(name = "walking") val walking: Int,
    @Json(name = "bicycle") val bicycle: Int,
    @Json(name = "terrace") val terrace: Int,
    @Json(name = "winterSport") val winterSport: Int,
    @Json(name = "waterSport") val waterSport: Int,
    @Json(name = "golf") val golf: Int,
    @Json(name = "beach") val beach: Int
)
