package app.ads.device

import app.ads.AdLogger
import app.util.CoroutineUtils
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import context.AnimationVectors
import coroutines.internal.DispatcherHolder

/**
 * Fetches the Google Play advertising id on the IO dispatcher, or returns
 * `null` if ad tracking is limited or the id is unavailable.
 */
suspend fun advertisingIdCoroutine(): String? =
    CoroutineUtils.withContext(DispatcherHolder.io) {
        // Any thrown failure is logged and becomes null rather than propagating to the caller.
        runCatching {
            val info = AdvertisingIdClient.getAdvertisingIdInfo(AnimationVectors.appContext)
            // Limited ad tracking yields null, the same as a failure.
            if (info.isLimitAdTrackingEnabled) null else info.id
        }.onFailure { t ->
            AdLogger.i { "Advertising id unavailable: ${t.message}" }
        }.getOrNull()
    }
