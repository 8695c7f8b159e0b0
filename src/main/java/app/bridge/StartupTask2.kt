/*
 * Bundles several callbacks that share one untyped target, and each method casts it to the type
 * its role needs. For a startup screen, the splash stays up while the state is the splash state.
 * For in-app campaigns, a lazy reactive chain decides whether a message still passes its
 * impression check. Other roles reschedule stored work contexts, notify a playback listener of
 * track info, and evaluate a parametric transfer curve.
 */
package app.bridge

import campaigns.CampaignMessage
import checks.NullChecks
import com.ixtafen.weeronline.screen.startup.StartupActivity
import com.ixtafen.weeronline.screen.startup.StartupState
import filters.ValueFilter
import flatten.FlattenedSource
import formatting.StringFormatter
import functional.ValueFunction
import functions.FunctionSupport
import handlers.KindHandler
import maybe.MaybeChain
import maybe.MaybeFromSingle
import media.ListenerGroup
import messaging.CampaignFilter
import operators.KindOperator
import playback.PlaybackListener
import reactive.MaybeValue
import results.ResultMapper
import single.EmptySingle
import single.SingleFallback
import single.SingleMap
import single.SingleTransform
import splash.KeepCondition
import streams.AnyMatchStream
import streams.MappedStream
import sync.SyncGuard
import tracks.TrackInfo
import transport.WorkBootstrapper

class StartupTask2(@JvmField val target: Any?) : TransferFunction, ListenerGroup.Event, SyncGuard.Section,
	KeepCondition, ValueFunction {

	/**
	 * The event context is ignored, and the track info becomes the target delivered to listeners.
	 */
	constructor(eventContext: PlaybackListener.Context, trackInfo: TrackInfo) : this(trackInfo)

	override fun shouldKeepSplash(): Boolean {
		return ((target as StartupActivity).viewModel.value.startupState
			.value == StartupState.SplashScreenState)
	}

	override fun apply(o: Any?): Any? {
		val data = o as CampaignMessage
		val campaignFilter = target as CampaignFilter
		// Test campaigns skip the impression lookup and pass through unchanged.
		if (data.isTestCampaign()) {
			return MaybeValue.of(data)
		}
		val impressionStore = campaignFilter.impressionStore
		// The campaign id comes from whichever payload the message carries: vanilla or
		// experimental.
		val collapseId = if ((data.getPayloadCase() === CampaignMessage.PayloadCase.VANILLA_PAYLOAD)) {
			data.getVanillaPayload().getCampaignId()
		} else {
			data.getExperimentalPayload().getCampaignId()
		}
		// The chain maps stored impressions to a flat stream of ids and checks whether any id
		// equals this campaign's id. That boolean then flows through the mapping, fallback and
		// filter stages. Nothing runs until the returned chain is subscribed.
		val impressions = impressionStore.loadImpressions()
		val mappedImpressions = MaybeChain(impressions, KindHandler(14))
		val flattened = FlattenedSource(mappedImpressions, KindOperator(11))
		val impressionIds = MappedStream(flattened, StringFormatter(18))
		// A null campaign id throws here with "element is null" before the equality predicate is
		// built.
		NullChecks.requireNonNull(collapseId, "element is null")
		val matchesCampaign = FunctionSupport.EqualsValue(collapseId)
		val anyMatch = AnyMatchStream(impressionIds, matchesCampaign)
		val mappedMatch = SingleMap(anyMatch, CryptoCallbacks(13))
		val fallback = EmptySingle()
		// The supplier hands back the same EmptySingle instance on every call.
		val fallbackSupplier = FunctionSupport.ConstantSupplier(fallback)
		val recovered = SingleFallback(mappedMatch, fallbackSupplier)
		val transformed = SingleTransform(recovered, ValueFilter(5, data))
		val filtered = MaybeFromSingle(transformed, IndexedCallbacks(15))
		return MaybeChain(filtered, ResultMapper(7, data))
	}

	override fun runLocked(): Any? {
		val bootstrapper = target as WorkBootstrapper
		// Every active context is scheduled with the value 1, and the result is always null.
		for (context in bootstrapper.eventStore.loadActiveContexts()) {
			bootstrapper.scheduler.schedule(context, 1)
		}
		return null
	}

	override fun invoke(listener: Any?) {
		(listener as PlaybackListener).onTrackInfo(target as TrackInfo)
	}

	override fun convert(x: Double): Double {
		// The curve's shape comes entirely from the CurveParameters in target.
		return TransferCurves.evaluateParametric(target as CurveParameters, x)
	}
}
