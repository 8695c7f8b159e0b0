/*
 * Sends analytics to one process-wide FirebaseAnalytics instance that is created on first use and
 * shared by every manager. Event parameters are built by a caller lambda, checked by the injected
 * validator against the cached default parameter names, and passed on as a bundle; user properties
 * go through the validator first as well. getAppInstanceId suspends until a task scheduled on
 * FirebaseAnalytics' executor finishes, and AppInstanceIdCallback resumes the coroutine.
 */
package app.analytics

import Eh.E_2
import Eh.t_2
import analyticscore.BundleConverter
import analyticscore.ParameterCache
import analyticscore.ParameterValidator
import analyticscore.ParamsBuilder
import com.google.android.gms.internal.measurement.P4_2
import com.google.android.gms.internal.measurement.a5_2
import com.google.android.gms.internal.measurement.x4_2
import com.google.firebase.analytics.FirebaseAnalytics
import h9.A_2
import h9.m
import dalvatia.network.analytics.AnalyticsManager
import java.util.concurrent.ArrayBlockingQueue
import java.util.concurrent.TimeUnit
import kotlin.concurrent.withLock
import kotlinx.coroutines.suspendCancellableCoroutine

class FirebaseAnalyticsManager(
    val validator: ParameterValidator,
) : AnalyticsManager {

    val firebase: FirebaseAnalytics

    val parameterCache: ParameterCache

    init {
        // Creates the shared FirebaseAnalytics instance for the default app on first use.
        if (Fa.a_2.a == null) {
            synchronized(Fa.a_2.b) {
                // Checked again under the lock so that two threads that both pass the outer check
                // do not each create an instance.
                if (Fa.a_2.a == null) {
                    val app = Ca.e_2.c()
                    app.a()
                    Fa.a_2.a = FirebaseAnalytics.getInstance(app.a)
                }
            }
        }
        firebase = Fa.a_2.a!!
        parameterCache = ParameterCache()
    }

    override fun setUserProperty(name: String, value: String?) {
        val sanitized = validator.sanitizeUserProperty(name, value)
        val measurement = firebase.a
        measurement.c(x4_2(measurement, null, name, sanitized, false))
    }

    override fun logEvent(function: (ParamsBuilder) -> Unit, name: String) {
        val paramsBuilder = ParamsBuilder().apply(function)
        val params = E_2.X(paramsBuilder.params)

        // The default names are copied while the cache lock is held, so the validator sees a
        // stable snapshot even if the cache changes meanwhile.
        val defaultParameterNames = parameterCache.lock.withLock { t_2.e1(parameterCache.cache.keys) }
        // An empty sanitized map becomes a null bundle instead of an empty one. In strict mode the
        // validator may throw here, and then no event is sent.
        val sanitizedParams = validator.sanitizeEvent(name, params, defaultParameterNames)
            .takeIf { it.isNotEmpty() }
            ?.let(BundleConverter::toBundle)

        val measurement = firebase.a
        measurement.c(a5_2(measurement, null, null, null, name, sanitizedParams, false, true))
    }

    override suspend fun getAppInstanceId(): Any? {
        return suspendCancellableCoroutine { continuation ->
            val analytics = firebase
            // Looks up the app instance id on FirebaseAnalytics' shared executor.
            val task: A_2 = try {
                // The executor is created once, on first need, and then reused; the
                // FirebaseAnalytics class lock guards its creation.
                val executor = synchronized(FirebaseAnalytics::class.java) {
                    if (analytics.b == null) {
                        analytics.b = Fa.b_2(0, 1, 30L, TimeUnit.SECONDS, ArrayBlockingQueue(100))
                    }
                    analytics.b
                }
                m.c(Fa.c_2(analytics), executor)
            } catch (e: RuntimeException) {
                val measurement = analytics.a
                measurement.c(P4_2(measurement, "Failed to schedule task for getAppInstanceId", null))
                m.d(e)
            }
            task.b(AppInstanceIdCallback(continuation))
        }
    }
}
