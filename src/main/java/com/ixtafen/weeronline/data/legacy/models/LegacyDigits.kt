/*
 * Holds one set of integer scores that Moshi reads from a JSON object: twenty-three activity
 * scores and two health scores, each tied to a snake_case key by its @Json name.
 */
package com.ixtafen.weeronline.data.legacy.models

import com.squareup.moshi.Json

data class LegacyDigits(
    @Json(name = "activity_digit_bbq") val activityDigitBbq: Int,
    @Json(name = "activity_digit_beach") val activityDigitBeach: Int,
    @Json(name = "activity_digit_beach_volley") val activityDigitBeachVolley: Int,
    @Json(name = "activity_digit_boat") val activityDigitWatersport: Int,
    @Json(name = "activity_digit_camping") val activityDigitCamping: Int,
    @Json(name = "activity_digit_carnaval") val activityDigitCarnaval: Int,
    @Json(name = "activity_digit_cycling") val activityDigitCycling: Int,
    @Json(name = "activity_digit_day_recreation") val activityDigitDayRecreation: Int,
    @Json(name = "activity_digit_festival") val activityDigitFestival: Int,
    @Json(name = "activity_digit_golf") val activityDigitGolf: Int,
    @Json(name = "activity_digit_inline_skate") val activityDigitInlineSkate: Int,
    @Json(name = "activity_digit_kitesurf") val activityDigitKitesurf: Int,
    @Json(name = "activity_digit_mountain") val activityDigitMountain: Int,
    @Json(name = "activity_digit_running") val activityDigitRunning: Int,
    @Json(name = "activity_digit_sail") val activityDigitSail: Int,
    @Json(name = "activity_digit_short_skirts") val activityDigitShortSkirts: Int,
    @Json(name = "activity_digit_skate") val activityDigitSkate: Int,
    @Json(name = "activity_digit_soccer") val activityDigitSoccer: Int,
    @Json(name = "activity_digit_surfing") val activityDigitSurfing: Int,
    @Json(name = "activity_digit_tennis") val activityDigitTennis: Int,
    @Json(name = "activity_digit_terrace") val activityDigitTerrace: Int,
    @Json(name = "activity_digit_walking") val activityDigitWalking: Int,
    @Json(name = "activity_digit_wintersport") val activityDigitWintersport: Int,
    @Json(name = "health_digit_migraine") val healthDigitMigraine: Int?,
    @Json(name = "health_digit_rheuma") val healthDigitRheuma: Int?,
)
