package app.cache

import kotlin.time.Duration

/**
 * Short cache age when the app is in the foreground and a longer age when in the background.
 */
internal object CacheDurationFunction : (Boolean) -> Duration {
    /**
     * Background gets the 25-hour age and foreground the 5-minute age from CacheStaleness.
     */
    override fun invoke(isAppInBackground: Boolean): Duration {
        return if (isAppInBackground) {
            CacheStaleness.LONG_CACHE_DURATION
        } else {
            CacheStaleness.SHORT_CACHE_DURATION
        }
    }
}
