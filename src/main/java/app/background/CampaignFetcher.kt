/*
 * Builds the stream of campaigns for a trigger and also serves as a small forwarding callback for
 * several unrelated interfaces, all through one `target` field. In `apply`, an in-memory cache
 * read falls back to a stored response. Impression history falls back to a default list, and the
 * installation id and token are zipped on the io scheduler. These feed a service fetch, and
 * `CampaignProcessor` turns the result into campaigns. Device state decides whether the cache is
 * consulted at all. The other overrides cast `target` to their own type, so only the methods
 * matching what was passed to the constructor can run without a ClassCastException.
 */
package app.background

import android.net.Uri
import android.webkit.WebView
import androidx.webkit.WebViewCompat
import callables.SwitchCallable
import com.selnorix.bbnativeplayersdk.BBNativePlayerView
import com.google.firebase.perf.config.RemoteConfigManager
import java.util.concurrent.Executor

/**
 * `target` is cast to a different type in each override, so one instance is only usable through
 * the interface that matches the object it was built with.
 */
class CampaignFetcher(@JvmField val target: Any?) :
  tasks.ResultContinuation,
  tasks.FailureListener,
  WebViewCompat.WebMessageListener,
  reactive.Operation,
  reactive.Mapper,
  ads.AdInsertion.LoaderProvider {

  override fun apply(value: Any?): Any? {
    // The value must be a String: it is the trigger passed to the filter and processor and
    // compared with "ON_FOREGROUND" below.
    val trigger = value as String
    val manager = target as inapp.MessageStreamManager
    val cache = manager.cacheClient
    val cacheRead = SwitchCallable(2, cache)
    val cached = operators.FromCallable<Any?>(cacheRead)
    val stored = cache.storage.read(proto.CampaignsResponse.parser())
    val storedHook = hooks.CacheConsumer(cache)
    val noOp = functions.FunctionSupport.NO_OP
    // The stored read from `cache.storage` is the `orElse` alternative to the in-memory read, with
    // `storedHook` observing what it emits.
    val cachedOrStored = cached.orElse(operators.Peek<Any?>(stored, storedHook, noOp))
    val eventHandler = SwitchEventHandler(10, cache)
    val withEvent = operators.OnEvent<Any?>(cachedOrStored, eventHandler)
    val cacheCheck = streamhooks.SwitchCacheConsumer(6, cache)
    val checked = operators.Peek<Any?>(withEvent, noOp, cacheCheck)
    val successHandler = handlers.SwitchHandler(15)
    val handled = operators.Peek<Any?>(checked, successHandler, noOp)
    val errorHandler = checks.SwitchErrorConsumer(16)
    val logged = operators.Peek<Any?>(handled, noOp, errorHandler)
    val empty = operators.Empty.INSTANCE
    checks.Checks.requireNonNull(empty, "next is null")
    val toEmpty = functions.FunctionSupport.ConstantFunction<Any?>(empty)
    // Errors anywhere in the cache chain are replaced by an empty source, so in the cache path
    // below `orElse` can still fall through to the service fetch.
    val cacheSource = operators.OnErrorNext<Any?>(logged, toEmpty)
    val saveResponse = streamhooks.ManagerConsumer(manager)
    val mapResponse = streamhooks.ManagerMapper(manager)
    val triggerFilter = inapp.TriggerFilter(manager, trigger)
    val selector = common.SwitchFunction(21)
    val processor = inapp.CampaignProcessor(manager, trigger, mapResponse, triggerFilter, selector)
    val impressions = manager.impressionStore.load()
    val impressionMapper = mapping.IndexedMapper(16)
    val peekedImpressions = operators.Peek<Any?>(impressions, noOp, impressionMapper)
    val defaultImpressions = proto.ImpressionList.getDefaultInstance()
    checks.Checks.requireNonNull(defaultImpressions, "defaultItem is null")
    // An empty impression load becomes the default `ImpressionList`, and an error is replaced by a
    // separate default source, so the service fetch always gets a list.
    val impressionsOrDefault = peekedImpressions.orElse(rx.Eventual.of(defaultImpressions))
    val fallbackImpressions = rx.Eventual.of(proto.ImpressionList.getDefaultInstance())
    val toFallback = functions.FunctionSupport.ConstantFunction<Any?>(fallbackImpressions)
    val safeImpressions = operators.OnErrorNext<Any?>(impressionsOrDefault, toFallback)
    val installations = manager.installations
    // `getId()` and `getToken()` are called here, when `apply` runs, not when the stream is
    // subscribed.
    val idTask = installations.getId()
    val executor: Executor = manager.executor
    val idSource = inapp.TaskSource(idTask, executor)
    val idCall = operators.Create<Any?>(idSource)
    val tokenTask = installations.getToken()
    val tokenSource = inapp.TaskSource(tokenTask, executor)
    val tokenCall = operators.Create<Any?>(tokenSource)
    checks.IndexedCombiner(13)
    val combiner = functions.FunctionSupport.ArrayCombiner<Any?>()
    val sources = arrayOf<rx.EventualSource<*>>(idCall, tokenCall)
    // Id and token are zipped with an array combiner, so the service fetch receives both results
    // together.
    val zipped = operators.ZipArray<Any?>(sources, combiner)
    val scheduler = manager.schedulers.io
    checks.Checks.requireNonNull(scheduler, "scheduler is null")
    // The zipped installation calls run on the io scheduler from the manager's schedulers.
    val subscribed = operators.SubscribeOn<Any?>(zipped, scheduler)
    val serviceFetch = inapp.ServiceFetch(manager, subscribed)
    val deviceState = manager.deviceState
    // On a fresh install only the foreground trigger skips the cache; otherwise test devices always do
    if (if (deviceState.freshInstall) trigger == "ON_FOREGROUND" else deviceState.testDevice) {
      // Example: fresh install with trigger "ON_FOREGROUND" forces the service; fresh install with
      // any other trigger uses the cache even on a test device; not fresh and test device forces
      // the service.
      log.Logger.info(
        "Forcing fetch from service rather than cache. Test Device: " + deviceState.testDevice +
          " | App Fresh Install: " + deviceState.freshInstall
      )
      // In the forced path the service response is not passed through `saveResponse`, so the
      // manager does not receive it here.
      val fetched = operators.FlatMap<Any?>(safeImpressions, serviceFetch)
      val processed = operators.FlatMap<Any?>(fetched, processor)
      val candidate: Any = processed
      // A processed stream that supports fusion converts itself; otherwise it is wrapped in
      // `ToStream`.
      if (candidate is fusion.FuseToStream) {
        return candidate.fuseToStream()
      }
      return operators.ToStream<Any?>(processed)
    }
    log.Logger.debug("Attempting to fetch campaigns using cache")
    val fetched = operators.FlatMap<Any?>(safeImpressions, serviceFetch)
    // The service is used only when the cache source yields nothing, and only its responses go
    // through `saveResponse` before processing.
    val cacheOrService = cacheSource.orElse(operators.Peek<Any?>(fetched, saveResponse, noOp))
    val processed = operators.FlatMap<Any?>(cacheOrService, processor)
    val candidate: Any = processed
    if (candidate is fusion.FuseToStream) {
      return candidate.fuseToStream()
    }
    return operators.ToStream<Any?>(processed)
  }

  /**
   * `settings` is not used; the loader comes from the player view's `H`, and null is returned when
   * `H` is null.
   */
  override fun getLoader(settings: media.MediaEntry.AdsSettings): adloader.AdLoader? {
    val adsPluginController = (target as BBNativePlayerView).H
    if (adsPluginController != null) {
      return adsPluginController.loader
    }
    return null
  }

  /**
   * The topic string in `target` is enqueued as a change tagged "S", then a sync is requested; the
   * caller gets the enqueue result, not the sync.
   */
  override fun then(value: Any?): tasks.PendingResult {
    val registry = value as TopicRegistry
    val result = registry.enqueue(TopicChange("S", target as String))
    registry.syncIfNeeded()
    return result
  }

  override fun onFailure(e: Exception) {
    RemoteConfigManager.a(target as RemoteConfigManager, e)
  }

  override fun onPostMessage(
    view: WebView,
    message: webmessage.WebMessage,
    sourceOrigin: Uri,
    isMainFrame: Boolean,
    replyProxy: webmessage.ReplyProxy
  ) {
    // Messages from frames other than the main frame are ignored, and `replyProxy` is never used;
    // the callback gets true only when the data equals "own".
    if (isMainFrame) {
      val isOwn: Boolean = message.getData() == "own"
      (target as ui.MainFrameCallback).invoke(isOwn)
    }
  }

  /**
   * Only sets `done` on the callbacks object and starts no other work.
   */
  override fun run() {
    (target as inapp.DisplayCallbacks).done = true
  }
}
