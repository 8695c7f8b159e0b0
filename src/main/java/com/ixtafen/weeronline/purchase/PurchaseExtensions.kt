package com.ixtafen.weeronline.purchase

import com.android.billingclient.api.Purchase
import com.ixtafen.weeronline.util.TimeFormat
import com.ixtafen.weeronline.util.getFormattedTime

import java.util.Calendar

/**
 * Checks if this [Purchase] expiration time is before the current time.
 *
 * @return True if the purchase is expired, or false if not.
 */
fun Purchase.isExpired(): Boolean {
    val currentTime = System.currentTimeMillis()
    // The check is strictly before, so a purchase expiring at this exact millisecond is not yet
    // expired.
    return this.expirationTime < currentTime
}

/**
 * Calculates the expiration time of this [Purchase], one year after its purchase time.
 *
 * This should only be called on Purchases that renew annually.
 */
val Purchase.expirationTime: Long
    get() {
        // The default time zone applies, which matters when adding a calendar year.
        val calendar = Calendar.getInstance()

        // purchaseTime is epoch milliseconds, comparable with System.currentTimeMillis().
        calendar.timeInMillis = purchaseTime
        // If that day does not exist next year, Calendar clamps to the month's last valid day.
        calendar.add(Calendar.YEAR, 1)

        return calendar.timeInMillis
    }

fun Purchase.formatExpirationTime(timeFormat: TimeFormat): String =
        expirationTime.getFormattedTime(timeFormat)
