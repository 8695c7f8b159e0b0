/*
 * Merges the three per-level date maps into one SnowForecast per distinct date, sorted by time,
 * dropping dates that fail to parse.
 */
@file:JvmName("SnowForecastResponseKt")

package com.ixtafen.weeronline.data.wintersport

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

fun SnowForecastResponse.mapToSnowForecast(): List<SnowForecast> {
    val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).apply {
        // UTC makes every date parse to midnight UTC, whatever the device zone.
        timeZone = TimeZone.getTimeZone("UTC")
    }
    val days = expectedSnow.days
    // The set makes a date present in several maps yield one entry.
    return listOfNotNull(days.top, days.dorp, days.dal).flatMap { it.keys }.toSet()
        .mapNotNull { date ->
            runCatching { simpleDateFormat.parse(date)?.time }.getOrNull()?.let {
                SnowForecast(
                    timeInMillis = it,
                    top = days.top?.get(date),
                    village = days.dorp?.get(date),
                    valley = days.dal?.get(date)
                )
            }

        }.sortedBy { it.timeInMillis }
}
