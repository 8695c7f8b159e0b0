/*
 * Bundles several callbacks that share one untyped target, and each method casts it to the type
 * its role needs. The roles are: bridging a deferred job to a future completion, showing an in-app
 * message, padding a view below the status bar, supplying a fixed instance, evaluating a forward
 * transfer curve, and relaying WebView start-up to the main thread.
 */
package app.bridge

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.webkit.WebViewCompat
import androidx.webkit.WebViewStartUpResult
import components.ComponentLookup
import components.InstanceFactory
import components.TaskRunnable
import concurrent.CompletionForwarder
import coroutines.DeferredJob
import display.DisplayCoordinator
import functional.ValueConsumer
import futures.FutureAdapter
import insets.InsetsListener
import insets.WindowInsetsData
import messaging.DisplayCallbacks
import model.DisplayRequest

class WebViewCallbacks(@JvmField val target: Any?) : TransferFunction, InstanceFactory,
	WebViewCompat.WebViewStartUpCallback, InsetsListener, ValueConsumer, FutureAdapter.Attacher {

	override fun attach(completion: FutureAdapter.Completion): Any {
		val deferred = target as DeferredJob
		// The job's completion is forwarded to the future, and the returned string serves only as
		// a label.
		deferred.onCompletion(CompletionForwarder(completion, deferred))
		return "Deferred.asListenableFuture"
	}

	override fun accept(o: Any?) {
		val offerResponse: DisplayRequest = o as DisplayRequest
		val coordinator = target as DisplayCoordinator
		val callback = coordinator.listener
		// Without a registered listener the request is dropped silently. Otherwise the display
		// callbacks get the coordinator's shared dependencies plus this request's message and
		// trigger.
		if (callback != null) {
			val message = offerResponse.message
			val dependencies = coordinator.dependencies
			val metrics = dependencies.metrics
			val dataHub = dependencies.dataHub
			val trigger = offerResponse.trigger
			val impressionStore = dependencies.impressionStore
			val timeSource = dependencies.timeSource
			val rateLimiter = dependencies.rateLimiter
			val rateLimitSettings = dependencies.rateLimitSettings
			val limitConfig = dependencies.limitConfig
			callback.displayMessage(message,
					DisplayCallbacks(
							impressionStore,
							timeSource,
							rateLimiter,
							rateLimitSettings,
							limitConfig,
							metrics,
							dataHub,
							message,
							trigger))
		}
	}

	override fun applyWindowInsets(v: View, insets: WindowInsetsData): WindowInsetsData {
		val statusBarHeight = insets.impl.getInsets(1).top
		val view = target as View
		// Only the top padding changes, to the top of the insets returned for type 1. The same
		// insets object is returned.
		view.setPadding(view.paddingLeft, statusBarHeight, view.paddingRight, view.paddingBottom)
		return insets
	}

	override fun create(lookup: ComponentLookup): Any? {
		// Always hands back target itself, whatever the lookup.
		return target
	}

	override fun convert(srgb: Double): Double {
		val params = target as CurveParameters
		// This is the forward curve that RemoteConfigActivator.convert inverts. With gamma 2,
		// scale 1, offset 0, linearScale 1 and threshold 0.5, input 0.9 gives 0.81 and input 0.25
		// gives 0.25.
		return if (srgb >= params.threshold) {
			Math.pow(params.scale * srgb + params.offset, params.gamma)
		} else {
			params.linearScale * srgb
		}
	}

	override fun onSuccess(result: WebViewStartUpResult) {
		// The result is posted to the main looper, so the target callback runs on the main thread,
		// not the caller's thread.
		Handler(Looper.getMainLooper()).post(
				TaskRunnable(1, target as WebViewCompat.WebViewStartUpCallback, result)
		)
	}
}
