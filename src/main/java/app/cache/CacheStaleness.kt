/*
 * Decides whether cached data is stale by comparing its age with a duration chosen by the caller's
 * provider, such as 5 minutes in the foreground or 25 hours in the background. isCacheStale logs a
 * debug message, asks the provider for the allowed age and hands off to isExpired, which measures
 * the age against the injected date source. A missing date counts as stale in both methods.
 */
package app.cache

import android.util.Log
import app.billing.ErrorFactory
import app.util7.AppUtils
import billing.model.Describable
import billing.model.LogSettings
import com.revenuecat.purchases.LogLevel
import java.util.Date
import kotlin.time.Duration
import kotlin.time.Duration.Companion.hours
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.minutes

internal object CacheStaleness {
    internal const val NONE = 0

    internal val SHORT_CACHE_DURATION = 5.minutes

    internal val LONG_CACHE_DURATION = 25.hours

    internal fun isCacheStale(
        cachedAt: Date?,
        appInBackground: Boolean,
        dateProvider: AppUtils,
        cacheDurationProvider: (Boolean) -> Duration,
    ): Boolean {
        cachedAt?.let {
            // intent is fixed to DEBUG, so only the first branch runs, and the message goes to
            // Log.d only when the configured level is at or below DEBUG.
            val intent = Describable.DEBUG
            // Built only when the message is actually logged
            val message = {
                "${intent.symbols.joinToString("")} Checking if cache is stale AppInBackground $appInBackground"
            }
            when (intent) {
                Describable.DEBUG, Describable.PURCHASE, Describable.RC_SUCCESS, Describable.USER -> {
                    val level = LogLevel.DEBUG
                    if (LogSettings.logLevel <= level) {
                        Log.d(ErrorFactory.appendName(level, StringBuilder("[Purchases] - ")), message())
                    }
                }

                Describable.INFO, Describable.RC_PURCHASE_SUCCESS -> {
                    val level = LogLevel.INFO
                    if (LogSettings.logLevel <= level) {
                        Log.i(ErrorFactory.appendName(level, StringBuilder("[Purchases] - ")), message())
                    }
                }

                Describable.GOOGLE_WARNING,
                Describable.WARNING,
                Describable.AMAZON_WARNING,
                Describable.GALAXY_WARNING -> {
                    val level = LogLevel.WARN
                    if (LogSettings.logLevel <= level) {
                        Log.w(ErrorFactory.appendName(level, StringBuilder("[Purchases] - ")), message())
                    }
                }

                Describable.GOOGLE_ERROR,
                Describable.RC_ERROR,
                Describable.AMAZON_ERROR,
                Describable.GALAXY_ERROR -> Log.e("[Purchases] - ERROR", message())

                else -> Unit
            }

            val cacheAge: Duration = cacheDurationProvider(appInBackground)
            return isExpired(
                cachedAt,
                cacheAge,
                dateProvider,
            )
        }

        // A null cachedAt skips logging and is reported as stale.
        return true
    }

    internal fun isExpired(
        date: Date?,
        cacheAge: Duration,
        dateProvider: AppUtils,
    ): Boolean {
        date?.let {
            val age = (dateProvider.currentDate().time - it.time).milliseconds

            // The data is fresh only when its age is strictly below cacheAge. With the 5-minute
            // age, a date 4 minutes old returns false and one exactly 5 minutes old returns true.
            // A date in the future yields a negative age and counts as fresh.
            if (age < cacheAge) {
                return false
            }
        }

        return true
    }
}
