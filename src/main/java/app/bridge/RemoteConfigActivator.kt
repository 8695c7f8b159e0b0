/*
 * Bundles several callbacks that share one untyped target, and each method casts target to the
 * type it needs, so an instance is only valid for the role its target fits. The roles are
 * forwarding a billing result, failing a task source with an error, inverting a parametric
 * transfer curve, and finishing a remote-config activation. In that last role, the cache is
 * cleared first, then experiments are updated and rollout state is published to subscribers.
 */
package app.bridge

import android.util.Log
import billing.BillingConnection
import billing.BillingResults
import billing.ConnectionCallback
import com.android.billingclient.api.BillingResult
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import components.TaskRunnable
import configerrors.ConfigException
import experiments.ExperimentException
import functional.ValueFunction
import maybe.MaybeNothing
import org.json.JSONException
import tasks.PendingTask
import tasks.TaskContinuation
import tasks.TaskFactory
import tasks.TaskSource

class RemoteConfigActivator(@JvmField val target: Any?) : TransferFunction, TaskContinuation, ValueFunction {

	fun onBillingResult(billingResult: BillingResult) {
		// target must be a BillingConnection. Its settings identifier and a ConnectionCallback
		// over the same connection are passed along with the constant 4.
		val connection = target as BillingConnection
		BillingResults.handle(
				connection,
				billingResult,
				connection.settings.identifier,
				ConnectionCallback(
						connection),
				4)
	}

	override fun apply(o: Any?): Any {
		val e = o as Throwable
		val tcs = target as TaskSource
		// Throwables that are not Exceptions, such as Errors, are wrapped in a RuntimeException
		// before the task source is failed.
		if (e is Exception) {
			tcs.fail(e)
		} else {
			tcs.fail(RuntimeException(e))
		}
		return MaybeNothing.INSTANCE
	}

	override fun convert(v: Double): Double {
		val params = target as CurveParameters
		val threshold = params.threshold
		val linearScale = params.linearScale
		// This inverts the forward curve in WebViewCallbacks: the cut-off is threshold times
		// linearScale, the image of threshold under the linear segment. With gamma 2, scale 1,
		// offset 0, linearScale 1 and threshold 0.5, input 0.81 gives 0.9 and input 0.25 gives
		// 0.25.
		return if (v >= threshold * linearScale) {
			(Math.pow(v, 1.0 / params.gamma) - params.offset) / params.scale
		} else
			v / linearScale
	}

	override fun then(task: PendingTask): Any? {
		val frc = target as FirebaseRemoteConfig

		// A failed task returns false without touching the caches.
		if (task.succeeded()) {
			val cacheClient = frc.c
			// Each clear runs under its own object's lock: the cached task is reset to a completed
			// null value, then the stored file is deleted.
			synchronized(cacheClient) { cacheClient.cachedTask = TaskFactory.forValue(null) }
			val activeConfigsCache = cacheClient.storage
			synchronized(activeConfigsCache) { activeConfigsCache.context.deleteFile(activeConfigsCache.fileName) }

			val activatedConfigs =
					task.result() as com.google.firebase.remoteconfig.internal.b_2?
			if (activatedConfigs != null) {
				val activatedConfigsMap = activatedConfigs.d
				val abTesting = frc.a
				if (abTesting != null) {
					// Parse and experiment errors are only logged, so activation still reports
					// success.
					try {
						abTesting.updateExperiments(FirebaseRemoteConfig.h(activatedConfigsMap))
					} catch (e: JSONException) {
						Log.e(
								"FirebaseRemoteConfig",
								"Could not parse ABT experiments from the JSON response.",
								e
						)
					} catch (e: ExperimentException) {
						Log.w("FirebaseRemoteConfig", "Could not update ABT experiments.", e)
					}

				}
				val rolloutsStateSubscriptionsHandler =
						frc.k

				try {
					val rolloutsState =
							rolloutsStateSubscriptionsHandler.publisher.fromConfig(activatedConfigs)
					for (rolloutAssignmentsListener in
					rolloutsStateSubscriptionsHandler.listeners) {
						// Each listener gets its own TaskRunnable on the handler's executor, all
						// sharing the one rollouts state.
						rolloutsStateSubscriptionsHandler.executor.execute(
								TaskRunnable(
										2,
										rolloutAssignmentsListener,
										rolloutsState
								)
						)
					}
				} catch (e: ConfigException) {
					Log.w(
							"FirebaseRemoteConfig",
							"Exception publishing RolloutsState to subscribers. Continuing to listen for changes.",
							e
					)
				}
				return true
			} else {
				Log.e(
						"FirebaseRemoteConfig",
						"Activated configs written to disk are null."
				)
			}
			// Success is reported even when the activated configs are null, and only a log line
			// marks that case.
			return true
		}
		return false
	}
}
