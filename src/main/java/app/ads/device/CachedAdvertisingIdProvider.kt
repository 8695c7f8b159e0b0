package app.ads.device

import app.sync.Mutex
import coroutines.internal.toDelayMillis
import coroutines.internal.withTimeoutOrNull

/**
 * Fetches the device advertising id lazily and caches the result for the
 * entire session. A failure or timeout caches `null` so we never retry.
 */
class CachedAdvertisingIdProvider : AdvertisingIdSource {
    private var fetched: Boolean = false

    private var advertisingId: String? = null

    private val stepMutex = Mutex()

    override suspend fun advertisingId(): String? {
        // One caller at a time, so only one fetch runs. Later callers wait, then read the cached
        // value.
        stepMutex.lock()
        try {
            if (!fetched) {
                // Set before fetching, so a null result or timeout is cached and never retried.
                fetched = true
                advertisingId =
                    withTimeoutOrNull(AdvertisingIdConfig.timeout.toDelayMillis()) {
                        advertisingIdCoroutine()
                    }
            }
            return advertisingId
        } finally {
            stepMutex.unlock(null)
        }
    }
}
