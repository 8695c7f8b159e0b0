/*
 * As a one-argument function it can serve as a callback, and each call overwrites R on the
 * purchases object.
 */
package app.billing

import android.util.Log

import com.revenuecat.purchases.e_2
import com.revenuecat.purchases.r_2
import common.LogConfig

import kotlin.Unit
import kotlin.jvm.functions.Function1

// Stores the billing country code and logs it at debug level
class CountryCodeCallback(
    val purchases: r_2
) : Function1<String, Unit> {
    override fun invoke(countryCode: String) {
        purchases.R = countryCode
        // The debug line is built only when DEBUG compares at or above LogConfig.logLevel.
        if (e_2.DEBUG.compareTo(LogConfig.logLevel) >= 0) {
            val tag = LogTags.build(e_2.DEBUG, StringBuilder("[Purchases] - "))
            Log.d(tag, String.format("Billing connected with country code: %s", countryCode))
        }
    }
}
