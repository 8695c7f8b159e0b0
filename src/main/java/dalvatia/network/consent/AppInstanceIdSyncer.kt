/*
 * Watches consent updates and sends the billing client either an analytics app instance id or
 * null, depending on whether the update's enabled service ids contain one fixed id. invoke starts
 * a single collector on a main-thread supervisor scope. Each Updated event runs
 * handleConsentEvent, which polls the analytics manager with bounded retries and then calls
 * setAppInstanceId. collectLatest cancels an in-flight fetch when a newer update arrives, so the
 * last event wins. Failures are logged rather than propagated, so collection keeps going.
 */
package dalvatia.network.consent

import app.consent.ConsentLogger
import dalvatia.network.analytics.AnalyticsManager
import dalvatia.network.billing.IAPClient
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * On consent update we set either the app instance id or null.
 */
class AppInstanceIdSyncer(
    private val consentManager: ConsentManager,
    private val analyticsManager: AnalyticsManager,
    private val iapClient: IAPClient,
) {
    /**
     * Kept so a repeated invoke can see a collector that is still running; it is replaced only
     * once the previous job is no longer active.
     */
    private var syncJob: Job? = null
    /**
     * SupervisorJob keeps the scope usable after a failed child, and Main.immediate skips
     * re-dispatch when the caller is already on the main thread.
     */
    private val scope = CoroutineScope(Dispatchers.Main.immediate + SupervisorJob())
    /**
     * Five attempts spend at most 4 × 500 ms = 2 s waiting, plus the time of the fetch calls
     * themselves.
     */
    private val retryDelay: Duration = 500.toDuration(DurationUnit.MILLISECONDS)

    operator fun invoke() {
        // Only one collecting job at a time
        if (syncJob?.isActive == true) return
        syncJob = scope.launch {
            consentManager.consentEvents
                .filterIsInstance<ConsentEvent.Updated>()
                .collectLatest { consentEvent ->
                    val result = try {
                        handleConsentEvent(consentEvent)
                        Result.success(Unit)
                    } catch (e: TimeoutCancellationException) {
                        Result.failure(e)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        Result.failure(e)
                    }
                    result.onFailure {
                        ConsentLogger.logger.e(it) { "Failed to sync app instance id to RevenueCat" }
                    }
                }
        }
    }

    suspend fun handleConsentEvent(consentEvent: ConsentEvent.Updated) {
        // Only an exact match on this service id string enables the fetch; any other consent data
        // yields null.
        val appInstanceId = if (consentEvent.data.enabledServiceIds.contains("c:googleana-4TXnJigR")) {
            // Analytics service enabled, syncing instance id
            fetchAppInstanceIdWithRetry()
        } else {
            // Analytics service disabled, sync a null app instance id
            null
        }
        ConsentLogger.logger.i { "Setting appInstanceId: $appInstanceId" }
        iapClient.setAppInstanceId(appInstanceId)
    }

    // Up to five attempts, waiting retryDelay between them
    private suspend fun fetchAppInstanceIdWithRetry(): String? {
        (0..4).forEach { attempt ->
            val appInstanceId = analyticsManager.getAppInstanceId()
            if (appInstanceId != null) {
                return appInstanceId
            }
            // The index runs from 0 to 4, so the fifth attempt skips the delay and returns null at
            // once.
            val isLastAttempt = attempt >= 4
            if (!isLastAttempt) delay(retryDelay)
        }
        return null
    }
}
