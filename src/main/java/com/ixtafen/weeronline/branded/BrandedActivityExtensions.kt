@file:JvmName("BrandedActivityKt")

package com.ixtafen.weeronline.branded

import com.ixtafen.weeronline.data.repository.UserRepository
import com.ixtafen.weeronline.util.isSameDay
import java.util.Calendar

/**
 * Returns true when another branded activity than [key] was already shown on the same day as [timestamp].
 */
internal fun isConflictWithOtherBrands(repository: UserRepository, key: String, timestamp: Long): Boolean {
    // Brands with no stored date are dropped and the date of [key] itself is ignored, so only
    // other brands can cause a conflict.
    return BrandedActivity.values()
        .map { activity -> activity.key to repository.getBrandedWeatherAdviceLastShownDate(activity.key) }
        .mapNotNull { (brandKey, lastShown) -> lastShown?.let { brandKey to it } }
        .filter { (brandKey, _) -> key != brandKey }
        .any { (_, lastShown) -> isSameDay(timestamp, lastShown.time) }
}

/**
 * Returns true when both calendars have the same WEEK_OF_YEAR.
 */
internal fun isSameWeek(calendar: Calendar, other: Calendar): Boolean {
    val firstDayOfWeek = calendar.firstDayOfWeek
    if (calendar.get(Calendar.WEEK_OF_YEAR) != other.get(Calendar.WEEK_OF_YEAR)) {
        // Start of the week of [other], using the first day of week of [calendar]
        val weekStart = Calendar.getInstance().apply {
            timeInMillis = other.timeInMillis
            this.firstDayOfWeek = firstDayOfWeek
            set(Calendar.DAY_OF_WEEK, firstDayOfWeek)
        }
        // With different week numbers, true only when calendar is not after the start of other's
        // week and other is not before it.
        if (other.timeInMillis < weekStart.timeInMillis || calendar.timeInMillis > weekStart.timeInMillis) {
            return false
        }
    }
    return true
}

/**
 * True when branded weather advice was already shown in the period around [timestamp] by another
 * brand than [key] (its own last date is checked by the caller), so two brands never advise on
 * the same day.
 */
internal fun isAdviceShownInPeriod(repository: UserRepository, key: String, timestamp: Long): Boolean =
    isConflictWithOtherBrands(repository, key, timestamp)
